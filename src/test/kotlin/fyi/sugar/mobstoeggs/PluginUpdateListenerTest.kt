/*
 * Points update-url at local files through file URIs and catches the plugin's log records with a
 * handler, to check what is logged and who is told on joining.
 */
package fyi.sugar.mobstoeggs

import fyi.sugar.mobstoeggs.utility.PluginUpdateListener
import java.io.File
import java.util.logging.Handler
import java.util.logging.Level
import java.util.logging.LogRecord
import org.bukkit.ChatColor
import org.junit.jupiter.api.AfterEach
import org.junit.jupiter.api.Assertions.assertEquals
import org.junit.jupiter.api.Assertions.assertTrue
import org.junit.jupiter.api.BeforeEach
import org.junit.jupiter.api.Test

class PluginUpdateListenerTest {
    private val test = TestServer()
    private val plugin = test.plugin
    private val logged = mutableListOf<LogRecord>()
    /**
     * Every record the plugin logger publishes is kept, so the tests can count messages and read
     * their levels.
     */
    private val handler = object : Handler() {
        override fun publish(record: LogRecord) { logged += record }
        override fun flush() {}
        override fun close() {}
    }

    @BeforeEach
    fun start() {
        PluginUpdateListener.newestVersion = null
        plugin.logger.addHandler(handler)
    }

    @AfterEach
    fun end() {
        plugin.logger.removeHandler(handler)
        // newestVersion outlives each test on the companion object, so it is cleared again along
        // with removing the handler.
        PluginUpdateListener.newestVersion = null
    }

    /** Points update-url at this address and checks it. */
    private fun check(url: String) {
        plugin.configmanager.fileConfig.set("update-url", url)
        // A fresh instance is enough here because the version it finds is kept on the companion
        // object that every listener reads.
        PluginUpdateListener(plugin).checkForUpdate()
    }

    private fun fileHolding(version: String) =
        File.createTempFile("version", ".txt").apply { writeText("$version\n"); deleteOnExit() }.toURI().toString()

    @Test
    fun `a newer version is logged and told to an op who joins, not to a player without the permission`() {
        check(fileHolding("9.9.9"))
        // The single info line names both the newer version and the running one.
        assertTrue(logged.single().message.let { "9.9.9" in it && plugin.mtev in it })
        val op = test.server.join("Steve", true)
        val other = test.server.join("Alex", false)
        val text = ChatColor.translateAlternateColorCodes('&', plugin.configmanager.language.getString("update-available"))
        assertEquals(listOf(text.replace("%version%", "9.9.9")), test.messages(op))
        assertTrue(test.messages(other).isEmpty())
    }

    @Test
    fun `the running version tells nobody`() {
        // A file holding the running version sets no newestVersion and logs nothing.
        check(fileHolding(plugin.mtev))
        assertTrue(logged.isEmpty())
        assertTrue(test.messages(test.server.join("Steve", true)).isEmpty())
    }

    @Test
    fun `an unreadable address logs one warning`() {
        // The temporary file is deleted straight after it is made, so opening its address fails,
        // and the caught exception gives one warning.
        check(File.createTempFile("gone", ".txt").apply { delete() }.toURI().toString())
        assertEquals(listOf(Level.WARNING), logged.map { it.level })
    }
}
