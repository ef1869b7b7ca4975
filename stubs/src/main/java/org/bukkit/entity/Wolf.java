// Stand-in for the Bukkit API (org.bukkit.entity), for compiling and running the plugin here.
package org.bukkit.entity;

import org.bukkit.DyeColor;

public interface Wolf extends Tameable {
    boolean isAngry();
    void setAngry(boolean angry);
    DyeColor getCollarColor();
    void setCollarColor(DyeColor collarColor);
}
