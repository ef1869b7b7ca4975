// Stand-in for the Bukkit API (org.bukkit.entity), for compiling and running the plugin here.
package org.bukkit.entity;

import org.bukkit.DyeColor;

public interface Cat extends Tameable {
    Type getCatType();
    void setCatType(Type catType);
    DyeColor getCollarColor();
    void setCollarColor(DyeColor collarColor);

    enum Type {
        TABBY, BLACK, RED, SIAMESE,
        BRITISH_SHORTHAIR, CALICO, PERSIAN, RAGDOLL,
        WHITE, JELLIE, ALL_BLACK
    }
}
