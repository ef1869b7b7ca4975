// Stand-in for the Bukkit API (org.bukkit.entity), for compiling and running the plugin here.
package org.bukkit.entity;

import org.bukkit.DyeColor;

public interface TropicalFish extends Fish {
    DyeColor getPatternColor();
    void setPatternColor(DyeColor patternColor);
    DyeColor getBodyColor();
    void setBodyColor(DyeColor bodyColor);
    Pattern getPattern();
    void setPattern(Pattern pattern);

    enum Pattern {
        KOB, SUNSTREAK, SNOOPER, DASHER,
        BRINELY, SPOTTY, FLOPPER, STRIPEY,
        GLITTER, BLOCKFISH, BETTY, CLAYFISH
    }
}
