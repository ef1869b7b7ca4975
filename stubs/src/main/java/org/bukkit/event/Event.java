// Stand-in for the Bukkit API (org.bukkit.event), for compiling and running the plugin here.
package org.bukkit.event;

public abstract class Event {
    public String getEventName() {
        return getClass().getSimpleName();
    }
}
