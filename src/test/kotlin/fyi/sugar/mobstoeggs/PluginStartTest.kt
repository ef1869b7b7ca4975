/*
 * Starts the plugin on a test server and checks what enabling leaves behind: the three files, the
 * generated mob sections, the command's executor and the Vault and WorldGuard hooks, plus how
 * getOrSetDefault converts and saves values.
 */
package fyi.sugar.mobstoeggs

import java.io.File
import org.bukkit.configuration.file.YamlConfiguration
import org.junit.jupiter.api.Assertions.assertEquals
import org.junit.jupiter.api.Assertions.assertNotNull
import org.junit.jupiter.api.Assertions.assertNull
import org.junit.jupiter.api.Assertions.assertSame
import org.junit.jupiter.api.Assertions.assertTrue
import org.junit.jupiter.api.Test

class PluginStartTest {
    @Test
    fun `enabling writes the three files and hooks what is there`() {
        val test = TestServer("Vault", "WorldGuard")
        val folder = test.plugin.dataFolder
        assertTrue(File(folder, "config.yml").exists() && File(folder, "lang/en_US.yml").exists())
        // Reading mobs.yml back from disk checks what generateMobs saved, not a copy held in
        // memory.
        val mobs = YamlConfiguration.loadConfiguration(File(folder, "mobs.yml"))
        assertEquals(true, mobs.get("zombie.entity.enabled"))
        // ZOMBIE_VILLAGER is split on underscores and each word is capitalised.
        assertEquals("Zombie Villager", mobs.getString("zombie_villager.entity.entity-name"))
        assertEquals("ZOMBIE_SPAWN_EGG", mobs.getString("zombie.egg.egg-data.material"))
        // No GIANT_SPAWN_EGG material exists, so the giant gets a plain egg.
        assertEquals("EGG", mobs.getString("giant.egg.egg-data.material"))
        assertEquals("&eZombie Egg", mobs.getString("zombie.egg.egg-data.name"))
        assertEquals(50.0, mobs.getDouble("zombie.entity.catch-chance"))
        assertTrue(mobs.getStringList("zombie.egg.egg-data.data").containsAll(listOf("customname", "health", "cattype")))
        // The player type is filtered out, so mobs.yml has no player section.
        assertNull(mobs.get("player"))
        assertNotNull(test.server.getPluginCommand("mte").executor)
        assertSame(test.vault!!.economy, test.plugin.econ)
        assertSame(test.worldGuard, test.plugin.instWGP)
    }

    @Test
    fun `without Vault and WorldGuard both hooks stay null`() {
        val test = TestServer()
        assertNull(test.plugin.econ)
        assertNull(test.plugin.instWGP)
    }

    @Test
    fun `getOrSetDefault converts to the default's type and writes a missing default`() {
        val test = TestServer()
        val config = test.plugin.configmanager.fileConfig
        // The stored number comes back as the Float 3F because the default 1F is a Float.
        assertEquals(3F, config.getOrSetDefault("throw-effects.sound-volume", 1F))
        // capsule.data is already set, so its -1 wins over the default 0.
        assertEquals(-1, config.getOrSetDefault("capsule.data", 0))
        assertEquals(7, config.getOrSetDefault("new-key", 7))
        // Loading config.yml again from disk shows that the missing key's default was saved, not
        // only set.
        assertEquals(7, YamlConfiguration.loadConfiguration(File(test.plugin.dataFolder, "config.yml")).getInt("new-key"))
    }
}
