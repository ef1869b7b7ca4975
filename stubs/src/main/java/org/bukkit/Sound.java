// Stand-in for the Bukkit API (org.bukkit), for compiling and running the plugin here.
package org.bukkit;

public enum Sound {
    BLOCK_NOTE_BLOCK_PLING,
    ENTITY_CHICKEN_EGG,
    ENTITY_ENDER_DRAGON_FLAP,
    ENTITY_EXPERIENCE_ORB_PICKUP,
    ENTITY_SNOWBALL_THROW
}
