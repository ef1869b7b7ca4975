package fyi.sugar.mobstoeggs.events

import fyi.sugar.mobstoeggs.Main
import org.bukkit.ChatColor
import org.bukkit.inventory.ItemStack

/**
 * Checks if the item we got is valid, or not.
 *
 */
class CapsuleItemCheckEvent(private val plugin: Main, private val targetItemStack: ItemStack) {

    /**
     * True when the item matches the configured capsule name and lore. An empty name or empty lore
     * in the config skips that check, so the caller's material check may be the only one left.
     */
    fun onCapsuleItemCheck(): Boolean {

        // We have to check if the config name is "" because if it is, then they didn't change this scenario.
        if (!(plugin.configmanager.fileConfig.getString("capsule.name").equals("", ignoreCase = true))) {
            // Both sides are compared after colour translation, the same way CapsuleCreateEvent
            // builds the name.
            if (targetItemStack.itemMeta!!.displayName != ChatColor.translateAlternateColorCodes(
                    '&',
                    plugin.configmanager.fileConfig.getOrSetDefault("capsule.name", "")
                )
            ) {
                return false
            }
        }
        // We have to check if lore is "empty" because if it is, then they didn't change this scenario.
        if (plugin.configmanager.fileConfig.getStringList("capsule.lore").isNotEmpty() && targetItemStack.hasItemMeta()) {
            if (targetItemStack.itemMeta!!.hasLore()) {
                // List equality, so the order and count of the lines must match too.
                if (targetItemStack.itemMeta!!.lore != plugin.configmanager.fileConfig.getStringList("capsule.lore")
                        .map { ChatColor.translateAlternateColorCodes('&', it) }
                ) {
                    return false
                }

            } else {
                // Lore is configured, but this item has none, so it cannot be a capsule.
                return false
            }
        }
        return true
    }
}
