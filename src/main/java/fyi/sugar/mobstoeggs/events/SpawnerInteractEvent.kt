package fyi.sugar.mobstoeggs.events

import fyi.sugar.mobstoeggs.Main
import org.bukkit.ChatColor
import org.bukkit.Material
import org.bukkit.NamespacedKey
import org.bukkit.event.EventHandler
import org.bukkit.event.EventPriority
import org.bukkit.event.Listener
import org.bukkit.event.block.Action
import org.bukkit.event.player.PlayerInteractEvent
import org.bukkit.persistence.PersistentDataType

/**
 * Stops this plugin's eggs from changing a spawner's mob.
 */
class SpawnerInteractEvent(private val plugin: Main) : Listener {

    /**
     * Runs at LOW, before SpawnEggSpawnEvent, so the cancelled click neither changes the spawner nor
     * releases the egg's mob.
     */
    @EventHandler(priority = EventPriority.LOW)
    fun onSpawnerInteractEvent(event: PlayerInteractEvent) {
        if (event.action != Action.RIGHT_CLICK_BLOCK || event.clickedBlock?.type != Material.SPAWNER) return
        // Plain spawn eggs and other items are left to the server.
        if (event.item?.itemMeta?.persistentDataContainer?.has(NamespacedKey(plugin, "entitytype"), PersistentDataType.STRING) != true) return

        event.isCancelled = true
        event.player.sendMessage(ChatColor.translateAlternateColorCodes('&', plugin.configmanager.language.getString("spawner-change-denied").toString()))
    }
}
