// Stand-in for the Bukkit API (org.bukkit.entity), for compiling and running the plugin here.
package org.bukkit.entity;

public interface Tameable extends Ageable {
    boolean isTamed();
    void setTamed(boolean tame);
    AnimalTamer getOwner();
    void setOwner(AnimalTamer tamer);
}
