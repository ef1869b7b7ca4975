package fyi.sugar.mobstoeggs.events

import fyi.sugar.mobstoeggs.Main
import org.bukkit.NamespacedKey
import org.bukkit.event.EventHandler
import org.bukkit.event.Listener
import org.bukkit.event.entity.SpawnerSpawnEvent as BukkitSpawnerSpawnEvent
import org.bukkit.persistence.PersistentDataType

/**
 * Marks every mob a spawner spawns, so that CaptureOutcomeEvent can refuse to catch it.
 */
class SpawnerSpawnEvent(private val plugin: Main) : Listener {

    @EventHandler
    fun onSpawnerSpawnEvent(event: BukkitSpawnerSpawnEvent) {
        // The mark is kept in the mob's own data, so it lasts through restarts.
        event.entity.persistentDataContainer.set(NamespacedKey(plugin, "spawnermob"), PersistentDataType.INTEGER, 1)
    }
}
