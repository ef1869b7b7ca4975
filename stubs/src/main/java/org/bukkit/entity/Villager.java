// Stand-in for the Bukkit API (org.bukkit.entity), for compiling and running the plugin here.
package org.bukkit.entity;

public interface Villager extends AbstractVillager {
    Profession getProfession();
    void setProfession(Profession profession);
    Type getVillagerType();
    void setVillagerType(Type villagerType);
    int getVillagerLevel();
    void setVillagerLevel(int villagerLevel);
    int getVillagerExperience();
    void setVillagerExperience(int villagerExperience);

    enum Profession {
        NONE, ARMORER, BUTCHER, CARTOGRAPHER,
        CLERIC, FARMER, FISHERMAN, FLETCHER,
        LEATHERWORKER, LIBRARIAN, MASON, NITWIT,
        SHEPHERD, TOOLSMITH, WEAPONSMITH
    }

    enum Type {
        DESERT, JUNGLE, PLAINS, SAVANNA,
        SNOW, SWAMP, TAIGA
    }
}
