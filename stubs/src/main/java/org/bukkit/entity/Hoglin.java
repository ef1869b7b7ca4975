// Stand-in for the Bukkit API (org.bukkit.entity), for compiling and running the plugin here.
package org.bukkit.entity;

public interface Hoglin extends Ageable {
    boolean isImmuneToZombification();
    void setImmuneToZombification(boolean immuneToZombification);
    boolean isAbleToBeHunted();
    void setIsAbleToBeHunted(boolean flag);
    int getConversionTime();
    void setConversionTime(int conversionTime);
    boolean isConverting();
}
