// Stand-in for a block of a Minecraft world.
package standin;

import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.World;
import org.bukkit.block.Block;
import org.bukkit.block.BlockFace;

public record StandinBlock(StandinWorld world, int x, int y, int z) implements Block {
    private String key() {
        return x + "," + y + "," + z;
    }

    @Override
    public Material getType() {
        return world.blocks.getOrDefault(key(), Material.AIR);
    }

    @Override
    public void setType(Material type) {
        // Only records the material; Bukkit's setType also applies block physics by default.
        world.blocks.put(key(), type);
    }

    @Override
    public World getWorld() {
        return world;
    }

    @Override
    public int getX() {
        return x;
    }

    @Override
    public int getY() {
        return y;
    }

    @Override
    public int getZ() {
        return z;
    }

    @Override
    public Location getLocation() {
        return new Location(world, x, y, z);
    }

    @Override
    public Block getRelative(BlockFace face) {
        return new StandinBlock(world, x + face.getModX(), y + face.getModY(), z + face.getModZ());
    }
}
