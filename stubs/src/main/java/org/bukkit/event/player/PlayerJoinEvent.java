// Stand-in for the Bukkit API (org.bukkit.event.player), for compiling and running the plugin here.
package org.bukkit.event.player;

import org.bukkit.entity.Player;

public class PlayerJoinEvent extends PlayerEvent {
    public PlayerJoinEvent(Player playerJoined, String joinMessage) {
        super(playerJoined);
    }
}
