// Stand-in for the Minecraft server: loads and enables plugins, dispatches events and commands, runs tasks, holds services and players.
package standin;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.net.URL;
import java.net.URLClassLoader;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.logging.Handler;
import java.util.logging.Level;
import java.util.logging.LogRecord;
import java.util.logging.Logger;
import org.bukkit.Bukkit;
import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.Server;
import org.bukkit.block.Block;
import org.bukkit.block.BlockFace;
import org.bukkit.block.data.BlockData;
import org.bukkit.command.CommandSender;
import org.bukkit.command.ConsoleCommandSender;
import org.bukkit.command.PluginCommand;
import org.bukkit.entity.Egg;
import org.bukkit.entity.Entity;
import org.bukkit.entity.EntityType;
import org.bukkit.entity.Item;
import org.bukkit.entity.Player;
import org.bukkit.entity.Projectile;
import org.bukkit.event.Cancellable;
import org.bukkit.event.Event;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.block.Action;
import org.bukkit.event.entity.EntityDamageByEntityEvent;
import org.bukkit.event.entity.EntityDamageEvent;
import org.bukkit.event.entity.ProjectileHitEvent;
import org.bukkit.event.entity.ProjectileLaunchEvent;
import org.bukkit.event.entity.SpawnerSpawnEvent;
import org.bukkit.event.player.PlayerEggThrowEvent;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.inventory.EquipmentSlot;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.PlayerInventory;
import org.bukkit.plugin.Plugin;
import org.bukkit.plugin.PluginDescriptionFile;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.RegisteredServiceProvider;
import org.bukkit.plugin.ServicePriority;
import org.bukkit.plugin.ServicesManager;
import org.bukkit.plugin.java.JavaPlugin;
import org.bukkit.scheduler.BukkitScheduler;
import org.bukkit.scheduler.BukkitTask;

public class StandinServer implements Server, PluginManager, ServicesManager, BukkitScheduler {
    /** What JavaPlugin's no-arg constructor takes from the loader, as on a real server. */
    public record Setup(Server server, PluginDescriptionFile description, File dataFolder) {
    }

    private record Handlers(Listener listener, Method method, EventHandler annotation, Plugin plugin) {
    }

    private static Setup pending;
    public final File folder;
    public final StandinWorld world = new StandinWorld("world", this);
    final Map<String, JavaPlugin> plugins = new LinkedHashMap<>();
    private final List<Handlers> handlers = new ArrayList<>();
    private final Map<Class<?>, RegisteredServiceProvider<?>> services = new HashMap<>();
    private final Map<String, PluginCommand> commands = new HashMap<>();
    public final Map<String, Player> players = new LinkedHashMap<>();
    int nextId = 1;

    public final ConsoleCommandSender console = new ConsoleCommandSender() {
        @Override
        public void sendMessage(String message) {
            System.out.println("[console] " + message);
        }

        @Override
        public String getName() {
            return "CONSOLE";
        }

        @Override
        public boolean hasPermission(String name) {
            return true;
        }
    };

    /** Starts a server in this folder; bStats is switched off in it, as an owner would, so nothing is sent. */
    public StandinServer(File folder) throws IOException {
        this.folder = folder;
        File bStats = new File(folder, "plugins/bStats/config.yml");
        if (!bStats.exists()) {
            bStats.getParentFile().mkdirs();
            Files.writeString(bStats.toPath(), "enabled: false\n");
        }
        Bukkit.setServer(this);
    }

    public static Setup takeSetup() {
        Setup setup = pending;
        pending = null;
        if (setup == null) {
            throw new IllegalStateException("A plugin is made by the server that loads it");
        }
        return setup;
    }

    public static Logger logger(String name) {
        Logger logger = Logger.getLogger(name);
        logger.setUseParentHandlers(false);
        if (logger.getHandlers().length == 0) {
            logger.addHandler(new Handler() {
                @Override
                public void publish(LogRecord record) {
                    System.out.println("[" + record.getLevel() + "] [" + name + "] " + record.getMessage()
                            + (record.getThrown() == null ? "" : " " + record.getThrown()));
                }

                @Override
                public void flush() {
                }

                @Override
                public void close() {
                }
            });
        }
        return logger;
    }

