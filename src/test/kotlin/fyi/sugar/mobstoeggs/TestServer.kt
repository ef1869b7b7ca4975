package fyi.sugar.mobstoeggs

import com.sk89q.worldguard.bukkit.WorldGuardPlugin
import java.nio.file.Files
import org.bukkit.entity.Entity
import org.bukkit.entity.Player
import standin.StandinEntity
import standin.StandinServer
import standin.VaultPlugin

/**
 * Starts the stand-in server in a new folder with the plugin loaded from the classpath, as the
 * README's start command does with the jar. "Vault" and "WorldGuard" load their stand-ins too.
 */
class TestServer(vararg with: String) {
    val server = StandinServer(Files.createTempDirectory("mte").toFile())
    val vault = if ("Vault" in with) server.loadStandin("Vault", VaultPlugin::class.java) as VaultPlugin else null
    val worldGuard = if ("WorldGuard" in with) server.loadStandin("WorldGuard", WorldGuardPlugin::class.java) else null
    val plugin = server.loadClasspath() as Main

    init {
        server.enableAll()
    }

    /** Sets a value in the mob's section of mobs.yml, e.g. mob("zombie", "entity.catch-chance", 100.0). */
    fun mob(name: String, path: String, value: Any) = plugin.configmanager.fileMobs.set("$name.$path", value)

    /** A player holding capsules in slot 0 from `mte give`. */
    fun playerWithCapsules(name: String = "Steve", amount: Int = 3): Player {
        val player = server.join(name, true)
        server.dispatchCommand(server.console, "mte give $name $amount")
        return player
    }

    /** Throws a capsule at a new mob of this type with catch-chance 100, picks up the egg and holds it. */
    fun catchAndHold(player: Player, type: org.bukkit.entity.EntityType, vararg properties: String): Entity {
        mob(type.name.lowercase(), "entity.catch-chance", 100.0)
        val mob = server.spawn(type, *properties)
        player.inventory.heldItemSlot = 0
        server.throwAt(player, mob)
        server.pickup(player)
        player.inventory.heldItemSlot = player.inventory.contents.indexOfFirst { it != null && it.type != org.bukkit.Material.SNOWBALL }
        return mob
    }

    fun messages(player: Player): List<String> = StandinEntity.of(player).messages

    fun mobs() = server.world.entities.filter { it.type.isAlive && it.name == null }
}
