/*
 * Runs /mte give from the console and from players, checking the capsules built from config.yml,
 * the drop when the inventory is full, and the message each wrong use gets.
 */
package fyi.sugar.mobstoeggs

import fyi.sugar.mobstoeggs.utility.PluginUpdateListener
import org.bukkit.ChatColor
import org.bukkit.Material
import org.bukkit.entity.Item
import org.bukkit.inventory.ItemStack
import org.junit.jupiter.api.Assertions.assertEquals
import org.junit.jupiter.api.Assertions.assertTrue
import org.junit.jupiter.api.BeforeEach
import org.junit.jupiter.api.Test

class CommandManagerTest {
    private val test = TestServer()
    private val server = test.server
    private val config = test.plugin.configmanager.fileConfig

    private fun lang(key: String) = ChatColor.translateAlternateColorCodes('&', test.plugin.configmanager.language.getString(key))

    /**
     * newestVersion lives on the companion object and is shared by every test, so it is cleared
     * first to keep an update notice out of the joining players' messages.
     */
    @BeforeEach
    fun noUpdateNews() {
        PluginUpdateListener.newestVersion = null
    }

    @Test
    fun `give puts the configured capsules in the inventory and tells the player`() {
        config.set("capsule.lore", listOf("&7Throw at a mob"))
        // Steve joins with true and Alex with false, and only Alex is refused below, so the flag
        // decides whether the player may give.
        val steve = server.join("Steve", true)
        server.dispatchCommand(server.console, "mte give Steve 3")
        val stack = steve.inventory.getItem(0)!!
        // The capsule's material follows projectile-type, upper-cased into a Material name such as
        // SNOWBALL.
        assertEquals(Material.valueOf(config.getString("capsule.projectile-type").uppercase()), stack.type)
        assertEquals(3, stack.amount)
        assertEquals(ChatColor.translateAlternateColorCodes('&', config.getString("capsule.name")), stack.itemMeta!!.displayName)
        assertEquals(listOf(ChatColor.translateAlternateColorCodes('&', "&7Throw at a mob")), stack.itemMeta!!.lore)
        assertEquals(listOf(lang("catch-capsule-created").replace("%amount%", "3")), test.messages(steve))
    }

    @Test
    fun `with a full inventory the capsules drop at the player's feet silently`() {
        val steve = server.join("Steve", true)
        // 36 stacks of stone fill every storage slot, so firstEmpty() gives -1 and CommandManager
        // asks for the capsules to be dropped.
        repeat(36) { steve.inventory.addItem(ItemStack(Material.STONE, 64)) }
        server.dispatchCommand(server.console, "mte give Steve 2")
        val dropped = server.world.getEntities().filterIsInstance<Item>().single()
        assertEquals(Material.SNOWBALL, dropped.itemStack.type)
        assertEquals(2, dropped.itemStack.amount)
        assertEquals(steve.location, dropped.location)
        // Dropped capsules send Steve no message at all.
        assertTrue(test.messages(steve).isEmpty())
    }

    @Test
    fun `wrong uses are answered and give nothing`() {
        val alex = server.join("Alex", false)
        server.dispatchCommand(alex, "mte give Alex 2")
        assertEquals(listOf(lang("command-no-permission")), test.messages(alex))

        val steve = server.join("Steve", true)
        // "Nobody" is not online; "x" reads as 0 through toIntOrNull; "0" is below 1; and plain
        // "mte" has 0 arguments, outside 2..3, so the last three all get the usage message.
        for (line in listOf("mte give Nobody 1", "mte give Steve x", "mte give Steve 0", "mte")) server.dispatchCommand(steve, line)
        val usage = lang("command-usage")
        assertEquals(listOf(lang("command-player-not-found").replace("%player%", "Nobody"), usage, usage, usage), test.messages(steve))
        assertTrue(alex.inventory.isEmpty && steve.inventory.isEmpty)
    }
}