    /** Loads the plugin that plugin.yml on this class loader describes. */
    public JavaPlugin load(ClassLoader loader, InputStream pluginYml) throws ReflectiveOperationException {
        PluginDescriptionFile description = new PluginDescriptionFile(pluginYml);
        pending = new Setup(this, description, new File(folder, "plugins/" + description.getName()));
        JavaPlugin plugin = (JavaPlugin) Class.forName(description.getMain(), true, loader).getDeclaredConstructor().newInstance();
        plugins.put(description.getName(), plugin);
        // Only usage is read from each command's settings; aliases, permission and description in
        // plugin.yml are ignored here, so the permission check Bukkit makes before execute never
        // applies.
        description.getCommands().forEach((name, settings) -> {
            PluginCommand command = new PluginCommand(name, plugin);
            command.setUsage((String) settings.get("usage"));
            commands.put(name.toLowerCase(Locale.ROOT), command);
        });
        return plugin;
    }

    public JavaPlugin loadJar(File jar) throws IOException, ReflectiveOperationException {
        URLClassLoader loader = new URLClassLoader(new URL[] {jar.toURI().toURL()}, getClass().getClassLoader());
        try (InputStream yml = loader.findResource("plugin.yml").openStream()) {
            return load(loader, yml);
        }
    }

    public JavaPlugin loadClasspath() throws IOException, ReflectiveOperationException {
        try (InputStream yml = getClass().getClassLoader().getResourceAsStream("plugin.yml")) {
            return load(getClass().getClassLoader(), yml);
        }
    }

    /** Loads one of the stand-in plugins (Vault, WorldGuard) under its name. */
    public JavaPlugin loadStandin(String name, Class<? extends JavaPlugin> main) throws ReflectiveOperationException {
        String yml = "name: " + name + "\nversion: standin\nmain: " + main.getName() + "\n";
        return load(main.getClassLoader(), new ByteArrayInputStream(yml.getBytes()));
    }

    /** Enables every plugin, each after the plugins it soft-depends on. */
    public void enableAll() {
        plugins.values().forEach(this::enable);
    }

    private void enable(JavaPlugin plugin) {
        if (!plugin.isEnabled()) {
            // Only softdepend orders enabling here; Bukkit also honours depend and loadbefore and
            // refuses a plugin whose hard dependency is missing.
            plugin.getDescription().getSoftDepend().stream().map(plugins::get).filter(p -> p != null).forEach(this::enable);
            plugin.getLogger().info("Enabling " + plugin.getName() + " v" + plugin.getDescription().getVersion());
            plugin.setEnabled(true);
        }
    }

    public void stop() {
        List<JavaPlugin> order = new ArrayList<>(plugins.values());
        for (int i = order.size() - 1; i >= 0; i--) {
            order.get(i).getLogger().info("Disabling " + order.get(i).getName());
            order.get(i).setEnabled(false);
        }
    }

    public Player join(String name, boolean op) {
        StandinEntity entity = world.add(EntityType.PLAYER, world.getSpawnLocation(), name);
        entity.op = op;
        Player player = (Player) entity.proxy;
        players.put(name, player);
        callEvent(new PlayerJoinEvent(player, name + " joined the game"));
        return player;
    }

    /** A mob spawned near the spawn; each "name=value" goes through its setter, "a.b=value" through getA().setB(...). */
    public Entity spawn(EntityType type, String... properties) throws ReflectiveOperationException {
        Entity entity = world.spawnEntity(world.getSpawnLocation().add(2, 0, 0), type);
        for (String property : properties) {
            String[] pair = property.split("=", 2);
            Object target = entity;
            String[] path = pair[0].split("\\.");
            for (int i = 0; i < path.length - 1; i++) {
                target = target.getClass().getMethod("get" + capital(path[i])).invoke(target);
            }
            String setter = "set" + capital(path[path.length - 1]);
            Method method = null;
            for (Method candidate : target.getClass().getMethods()) {
                if (candidate.getName().equals(setter) && candidate.getParameterCount() == 1) {
                    method = candidate;
                }
            }
            if (method == null) {
                throw new NoSuchMethodException(type + " has no " + setter);
            }
            method.invoke(target, value(method.getParameterTypes()[0], pair[1]));
        }
        return entity;
    }

