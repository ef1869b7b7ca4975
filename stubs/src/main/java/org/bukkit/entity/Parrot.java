// Stand-in for the Bukkit API (org.bukkit.entity), for compiling and running the plugin here.
package org.bukkit.entity;

public interface Parrot extends Tameable {
    Variant getVariant();
    void setVariant(Variant variant);

    enum Variant {
        RED, BLUE, GREEN, CYAN,
        GRAY
    }
}
