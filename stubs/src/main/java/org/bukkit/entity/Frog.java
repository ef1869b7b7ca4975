// Stand-in for the Bukkit API (org.bukkit.entity), for compiling and running the plugin here.
package org.bukkit.entity;

public interface Frog extends Ageable {
    Variant getVariant();
    void setVariant(Variant variant);

    enum Variant {
        TEMPERATE, WARM, COLD
    }
}
