// Stand-in for the Bukkit API (org.bukkit.block.data), for compiling and running the plugin here.
package org.bukkit.block.data;

import org.bukkit.Material;

public interface BlockData {
    Material getMaterial();
    String getAsString(boolean hideUnspecified);
}
