// Stand-in for the Minecraft server's inventories: a player's (36 slots, off hand at 40), a horse's (saddle, armour) and a mob's equipment.
package standin;

import java.util.HashMap;
import org.bukkit.Material;
import org.bukkit.inventory.EntityEquipment;
import org.bukkit.inventory.HorseInventory;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.PlayerInventory;

public class StandinInventory implements PlayerInventory, HorseInventory, EntityEquipment {
    private static final int OFF_HAND = 40;
    private final ItemStack[] slots;
    private int held;

    StandinInventory(int size) {
        slots = new ItemStack[size];
    }

    private int storage() {
        return slots.length > OFF_HAND ? 36 : slots.length;
    }

    @Override
    public int getSize() {
        return slots.length;
    }

    @Override
    public ItemStack getItem(int index) {
        ItemStack item = slots[index];
        if (item != null && (item.getAmount() <= 0 || item.getType() == Material.AIR)) {
            slots[index] = null;
        }
        return slots[index];
    }

    @Override
    public void setItem(int index, ItemStack item) {
        slots[index] = item == null ? null : item.clone();
    }

    private ItemStack hand(int index) {
        ItemStack item = getItem(index);
        return item == null ? new ItemStack(Material.AIR, 0) : item;
    }

    @Override
    public ItemStack getItemInMainHand() {
        return hand(held);
    }

    @Override
    public void setItemInMainHand(ItemStack item) {
        setItem(held, item);
    }

    @Override
    public ItemStack getItemInOffHand() {
        // Slot 40 exists only in a player's 41 slots; a mob's one-slot equipment or a horse's two
        // slots has no off hand here, unlike Bukkit's.
        return hand(OFF_HAND);
    }

    @Override
    public void setItemInOffHand(ItemStack item) {
        setItem(OFF_HAND, item);
    }

    @Override
    public int getHeldItemSlot() {
        return held;
    }

    @Override
    public void setHeldItemSlot(int slot) {
        // Any number is taken here; Bukkit throws IllegalArgumentException for a slot outside 0 to
        // 8.
        held = slot;
    }

    @Override
    public ItemStack getSaddle() {
        return getItem(0);
    }

    @Override
    public void setSaddle(ItemStack stack) {
        setItem(0, stack);
    }

    @Override
    public ItemStack getArmor() {
        return getItem(1);
    }

    @Override
    public void setArmor(ItemStack stack) {
        setItem(1, stack);
    }

    @Override
    public HashMap<Integer, ItemStack> addItem(ItemStack... items) {
        HashMap<Integer, ItemStack> left = new HashMap<>();
        for (int i = 0; i < items.length; i++) {
            int amount = items[i].getAmount();
            for (int slot = 0; slot < storage() && amount > 0; slot++) {
                ItemStack there = getItem(slot);
                if (there != null && there.isSimilar(items[i]) && there.getAmount() < there.getMaxStackSize()) {
                    int moved = Math.min(amount, there.getMaxStackSize() - there.getAmount());
                    there.setAmount(there.getAmount() + moved);
                    amount -= moved;
                }
            }
            for (int slot = firstEmpty(); slot >= 0 && amount > 0; slot = firstEmpty()) {
                slots[slot] = items[i].clone();
                slots[slot].setAmount(Math.min(amount, items[i].getMaxStackSize()));
                amount -= slots[slot].getAmount();
            }
            if (amount > 0) {
                ItemStack rest = items[i].clone();
                rest.setAmount(amount);
                left.put(i, rest);
            }
        }
        return left;
    }

    @Override
    public HashMap<Integer, ItemStack> removeItem(ItemStack... items) {
        HashMap<Integer, ItemStack> left = new HashMap<>();
        for (int i = 0; i < items.length; i++) {
            int amount = items[i].getAmount();
            for (int slot = 0; slot < slots.length && amount > 0; slot++) {
                ItemStack there = getItem(slot);
                if (there != null && there.isSimilar(items[i])) {
                    int taken = Math.min(amount, there.getAmount());
                    there.setAmount(there.getAmount() - taken);
                    amount -= taken;
                    getItem(slot);
                }
            }
            if (amount > 0) {
                ItemStack rest = items[i].clone();
                rest.setAmount(amount);
                left.put(i, rest);
            }
        }
        return left;
    }

    @Override
    public ItemStack[] getContents() {
        ItemStack[] contents = new ItemStack[slots.length];
        for (int slot = 0; slot < slots.length; slot++) {
            contents[slot] = getItem(slot);
        }
        return contents;
    }

    @Override
    public int firstEmpty() {
        for (int slot = 0; slot < storage(); slot++) {
            if (getItem(slot) == null) {
                return slot;
            }
        }
        return -1;
    }

    @Override
    public boolean isEmpty() {
        for (ItemStack item : getContents()) {
            if (item != null) {
                return false;
            }
        }
        return true;
    }

    @Override
    public boolean contains(Material material) {
        for (ItemStack item : getContents()) {
            if (item != null && item.getType() == material) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean containsAtLeast(ItemStack item, int amount) {
        int found = 0;
        for (ItemStack there : getContents()) {
            if (there != null && there.isSimilar(item)) {
                found += there.getAmount();
            }
        }
        return found >= amount;
    }
}
