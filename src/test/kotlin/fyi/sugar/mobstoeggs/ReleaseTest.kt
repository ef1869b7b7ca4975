/*
 * Checks that a mob caught in a capsule comes back from its egg when the egg is used on a grass
 * block, and that the egg is used up. roundTrip does the catch and release and returns the one mob
 * in the world. Each test compares that mob's fields with the property strings it was spawned
 * with, or with plain values when save-mob-data is off.
 */
package fyi.sugar.mobstoeggs

import org.bukkit.Material
import org.bukkit.entity.Bee
import org.bukkit.entity.Cat
import org.bukkit.entity.EntityType
import org.bukkit.entity.Guardian
import org.bukkit.entity.Hoglin
import org.bukkit.entity.Horse
import org.bukkit.entity.LivingEntity
import org.bukkit.entity.Piglin
import org.bukkit.entity.Wolf
import org.junit.jupiter.api.Assertions.assertEquals
import org.junit.jupiter.api.Assertions.assertNull
import org.junit.jupiter.api.Assertions.assertSame
import org.junit.jupiter.api.Assertions.assertTrue
import org.junit.jupiter.api.Test

class ReleaseTest {
    /**
     * JUnit makes a new instance for each test, so every test gets its own server and temporary
     * folder.
     */
    private val test = TestServer()
    /**
     * Ten, not the default three, since one test makes seven round trips.
     */
    private val player = test.playerWithCapsules(amount = 10)

    /** Catches a mob, picks up its egg and right-clicks a block with it: the mob that comes back. */
    private fun roundTrip(type: EntityType, vararg properties: String): LivingEntity {
        test.catchAndHold(player, type, *properties)
        test.server.use(player, Material.GRASS_BLOCK)
        // A release that throws midway leaves the egg in hand.
        assertEquals(Material.AIR, player.inventory.itemInMainHand.type)
        // mobs() keeps only living entities with a null name, and single() throws unless exactly
        // one is left, so a mob left over from an earlier round trip fails the test.
        return test.mobs().single().proxy as LivingEntity
    }

    @Test
    fun `an egg gives its mob back with its data and is used up`() {
        val cat = roundTrip(EntityType.CAT, "customName=Tom", "catType=BLACK", "health=7") as Cat
        assertEquals("Tom", cat.customName)
        assertEquals(Cat.Type.BLACK, cat.catType)
        assertEquals(7.0, cat.health)
        assertEquals(64.0, cat.location.y)
    }

    @Test
    fun `with save-mob-data false the mob comes back plain`() {
        test.plugin.configmanager.fileConfig.set("save-mob-data", false)
        val cat = roundTrip(EntityType.CAT, "customName=Tom", "catType=BLACK") as Cat
        assertNull(cat.customName)
        // TABBY, not the BLACK given at spawn, shows that the type was not carried over.
        assertEquals(Cat.Type.TABBY, cat.catType)
    }

    @Test
    fun `pets, saddles, zombified piglins and saved flags come back`() {
        val wolf = roundTrip(EntityType.WOLF, "tamed=true", "owner=Steve") as Wolf
        assertTrue(wolf.isTamed)
        assertSame(player, wolf.owner)
        // Removed so that the next roundTrip finds a single mob.
        wolf.remove()
        val horse = roundTrip(EntityType.HORSE, "inventory.saddle=SADDLE") as Horse
        assertEquals(Material.SADDLE, horse.inventory.saddle!!.type)
        assertNull(horse.inventory.armor)
        horse.remove()
        assertEquals("Pig", roundTrip(EntityType.ZOMBIFIED_PIGLIN, "customName=Pig").customName)
        test.mobs().single().proxy.remove()
        val bee = roundTrip(EntityType.BEE, "hasNectar=true", "hasStung=true") as Bee
        assertTrue(bee.hasNectar() && bee.hasStung())
        bee.remove()
        val piglin = roundTrip(EntityType.PIGLIN, "isAbleToHunt=true") as Piglin
        assertTrue(piglin.isAbleToHunt)
        piglin.remove()
        val hoglin = roundTrip(EntityType.HOGLIN, "isAbleToBeHunted=true") as Hoglin
        assertTrue(hoglin.isAbleToBeHunted)
        hoglin.remove()
        assertTrue((roundTrip(EntityType.GUARDIAN, "laser=true") as Guardian).hasLaser())
    }
}
