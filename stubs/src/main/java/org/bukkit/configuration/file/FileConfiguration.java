// Stand-in for the Bukkit API (org.bukkit.configuration.file), for compiling and running the plugin here.
package org.bukkit.configuration.file;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public abstract class FileConfiguration {
    protected Map<String, Object> data = new LinkedHashMap<>();
    protected final Map<String, Object> defaults = new LinkedHashMap<>();

    public abstract String saveToString();

    public abstract void loadFromString(String contents);

    public void save(File file) throws IOException {
        if (file.getParentFile() != null) {
            file.getParentFile().mkdirs();
        }
        Files.writeString(file.toPath(), saveToString(), StandardCharsets.UTF_8);
    }

    public void load(File file) throws IOException {
        loadFromString(Files.readString(file.toPath(), StandardCharsets.UTF_8));
    }

    private static Object find(Map<String, Object> root, String path) {
        Object node = root;
        for (String part : path.split("\\.")) {
            if (!(node instanceof Map)) {
                return null;
            }
            node = ((Map<?, ?>) node).get(part);
        }
        return node;
    }

    @SuppressWarnings("unchecked")
    private static void put(Map<String, Object> root, String path, Object value) {
        String[] parts = path.split("\\.");
        Map<String, Object> node = root;
        for (int i = 0; i < parts.length - 1; i++) {
            Object child = node.get(parts[i]);
            if (!(child instanceof Map)) {
                child = new LinkedHashMap<String, Object>();
                node.put(parts[i], child);
            }
            node = (Map<String, Object>) child;
        }
        if (value == null) {
            node.remove(parts[parts.length - 1]);
        } else {
            node.put(parts[parts.length - 1], value);
        }
    }

    /**
     * A path naming a nested section gives a raw Map here, where Bukkit gives a
     * ConfigurationSection.
     */
    public Object get(String path) {
        return get(path, find(defaults, path));
    }

    public Object get(String path, Object def) {
        Object value = find(data, path);
        return value == null ? def : value;
    }

    public void set(String path, Object value) {
        put(data, path, value);
    }

    public void addDefault(String path, Object value) {
        put(defaults, path, value);
    }

    public boolean isSet(String path) {
        return find(data, path) != null;
    }

    public boolean contains(String path) {
        return get(path) != null;
    }

    /**
     * deep is ignored: only top-level keys of set values come back, where Bukkit with true also
     * lists nested paths.
     */
    public Set<String> getKeys(boolean deep) {
        return new LinkedHashSet<>(data.keySet());
    }

    /**
     * Defaults are skipped here, unlike Bukkit, whose getString(path) falls back to an added
     * default.
     */
    public String getString(String path) {
        return getString(path, null);
    }

    public String getString(String path, String def) {
        Object value = get(path, def);
        return value == null ? null : value.toString();
    }

    public boolean getBoolean(String path) {
        return getBoolean(path, false);
    }

    public boolean getBoolean(String path, boolean def) {
        Object value = get(path);
        return value instanceof Boolean ? (Boolean) value : def;
    }

    public int getInt(String path) {
        Object value = get(path);
        return value instanceof Number ? ((Number) value).intValue() : 0;
    }

    public double getDouble(String path) {
        Object value = get(path);
        return value instanceof Number ? ((Number) value).doubleValue() : 0.0;
    }

    public List<String> getStringList(String path) {
        List<String> result = new ArrayList<>();
        if (get(path) instanceof List<?> list) {
            for (Object item : list) {
                result.add(String.valueOf(item));
            }
        }
        return result;
    }
}
