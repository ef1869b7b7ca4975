// Stand-in for the Bukkit API (org.bukkit.event.entity), for compiling and running the plugin here.
package org.bukkit.event.entity;

import org.bukkit.entity.Entity;
import org.bukkit.event.Cancellable;
import org.bukkit.event.Event;

public abstract class EntityEvent extends Event implements Cancellable {
    protected Entity entity;
    private boolean cancelled;

    public EntityEvent(Entity what) {
        entity = what;
    }

    public Entity getEntity() {
        return entity;
    }

    @Override
    public boolean isCancelled() {
        return cancelled;
    }

    @Override
    public void setCancelled(boolean cancel) {
        cancelled = cancel;
    }
}
