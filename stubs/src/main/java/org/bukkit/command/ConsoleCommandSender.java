// Stand-in for the Bukkit API (org.bukkit.command), for compiling and running the plugin here.
package org.bukkit.command;

public interface ConsoleCommandSender extends CommandSender {
}
