// Stand-in for the Bukkit API (org.bukkit.event.entity), for compiling and running the plugin here.
package org.bukkit.event.entity;

import org.bukkit.entity.Entity;

public class EntitySpawnEvent extends EntityEvent {
    public EntitySpawnEvent(Entity spawnee) {
        super(spawnee);
    }
}
