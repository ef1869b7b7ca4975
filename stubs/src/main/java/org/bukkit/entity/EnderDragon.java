// Stand-in for the Bukkit API (org.bukkit.entity), for compiling and running the plugin here.
package org.bukkit.entity;

public interface EnderDragon extends LivingEntity {
    Phase getPhase();
    void setPhase(Phase phase);

    enum Phase {
        CIRCLING, STRAFING, FLY_TO_PORTAL, LAND_ON_PORTAL,
        LEAVE_PORTAL, BREATH_ATTACK, SEARCH_FOR_BREATH_ATTACK_TARGET, ROAR_BEFORE_ATTACK,
        CHARGE_PLAYER, DYING, HOVER
    }
}
