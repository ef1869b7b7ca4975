// Stand-in for the WorldGuard plugin (com.sk89q.worldguard.bukkit), for compiling and running the plugin here.
package com.sk89q.worldguard.bukkit;

import org.bukkit.Bukkit;
import org.bukkit.plugin.java.JavaPlugin;

public class WorldGuardPlugin extends JavaPlugin {
    public static WorldGuardPlugin inst() {
        return (WorldGuardPlugin) Bukkit.getServer().getPluginManager().getPlugin("WorldGuard");
    }
}
