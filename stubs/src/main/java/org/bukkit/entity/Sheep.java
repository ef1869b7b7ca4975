// Stand-in for the Bukkit API (org.bukkit.entity), for compiling and running the plugin here.
package org.bukkit.entity;

import org.bukkit.DyeColor;

public interface Sheep extends Ageable {
    boolean isSheared();
    void setSheared(boolean sheared);
    DyeColor getColor();
    void setColor(DyeColor color);
}
