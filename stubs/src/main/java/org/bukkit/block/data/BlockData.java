// Stand-in for the Bukkit API (org.bukkit.block.data), for compiling and running the plugin here.
package org.bukkit.block.data;

public interface BlockData {
    String getAsString(boolean hideUnspecified);
}
