// Stand-in for the Bukkit API (org.bukkit.entity), for compiling and running the plugin here.
package org.bukkit.entity;

import org.bukkit.block.data.BlockData;

public interface Enderman extends LivingEntity {
    BlockData getCarriedBlock();
    void setCarriedBlock(BlockData carriedBlock);
}
