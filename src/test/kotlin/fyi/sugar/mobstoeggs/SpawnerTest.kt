/*
 * Checks the plugin's two spawner rules. An egg used on a spawner spawns nothing, stays in hand
 * and brings the denial message, while the same egg still releases on grass. A zombie from a
 * spawner can't be caught, while a natural one can. Expected messages come from the language file
 * with & colour codes translated and %mobname% filled in.
 */
package fyi.sugar.mobstoeggs

import org.bukkit.ChatColor
import org.bukkit.Material
import org.bukkit.entity.EntityType
import org.junit.jupiter.api.Assertions.assertEquals
import org.junit.jupiter.api.Assertions.assertFalse
import org.junit.jupiter.api.Assertions.assertTrue
import org.junit.jupiter.api.Test

class SpawnerTest {
    private val test = TestServer()
    private val server = test.server

    /**
     * Turns & codes into §-codes as chat shows them, e.g. "&AHi" becomes "§aHi".
     */
    private fun lang(key: String) = ChatColor.translateAlternateColorCodes('&', test.plugin.configmanager.language.getString(key))

    @Test
    fun `an egg on a spawner is refused and kept, the same egg still releases on grass`() {
        val player = test.playerWithCapsules()
        test.catchAndHold(player, EntityType.ZOMBIE)
        val egg = player.inventory.itemInMainHand

        server.use(player, Material.SPAWNER)
        assertTrue(test.mobs().isEmpty())
        assertEquals(1, player.inventory.itemInMainHand.amount)
        assertEquals(lang("spawner-change-denied"), test.messages(player).last())

        server.use(player, Material.GRASS_BLOCK)
        assertEquals(listOf(EntityType.ZOMBIE), test.mobs().map { it.type })
        assertFalse(player.inventory.contains(egg.type))
    }

    @Test
    fun `a mob from a spawner can't be caught while a natural one can`() {
        val player = test.playerWithCapsules()
        // A chance of 100 rules out a random miss, so only the spawner origin can make the first
        // catch fail.
        test.mob("zombie", "entity.catch-chance", 100.0)
        val fromSpawner = server.spawner(EntityType.ZOMBIE)
        server.throwAt(player, fromSpawner)
        val name = test.plugin.configmanager.fileMobs.getString("zombie.entity.entity-name")
        assertEquals(lang("catch-fail-spawner-mob").replace("%mobname%", name), test.messages(player).last())
        assertTrue(fromSpawner in server.world.getEntities())

        val natural = server.spawn(EntityType.ZOMBIE)
        server.throwAt(player, natural)
        assertFalse(natural in server.world.getEntities())
        assertEquals(lang("catch-success").replace("%mobname%", name), test.messages(player).last())
    }
}
