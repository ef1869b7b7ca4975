// Stand-in for the Bukkit API (org.bukkit.event.player), for compiling and running the plugin here.
package org.bukkit.event.player;

import org.bukkit.entity.Egg;
import org.bukkit.entity.EntityType;
import org.bukkit.entity.Player;

public class PlayerEggThrowEvent extends PlayerEvent {
    private final Egg egg;
    private boolean hatching;
    private EntityType hatchType;
    private byte numHatches;

    public PlayerEggThrowEvent(Player player, Egg egg, boolean hatching, byte numHatches, EntityType hatchingType) {
        super(player);
        this.egg = egg;
        this.hatching = hatching;
        this.numHatches = numHatches;
        this.hatchType = hatchingType;
    }

    public Egg getEgg() {
        return egg;
    }

    public boolean isHatching() {
        return hatching;
    }

    public void setHatching(boolean hatching) {
        this.hatching = hatching;
    }

    /**
     * Fixed when the event is built in this stub, while Bukkit also has setHatchingType and
     * setNumHatches.
     */
    public EntityType getHatchingType() {
        return hatchType;
    }

    public byte getNumHatches() {
        return numHatches;
    }
}
