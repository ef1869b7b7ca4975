// Stand-in for the Bukkit API (org.bukkit.entity), for compiling and running the plugin here.
package org.bukkit.entity;

public interface Creeper extends LivingEntity {
    boolean isPowered();
    void setPowered(boolean powered);
    int getMaxFuseTicks();
    void setMaxFuseTicks(int maxFuseTicks);
    int getFuseTicks();
    void setFuseTicks(int fuseTicks);
    int getExplosionRadius();
    void setExplosionRadius(int explosionRadius);
}
