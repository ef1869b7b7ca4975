// Stand-in for the Bukkit API (org.bukkit.entity), for compiling and running the plugin here.
package org.bukkit.entity;

public interface Panda extends Ageable {
    Gene getMainGene();
    void setMainGene(Gene mainGene);
    Gene getHiddenGene();
    void setHiddenGene(Gene hiddenGene);

    enum Gene {
        NORMAL, LAZY, WORRIED, PLAYFUL,
        BROWN, WEAK, AGGRESSIVE
    }
}
