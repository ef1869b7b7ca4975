// Stand-in for the Bukkit API (org.bukkit.plugin), for compiling and running the plugin here.
package org.bukkit.plugin;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import org.yaml.snakeyaml.Yaml;

public final class PluginDescriptionFile {
    private final Map<String, Object> map;

    @SuppressWarnings("unchecked")
    public PluginDescriptionFile(InputStream stream) {
        map = new Yaml().load(stream);
    }

    public String getName() {
        // A missing key gives the text "null" here, where Bukkit rejects a description without
        // name, version or main.
        return String.valueOf(map.get("name"));
    }

    public String getVersion() {
        return String.valueOf(map.get("version"));
    }

    public String getMain() {
        return String.valueOf(map.get("main"));
    }

    @SuppressWarnings("unchecked")
    public List<String> getSoftDepend() {
        return map.containsKey("softdepend") ? (List<String>) map.get("softdepend") : new ArrayList<>();
    }

    @SuppressWarnings("unchecked")
    public Map<String, Map<String, Object>> getCommands() {
        return map.containsKey("commands") ? (Map<String, Map<String, Object>>) map.get("commands") : new LinkedHashMap<>();
    }
}
