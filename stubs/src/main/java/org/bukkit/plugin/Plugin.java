// Stand-in for the Bukkit API (org.bukkit.plugin), for compiling and running the plugin here.
package org.bukkit.plugin;

import java.io.File;
import java.io.InputStream;
import java.util.logging.Logger;
import org.bukkit.Server;

public interface Plugin {
    String getName();
    File getDataFolder();
    PluginDescriptionFile getDescription();
    Logger getLogger();
    Server getServer();
    boolean isEnabled();
    InputStream getResource(String filename);
    void saveResource(String resourcePath, boolean replace);
    void onEnable();
    void onDisable();
}
