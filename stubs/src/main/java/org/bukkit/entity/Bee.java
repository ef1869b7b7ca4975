// Stand-in for the Bukkit API (org.bukkit.entity), for compiling and running the plugin here.
package org.bukkit.entity;

import org.bukkit.Location;
import org.jetbrains.annotations.Nullable;

public interface Bee extends Ageable {
    @Nullable
    Location getHive();
    @Nullable
    Location getFlower();
    boolean hasNectar();
    void setHasNectar(boolean nectar);
    boolean hasStung();
    void setHasStung(boolean stung);
    int getAnger();
    void setAnger(int anger);
    int getCannotEnterHiveTicks();
    void setCannotEnterHiveTicks(int cannotEnterHiveTicks);
}
