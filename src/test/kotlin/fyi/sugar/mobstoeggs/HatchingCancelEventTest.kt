/*
 * Checks that egg capsules hatch no chickens while ordinary eggs still can, depending on
 * projectile-type.
 */
package fyi.sugar.mobstoeggs

import org.bukkit.Material
import org.bukkit.entity.EntityType
import org.bukkit.inventory.ItemStack
import org.junit.jupiter.api.Assertions.assertEquals
import org.junit.jupiter.api.Test

class HatchingCancelEventTest {
    private val test = TestServer()
    private val server = test.server

    private fun chickens() = server.world.getEntities().count { it.type == EntityType.CHICKEN }

    @Test
    fun `with projectile-type Egg a thrown capsule hatches no chicken`() {
        test.plugin.configmanager.fileConfig.set("capsule.projectile-type", "Egg")
        val player = test.playerWithCapsules()
        // With projectile-type Egg the capsules in hand are eggs, and HatchingCancelEvent matches
        // "Egg" to "EGG" ignoring case.
        assertEquals(Material.EGG, player.inventory.itemInMainHand.type)
        server.throwAt(player, server.spawn(EntityType.ZOMBIE))
        assertEquals(2, player.inventory.itemInMainHand.amount)
        assertEquals(0, chickens())
    }

    @Test
    fun `with the default Snowball a plain egg still hatches a chicken`() {
        val player = server.join("Steve", true)
        player.inventory.addItem(ItemStack(Material.EGG))
        // projectile-type keeps its Snowball default, so the listener leaves isHatching alone and
        // this plain egg is expected to hatch one chicken.
        server.throwAt(player, server.spawn(EntityType.ZOMBIE))
        assertEquals(1, chickens())
    }
}
