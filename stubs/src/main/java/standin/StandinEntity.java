// Stand-in for the Minecraft server's entities: every mob, player, projectile and dropped item is a Proxy over its Bukkit interface.
package standin;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.UUID;
import org.bukkit.Location;
import org.bukkit.entity.Entity;
import org.bukkit.entity.EntityType;

public class StandinEntity implements InvocationHandler {
    public final int id;
    public final EntityType type;
    public final UUID uniqueId;
    public final StandinWorld world;
    public Location location;
    public boolean dead;
    /** What the setters stored, by property name in lower case, e.g. "customname" or "cattype". */
    public final Map<String, Object> properties = new LinkedHashMap<>();
    public final StandinDataContainer data = new StandinDataContainer();
    public final StandinInventory inventory;
    public final StandinInventory equipment;
    /** Players only: their name, operator flag, set permissions and the messages they got. */
    public String name;
    public boolean op;
    public final Map<String, Boolean> permissions = new LinkedHashMap<>();
    public final List<String> messages = new ArrayList<>();
    public Entity proxy;

    StandinEntity(int id, EntityType type, StandinWorld world, Location location, String name) {
        this.id = id;
        this.type = type;
        this.world = world;
        this.location = location;
        this.name = name;
        // Players get offline-mode UUIDs from their name, though the server reports online mode.
        this.uniqueId = name == null ? UUID.randomUUID() : UUID.nameUUIDFromBytes(("OfflinePlayer:" + name).getBytes());
        this.inventory = new StandinInventory(type == EntityType.PLAYER ? 41 : 2);
        this.equipment = type == EntityType.PLAYER ? inventory : new StandinInventory(1);
        this.proxy = (Entity) Proxy.newProxyInstance(StandinEntity.class.getClassLoader(),
                new Class<?>[] {type.getEntityClass()}, this);
    }

    public static StandinEntity of(Object entity) {
        return (StandinEntity) Proxy.getInvocationHandler(entity);
    }

    /** "setHasNectar", "hasNectar" and "isAbleToHunt" name the properties "nectar" and "abletohunt". */
    static String property(String method) {
        String name = method.replaceFirst("^(set|get)", "").replaceFirst("^(Is|Has|is|has)(?=[A-Z])", "");
        return name.toLowerCase(Locale.ROOT);
    }

    @Override
    public Object invoke(Object self, Method method, Object[] args) {
        String m = method.getName();
        int count = args == null ? 0 : args.length;
        switch (m) {
            case "equals": return self == args[0];
            case "hashCode": return id;
            case "toString": return name != null ? name : "#" + id + " " + type;
            case "getType": return type;
            case "getUniqueId": return uniqueId;
            case "getLocation": return location.clone();
            case "getWorld": return world;
            case "remove": dead = true; world.entities.remove(this); return null;
            case "isDead": return dead;
            case "getPersistentDataContainer": return data;
            case "getEquipment": return equipment;
            case "getInventory": return inventory;
            case "getName": return name != null ? name : properties.getOrDefault("customname", type.name()).toString();
            case "isOp": return op;
            // Unset permissions follow the op flag, as unregistered ones do in Bukkit; defaults
            // that plugins declare are ignored here.
            case "hasPermission": return permissions.getOrDefault((String) args[0], op);
            case "sendMessage":
                if (name != null) {
                    messages.add((String) args[0]);
                    System.out.println("[to " + name + "] " + args[0]);
                }
                return null;
            default:
                break;
        }
        // A setter only records its last argument, with none of the server's checks or effects;
        // boolean setters report true.
        if (m.startsWith("set") && count > 0) {
            properties.put(property(m), args[count - 1]);
            return method.getReturnType() == boolean.class ? true : null;
        }
        String key = property(m);
        if (properties.containsKey(key)) {
            return properties.get(key);
        }
        // Never-set properties give false, 0, 20.0 for health, the enum's first constant or null,
        // not a real entity's state.
        Class<?> returns = method.getReturnType();
        if (returns == boolean.class) {
            return false;
        } else if (returns == double.class) {
            return key.equals("health") ? 20.0 : 0.0;
        } else if (returns == int.class) {
            return 0;
        } else if (returns.isEnum()) {
            return returns.getEnumConstants()[0];
        }
        return null;
    }
}
