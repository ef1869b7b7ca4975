/*
 * Serves as the Bukkit plugin entry point that wires the rest of the plugin together. Construction
 * publishes the instance, registers bStats charts and builds the ConfigManager. onEnable then
 * loads config, starts an update check, registers each event listener and the mte command
 * executor, and finally hooks Vault and WorldGuard when they are installed. Other classes reach
 * shared state through this object: configmanager, the version string, the debug map and the
 * nullable econ and instWGP hooks.
 */
package fyi.sugar.mobstoeggs

import com.sk89q.worldguard.bukkit.WorldGuardPlugin
import fyi.sugar.mobstoeggs.events.CapsulePunchEvent
import fyi.sugar.mobstoeggs.events.CapsuleThrowEvent
import fyi.sugar.mobstoeggs.events.HatchingCancelEvent
import fyi.sugar.mobstoeggs.events.SpawnEggSpawnEvent
import fyi.sugar.mobstoeggs.events.SpawnerInteractEvent
import fyi.sugar.mobstoeggs.events.SpawnerSpawnEvent
import org.bstats.bukkit.Metrics
import org.bstats.charts.SimplePie
import fyi.sugar.mobstoeggs.utility.CommandManager
import fyi.sugar.mobstoeggs.utility.ConfigManager
import fyi.sugar.mobstoeggs.utility.PluginUpdateListener
import net.milkbowl.vault.economy.Economy
import org.bukkit.Bukkit
import org.bukkit.plugin.Plugin
import org.bukkit.plugin.java.JavaPlugin

class Main : JavaPlugin() {
    val configmanager: ConfigManager
    val mtev: String
    val doDebug: HashMap<String, Boolean>

    // Interfaces for the soft dependencies, if the user has them.
    var econ: Economy? = null
    var instWGP: WorldGuardPlugin? = null

    init {
        // Assigned first so Main.instance is usable by anything built during construction or
        // later.
        instance = this
        // Metrics Stuff
        val pluginId = 5750
        val metrics = Metrics(this, pluginId)

        // The chart lambdas are only stored here; they read configmanager when bStats later
        // collects data, by which point it has been assigned below.
        metrics.addCustomChart(SimplePie("using_economy")
        { configmanager.fileConfig.getBoolean("enable-money-cost").toString() })
        metrics.addCustomChart(SimplePie("using_item_cost")
        { configmanager.fileConfig.getBoolean("enable-item-cost").toString() })
        // End of metrics stuff
        configmanager = ConfigManager(this)
        mtev = description.version
        doDebug = hashMapOf()
    }

    override fun onEnable() {
        // Setup runs before any listener or command is registered, since the listeners read their
        // settings through configmanager.
        configmanager.setup()

        // Check whether a newer .jar is available.
        PluginUpdateListener(this).checkForUpdate()

        server.pluginManager.registerEvents(CapsuleThrowEvent(this), this)

        server.pluginManager.registerEvents(CapsulePunchEvent(this), this)

        server.pluginManager.registerEvents(SpawnerSpawnEvent(this), this)

        server.pluginManager.registerEvents(SpawnerInteractEvent(this), this)

        server.pluginManager.registerEvents(SpawnEggSpawnEvent(this), this)

        server.pluginManager.registerEvents(HatchingCancelEvent(this), this)

        server.pluginManager.registerEvents(PluginUpdateListener(this), this)

        // The executor is set only if the mte command is declared; otherwise the safe call skips
        // it.
        server.getPluginCommand("mte")?.setExecutor(CommandManager(this))

        CapsuleThrowEvent(this).capsuleStore.clear()

        logger.info("All MobsToEggs files successfully loaded!")

        // Check for user's language on load
        val thisLanguage = configmanager.fileConfig.getString("language")
        logger.info("Using MobsToEggs v$mtev")
        logger.info("Loading language: $thisLanguage")

        // Begin fetching and dynamically loading all supported soft dependencies.
        logger.info("Preparing to load dependencies...")
        // Vault hook on plugin load, if applicable.
        if (Bukkit.getServer().pluginManager.getPlugin("Vault") != null) {
            logger.info("Successfully hooked into Vault!")
            val rsp =
                server.servicesManager.getRegistration(Economy::class.java)
            // With Vault installed but no Economy provider registered, econ stays null, so callers
            // must null-check it.
            if (rsp != null) {
                econ = rsp.provider
            }
        } else {
            logger.info("Vault not found, ignoring dependency.")
        }

        // WorldGuard hook on plugin start, if applicable.
        if (Bukkit.getServer().pluginManager.getPlugin("WorldGuard") != null) {
            logger.info("Successfully hooked into WorldGuard!")
            // instWGP stays null when WorldGuard is absent.
            instWGP = WorldGuardPlugin.inst()
        } else {
            logger.info("WorldGuard not found, ignoring dependency.")
        }
    }

    override fun onDisable() {
    }

    companion object {
        lateinit var instance: Plugin
            private set // Nobody is allowed to edit MTE instance except MTE.
    }
}
