// Stand-in for the Bukkit API (org.bukkit), for compiling and running the plugin here.
package org.bukkit;

import java.util.Collection;
import org.bukkit.block.data.BlockData;
import org.bukkit.command.PluginCommand;
import org.bukkit.entity.Player;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.ServicesManager;
import org.bukkit.scheduler.BukkitScheduler;

/**
 * Bukkit's Server declares many more methods, and this stub keeps only those listed here.
 */
public interface Server {
    String getName();
    String getVersion();
    boolean getOnlineMode();
    Collection<? extends Player> getOnlinePlayers();
    Player getPlayer(String name);
    Player getPlayerExact(String name);
    PluginManager getPluginManager();
    ServicesManager getServicesManager();
    BukkitScheduler getScheduler();
    PluginCommand getPluginCommand(String name);
    BlockData createBlockData(String data);
}
