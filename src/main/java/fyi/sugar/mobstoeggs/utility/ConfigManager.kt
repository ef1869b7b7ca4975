package fyi.sugar.mobstoeggs.utility

import fyi.sugar.mobstoeggs.Main
import org.bukkit.Material
import org.bukkit.entity.EntityType
import java.io.File

/**
 * Holds the plugin's three files. Main builds this in its init, but the files are only there
 * after setup(), which onEnable calls first.
 */
class ConfigManager(private val plugin: Main) {
    lateinit var fileConfig: ConfigFile
    lateinit var fileMobs: ConfigFile
    lateinit var language: ConfigFile

    fun setup() {
        // config.yml comes first, because it names the language file.
        fileConfig = loadFile("config.yml")
        language = loadFile("lang/" + fileConfig.getOrSetDefault("language", "en_US") + ".yml")

        // mobs.yml is not in the jar. It is generated from the server's entity types when absent.
        val mobsFile = File(plugin.dataFolder, "mobs.yml")
        if (!mobsFile.exists()) {
            generateMobs(mobsFile)
        }
        fileMobs = loadFile("mobs.yml")
    }

    /**
     * Loads a file from the data folder, first saving the jar's copy of it when it is absent.
     */
    private fun loadFile(name: String): ConfigFile {
        val file = File(plugin.dataFolder, name)
        if (!file.exists()) {
            plugin.saveResource(name, false)
        }
        return ConfigFile(file).apply { load(file) }
    }

    /**
     * Writes one section per living entity type other than the player, keyed like "zombie_villager",
     * with everything GetEntityFileData reads.
     */
    private fun generateMobs(file: File) {
        val mobs = ConfigFile(file)
        // Every key EntityEggData reads back from an egg. Each mob gets all of them; a key its type
        // never saves is simply never found on its eggs.
        val eggDataKeys = listOf(
            "customname", "iscustomnamevisible", "health", "isfrozen", "freezeticks", "isvisualfire",
            "isglowing", "issilent", "isinvisible", "age", "owner", "hassaddle", "iteminmainhand",
            "isawake", "anger", "cannotenterhiveticks", "flower", "hive", "hasnectar", "hasstung",
            "cattype", "collarcolor", "explosionradius", "fuseticks", "maxfuseticks", "ispowered",
            "phase", "carriedblock", "foxtype", "haslaser", "isconverting", "conversiontime",
            "isabletobehaunted", "isimmunetozombification", "color", "inventory", "style",
            "isplayercreated", "size", "variant", "hiddengene", "maingene", "isabletohunt", "puffstate",
            "rabbittype", "issheared", "traptime", "isderp", "isshivering", "pattern", "bodycolor",
            "patterncolor", "ischarging", "profession", "villagertype", "villagerexperience",
            "villagerlevel", "isjohnny", "despawndelay", "isangry", "isplayingdead",
            "darkticksremaining", "isscreaming"
        )

        EntityType.values().filter { it.isAlive && it != EntityType.PLAYER }.forEach { type ->
            val section = type.name.lowercase()
            // ZOMBIE_VILLAGER becomes "Zombie Villager".
            val entityName = section.split("_").joinToString(" ") { word -> word.replaceFirstChar { it.uppercase() } }
            // Types without a spawn egg of their own name, such as GIANT, get a plain egg.
            val eggMaterial = if (Material.values().any { it.name == "${type.name}_SPAWN_EGG" }) "${type.name}_SPAWN_EGG" else "EGG"

            mobs.set("$section.entity.enabled", true)
            mobs.set("$section.entity.entity-name", entityName)
            mobs.set("$section.entity.item-cost", "")
            mobs.set("$section.entity.money-cost", 0.0)
            mobs.set("$section.entity.catch-chance", 50.0)
            mobs.set("$section.egg.egg-data.material", eggMaterial)
            mobs.set("$section.egg.egg-data.name", "&e$entityName Egg")
            // Each mob gets lists of its own, because one list shared by every mob would be
            // written as YAML aliases.
            mobs.set("$section.egg.egg-data.lore", mutableListOf<String>())
            mobs.set("$section.egg.egg-data.custom-model-data", -1)
            mobs.set("$section.egg.egg-data.data", eggDataKeys.toList())
        }
        mobs.save(file)
    }
}
