// Stand-in for the Minecraft server's block data, kept as its text form such as "minecraft:oak_log[axis=y]".
package standin;

import org.bukkit.block.data.BlockData;

public record StandinBlockData(String text) implements BlockData {
    @Override
    public String getAsString(boolean hideUnspecified) {
        return text;
    }
}
