// Stand-in for the Bukkit API (org.bukkit.command), for compiling and running the plugin here.
package org.bukkit.command;

public interface CommandSender {
    void sendMessage(String message);
    String getName();
    boolean hasPermission(String name);
}
