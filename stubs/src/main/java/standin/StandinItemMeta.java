// Stand-in for the Minecraft server's item meta: display name, lore, custom model data and persistent data.
package standin;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import org.bukkit.inventory.meta.ItemMeta;

/**
 * Keeps only name, lore, model data and persistent data; Bukkit's meta also holds enchantments,
 * item flags and more, so equals and hashCode here compare only these four.
 */
public class StandinItemMeta implements ItemMeta {
    private String displayName;
    private List<String> lore;
    private Integer customModelData;
    private StandinDataContainer data = new StandinDataContainer();

    @Override
    public boolean hasDisplayName() {
        return displayName != null && !displayName.isEmpty();
    }

    @Override
    public String getDisplayName() {
        return hasDisplayName() ? displayName : "";
    }

    @Override
    public void setDisplayName(String name) {
        displayName = name;
    }

    @Override
    public boolean hasLore() {
        return lore != null && !lore.isEmpty();
    }

    @Override
    public List<String> getLore() {
        return hasLore() ? new ArrayList<>(lore) : null;
    }

    @Override
    public void setLore(List<String> lore) {
        this.lore = lore == null ? null : new ArrayList<>(lore);
    }

    @Override
    public boolean hasCustomModelData() {
        return customModelData != null;
    }

    @Override
    public int getCustomModelData() {
        return customModelData;
    }

    @Override
    public void setCustomModelData(Integer data) {
        customModelData = data;
    }

    @Override
    public StandinDataContainer getPersistentDataContainer() {
        return data;
    }

    @Override
    public StandinItemMeta clone() {
        StandinItemMeta copy = new StandinItemMeta();
        copy.displayName = displayName;
        copy.setLore(lore);
        copy.customModelData = customModelData;
        copy.data.values.putAll(data.values);
        return copy;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof StandinItemMeta meta && getDisplayName().equals(meta.getDisplayName())
                && Objects.equals(getLore(), meta.getLore()) && Objects.equals(customModelData, meta.customModelData)
                && data.equals(meta.data);
    }

    @Override
    public int hashCode() {
        return Objects.hash(getDisplayName(), getLore(), customModelData, data);
    }

    @Override
    public String toString() {
        return "name=\"" + getDisplayName() + "\" lore=" + (hasLore() ? lore : "[]")
                + " model=" + (hasCustomModelData() ? customModelData : "none") + " data={" + data + "}";
    }
}
