// Stand-in for the Bukkit API (org.bukkit.inventory), for compiling and running the plugin here.
package org.bukkit.inventory;

public enum EquipmentSlot {
    HAND,
    OFF_HAND,
    FEET,
    LEGS,
    CHEST,
    HEAD
}
