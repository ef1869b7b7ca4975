// Stand-in for the Bukkit API (org.bukkit.plugin), for compiling and running the plugin here.
package org.bukkit.plugin;

public enum ServicePriority {
    Lowest,
    Low,
    Normal,
    High,
    Highest
}
