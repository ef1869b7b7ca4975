// Stand-in for the Bukkit API (org.bukkit.entity), for compiling and running the plugin here.
package org.bukkit.entity;

public interface MushroomCow extends Cow {
    Variant getVariant();
    void setVariant(Variant variant);

    enum Variant {
        RED, BROWN
    }
}
