package fyi.sugar.mobstoeggs.utility

import org.bukkit.configuration.file.YamlConfiguration
import java.io.File

/**
 * One of the plugin's YAML files, remembering where it lives so that defaults can be written back.
 */
class ConfigFile(private val file: File) : YamlConfiguration() {

    /**
     * Answers the value at path converted to the default's type, so YAML's 3.0 reads as 3F when the
     * default is a Float. A missing path gets the default, which is also saved into the file.
     */
    @Suppress("UNCHECKED_CAST")
    fun <T> getOrSetDefault(path: String, default: T): T {
        if (!isSet(path)) {
            set(path, default)
            save(file)
            return default
        }
        val value = get(path)
        // YAML hands back Integer or Double for any number, so numbers are converted by the default's type.
        return when (default) {
            is Float -> (value as Number).toFloat()
            is Int -> (value as Number).toInt()
            is Double -> (value as Number).toDouble()
            is Long -> (value as Number).toLong()
            is Boolean -> value as Boolean
            is String -> value.toString()
            else -> value
        } as T
    }
}
