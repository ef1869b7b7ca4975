// Stand-in for the Bukkit API (org.bukkit.entity), for compiling and running the plugin here.
package org.bukkit.entity;

import java.util.UUID;
import org.bukkit.Location;
import org.bukkit.World;
import org.bukkit.command.CommandSender;
import org.bukkit.persistence.PersistentDataHolder;

public interface Entity extends CommandSender, PersistentDataHolder {
    EntityType getType();
    Location getLocation();
    World getWorld();
    UUID getUniqueId();
    void remove();
    boolean isDead();
    String getCustomName();
    void setCustomName(String name);
    boolean isCustomNameVisible();
    void setCustomNameVisible(boolean flag);
    boolean isFrozen();
    int getFreezeTicks();
    void setFreezeTicks(int ticks);
    boolean isVisualFire();
    void setVisualFire(boolean fire);
    boolean isGlowing();
    void setGlowing(boolean flag);
    boolean isSilent();
    void setSilent(boolean flag);
}
