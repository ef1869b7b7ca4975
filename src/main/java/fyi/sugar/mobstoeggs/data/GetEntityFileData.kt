/*
 * Reads one mob's settings from the mobs config file into read-only properties, all resolved once
 * at construction, so a fresh instance reflects the current file contents.
 */
package fyi.sugar.mobstoeggs.data

import fyi.sugar.mobstoeggs.Main
import org.bukkit.entity.EntityType

class GetEntityFileData(plugin: Main, entityType: EntityType) {
    /**
     * The lowercased enum name forms the key prefix; EntityType.ZOMBIE gives paths like
     * zombie.entity.enabled.
     */
    private val entity: String = entityType.toString().lowercase()
    /**
     * A missing key reads as false, so unlisted mobs count as disabled; missing numbers read as 0.
     */
    val entityEnabled: Boolean = plugin.configmanager.fileMobs.getBoolean("$entity.entity.enabled")
    val entityName: String = plugin.configmanager.fileMobs.getString("$entity.entity.entity-name")
    val entityItemCost: String = plugin.configmanager.fileMobs.getString("$entity.entity.item-cost")
    val entityMoneyCost: Double = plugin.configmanager.fileMobs.getDouble("$entity.entity.money-cost")
    val entityCatchChance: Double = plugin.configmanager.fileMobs.getDouble("$entity.entity.catch-chance")
    val entityEggData: MutableList<String>? = plugin.configmanager.fileMobs.getStringList("$entity.egg.egg-data.data")
    val entityEggMaterial: String = plugin.configmanager.fileMobs.getString("$entity.egg.egg-data.material")
    val entityEggName: String = plugin.configmanager.fileMobs.getString("$entity.egg.egg-data.name")
    val entityEggLore: MutableList<String> = plugin.configmanager.fileMobs.getStringList("$entity.egg.egg-data.lore")
    val entityEggCustomModelData: Int = plugin.configmanager.fileMobs.getInt("$entity.egg.egg-data.custom-model-data")
}
