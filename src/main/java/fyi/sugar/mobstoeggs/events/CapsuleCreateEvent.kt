package fyi.sugar.mobstoeggs.events

import fyi.sugar.mobstoeggs.Main
import org.bukkit.ChatColor
import org.bukkit.Material
import org.bukkit.entity.Player
import org.bukkit.inventory.ItemStack
import org.bukkit.inventory.meta.ItemMeta
import java.util.Locale

/**
 * Creates capsule items and gives them to a player or drops them at the player's location.
 *
 */
class CapsuleCreateEvent(
    private val plugin: Main,
    private val amount: Int,
    private val targetPlayer: Player,
    private val dropOnGround: Boolean
) {

    /**
     * Builds a fresh stack on every call. Material.valueOf throws for an unknown name, and the
     * default "Snowball" becomes SNOWBALL.
     */
    fun onCapsuleCreate() {

        // First, grab the material that our capsule is supposed to be, for example, if we wanted it to be a Snowball
        val capsuleMaterial = ItemStack(
            Material.valueOf(plugin.configmanager.fileConfig.getOrSetDefault(
                "capsule.projectile-type",
                "Snowball"
            ).toString().uppercase(Locale.ROOT)))
        // Set up variables with what we want in config (Name, Lore, Data)
        val capsuleLore: MutableList<String>? = plugin.configmanager.fileConfig.getStringList("capsule.lore")
        // -1 means no custom model data is applied.
        val capsuleData: Int? = plugin.configmanager.fileConfig.getOrSetDefault("capsule.data", -1)
        val capsuleMeta: ItemMeta? = capsuleMaterial.itemMeta

        // Run our configurations for a normal capsule.
        capsuleMeta?.setDisplayName(
            ChatColor.translateAlternateColorCodes(
                '&',
                plugin.configmanager.fileConfig.getOrSetDefault(
                    "capsule.name", ""
                )
            )
        )
        // '&' codes are translated exactly as CapsuleItemCheckEvent translates them. If the two
        // differ, created capsules stop matching.
        capsuleMeta?.lore = capsuleLore?.map { ChatColor.translateAlternateColorCodes('&', it) }

        if (capsuleData != -1) capsuleMeta?.setCustomModelData(capsuleData)

        // The meta has to be written back because itemMeta hands out a copy.
        capsuleMaterial.itemMeta = capsuleMeta

        // Set the amount that the item should be, this was determined on where
        // we call this from.
        capsuleMaterial.amount = amount

        // Give or drop item depending on onCapsuleCreate
        if (!dropOnGround) {
            // If we're not dropping on the ground, just give the player the item
            this.targetPlayer.inventory.addItem(capsuleMaterial)
            // Only the give path tells the player. Dropped capsules are silent.
            this.targetPlayer.sendMessage(
                ChatColor.translateAlternateColorCodes( '&', (plugin.configmanager.language.getString("catch-capsule-created"))
                    .replace("%amount%", amount.toString(), false))
            )

        } else {
            // Otherwise, drop the item on the player's location and don't tell them anything, assume they know.
            this.targetPlayer.world.dropItem(this.targetPlayer.location, capsuleMaterial)

        }
    }
}