    private static String capital(String name) {
        return Character.toUpperCase(name.charAt(0)) + name.substring(1);
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    private Object value(Class<?> type, String text) {
        if (type == int.class || type == Integer.class) {
            return Integer.parseInt(text);
        } else if (type == double.class) {
            return Double.parseDouble(text);
        } else if (type == float.class) {
            return Float.parseFloat(text);
        } else if (type == boolean.class) {
            return Boolean.parseBoolean(text);
        } else if (type.isEnum()) {
            return Enum.valueOf((Class) type, text.toUpperCase(Locale.ROOT));
        } else if (type == ItemStack.class) {
            return new ItemStack(Material.valueOf(text.toUpperCase(Locale.ROOT)));
        } else if (type.isAssignableFrom(Player.class)) {
            return getPlayer(text);
        }
        return text;
    }

    /** The player throws the held item's projectile at the target; a thrown egg then tries to hatch a chicken. */
    public void throwAt(Player player, Entity target) {
        PlayerInventory inventory = player.getInventory();
        ItemStack held = inventory.getItemInMainHand().getAmount() > 0 ? inventory.getItemInMainHand() : inventory.getItemInOffHand();
        StandinEntity thrown = world.add(EntityType.valueOf(held.getType().name()), player.getLocation(), null);
        Projectile projectile = (Projectile) thrown.proxy;
        projectile.setShooter(player);
        ProjectileLaunchEvent launch = new ProjectileLaunchEvent(projectile);
        callEvent(launch);
        if (!launch.isCancelled()) {
            held.setAmount(held.getAmount() - 1);
            thrown.location = target.getLocation();
            callEvent(new ProjectileHitEvent(projectile, target));
            if (projectile instanceof Egg egg) {
                // Always hatching one chicken here, where the game hatches from one egg in eight
                // and sometimes four chicks.
                PlayerEggThrowEvent hatch = new PlayerEggThrowEvent(player, egg, true, (byte) 1, EntityType.CHICKEN);
                callEvent(hatch);
                for (int i = 0; hatch.isHatching() && i < hatch.getNumHatches(); i++) {
                    System.out.println("hatched " + world.spawnEntity(target.getLocation(), hatch.getHatchingType()));
                }
            }
        }
        projectile.remove();
    }

    public void punch(Player player, Entity target) {
        // Only the event is fired; the target's health never changes, whatever the handlers leave
        // in the event.
        callEvent(new EntityDamageByEntityEvent(player, target, EntityDamageEvent.DamageCause.ENTITY_ATTACK, 1.0));
    }

    /** The player right-clicks the top of a block of this material near the spawn with the held item. */
    public void use(Player player, Material material) {
        Block block = world.getBlockAt(4, 63, 0);
        block.setType(material);
        ItemStack held = player.getInventory().getItemInMainHand();
        ItemStack item = held.getAmount() > 0 ? held : null;
        PlayerInteractEvent event = new PlayerInteractEvent(player, Action.RIGHT_CLICK_BLOCK, item, block, BlockFace.UP, EquipmentSlot.HAND);
        callEvent(event);
        if (!event.isCancelled() && item != null && item.getType().name().endsWith("_SPAWN_EGG")) {
            String mob = item.getType().name().replace("_SPAWN_EGG", "").replace("MOOSHROOM", "MUSHROOM_COW").replace("SNOW_GOLEM", "SNOWMAN");
            Location above = block.getRelative(BlockFace.UP).getLocation().add(0.5, 0, 0.5);
            System.out.println("spawned " + world.spawnEntity(above, EntityType.valueOf(mob)));
            item.setAmount(item.getAmount() - 1);
        }
    }

    /** A spawner near the spawn spawns a mob, kept unless the event is cancelled. */
    public Entity spawner(EntityType type) {
        Entity entity = world.spawnEntity(world.getSpawnLocation().add(-2, 0, 0), type);
        SpawnerSpawnEvent event = new SpawnerSpawnEvent(entity);
        callEvent(event);
        if (event.isCancelled()) {
            entity.remove();
        }
        return entity;
    }

    public void pickup(Player player) {
        for (Entity entity : world.getEntities()) {
            // No pickup event is fired here, and an item is taken only when it fits whole; the
            // game can pick up part of a stack and fires EntityPickupItemEvent.
            if (entity instanceof Item item && player.getInventory().addItem(item.getItemStack()).isEmpty()) {
                item.remove();
            }
        }
    }

    public boolean dispatchCommand(CommandSender sender, String line) {
        String[] words = line.trim().split("\\s+");
        PluginCommand command = commands.get(words[0].toLowerCase(Locale.ROOT));
        if (command == null) {
            sender.sendMessage("Unknown command. Type \"/help\" for help.");
            return false;
        }
        String[] args = new String[words.length - 1];
        System.arraycopy(words, 1, args, 0, args.length);
        return command.execute(sender, words[0], args);
    }

    @Override
    public String getName() {
        return "Standin";
    }

    @Override
    public String getVersion() {
        return "git-Standin-1 (MC: 1.19.4)";
    }

    @Override
    public boolean getOnlineMode() {
        return true;
    }

    @Override
    public Collection<? extends Player> getOnlinePlayers() {
        return players.values();
    }

    @Override
    public Player getPlayerExact(String name) {
        for (Player player : players.values()) {
            if (player.getName().equalsIgnoreCase(name)) {
                return player;
            }
        }
        return null;
    }

    @Override
    public Player getPlayer(String name) {
        Player exact = getPlayerExact(name);
        if (exact != null) {
            return exact;
        }
        // The first joined player whose name starts with the text wins here; Bukkit picks the one
        // whose name is closest in length.
        for (Player player : players.values()) {
            if (player.getName().toLowerCase(Locale.ROOT).startsWith(name.toLowerCase(Locale.ROOT))) {
                return player;
            }
        }
        return null;
    }

    @Override
    public PluginManager getPluginManager() {
        return this;
    }

    @Override
    public ServicesManager getServicesManager() {
        return this;
    }

    @Override
    public BukkitScheduler getScheduler() {
        return this;
    }

    @Override
    public PluginCommand getPluginCommand(String name) {
        return commands.get(name.toLowerCase(Locale.ROOT));
    }

    @Override
    public BlockData createBlockData(String data) {
        // Any text is accepted and kept as given; the server parses it and throws
        // IllegalArgumentException on invalid data.
        return new StandinBlockData(data);
    }

    @Override
    public Plugin getPlugin(String name) {
        return plugins.get(name);
    }

    @Override
    public void registerEvents(Listener listener, Plugin plugin) {
        // Only public methods are scanned here; Bukkit also registers private and other declared
        // @EventHandler methods of the listener's class.
        for (Method method : listener.getClass().getMethods()) {
            EventHandler annotation = method.getAnnotation(EventHandler.class);
            if (annotation != null && method.getParameterCount() == 1) {
                handlers.add(new Handlers(listener, method, annotation, plugin));
            }
        }
        handlers.sort(Comparator.comparing(handler -> handler.annotation().priority()));
    }

    @Override
    public void callEvent(Event event) {
        for (Handlers handler : new ArrayList<>(handlers)) {
            // Handlers match by parameter type here, so a listener of a parent event gets every
            // subclass; Bukkit dispatches through the event's HandlerList, which keeps subclasses
            // with their own list apart.
            if (!handler.method().getParameterTypes()[0].isInstance(event) || !handler.plugin().isEnabled()) {
                continue;
            }
            if (handler.annotation().ignoreCancelled() && event instanceof Cancellable && ((Cancellable) event).isCancelled()) {
                continue;
            }
            try {
                handler.method().invoke(handler.listener(), event);
            } catch (InvocationTargetException ex) {
                handler.plugin().getLogger().log(Level.SEVERE, "Could not pass event " + event.getEventName()
                        + " to " + handler.plugin().getName(), ex.getCause());
                ex.getCause().printStackTrace(System.out);
            } catch (IllegalAccessException ex) {
                throw new IllegalStateException(ex);
            }
        }
    }

    @Override
    public <T> void register(Class<T> service, T provider, Plugin plugin, ServicePriority priority) {
        // A new provider replaces the old one whatever the priorities; Bukkit keeps all and
        // getRegistration gives the highest priority.
        services.put(service, new RegisteredServiceProvider<>(service, provider, priority, plugin));
    }

    @Override
    @SuppressWarnings("unchecked")
    public <T> RegisteredServiceProvider<T> getRegistration(Class<T> service) {
        return (RegisteredServiceProvider<T>) services.get(service);
    }

    @Override
    public BukkitTask runTask(Plugin plugin, Runnable task) {
        // Runs at once on the calling thread; Bukkit runs it on the main thread at the next tick.
        // The task's id is always 0 and cancel does nothing.
        task.run();
        return new BukkitTask() {
            @Override
            public int getTaskId() {
                return 0;
            }

            @Override
            public Plugin getOwner() {
                return plugin;
            }

            @Override
            public void cancel() {
            }
        };
    }

    @Override
    public BukkitTask runTaskAsynchronously(Plugin plugin, Runnable task) {
        // Also runs at once on the calling thread, not on another thread as in Bukkit.
        return runTask(plugin, task);
    }
}
