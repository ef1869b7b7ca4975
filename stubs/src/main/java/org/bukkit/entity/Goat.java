// Stand-in for the Bukkit API (org.bukkit.entity), for compiling and running the plugin here.
package org.bukkit.entity;

public interface Goat extends Ageable {
    boolean isScreaming();
    void setScreaming(boolean screaming);
}
