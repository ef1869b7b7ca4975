package fyi.sugar.mobstoeggs.utility

import fyi.sugar.mobstoeggs.Main
import fyi.sugar.mobstoeggs.events.CapsuleCreateEvent
import org.bukkit.ChatColor
import org.bukkit.command.Command
import org.bukkit.command.CommandExecutor
import org.bukkit.command.CommandSender

/**
 * Runs /mte. Its only subcommand is "give <player> [amount]", which hands out capsules.
 */
class CommandManager(private val plugin: Main) : CommandExecutor {

    /**
     * Always answers true, because every wrong use gets the language file's command-usage message
     * instead of the plugin.yml usage line.
     */
    override fun onCommand(sender: CommandSender, command: Command, label: String, args: Array<out String>): Boolean {
        if (!sender.hasPermission("mobstoeggs.give")) {
            sender.sendMessage(ChatColor.translateAlternateColorCodes('&', plugin.configmanager.language.getString("command-no-permission").toString()))
            return true
        }

        // The amount is 1 when left out. Anything that is not a whole number of at least 1 reads as 0.
        val amount = if (args.size > 2) args[2].toIntOrNull() ?: 0 else 1
        if (args.size !in 2..3 || !args[0].equals("give", ignoreCase = true) || amount < 1) {
            sender.sendMessage(ChatColor.translateAlternateColorCodes('&', plugin.configmanager.language.getString("command-usage").toString()))
            return true
        }

        // Only an online player whose name matches exactly, in any letter case, gets capsules.
        val targetPlayer = plugin.server.getPlayerExact(args[1])
        if (targetPlayer == null) {
            sender.sendMessage(ChatColor.translateAlternateColorCodes('&', plugin.configmanager.language.getString("command-player-not-found").toString()
                .replace("%player%", args[1])))
            return true
        }

        // With no empty slot left, the capsules are dropped at the player's feet instead.
        CapsuleCreateEvent(plugin, amount, targetPlayer, targetPlayer.inventory.firstEmpty() == -1).onCapsuleCreate()
        return true
    }
}
