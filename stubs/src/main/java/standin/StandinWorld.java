// Stand-in for a Minecraft world: blocks, mobs and dropped items, with sounds and particles printed.
package standin;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.Particle;
import org.bukkit.Sound;
import org.bukkit.World;
import org.bukkit.block.Block;
import org.bukkit.entity.Entity;
import org.bukkit.entity.EntityType;
import org.bukkit.entity.Item;
import org.bukkit.inventory.ItemStack;

/**
 * Holds blocks and entities in memory, giving entities ids from the server's shared counter.
 */
public class StandinWorld implements World {
    private final String name;
    private final StandinServer server;
    final Map<String, Material> blocks = new HashMap<>();
    public final List<StandinEntity> entities = new ArrayList<>();

    StandinWorld(String name, StandinServer server) {
        this.name = name;
        this.server = server;
    }

    @Override
    public String getName() {
        return name;
    }

    @Override
    public Location getSpawnLocation() {
        // Fixed point, unlike Bukkit, which returns the world's stored spawn location.
        return new Location(this, 0.5, 64, 0.5);
    }

    @Override
    public Block getBlockAt(int x, int y, int z) {
        return new StandinBlock(this, x, y, z);
    }

    @Override
    public List<Entity> getEntities() {
        List<Entity> list = new ArrayList<>();
        entities.forEach(entity -> list.add(entity.proxy));
        return list;
    }

    public StandinEntity add(EntityType type, Location location, String playerName) {
        StandinEntity entity = new StandinEntity(server.nextId++, type, this, location.clone(), playerName);
        entities.add(entity);
        return entity;
    }

    @Override
    public Entity spawnEntity(Location location, EntityType type) {
        return add(type, location, null).proxy;
    }

    @Override
    public Item dropItem(Location location, ItemStack item) {
        Item dropped = (Item) spawnEntity(location, EntityType.DROPPED_ITEM);
        dropped.setItemStack(item.clone());
        return dropped;
    }

    @Override
    public void playSound(Location location, Sound sound, float volume, float pitch) {
        // Only prints, where Bukkit plays the sound to nearby players.
        System.out.println("[" + name + "] sound " + sound + " volume " + volume + " pitch " + pitch + " at " + location);
    }

    @Override
    public void spawnParticle(Particle particle, Location location, int count, double offsetX, double offsetY, double offsetZ) {
        System.out.println("[" + name + "] particle " + particle + " x" + count + " at " + location);
    }
}
