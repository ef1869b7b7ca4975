package fyi.sugar.mobstoeggs.utility

import fyi.sugar.mobstoeggs.Main
import org.bukkit.ChatColor
import org.bukkit.event.EventHandler
import org.bukkit.event.Listener
import org.bukkit.event.player.PlayerJoinEvent
import java.net.URL

/**
 * Checks update-url for a newer version and tells joining players with mobstoeggs.update about it.
 */
class PluginUpdateListener(private val plugin: Main) : Listener {

    /**
     * The first line at update-url is taken as the newest version. An empty update-url means no
     * check. The read runs off the main thread, so the result arrives some time after this returns.
     */
    fun checkForUpdate() {
        val updateUrl: String = plugin.configmanager.fileConfig.getOrSetDefault("update-url", "")
        if (updateUrl.isEmpty()) return

        plugin.server.scheduler.runTaskAsynchronously(plugin, Runnable {
            try {
                // An empty file has no first line, and counts as a failed read.
                val version = URL(updateUrl).openStream().bufferedReader().use { it.readLine() }?.trim()
                    ?: error("no version in the file")
                if (version != plugin.mtev) {
                    newestVersion = version
                    plugin.logger.info("MobsToEggs v$version is available, this server runs v${plugin.mtev}.")
                }
            } catch (e: Exception) {
                plugin.logger.warning("Could not check for a MobsToEggs update at $updateUrl: $e")
            }
        })
    }

    @EventHandler
    fun onPlayerJoin(event: PlayerJoinEvent) {
        // Nothing to tell until a check has found a different version.
        val version = newestVersion ?: return
        if (event.player.hasPermission("mobstoeggs.update")) {
            event.player.sendMessage(ChatColor.translateAlternateColorCodes('&', plugin.configmanager.language.getString("update-available").toString()
                .replace("%version%", version)))
        }
    }

    companion object {
        /**
         * Kept here rather than on an instance, because Main makes one instance to check and
         * another to listen. It is written by the scheduler's thread and read on the main thread.
         */
        @Volatile
        var newestVersion: String? = null
    }
}
