// Stand-in for the Bukkit API (org.bukkit.event), for compiling and running the plugin here.
package org.bukkit.event;

public interface Listener {
}
