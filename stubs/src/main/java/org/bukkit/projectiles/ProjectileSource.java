// Stand-in for the Bukkit API (org.bukkit.projectiles), for compiling and running the plugin here.
package org.bukkit.projectiles;

public interface ProjectileSource {
}
