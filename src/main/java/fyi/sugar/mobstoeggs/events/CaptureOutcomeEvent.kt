package fyi.sugar.mobstoeggs.events

import fyi.sugar.mobstoeggs.Main
import fyi.sugar.mobstoeggs.data.EntityEggData
import fyi.sugar.mobstoeggs.data.GetEntityFileData
import org.bukkit.ChatColor
import org.bukkit.Material
import org.bukkit.NamespacedKey
import org.bukkit.entity.Entity
import org.bukkit.entity.Player
import org.bukkit.inventory.ItemStack
import org.bukkit.persistence.PersistentDataType
import kotlin.random.Random

/**
 * Decides a catch that CapsuleThrowEvent or CapsulePunchEvent started: spawner check, costs,
 * chance, then the egg.
 */
class CaptureOutcomeEvent(private val plugin: Main, private val entity: Entity, private val player: Player) {

    fun onOutcome() {
        val getEntityFile = GetEntityFileData(plugin, entity.type)

        // Mobs from a spawner were marked by SpawnerSpawnEvent, and are refused before any cost.
        if (entity.persistentDataContainer.has(NamespacedKey(plugin, "spawnermob"), PersistentDataType.INTEGER)) {
            player.sendMessage(ChatColor.translateAlternateColorCodes('&', plugin.configmanager.language.getString("catch-fail-spawner-mob").toString()
                .replace("%mobname%", getEntityFile.entityName)))
            return
        }

        // Money is only asked for when Vault's economy is hooked and the mob costs something.
        val econ = if (plugin.configmanager.fileConfig.getOrSetDefault("enable-money-cost", false)
            && getEntityFile.entityMoneyCost > 0) plugin.econ else null
        // An item is only asked for when item-cost names a Material, e.g. "diamond" or "DIAMOND".
        val costItem = if (plugin.configmanager.fileConfig.getOrSetDefault("enable-item-cost", false))
            Material.matchMaterial(getEntityFile.entityItemCost) else null

        // Both costs are checked before either is taken, so a player who can't pay loses nothing.
        if (econ != null && !econ.has(player, getEntityFile.entityMoneyCost)) {
            player.sendMessage(ChatColor.translateAlternateColorCodes('&', plugin.configmanager.language.getString("catch-fail-no-money").toString()
                .replace("%mobname%", getEntityFile.entityName).replace("%cost%", getEntityFile.entityMoneyCost.toString())))
            return
        }
        if (costItem != null && !player.inventory.containsAtLeast(ItemStack(costItem), 1)) {
            player.sendMessage(ChatColor.translateAlternateColorCodes('&', plugin.configmanager.language.getString("catch-fail-no-item").toString()
                .replace("%mobname%", getEntityFile.entityName).replace("%item%", getEntityFile.entityItemCost)))
            return
        }
        econ?.withdrawPlayer(player, getEntityFile.entityMoneyCost)
        costItem?.let { player.inventory.removeItem(ItemStack(it, 1)) }

        // A number in [0, 100) below catch-chance catches, so 100 always catches and 0 never does.
        if (Random.nextDouble(100.0) >= getEntityFile.entityCatchChance) {
            player.sendMessage(ChatColor.translateAlternateColorCodes('&', plugin.configmanager.language.getString("catch-fail").toString()
                .replace("%mobname%", getEntityFile.entityName)))
            return
        }

        // Build the egg the same way CapsuleCreateEvent builds a capsule. An unknown material gives a plain egg.
        val egg = ItemStack(Material.matchMaterial(getEntityFile.entityEggMaterial) ?: Material.EGG)
        val eggMeta = egg.itemMeta
        eggMeta?.setDisplayName(ChatColor.translateAlternateColorCodes('&', getEntityFile.entityEggName))
        eggMeta?.lore = getEntityFile.entityEggLore.map { ChatColor.translateAlternateColorCodes('&', it) }
        if (getEntityFile.entityEggCustomModelData != -1) eggMeta?.setCustomModelData(getEntityFile.entityEggCustomModelData)

        // SpawnEggSpawnEvent finds the mob's type under "entitytype" and hands the rest to EntityEggData.
        eggMeta?.persistentDataContainer?.let {
            it.set(NamespacedKey(plugin, "entitytype"), PersistentDataType.STRING, entity.type.name)
            EntityEggData(plugin, entity, player, it).setEntitySpawnEggDataTags()
        }
        // The meta has to be written back because itemMeta hands out a copy.
        egg.itemMeta = eggMeta

        entity.world.dropItem(entity.location, egg)
        entity.remove()
        player.sendMessage(ChatColor.translateAlternateColorCodes('&', plugin.configmanager.language.getString("catch-success").toString()
            .replace("%mobname%", getEntityFile.entityName)))
    }
}
