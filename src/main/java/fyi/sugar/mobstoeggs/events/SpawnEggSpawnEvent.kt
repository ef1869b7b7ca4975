package fyi.sugar.mobstoeggs.events

import fyi.sugar.mobstoeggs.Main
import fyi.sugar.mobstoeggs.data.EntityEggData
import org.bukkit.NamespacedKey
import org.bukkit.entity.EntityType
import org.bukkit.event.EventHandler
import org.bukkit.event.Listener
import org.bukkit.event.block.Action
import org.bukkit.event.player.PlayerInteractEvent
import org.bukkit.persistence.PersistentDataType

/**
 * Releases the mob held by one of this plugin's eggs when it is right-clicked on a block.
 */
class SpawnEggSpawnEvent(private val plugin: Main) : Listener {

    /**
     * Cancelled clicks are skipped, so SpawnerInteractEvent's refusal also stops the release.
     */
    @EventHandler(ignoreCancelled = true)
    fun onSpawnEggSpawnEvent(event: PlayerInteractEvent) {
        if (event.action != Action.RIGHT_CLICK_BLOCK) return
        val clickedBlock = event.clickedBlock ?: return
        val egg = event.item ?: return
        // Only eggs made by CaptureOutcomeEvent hold "entitytype". Other items are left alone.
        val eggData = egg.itemMeta?.persistentDataContainer ?: return
        val entityType = eggData.get(NamespacedKey(plugin, "entitytype"), PersistentDataType.STRING) ?: return

        // Cancelling stops the vanilla spawn egg from spawning a second, plain mob.
        event.isCancelled = true

        // The mob stands in the middle of the block next to the clicked face.
        val spawnLocation = clickedBlock.getRelative(event.blockFace).location.add(0.5, 0.0, 0.5)
        val entity = clickedBlock.world.spawnEntity(spawnLocation, EntityType.valueOf(entityType))
        EntityEggData(plugin, entity, event.player, eggData).getEntitySpawnEggDataTags()

        // event.item is the held stack itself, so this uses up one egg.
        egg.amount = egg.amount - 1
    }
}
