/*
 * Checks the catch path from a thrown or punched capsule to the dropped egg, with each test
 * setting a mob's values first and then reading what the world, the player's messages and the
 * dropped items show. The chance and cost cases are checked through the language file's messages,
 * so they depend on the keys CaptureOutcomeEvent sends.
 */
package fyi.sugar.mobstoeggs

import org.bukkit.ChatColor
import org.bukkit.Material
import org.bukkit.NamespacedKey
import org.bukkit.entity.EntityType
import org.bukkit.entity.Item
import org.bukkit.entity.Player
import org.bukkit.inventory.ItemStack
import org.bukkit.persistence.PersistentDataType
import org.junit.jupiter.api.Assertions.assertEquals
import org.junit.jupiter.api.Assertions.assertTrue
import org.junit.jupiter.api.Test
import standin.StandinEntity

class CaptureTest {
    /**
     * Passing "Vault" hooks an economy into the plugin, which the cost test reaches through
     * test.vault.
     */
    private val test = TestServer("Vault")
    /**
     * After one throw or punch the tests expect 2 capsules left in hand, so each attempt uses up
     * one of them.
     */
    private val player = test.playerWithCapsules()

    /**
     * Builds the chat line the plugin should send for a language key, with %mobname% filled in;
     * "Zombie" is the entity-name generated for the zombie section.
     */
    private fun said(key: String, mob: String = "Zombie") =
        ChatColor.translateAlternateColorCodes('&', test.plugin.configmanager.language.getString(key)).replace("%mobname%", mob)

    /**
     * CaptureOutcomeEvent drops the egg as an item at the mob's place, so every egg made shows up
     * here as a dropped item's stack.
     */
    private fun eggs() = test.server.world.entities.filter { it.type == EntityType.DROPPED_ITEM }.map { (it.proxy as Item).itemStack }

    private fun throwAtZombie(vararg properties: String) = test.server.spawn(EntityType.ZOMBIE, *properties).also { test.server.throwAt(player, it) }

    @Test
    fun `a thrown capsule catches the mob into an egg holding its data`() {
        // With catch-chance 100, Random.nextDouble(100.0) is always below it, so the catch cannot
        // fail on chance.
        test.mob("zombie", "entity.catch-chance", 100.0)
        // The custom name and health are expected to come back from the egg under "customname" and
        // "health", the health as the Double 12.0.
        val zombie = throwAtZombie("customName=Rex", "health=12")
        val egg = eggs().single()
        val data = egg.itemMeta!!.persistentDataContainer
        assertEquals(Material.ZOMBIE_SPAWN_EGG, egg.type)
        assertEquals(ChatColor.translateAlternateColorCodes('&', "&eZombie Egg"), egg.itemMeta!!.displayName)
        assertEquals("ZOMBIE", data.get(NamespacedKey(test.plugin, "entitytype"), PersistentDataType.STRING))
        assertEquals("Rex", data.get(NamespacedKey(test.plugin, "customname"), PersistentDataType.STRING))
        assertEquals(12.0, data.get(NamespacedKey(test.plugin, "health"), PersistentDataType.DOUBLE))
        // entity.remove() is what leaves the zombie dead and no mob in the world.
        assertTrue(zombie.isDead && test.mobs().isEmpty())
        assertEquals(said("catch-success"), test.messages(player).last())
        assertEquals(2, player.inventory.itemInMainHand.amount)
    }

    @Test
    fun `a failed chance or a missing permission leaves the mob`() {
        // With catch-chance 0 no roll is below it, so this throw must fail.
        test.mob("zombie", "entity.catch-chance", 0.0)
        throwAtZombie()
        assertEquals(said("catch-fail"), test.messages(player).last())
        // Chance goes back to 100 below, so the only reason left for this second throw to fail is
        // the missing catch permission.
        StandinEntity.of(player).permissions["mobstoeggs.catch.zombie"] = false
        test.mob("zombie", "entity.catch-chance", 100.0)
        throwAtZombie()
        assertEquals(said("catch-fail-no-permission"), test.messages(player).last())
        // Neither failed attempt removed its zombie, so both are still there.
        assertEquals(2, test.mobs().size)
        assertTrue(eggs().isEmpty())
    }

    @Test
    fun `a punch with catch-method punch catches and uses one capsule`() {
        test.plugin.configmanager.fileConfig.set("catch-method.punch", true)
        test.mob("zombie", "entity.catch-chance", 100.0)
        test.server.punch(player, test.server.spawn(EntityType.ZOMBIE))
        assertTrue(test.mobs().isEmpty())
        assertEquals(1, eggs().size)
        assertEquals(2, player.inventory.itemInMainHand.amount)
    }

    @Test
    fun `costs refuse a player who can't pay and take both from one who can`() {
        val config = test.plugin.configmanager.fileConfig
        config.set("enable-money-cost", true)
        config.set("enable-item-cost", true)
        test.mob("zombie", "entity.catch-chance", 100.0)
        // With money at 5.0 and item-cost "diamond", matchMaterial finds DIAMOND, so each catch
        // asks for both.
        test.mob("zombie", "entity.money-cost", 5.0)
        test.mob("zombie", "entity.item-cost", "diamond")
        val economy = test.vault!!.economy
        fun attempt(money: Double, diamonds: Int): Player {
            economy.setBalance(player, money)
            // Clearing up to 64 diamonds first makes each attempt start from exactly the count it
            // is given.
            player.inventory.removeItem(ItemStack(Material.DIAMOND, 64))
            if (diamonds > 0) player.inventory.addItem(ItemStack(Material.DIAMOND, diamonds))
            throwAtZombie()
            return player
        }
        attempt(4.0, 1)
        // 4.0 is below the 5.0 cost, and the Double cost prints as "5.0" in %cost%.
        assertEquals(said("catch-fail-no-money").replace("%cost%", "5.0"), test.messages(player).last())
        attempt(5.0, 0)
        assertEquals(said("catch-fail-no-item").replace("%item%", "diamond"), test.messages(player).last())
        // The item check failed after the money check passed, and the balance is still 5.0 because
        // nothing is taken until both checks pass.
        assertEquals(5.0, economy.getBalance(player))
        assertTrue(eggs().isEmpty())
        attempt(7.0, 2)
        assertEquals(said("catch-success"), test.messages(player).last())
        // 7.0 minus the 5.0 cost leaves 2.0, and one of the two diamonds is taken, so exactly one
        // remains.
        assertEquals(2.0, economy.getBalance(player))
        assertTrue(player.inventory.containsAtLeast(ItemStack(Material.DIAMOND), 1))
        assertTrue(!player.inventory.containsAtLeast(ItemStack(Material.DIAMOND), 2))
        assertEquals(1, eggs().size)
    }
}
