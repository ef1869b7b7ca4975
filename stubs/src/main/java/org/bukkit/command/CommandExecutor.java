// Stand-in for the Bukkit API (org.bukkit.command), for compiling and running the plugin here.
package org.bukkit.command;

public interface CommandExecutor {
    boolean onCommand(CommandSender sender, Command command, String label, String[] args);
}
