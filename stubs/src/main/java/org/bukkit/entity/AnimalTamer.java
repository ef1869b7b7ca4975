// Stand-in for the Bukkit API (org.bukkit.entity), for compiling and running the plugin here.
package org.bukkit.entity;

import java.util.UUID;

public interface AnimalTamer {
    String getName();
    UUID getUniqueId();
}
