// Stand-in for the Bukkit API (org.bukkit.event.entity), for compiling and running the plugin here.
package org.bukkit.event.entity;

import org.bukkit.entity.Entity;

public class EntityDamageEvent extends EntityEvent {
    public EntityDamageEvent(Entity damagee, DamageCause cause, double damage) {
        super(damagee);
    }

    public enum DamageCause {
        ENTITY_ATTACK,
        PROJECTILE
    }
}
