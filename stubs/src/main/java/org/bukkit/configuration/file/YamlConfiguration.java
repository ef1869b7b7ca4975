// Stand-in for the Bukkit API (org.bukkit.configuration.file), for compiling and running the plugin here.
package org.bukkit.configuration.file;

import java.io.File;
import java.util.LinkedHashMap;
import java.util.Map;
import org.yaml.snakeyaml.DumperOptions;
import org.yaml.snakeyaml.Yaml;

public class YamlConfiguration extends FileConfiguration {
    private final YamlConfigurationOptions options = new YamlConfigurationOptions();

    public static YamlConfiguration loadConfiguration(File file) {
        YamlConfiguration config = new YamlConfiguration();
        if (file.exists()) {
            try {
                config.load(file);
            } catch (Exception ignored) {
                // Bukkit logs the failure and answers an empty configuration.
            }
        }
        return config;
    }

    public YamlConfigurationOptions options() {
        return options;
    }

    @Override
    @SuppressWarnings("unchecked")
    public String saveToString() {
        Map<String, Object> out = new LinkedHashMap<>(data);
        if (options.copyDefaults) {
            defaults.forEach((key, value) -> out.putIfAbsent(key, value));
        }
        DumperOptions dump = new DumperOptions();
        dump.setDefaultFlowStyle(DumperOptions.FlowStyle.BLOCK);
        String header = options.header == null ? "" : "# " + options.header.replace("\n", "\n# ") + "\n";
        return header + (out.isEmpty() ? "" : new Yaml(dump).dump(out));
    }

    @Override
    @SuppressWarnings("unchecked")
    public void loadFromString(String contents) {
        Object loaded = new Yaml().load(contents);
        // A top level that is not a map, such as a list, gives empty data here, where Bukkit
        // throws InvalidConfigurationException.
        data = loaded instanceof Map ? (Map<String, Object>) loaded : new LinkedHashMap<>();
    }
}
