// Stand-in for the Bukkit API (org.bukkit.entity), for compiling and running the plugin here.
package org.bukkit.entity;

public interface Llama extends ChestedHorse {
    Color getColor();
    void setColor(Color color);

    enum Color {
        CREAMY, WHITE, BROWN, GRAY
    }
}
