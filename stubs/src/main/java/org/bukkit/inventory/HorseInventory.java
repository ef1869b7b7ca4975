// Stand-in for the Bukkit API (org.bukkit.inventory), for compiling and running the plugin here.
package org.bukkit.inventory;

public interface HorseInventory extends Inventory {
    ItemStack getSaddle();
    void setSaddle(ItemStack stack);
    ItemStack getArmor();
    void setArmor(ItemStack stack);
}
