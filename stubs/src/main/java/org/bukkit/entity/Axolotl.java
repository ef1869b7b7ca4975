// Stand-in for the Bukkit API (org.bukkit.entity), for compiling and running the plugin here.
package org.bukkit.entity;

public interface Axolotl extends Ageable {
    Variant getVariant();
    void setVariant(Variant variant);
    boolean isPlayingDead();
    void setPlayingDead(boolean playingDead);

    enum Variant {
        LUCY, WILD, GOLD, CYAN,
        BLUE
    }
}
