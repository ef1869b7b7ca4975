// Stand-in for the Bukkit API (org.bukkit.entity), for compiling and running the plugin here.
package org.bukkit.entity;

import org.bukkit.Location;

public interface Bee extends Ageable {
    Location getHive();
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
