// Stand-in for the Minecraft server's console: starts the server with the given plugin jars and reads one command a line.
package standin;

import com.sk89q.worldguard.bukkit.WorldGuardPlugin;
import java.io.BufferedReader;
import java.io.File;
import java.io.InputStreamReader;
import java.util.Arrays;
import java.util.Locale;
import net.milkbowl.vault.economy.Economy;
import org.bukkit.Material;
import org.bukkit.entity.Entity;
import org.bukkit.entity.EntityType;
import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;

public final class Console {
    private final StandinServer server;

    private Console(StandinServer server) {
        this.server = server;
    }

    public static void main(String[] args) throws Exception {
        int at = 0;
        StandinServer server = null;
        boolean vault = false;
        boolean worldGuard = false;
        while (args[at].equals("--with")) {
            vault |= args[at + 1].equals("Vault");
            worldGuard |= args[at + 1].equals("WorldGuard");
            at += 2;
        }
        server = new StandinServer(new File(args[at]));
        if (vault) {
            server.loadStandin("Vault", VaultPlugin.class);
        }
        if (worldGuard) {
            server.loadStandin("WorldGuard", WorldGuardPlugin.class);
        }
        for (String jar : Arrays.copyOfRange(args, at + 1, args.length)) {
            server.loadJar(new File(jar));
        }
        server.enableAll();
        System.out.println("Done! Server " + server.getVersion() + " is running; type a command.");
        Console console = new Console(server);
        BufferedReader input = new BufferedReader(new InputStreamReader(System.in));
        for (String line = input.readLine(); line != null && !line.trim().equals("stop"); line = input.readLine()) {
            if (!line.isBlank()) {
                try {
                    console.run(line.trim().split("\\s+"), line.trim());
                } catch (Exception ex) {
                    System.out.println("error: " + ex);
                }
            }
        }
        server.stop();
    }

    private Player player(String name) {
        Player player = server.players.get(name);
        if (player == null) {
            throw new IllegalArgumentException("no player " + name);
        }
        return player;
    }

    private Entity mob(String id) {
        for (StandinEntity entity : server.world.entities) {
            if (("#" + entity.id).equals(id)) {
                return entity.proxy;
            }
        }
        throw new IllegalArgumentException("no mob " + id);
    }

    private void run(String[] w, String line) throws Exception {
        switch (w[0]) {
            case "join" -> server.join(w[1], w.length > 2 && w[2].equals("op"));
            case "perm" -> StandinEntity.of(player(w[1])).permissions.put(w[2], Boolean.parseBoolean(w[3]));
            case "item" -> player(w[1]).getInventory().addItem(new ItemStack(Material.valueOf(w[2].toUpperCase(Locale.ROOT)),
                    w.length > 3 ? Integer.parseInt(w[3]) : 1));
            case "hand" -> player(w[1]).getInventory().setHeldItemSlot(Integer.parseInt(w[2]));
            case "spawn" -> System.out.println(server.spawn(EntityType.valueOf(w[1].toUpperCase(Locale.ROOT)),
                    Arrays.copyOfRange(w, 2, w.length)));
            case "throw" -> server.throwAt(player(w[1]), mob(w[2]));
            case "punch" -> server.punch(player(w[1]), mob(w[2]));
            case "use" -> server.use(player(w[1]), Material.valueOf(w[2].toUpperCase(Locale.ROOT)));
            case "spawner" -> System.out.println(server.spawner(EntityType.valueOf(w[1].toUpperCase(Locale.ROOT))));
            case "pickup" -> server.pickup(player(w[1]));
            case "inv" -> {
                ItemStack[] contents = player(w[1]).getInventory().getContents();
                for (int slot = 0; slot < contents.length; slot++) {
                    if (contents[slot] != null) {
                        System.out.println("slot " + slot + ": " + contents[slot]);
                    }
                }
            }
            case "mobs" -> {
                for (StandinEntity entity : server.world.entities) {
                    if (entity.type == EntityType.DROPPED_ITEM) {
                        System.out.println("#" + entity.id + " item " + entity.properties.get("itemstack"));
                    } else if (entity.type != EntityType.PLAYER) {
                        System.out.println("#" + entity.id + " " + entity.type + " " + entity.properties
                                + (entity.inventory.isEmpty() ? "" : " inventory=" + Arrays.toString(entity.inventory.getContents()))
                                + " data={" + entity.data + "}");
                    }
                }
            }
            case "money" -> {
                MemoryEconomy economy = (MemoryEconomy) server.getRegistration(Economy.class).getProvider();
                if (w.length > 2) {
                    economy.setBalance(player(w[1]), Double.parseDouble(w[2]));
                }
                System.out.println(w[1] + " has " + economy.format(economy.getBalance(player(w[1]))));
            }
            case "as" -> server.dispatchCommand(player(w[1]), line.substring(line.indexOf(w[2], 3 + w[1].length())));
            // Lines go without a slash and reach only plugin commands; a real server console also
            // runs the game's built-in commands.
            default -> server.dispatchCommand(server.console, line);
        }
    }
}
