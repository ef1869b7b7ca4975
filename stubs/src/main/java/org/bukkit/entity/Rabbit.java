// Stand-in for the Bukkit API (org.bukkit.entity), for compiling and running the plugin here.
package org.bukkit.entity;

public interface Rabbit extends Ageable {
    Type getRabbitType();
    void setRabbitType(Type rabbitType);

    enum Type {
        BROWN, WHITE, BLACK, BLACK_AND_WHITE,
        GOLD, SALT_AND_PEPPER, THE_KILLER_BUNNY
    }
}
