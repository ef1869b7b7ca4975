// Stand-in for the Bukkit API (org.bukkit.inventory), for compiling and running the plugin here.
package org.bukkit.inventory;

public interface EntityEquipment {
    ItemStack getItemInMainHand();
    void setItemInMainHand(ItemStack item);
}
