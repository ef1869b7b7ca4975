package fyi.sugar.mobstoeggs.events

import fyi.sugar.mobstoeggs.Main
import org.bukkit.event.EventHandler
import org.bukkit.event.Listener
import org.bukkit.event.player.PlayerEggThrowEvent

/**
 * Keeps thrown egg capsules from hatching chickens.
 */
class HatchingCancelEvent(private val plugin: Main) : Listener {

    /**
     * With an Egg projectile-type every thrown egg counts as a capsule, so none of them hatch.
     * Any other projectile-type leaves eggs to hatch as usual.
     */
    @EventHandler
    fun onHatchingCancelEvent(event: PlayerEggThrowEvent) {
        if (plugin.configmanager.fileConfig.getOrSetDefault("capsule.projectile-type", "Snowball").equals("EGG", ignoreCase = true)) {
            event.isHatching = false
        }
    }
}
