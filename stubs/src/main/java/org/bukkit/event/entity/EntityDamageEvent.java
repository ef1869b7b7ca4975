// Stand-in for the Bukkit API (org.bukkit.event.entity), for compiling and running the plugin here.
package org.bukkit.event.entity;

import org.bukkit.entity.Entity;

public class EntityDamageEvent extends EntityEvent {
    private final DamageCause cause;
    private double damage;

    public EntityDamageEvent(Entity damagee, DamageCause cause, double damage) {
        super(damagee);
        this.cause = cause;
        this.damage = damage;
    }

    public DamageCause getCause() {
        return cause;
    }

    public double getDamage() {
        return damage;
    }

    public void setDamage(double damage) {
        this.damage = damage;
    }

    public enum DamageCause {
        ENTITY_ATTACK,
        PROJECTILE
    }
}
