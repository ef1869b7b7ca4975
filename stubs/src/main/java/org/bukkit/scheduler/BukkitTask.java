// Stand-in for the Bukkit API (org.bukkit.scheduler), for compiling and running the plugin here.
package org.bukkit.scheduler;

import org.bukkit.plugin.Plugin;

public interface BukkitTask {
    int getTaskId();
    Plugin getOwner();
    void cancel();
}
