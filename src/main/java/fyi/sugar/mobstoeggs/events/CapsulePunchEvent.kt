package fyi.sugar.mobstoeggs.events

import fyi.sugar.mobstoeggs.Main
import fyi.sugar.mobstoeggs.data.GetEntityFileData
import org.bukkit.ChatColor
import org.bukkit.Material
import org.bukkit.entity.HumanEntity
import org.bukkit.entity.Player
import org.bukkit.event.EventHandler
import org.bukkit.event.Listener
import org.bukkit.event.entity.EntityDamageByEntityEvent
import org.bukkit.inventory.ItemStack
import java.util.Locale

/**
 * Does nothing unless catch-method.punch is true in the config.
 */
class CapsulePunchEvent(private val plugin: Main) : Listener {
    @EventHandler
    fun onCapsulePunchEvent(event: EntityDamageByEntityEvent) {
        // configurations for a normal capsule.
        val theCapsule = ItemStack(
            Material.valueOf(plugin.configmanager.fileConfig.getOrSetDefault(
                "capsule.projectile-type",
                "Snowball"
            ).toString().uppercase(
                Locale.ROOT
            ))
        )

        // Fetch what catch method the user uses.
        val usingPunchMethod: Boolean = plugin.configmanager.fileConfig.getOrSetDefault("catch-method.punch", false)
        val damager = event.damager
        val hitEntity = event.entity

        if (usingPunchMethod) {
            // Leaves hits alone that something else already cancelled. The event stays cancelled.
            if (event.isCancelled) {
                event.isCancelled = true
                return
            }

            // If the damager is not a humanentity, stop this event.
            if (damager !is HumanEntity) {
                return
            }

            // If the damager is not using an item matching our item to capture, stop this event.
            if (damager.inventory.itemInMainHand.type != theCapsule.type) {
                return
            } else {
                // since we have passed thru both scenarios for not completing a sentence
                // we can now tell the program to say we are hitting an item with our hand.
                val itemCapsule: ItemStack = (damager as Player).inventory.itemInMainHand

                val type = hitEntity.type
                // The entity's section is read from the mobs file again on every qualifying hit.
                val getEntityFile = GetEntityFileData(plugin, type)

                val isEntityEnabled = getEntityFile.entityEnabled
                // The capsule check runs first. It, the enabled check and the type check all fail
                // silently.
                if (!CapsuleItemCheckEvent(plugin, itemCapsule).onCapsuleItemCheck()) {
                    return
                }
                // if statement to stop the sequence if the entity is not enabled. This is generated when the config is created.
                if (!isEntityEnabled) {
                    return
                }
                // if statement to stop the sequence if the user does not have permission to catch the provided mob.
                if (!damager.hasPermission("mobstoeggs.catch." + hitEntity.type.toString().lowercase(Locale.ROOT))) {
                    // Permission failure is the only rejection the player is told about. The node
                    // looks like mobstoeggs.catch.zombie.
                    damager.sendMessage(ChatColor.translateAlternateColorCodes( '&',
                            (plugin.configmanager.language.getString("catch-fail-no-permission")).replace(
                                "%mobname%",
                                getEntityFile.entityName, false
                            )))
                    return
                }
                // fetch catch event
                CaptureOutcomeEvent(plugin, hitEntity, damager as Player).onOutcome()
                // One capsule is used per attempt, after the outcome runs, whether or not the
                // catch succeeded.
                if ((damager as Player).inventory.itemInMainHand.type == theCapsule.type) {
                    (damager as Player).inventory.itemInMainHand.amount = itemCapsule.amount - 1
                } else if ((damager as Player).inventory.itemInOffHand.type == theCapsule.type) {
                    (damager as Player).inventory.itemInOffHand.amount = itemCapsule.amount - 1
                }
            }
        }
    }
}
