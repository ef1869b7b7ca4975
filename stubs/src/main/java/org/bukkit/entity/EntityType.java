// Stand-in for the Bukkit API (org.bukkit.entity), for compiling and running the plugin here.
package org.bukkit.entity;

/**
 * Bukkit's enum has more constants, including non-living ones such as the experience orb and
 * arrow, so values() and ordinal() differ here.
 */
public enum EntityType {
    DROPPED_ITEM(Item.class),
    ELDER_GUARDIAN(ElderGuardian.class),
    WITHER_SKELETON(WitherSkeleton.class),
    STRAY(Stray.class),
    EGG(Egg.class),
    SNOWBALL(Snowball.class),
    HUSK(Husk.class),
    ZOMBIE_VILLAGER(ZombieVillager.class),
    SKELETON_HORSE(SkeletonHorse.class),
    ZOMBIE_HORSE(ZombieHorse.class),
    DONKEY(Donkey.class),
    MULE(Mule.class),
    EVOKER(Evoker.class),
    VEX(Vex.class),
    VINDICATOR(Vindicator.class),
    ILLUSIONER(Illusioner.class),
    CREEPER(Creeper.class),
    SKELETON(Skeleton.class),
    SPIDER(Spider.class),
    GIANT(Giant.class),
    ZOMBIE(Zombie.class),
    SLIME(Slime.class),
    GHAST(Ghast.class),
    ZOMBIFIED_PIGLIN(PigZombie.class),
    ENDERMAN(Enderman.class),
    CAVE_SPIDER(CaveSpider.class),
    SILVERFISH(Silverfish.class),
    BLAZE(Blaze.class),
    MAGMA_CUBE(MagmaCube.class),
    ENDER_DRAGON(EnderDragon.class),
    WITHER(Wither.class),
    BAT(Bat.class),
    WITCH(Witch.class),
    ENDERMITE(Endermite.class),
    GUARDIAN(Guardian.class),
    SHULKER(Shulker.class),
    PIG(Pig.class),
    SHEEP(Sheep.class),
    COW(Cow.class),
    CHICKEN(Chicken.class),
    SQUID(Squid.class),
    WOLF(Wolf.class),
    MUSHROOM_COW(MushroomCow.class),
    SNOWMAN(Snowman.class),
    OCELOT(Ocelot.class),
    IRON_GOLEM(IronGolem.class),
    HORSE(Horse.class),
    RABBIT(Rabbit.class),
    POLAR_BEAR(PolarBear.class),
    LLAMA(Llama.class),
    PARROT(Parrot.class),
    VILLAGER(Villager.class),
    TURTLE(Turtle.class),
    PHANTOM(Phantom.class),
    COD(Cod.class),
    SALMON(Salmon.class),
    PUFFERFISH(PufferFish.class),
    TROPICAL_FISH(TropicalFish.class),
    DROWNED(Drowned.class),
    DOLPHIN(Dolphin.class),
    CAT(Cat.class),
    PANDA(Panda.class),
    PILLAGER(Pillager.class),
    RAVAGER(Ravager.class),
    TRADER_LLAMA(TraderLlama.class),
    WANDERING_TRADER(WanderingTrader.class),
    FOX(Fox.class),
    BEE(Bee.class),
    HOGLIN(Hoglin.class),
    PIGLIN(Piglin.class),
    STRIDER(Strider.class),
    ZOGLIN(Zoglin.class),
    PIGLIN_BRUTE(PiglinBrute.class),
    AXOLOTL(Axolotl.class),
    GLOW_SQUID(GlowSquid.class),
    GOAT(Goat.class),
    ALLAY(Allay.class),
    FROG(Frog.class),
    TADPOLE(Tadpole.class),
    WARDEN(Warden.class),
    PLAYER(Player.class);

    private final Class<? extends Entity> clazz;

    EntityType(Class<? extends Entity> clazz) {
        this.clazz = clazz;
    }

    public Class<? extends Entity> getEntityClass() {
        return clazz;
    }

    public boolean isAlive() {
        return LivingEntity.class.isAssignableFrom(clazz);
    }
}
