// Stand-in for the Bukkit API (org.bukkit), for compiling and running the plugin here.
package org.bukkit;

public enum Particle {
    SMOKE_NORMAL, CLOUD, CRIT, FLAME,
    HEART, PORTAL, VILLAGER_HAPPY
}
