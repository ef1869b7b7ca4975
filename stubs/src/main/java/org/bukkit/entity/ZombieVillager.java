// Stand-in for the Bukkit API (org.bukkit.entity), for compiling and running the plugin here.
package org.bukkit.entity;

public interface ZombieVillager extends Zombie {
    Villager.Profession getVillagerProfession();
    void setVillagerProfession(Villager.Profession villagerProfession);
    Villager.Type getVillagerType();
    void setVillagerType(Villager.Type villagerType);
}
