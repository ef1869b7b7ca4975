// Stand-in for the Bukkit API (org.bukkit.persistence), for compiling and running the plugin here.
package org.bukkit.persistence;

public interface PersistentDataHolder {
    PersistentDataContainer getPersistentDataContainer();
}
