// Stand-in for the Bukkit API (org.bukkit.entity), for compiling and running the plugin here.
package org.bukkit.entity;

public interface Vindicator extends LivingEntity {
    boolean isJohnny();
    void setJohnny(boolean johnny);
}
