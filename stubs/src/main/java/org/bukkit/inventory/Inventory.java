// Stand-in for the Bukkit API (org.bukkit.inventory), for compiling and running the plugin here.
package org.bukkit.inventory;

import java.util.HashMap;
import org.bukkit.Material;

public interface Inventory {
    int getSize();
    ItemStack getItem(int index);
    void setItem(int index, ItemStack item);
    HashMap<Integer, ItemStack> addItem(ItemStack... items);
    HashMap<Integer, ItemStack> removeItem(ItemStack... items);
    ItemStack[] getContents();
    int firstEmpty();
    boolean isEmpty();
    boolean contains(Material material);
    boolean containsAtLeast(ItemStack item, int amount);
}
