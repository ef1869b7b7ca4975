// Stand-in for the Bukkit API (org.bukkit), for compiling and running the plugin here.
package org.bukkit;

public enum Material {
    AIR(true),
    STONE(true),
    GRASS_BLOCK(true),
    DIRT(true),
    OAK_LOG(true),
    SPAWNER(true),
    POPPY(true),
    CARVED_PUMPKIN(true),
    SADDLE(false),
    TRIDENT(false),
    ARROW(false),
    DIAMOND(false),
    EMERALD(false),
    GOLD_INGOT(false),
    STONE_SWORD(false),
    GOLDEN_SWORD(false),
    IRON_SWORD(false),
    BOW(false),
    SNOWBALL(false),
    EGG(false),
    ENDER_PEARL(false),
    IRON_HORSE_ARMOR(false),
    GOLDEN_HORSE_ARMOR(false),
    DIAMOND_HORSE_ARMOR(false),
    LEATHER_HORSE_ARMOR(false),
    ALLAY_SPAWN_EGG(false),
    AXOLOTL_SPAWN_EGG(false),
    BAT_SPAWN_EGG(false),
    BEE_SPAWN_EGG(false),
    BLAZE_SPAWN_EGG(false),
    CAT_SPAWN_EGG(false),
    CAVE_SPIDER_SPAWN_EGG(false),
    CHICKEN_SPAWN_EGG(false),
    COD_SPAWN_EGG(false),
    COW_SPAWN_EGG(false),
    CREEPER_SPAWN_EGG(false),
    DOLPHIN_SPAWN_EGG(false),
    DONKEY_SPAWN_EGG(false),
    DROWNED_SPAWN_EGG(false),
    ELDER_GUARDIAN_SPAWN_EGG(false),
    ENDER_DRAGON_SPAWN_EGG(false),
    ENDERMAN_SPAWN_EGG(false),
    ENDERMITE_SPAWN_EGG(false),
    EVOKER_SPAWN_EGG(false),
    FOX_SPAWN_EGG(false),
    FROG_SPAWN_EGG(false),
    GHAST_SPAWN_EGG(false),
    GLOW_SQUID_SPAWN_EGG(false),
    GOAT_SPAWN_EGG(false),
    GUARDIAN_SPAWN_EGG(false),
    HOGLIN_SPAWN_EGG(false),
    HORSE_SPAWN_EGG(false),
    HUSK_SPAWN_EGG(false),
    IRON_GOLEM_SPAWN_EGG(false),
    LLAMA_SPAWN_EGG(false),
    MAGMA_CUBE_SPAWN_EGG(false),
    MOOSHROOM_SPAWN_EGG(false),
    MULE_SPAWN_EGG(false),
    OCELOT_SPAWN_EGG(false),
    PANDA_SPAWN_EGG(false),
    PARROT_SPAWN_EGG(false),
    PHANTOM_SPAWN_EGG(false),
    PIG_SPAWN_EGG(false),
    PIGLIN_SPAWN_EGG(false),
    PIGLIN_BRUTE_SPAWN_EGG(false),
    PILLAGER_SPAWN_EGG(false),
    POLAR_BEAR_SPAWN_EGG(false),
    PUFFERFISH_SPAWN_EGG(false),
    RABBIT_SPAWN_EGG(false),
    RAVAGER_SPAWN_EGG(false),
    SALMON_SPAWN_EGG(false),
    SHEEP_SPAWN_EGG(false),
    SHULKER_SPAWN_EGG(false),
    SILVERFISH_SPAWN_EGG(false),
    SKELETON_SPAWN_EGG(false),
    SKELETON_HORSE_SPAWN_EGG(false),
    SLIME_SPAWN_EGG(false),
    SNOW_GOLEM_SPAWN_EGG(false),
    SPIDER_SPAWN_EGG(false),
    SQUID_SPAWN_EGG(false),
    STRAY_SPAWN_EGG(false),
    STRIDER_SPAWN_EGG(false),
    TADPOLE_SPAWN_EGG(false),
    TRADER_LLAMA_SPAWN_EGG(false),
    TROPICAL_FISH_SPAWN_EGG(false),
    TURTLE_SPAWN_EGG(false),
    VEX_SPAWN_EGG(false),
    VILLAGER_SPAWN_EGG(false),
    VINDICATOR_SPAWN_EGG(false),
    WANDERING_TRADER_SPAWN_EGG(false),
    WARDEN_SPAWN_EGG(false),
    WITCH_SPAWN_EGG(false),
    WITHER_SPAWN_EGG(false),
    WITHER_SKELETON_SPAWN_EGG(false),
    WOLF_SPAWN_EGG(false),
    ZOGLIN_SPAWN_EGG(false),
    ZOMBIE_SPAWN_EGG(false),
    ZOMBIE_HORSE_SPAWN_EGG(false),
    ZOMBIE_VILLAGER_SPAWN_EGG(false),
    ZOMBIFIED_PIGLIN_SPAWN_EGG(false),
    CROSSBOW(false);

    private final boolean block;

    Material(boolean block) {
        this.block = block;
    }

    public boolean isBlock() {
        return block;
    }

    public static Material matchMaterial(String name) {
        String filtered = name.replaceFirst("^minecraft:", "").toUpperCase(java.util.Locale.ROOT).replaceAll("\\s+", "_");
        for (Material material : values()) {
            if (material.name().equals(filtered)) {
                return material;
            }
        }
        return null;
    }
}
