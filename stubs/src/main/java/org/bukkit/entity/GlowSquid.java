// Stand-in for the Bukkit API (org.bukkit.entity), for compiling and running the plugin here.
package org.bukkit.entity;

public interface GlowSquid extends Squid {
    int getDarkTicksRemaining();
    void setDarkTicksRemaining(int darkTicksRemaining);
}
