// Stand-in for the Minecraft server's block data, kept as its text form such as "minecraft:oak_log[axis=y]".
package standin;

import java.util.Locale;
import org.bukkit.Material;
import org.bukkit.block.data.BlockData;

public record StandinBlockData(String text) implements BlockData {
    @Override
    public Material getMaterial() {
        return Material.valueOf(text.replaceFirst("^minecraft:", "").replaceFirst("\\[.*", "").toUpperCase(Locale.ROOT));
    }

    @Override
    public String getAsString(boolean hideUnspecified) {
        return text;
    }
}
