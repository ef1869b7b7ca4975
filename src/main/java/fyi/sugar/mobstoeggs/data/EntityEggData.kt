package fyi.sugar.mobstoeggs.data

import fyi.sugar.mobstoeggs.Main
import org.bukkit.Bukkit
import org.bukkit.ChatColor
import org.bukkit.DyeColor
import org.bukkit.Material
import org.bukkit.NamespacedKey
import org.bukkit.entity.Ageable
import org.bukkit.entity.Allay
import org.bukkit.entity.Axolotl
import org.bukkit.entity.Bat
import org.bukkit.entity.Bee
import org.bukkit.entity.Blaze
import org.bukkit.entity.Cat
import org.bukkit.entity.CaveSpider
import org.bukkit.entity.Chicken
import org.bukkit.entity.Cod
import org.bukkit.entity.Cow
import org.bukkit.entity.Creeper
import org.bukkit.entity.Dolphin
import org.bukkit.entity.Donkey
import org.bukkit.entity.Drowned
import org.bukkit.entity.ElderGuardian
import org.bukkit.entity.EnderDragon
import org.bukkit.entity.Enderman
import org.bukkit.entity.Endermite
import org.bukkit.entity.Entity
import org.bukkit.entity.EntityType
import org.bukkit.entity.Evoker
import org.bukkit.entity.Fox
import org.bukkit.entity.Frog
import org.bukkit.entity.Ghast
import org.bukkit.entity.Giant
import org.bukkit.entity.GlowSquid
import org.bukkit.entity.Goat
import org.bukkit.entity.Guardian
import org.bukkit.entity.Hoglin
import org.bukkit.entity.Horse
import org.bukkit.entity.Husk
import org.bukkit.entity.Illusioner
import org.bukkit.entity.IronGolem
import org.bukkit.entity.LivingEntity
import org.bukkit.entity.Llama
import org.bukkit.entity.MagmaCube
import org.bukkit.entity.Mule
import org.bukkit.entity.MushroomCow
import org.bukkit.entity.Ocelot
import org.bukkit.entity.Panda
import org.bukkit.entity.Parrot
import org.bukkit.entity.Phantom
import org.bukkit.entity.Pig
import org.bukkit.entity.PigZombie
import org.bukkit.entity.Piglin
import org.bukkit.entity.PiglinBrute
import org.bukkit.entity.Pillager
import org.bukkit.entity.Player
import org.bukkit.entity.PolarBear
import org.bukkit.entity.PufferFish
import org.bukkit.entity.Rabbit
import org.bukkit.entity.Ravager
import org.bukkit.entity.Salmon
import org.bukkit.entity.Sheep
import org.bukkit.entity.Shulker
import org.bukkit.entity.Silverfish
import org.bukkit.entity.Skeleton
import org.bukkit.entity.SkeletonHorse
import org.bukkit.entity.Slime
import org.bukkit.entity.Snowman
import org.bukkit.entity.Spider
import org.bukkit.entity.Squid
import org.bukkit.entity.Steerable
import org.bukkit.entity.Stray
import org.bukkit.entity.Strider
import org.bukkit.entity.Tadpole
import org.bukkit.entity.Tameable
import org.bukkit.entity.TraderLlama
import org.bukkit.entity.TropicalFish
import org.bukkit.entity.Turtle
import org.bukkit.entity.Vex
import org.bukkit.entity.Villager
import org.bukkit.entity.Vindicator
import org.bukkit.entity.WanderingTrader
import org.bukkit.entity.Warden
import org.bukkit.entity.Witch
import org.bukkit.entity.Wither
import org.bukkit.entity.WitherSkeleton
import org.bukkit.entity.Wolf
import org.bukkit.entity.Zoglin
import org.bukkit.entity.Zombie
import org.bukkit.entity.ZombieHorse
import org.bukkit.entity.ZombieVillager
import org.bukkit.inventory.ItemStack
import org.bukkit.persistence.PersistentDataContainer
import org.bukkit.persistence.PersistentDataType

/**
 * Links one entity, the player handling it and an egg's PersistentDataContainer.
 * setEntitySpawnEggDataTags writes the entity's state into the container, and
 * getEntitySpawnEggDataTags reads it back onto a spawned entity. Both methods build keys from the
 * same plugin namespace and literal names, so a renamed key or a changed stored type breaks eggs
 * that are already saved.
 */
class EntityEggData(
    private val plugin: Main,
    private val entityGiven: Entity?,
    private val targetPlayer: Player,
    private val targetData: PersistentDataContainer
) {
    /**
     * This is read once, when the object is built. When save-mob-data is false, both public
     * methods return their input untouched.
     */
    private val useEntityData = plugin.configmanager.fileConfig
        .getOrSetDefault("save-mob-data", true) // Whether mob data is saved, from the plugin config

    /**
     * This is null when no entity is given. In that case getEntityData below is empty, and every
     * restore step that checks getEntityData.contains is skipped.
     */
    private val getEntityFile = entityGiven?.let { GetEntityFileData(plugin, it.type) }

    // No entity given means no data keys are enabled
    private val getEntityData = getEntityFile?.entityEggData ?: emptyList()

    /**
     * The freeze and visual fire steps match on substrings of this string. For example, a version
     * string containing "1.19.2" passes the check, but one containing only "1.20" does not.
     */
    private val serverVersion = plugin.server.version

    // Applies the data saved on an egg to the spawned entity
    fun getEntitySpawnEggDataTags(): Entity? {
        // This is the only gate on the whole restore. When it is false, entityGiven is returned as
        // it was passed in.
        if (useEntityData) {

            // Define entity as LivingEntity used for most if not all entities
            val entity = entityGiven as LivingEntity

            // Apply custom name to entity spawn from egg if it had one
            if (targetData.has(NamespacedKey(plugin, "customname"), PersistentDataType.STRING)) {
                if (getEntityData.contains("customname")) {
                    // A name is restored only when the egg has the key and the entity file lists
                    // "customname". An empty egg leaves the spawned entity's name unchanged.
                    entity.customName = targetData.get(NamespacedKey(plugin, "customname"), PersistentDataType.STRING)
                }
            }

            // Apply custom name visibility to entity spawn from egg if it had one
            if (targetData.has(NamespacedKey(plugin, "iscustomnamevisible"), PersistentDataType.INTEGER)) {
                // Boolean flags are stored as INTEGER 1 and are only written when true. This step
                // can set the property on but never clears it, so a missing key or any other value
                // leaves the spawned entity's default in place.
                if (targetData.get(NamespacedKey(plugin, "iscustomnamevisible"), PersistentDataType.INTEGER) == 1) {
                    if (getEntityData.contains("iscustomnamevisible")) {
                        entity.isCustomNameVisible = true
                    }
                }
            }

            // Apply custom health to entity spawn from egg if it had one
            if (targetData.has(NamespacedKey(plugin, "health"), PersistentDataType.DOUBLE)) {
                if (getEntityData.contains("health")) {
                    // The stored health is whatever the source entity had when saved. Bukkit
                    // rejects a value above the spawned entity's max health with an exception.
                    entity.health = (targetData.get(NamespacedKey(plugin, "health"), PersistentDataType.DOUBLE)!!)
                }
            }

            // Freeze and visual fire data is only handled on 1.17, 1.18 and 1.19 servers
            if (serverVersion.contains("1.17") || serverVersion.contains("1.18") || serverVersion.contains("1.19")) {

                // Saved frozen flag; the value is only read, not applied
                if (targetData.has(NamespacedKey(plugin, "isfrozen"), PersistentDataType.INTEGER)) {
                    // This line only reads isFrozen and discards the result. The freeze ticks step
                    // below is nested inside this block, so freeze ticks are restored only when
                    // the isfrozen key exists.
                    if (targetData.get(NamespacedKey(plugin, "isfrozen"), PersistentDataType.INTEGER) == 1) {
                        if (getEntityData.contains("isfrozen")) {
                            entity.isFrozen
                        }
                    }

                    // Apply custom freeze ticks to entity spawn from egg if it had one
                    if (targetData.has(NamespacedKey(plugin, "freezeticks"), PersistentDataType.INTEGER)) {
                        if (getEntityData.contains("freezeticks")) {
                            // Freeze ticks are saved only for entities that were frozen, so this
                            // key is present only together with isfrozen.
                            entity.freezeTicks = (targetData.get(NamespacedKey(plugin, "freezeticks"), PersistentDataType.INTEGER)!!)
                        }
                    }
                }

                // Apply custom visual fire flames to entity spawn from egg if it had one
                if (targetData.has(NamespacedKey(plugin, "isvisualfire"), PersistentDataType.INTEGER)) {
                    if (targetData.get(NamespacedKey(plugin, "isvisualfire"), PersistentDataType.INTEGER) == 1) {
                        if (getEntityData.contains("isvisualfire")) {
                            entity.isVisualFire = true
                        }
                    }
                }
            }

            // Apply custom glowing to entity spawn from egg if it had one
            if (targetData.has(NamespacedKey(plugin, "isglowing"), PersistentDataType.INTEGER)) {
                if (targetData.get(NamespacedKey(plugin, "isglowing"), PersistentDataType.INTEGER) == 1) {
                    if (getEntityData.contains("isglowing")) {
                        entity.isGlowing = true
                    }
                }
            }

            // Apply custom silent to entity spawn from egg if it had one
            if (targetData.has(NamespacedKey(plugin, "issilent"), PersistentDataType.INTEGER)) {
                if (targetData.get(NamespacedKey(plugin, "issilent"), PersistentDataType.INTEGER) == 1) {
                    if (getEntityData.contains("issilent")) {
                        entity.isSilent = true
                    }
                }
            }

            // Apply custom invisible to entity spawn from egg if it had one
            if (targetData.has(NamespacedKey(plugin, "isinvisible"), PersistentDataType.INTEGER)) {
                if (targetData.get(NamespacedKey(plugin, "isinvisible"), PersistentDataType.INTEGER) == 1) {
                    if (getEntityData.contains("isinvisible")) {
                        entity.isInvisible = true
                    }
                }
            }

            // Apply custom age to entity spawn from egg if it had one
            if (entity is Ageable) {
                if (targetData.has(NamespacedKey(plugin, "age"), PersistentDataType.INTEGER)) {
                    if (getEntityData.contains("age")) {
                        // Age is restored only for Ageable entities, and the saved value is the
                        // raw age number taken at save time.
                        entity.age = (targetData.get(NamespacedKey(plugin, "age"), PersistentDataType.INTEGER)!!)
                    }
                }
            }

            // Apply custom owner to entity spawn from egg if it had one
            if (entity is Tameable) {
                    if (targetData.has(NamespacedKey(plugin, "owner"), PersistentDataType.STRING)) {
                        if (getEntityData.contains("owner")) {
                            entity.isTamed = true
                            val owner: String = targetData.get(NamespacedKey(plugin, "owner"), PersistentDataType.STRING)!!
                            // The lookup is by player name and returns null for a player who is
                            // not online, in which case setOwner receives null. If the saved owner
                            // was missing, the stored name is the text "null".
                            val entityOwner: Player? = Bukkit.getServer().getPlayer(owner)
                            entity.setOwner(entityOwner)
                        }
                    }
            }

            // Apply custom saddle to entity spawn from egg if it had one
            if (entity is Steerable) {
                if (targetData.has(NamespacedKey(plugin, "hassaddle"), PersistentDataType.INTEGER)) {
                    if (targetData.get(NamespacedKey(plugin, "hassaddle"), PersistentDataType.INTEGER) == 1) {
                        if (getEntityData.contains("hassaddle")) {
                            // This key is an INTEGER for Steerable entities. The horse branch
                            // stores and reads the same key as a STRING, and has() checks the
                            // type, so the two forms do not match each other.
                            entity.setSaddle(true)
                        }
                    }
                }
            }

            // Apply custom item in mainHand to entity spawn from egg if it had one
            if (targetData.has(NamespacedKey(plugin, "iteminmainhand"), PersistentDataType.STRING)) {
                // Unlike the other steps, this one does not check getEntityData. Material.valueOf
                // throws when the stored name is not a Material constant.
                entity.equipment?.itemInMainHand = ItemStack(Material.valueOf(targetData.get(NamespacedKey(plugin, "iteminmainhand"), PersistentDataType.STRING).toString()))
            }

            // This section represents entity data for any entity that could be an egg
            when ((entityGiven as LivingEntity).type) {
                EntityType.BAT -> {
                    val bat = entityGiven as Bat

                    // Apply custom awake to entity spawn from egg if it had one
                    if (targetData.has(NamespacedKey(plugin, "isawake"), PersistentDataType.INTEGER)) {
                        if (targetData.get(NamespacedKey(plugin, "isawake"), PersistentDataType.INTEGER) == 1) {
                            if (getEntityData.contains("isawake")) {
                                bat.isAwake = true
                            }
                        }
                    }

                    // The returned value is the same object as entityGiven, cast to its specific
                    // type.
                    return bat
                }
                EntityType.BEE -> {
                    val bee = entityGiven as Bee

                    // Apply custom anger to entity spawn from egg if it had one
                    if (targetData.has(NamespacedKey(plugin, "anger"), PersistentDataType.INTEGER)) {
                        if (getEntityData.contains("anger")) {
                            bee.anger = (targetData.get(NamespacedKey(plugin, "anger"), PersistentDataType.INTEGER)!!)
                        }
                    }

                    // Apply custom cannot enter hive ticks to entity spawn from egg if it had one
                    if (targetData.has(NamespacedKey(plugin, "cannotenterhiveticks"), PersistentDataType.INTEGER)) {
                        if (getEntityData.contains("cannotenterhiveticks")) {
                            bee.cannotEnterHiveTicks = (targetData.get(NamespacedKey(plugin, "cannotenterhiveticks"), PersistentDataType.INTEGER)!!)
                        }
                    }

                    // Saved flower; the value is only read, not applied
                    if (targetData.has(NamespacedKey(plugin, "flower"), PersistentDataType.STRING)) {
                        if (getEntityData.contains("flower")) {
                            // These calls only read the bee's current values and discard them, so
                            // the saved flower and hive strings have no effect on the spawned bee.
                            bee.flower
                        }
                    }

                    // Saved hive; the value is only read, not applied
                    if (targetData.has(NamespacedKey(plugin, "hive"), PersistentDataType.STRING)) {
                        if (getEntityData.contains("hive")) {
                            bee.hive
                        }
                    }

                    // Apply custom has nectar to entity spawn from egg if it had one
                    if (targetData.has(NamespacedKey(plugin, "hasnectar"), PersistentDataType.INTEGER)) {
                        if (targetData.get(NamespacedKey(plugin, "hasnectar"), PersistentDataType.INTEGER) == 1) {
                            if (getEntityData.contains("hasnectar")) {
                                bee.setHasNectar(true)
                            }
                        }
                    }

                    // Apply custom has stung to entity spawn from egg if it had one
                    if (targetData.has(NamespacedKey(plugin, "hasstung"), PersistentDataType.INTEGER)) {
                        if (targetData.get(NamespacedKey(plugin, "hasstung"), PersistentDataType.INTEGER) == 1) {
                            if (getEntityData.contains("hasstung")) {
                                bee.setHasStung(true)
                            }
                        }
                    }

                    return bee
                }
                EntityType.BLAZE -> {
                    val blaze = entityGiven as Blaze
                    return blaze
                }
                EntityType.CAT -> {
                    val cat = entityGiven as Cat

                    // Apply custom cat type to entity spawn from egg if it had one
                    if (targetData.has(NamespacedKey(plugin, "cattype"), PersistentDataType.STRING)) {
                        if (getEntityData.contains("cattype")) {
                            // The stored string comes from toString on the enum when saving, which
                            // for these enums is the constant name. valueOf throws
                            // IllegalArgumentException if the name does not match any constant.
                            cat.catType = Cat.Type.valueOf(targetData.get(NamespacedKey(plugin, "cattype"), PersistentDataType.STRING)!!)
                        }
                    }

                    // Apply custom collar color to entity spawn from egg if it had one
                    if (targetData.has(NamespacedKey(plugin, "collarcolor"), PersistentDataType.STRING)) {
                        if (getEntityData.contains("collarcolor")) {
                            cat.collarColor = DyeColor.valueOf(targetData.get(NamespacedKey(plugin, "collarcolor"), PersistentDataType.STRING)!!)
                        }
                    }

                    return cat
                }
                EntityType.CAVE_SPIDER -> {
                    val caveSpider = entityGiven as CaveSpider
                    return caveSpider
                }
                EntityType.CHICKEN -> {
                    val chicken = entityGiven as Chicken
                    return chicken
                }
                EntityType.COD -> {
                    val cod = entityGiven as Cod
                    return cod
                }
                EntityType.COW -> {
                    val cow = entityGiven as Cow
                    return cow
                }
                EntityType.CREEPER -> {
                    val creeper = entityGiven as Creeper

                    // Apply custom explosion radius to entity spawn from egg if it had one
                    if (targetData.has(NamespacedKey(plugin, "explosionradius"), PersistentDataType.INTEGER)) {
                        if (getEntityData.contains("explosionradius")) {
                            creeper.explosionRadius = (targetData.get(NamespacedKey(plugin, "explosionradius"), PersistentDataType.INTEGER)!!)
                        }
                    }

                    // Apply custom fuse ticks to entity spawn from egg if it had one
                    if (targetData.has(NamespacedKey(plugin, "fuseticks"), PersistentDataType.INTEGER)) {
                        if (getEntityData.contains("fuseticks")) {
                            creeper.fuseTicks = (targetData.get(NamespacedKey(plugin, "fuseticks"), PersistentDataType.INTEGER)!!)
                        }
                    }

                    // Apply custom max fuse ticks to entity spawn from egg if it had one
                    if (targetData.has(NamespacedKey(plugin, "maxfuseticks"), PersistentDataType.INTEGER)) {
                        if (getEntityData.contains("maxfuseticks")) {
                            creeper.maxFuseTicks = (targetData.get(NamespacedKey(plugin, "maxfuseticks"), PersistentDataType.INTEGER)!!)
                        }
                    }

                    // Apply custom powered to entity spawn from egg if it had one
                    if (targetData.has(NamespacedKey(plugin, "ispowered"), PersistentDataType.INTEGER)) {
                        if (targetData.get(NamespacedKey(plugin, "ispowered"), PersistentDataType.INTEGER) == 1) {
                            if (getEntityData.contains("ispowered")) {
                                creeper.isPowered = true
                            }
                        }
                    }

                    return creeper
                }
                EntityType.DOLPHIN -> {
                    val dolphin = entityGiven as Dolphin
                    return dolphin
                }
                EntityType.DONKEY -> {
                    val donkey = entityGiven as Donkey
                    return donkey
                }
                EntityType.DROWNED -> {
                    val drowned = entityGiven as Drowned
                    return drowned
                }
                EntityType.ELDER_GUARDIAN -> {
                    val elderGuardian = entityGiven as ElderGuardian
                    return elderGuardian
                }
                EntityType.ENDER_DRAGON -> {
                    val enderDragon = entityGiven as EnderDragon

                    // Apply custom phase to entity spawn from egg if it had one
                    if (targetData.has(NamespacedKey(plugin, "phase"), PersistentDataType.STRING)) {
                        if (getEntityData.contains("phase")) {
                            enderDragon.phase = EnderDragon.Phase.valueOf(targetData.get(NamespacedKey(plugin, "phase"), PersistentDataType.STRING)!!)
                        }
                    }

                    return enderDragon
                }
                EntityType.ENDERMAN -> {
                    val enderman = entityGiven as Enderman

                    // Apply custom carried block to entity spawn from egg if it had one
                    if (targetData.has(NamespacedKey(plugin, "carriedblock"), PersistentDataType.STRING)) {
                        if (getEntityData.contains("carriedblock")) {
                            // The string was saved with getAsString(true), and createBlockData
                            // parses it back into block data.
                            enderman.carriedBlock = Bukkit.getServer().createBlockData(targetData.get(NamespacedKey(plugin, "carriedblock"), PersistentDataType.STRING).toString())
                        }
                    }

                    return enderman
                }
                EntityType.ENDERMITE -> {
                    val endermite = entityGiven as Endermite
                    return endermite
                }
                EntityType.EVOKER -> {
                    val evoker = entityGiven as Evoker
                    return evoker
                }
                EntityType.FOX -> {
                    val fox = entityGiven as Fox

                    // Apply custom fox type to entity spawn from egg if it had one
                    if (targetData.has(NamespacedKey(plugin, "foxtype"), PersistentDataType.STRING)) {
                        if (getEntityData.contains("foxtype")) {
                            fox.foxType = Fox.Type.valueOf(targetData.get(NamespacedKey(plugin, "foxtype"), PersistentDataType.STRING)!!)
                        }
                    }

                    return fox
                }
                EntityType.GHAST -> {
                    val ghast = entityGiven as Ghast
                    return ghast
                }
                EntityType.GIANT -> {
                    val giant = entityGiven as Giant
                    return giant
                }
                EntityType.GUARDIAN -> {
                    val guardian = entityGiven as Guardian

                    // Apply custom has laser to entity spawn from egg if it had one
                    if (targetData.has(NamespacedKey(plugin, "haslaser"), PersistentDataType.INTEGER)) {
                        if (targetData.get(NamespacedKey(plugin, "haslaser"), PersistentDataType.INTEGER) == 1) {
                            if (getEntityData.contains("haslaser")) {
                                guardian.setLaser(true)
                            }
                        }
                    }

                    return guardian
                }
                EntityType.HOGLIN -> {
                    val hoglin = entityGiven as Hoglin

                    // Saved is converting flag; the value is only read, not applied
                    if (targetData.has(NamespacedKey(plugin, "isconverting"), PersistentDataType.INTEGER)) {
                        if (targetData.get(NamespacedKey(plugin, "isconverting"), PersistentDataType.INTEGER) == 1) {
                            if (getEntityData.contains("isconverting")) {
                                // isConverting is only read here, and its saved flag is not
                                // applied, because Bukkit has no setter for it.
                                hoglin.isConverting
                            }
                        }
                    }

                    // Apply custom conversion time to entity spawn from egg if it had one
                    if (targetData.has(NamespacedKey(plugin, "conversiontime"), PersistentDataType.INTEGER)) {
                        if (getEntityData.contains("conversiontime")) {
                            hoglin.conversionTime = (targetData.get(NamespacedKey(plugin, "conversiontime"), PersistentDataType.INTEGER)!!)
                        }
                    }

                    // Apply custom is able to be hunted to entity spawn from egg if it had one
                    if (targetData.has(NamespacedKey(plugin, "isabletobehaunted"), PersistentDataType.INTEGER)) {
                        // The key is spelled "isabletobehaunted" both here and when saving, so
                        // both places must keep that exact spelling.
                        if (targetData.get(NamespacedKey(plugin, "isabletobehaunted"), PersistentDataType.INTEGER) == 1) {
                            if (getEntityData.contains("isabletobehaunted")) {
                                hoglin.setIsAbleToBeHunted(true)
                            }
                        }
                    }

                    // Apply custom immune to zombification to entity spawn from egg if it had one
                    if (targetData.has(NamespacedKey(plugin, "isimmunetozombification"), PersistentDataType.INTEGER)) {
                        if (targetData.get(NamespacedKey(plugin, "isimmunetozombification"), PersistentDataType.INTEGER) == 1) {
                            if (getEntityData.contains("isimmunetozombification")) {
                                hoglin.isImmuneToZombification = true
                            }
                        }
                    }

                    return hoglin
                }
                EntityType.HORSE -> {
                    val horse = entityGiven as Horse

                    // Apply custom color to entity spawn from egg if it had one
                    if (targetData.has(NamespacedKey(plugin, "color"), PersistentDataType.STRING)) {
                        if (getEntityData.contains("color")) {
                            horse.color = (Horse.Color.valueOf(targetData.get(NamespacedKey(plugin, "color"), PersistentDataType.STRING)!!))
                        }
                    }

                    // Apply custom inventory to entity spawn from egg if it had one
                    if (targetData.has(NamespacedKey(plugin, "inventory"), PersistentDataType.STRING)) {
                        if (getEntityData.contains("inventory")) {
                            // The armor is stored as a Material name, and only when the slot held
                            // an item.
                            horse.inventory.armor = (ItemStack(Material.valueOf(targetData.get(NamespacedKey(plugin, "inventory"), PersistentDataType.STRING)!!)))
                        }
                    }

                    // Apply custom has saddle to entity spawn from egg if it had one
                    if (targetData.has(NamespacedKey(plugin, "hassaddle"), PersistentDataType.STRING)) {
                        if (getEntityData.contains("hassaddle")) {
                            // Here "hassaddle" is a STRING holding a Material name. This differs
                            // from the INTEGER flag used for Steerable entities.
                            horse.inventory.saddle = (ItemStack(Material.valueOf(targetData.get(NamespacedKey(plugin, "hassaddle"), PersistentDataType.STRING)!!)))
                        }
                    }

                    // Apply custom style to entity spawn from egg if it had one
                    if (targetData.has(NamespacedKey(plugin, "style"), PersistentDataType.STRING)) {
                        if (getEntityData.contains("style")) {
                            horse.style = (Horse.Style.valueOf(targetData.get(NamespacedKey(plugin, "style"), PersistentDataType.STRING)!!))
                        }
                    }

                    return horse
                }
                EntityType.HUSK -> {
                    val husk = entityGiven as Husk

                    // Saved is converting flag; the value is only read, not applied
                    if (targetData.has(NamespacedKey(plugin, "isconverting"), PersistentDataType.INTEGER)) {
                        if (targetData.get(NamespacedKey(plugin, "isconverting"), PersistentDataType.INTEGER) == 1) {
                            if (getEntityData.contains("isconverting")) {
                                husk.isConverting
                            }
                        }
                    }

                    // Apply custom conversion time to entity spawn from egg if it had one
                    if (targetData.has(NamespacedKey(plugin, "conversiontime"), PersistentDataType.INTEGER)) {
                        if (getEntityData.contains("conversiontime")) {
                            husk.conversionTime = (targetData.get(NamespacedKey(plugin, "conversiontime"), PersistentDataType.INTEGER)!!)
                        }
                    }

                    return husk
                }
                EntityType.ILLUSIONER -> {
                    val illusioner = entityGiven as Illusioner
                    return illusioner
                }
                EntityType.IRON_GOLEM -> {
                    val ironGolem = entityGiven as IronGolem

                    // Apply custom is player created to entity spawn from egg if it had one
                    if (targetData.has(NamespacedKey(plugin, "isplayercreated"), PersistentDataType.INTEGER)) {
                        if (targetData.get(NamespacedKey(plugin, "isplayercreated"), PersistentDataType.INTEGER) == 1) {
                            if (getEntityData.contains("isplayercreated")) {
                                ironGolem.isPlayerCreated = true
                            }
                        }
                    }

                    return ironGolem
                }
                EntityType.LLAMA -> {
                    val llama = entityGiven as Llama

                    // Apply custom color to entity spawn from egg if it had one
                    if (targetData.has(NamespacedKey(plugin, "color"), PersistentDataType.STRING)) {
                        if (getEntityData.contains("color")) {
                            llama.color = (Llama.Color.valueOf(targetData.get(NamespacedKey(plugin, "color"), PersistentDataType.STRING)!!))
                        }
                    }

                    return llama
                }
                EntityType.MAGMA_CUBE -> {
                    val magmaCube = entityGiven as MagmaCube

                    // Apply custom size to entity spawn from egg if it had one
                    if (targetData.has(NamespacedKey(plugin, "size"), PersistentDataType.INTEGER)) {
                        if (getEntityData.contains("size")) {
                            // Magma cube, phantom and slime all share the INTEGER key "size". This
                            // is possible because each egg holds only one entity type.
                            magmaCube.size = (targetData.get(NamespacedKey(plugin, "size"), PersistentDataType.INTEGER)!!)
                        }
                    }

                    return magmaCube
                }
                EntityType.MULE -> {
                    val mule = entityGiven as Mule
                    return mule
                }
                EntityType.MUSHROOM_COW -> {
                    val mushroomCow = entityGiven as MushroomCow

                    // Apply custom variant to entity spawn from egg if it had one
                    if (targetData.has(NamespacedKey(plugin, "variant"), PersistentDataType.STRING)) {
                        if (getEntityData.contains("variant")) {
                            // The "variant" key is shared by mushroom cow, parrot, axolotl and
                            // frog. Each branch parses it with its own enum.
                            mushroomCow.variant = (MushroomCow.Variant.valueOf(targetData.get(NamespacedKey(plugin, "variant"), PersistentDataType.STRING)!!))
                        }
                    }

                    return mushroomCow
                }
                EntityType.OCELOT -> {
                    val ocelot = entityGiven as Ocelot
                    return ocelot
                }
                EntityType.PANDA -> {
                    val panda = entityGiven as Panda

                    // Apply custom hidden gene to entity spawn from egg if it had one
                    if (targetData.has(NamespacedKey(plugin, "hiddengene"), PersistentDataType.STRING)) {
                        if (getEntityData.contains("hiddengene")) {
                            panda.hiddenGene = (Panda.Gene.valueOf(targetData.get(NamespacedKey(plugin, "hiddengene"), PersistentDataType.STRING)!!))
                        }
                    }

                    // Apply custom main gene to entity spawn from egg if it had one
                    if (targetData.has(NamespacedKey(plugin, "maingene"), PersistentDataType.STRING)) {
                        if (getEntityData.contains("maingene")) {
                            panda.mainGene = (Panda.Gene.valueOf(targetData.get(NamespacedKey(plugin, "maingene"), PersistentDataType.STRING)!!))
                        }
                    }

                    return panda
                }
                EntityType.PARROT -> {
                    val parrot = entityGiven as Parrot

                    // Apply custom variant to entity spawn from egg if it had one
                    if (targetData.has(NamespacedKey(plugin, "variant"), PersistentDataType.STRING)) {
                        if (getEntityData.contains("variant")) {
                            parrot.variant = (Parrot.Variant.valueOf(targetData.get(NamespacedKey(plugin, "variant"), PersistentDataType.STRING)!!))
                        }
                    }

                    return parrot
                }
                EntityType.PHANTOM -> {
                    val phantom = entityGiven as Phantom

                    // Apply custom size to entity spawn from egg if it had one
                    if (targetData.has(NamespacedKey(plugin, "size"), PersistentDataType.INTEGER)) {
                        if (getEntityData.contains("size")) {
                            phantom.size = (targetData.get(NamespacedKey(plugin, "size"), PersistentDataType.INTEGER)!!)
                        }
                    }

                    return phantom
                }
                EntityType.PIG -> {
                    val pig = entityGiven as Pig
                    return pig
                }
                EntityType.PIGLIN -> {
                    val piglin = entityGiven as Piglin

                    // Apply custom is able to hunt to entity spawn from egg if it had one
                    if (targetData.has(NamespacedKey(plugin, "isabletohunt"), PersistentDataType.INTEGER)) {
                        if (targetData.get(NamespacedKey(plugin, "isabletohunt"), PersistentDataType.INTEGER) == 1) {
                            if (getEntityData.contains("isabletohunt")) {
                                piglin.setIsAbleToHunt(true)
                            }
                        }
                    }

                    return piglin
                }
                EntityType.PIGLIN_BRUTE -> {
                    val piglinBrute = entityGiven as PiglinBrute
                    return piglinBrute
                }
                EntityType.PILLAGER -> {
                    val pillager = entityGiven as Pillager
                    return pillager
                }
                EntityType.POLAR_BEAR -> {
                    val polarBear = entityGiven as PolarBear
                    return polarBear
                }
                EntityType.PUFFERFISH -> {
                    val pufferFish = entityGiven as PufferFish

                    // Apply custom puff state to entity spawn from egg if it had one
                    if (targetData.has(NamespacedKey(plugin, "puffstate"), PersistentDataType.INTEGER)) {
                        if (getEntityData.contains("puffstate")) {
                            pufferFish.puffState = (targetData.get(NamespacedKey(plugin, "puffstate"), PersistentDataType.INTEGER)!!)
                        }
                    }

                    return pufferFish
                }
                EntityType.RABBIT -> {
                    val rabbit = entityGiven as Rabbit

                    // Apply custom rabbit type to entity spawn from egg if it had one
                    if (targetData.has(NamespacedKey(plugin, "rabbittype"), PersistentDataType.STRING)) {
                        if (getEntityData.contains("rabbittype")) {
                            rabbit.rabbitType = (Rabbit.Type.valueOf(targetData.get(NamespacedKey(plugin, "rabbittype"), PersistentDataType.STRING)!!))
                        }
                    }

                    return rabbit
                }
                EntityType.RAVAGER -> {
                    val ravager = entityGiven as Ravager
                    return ravager
                }
                EntityType.SALMON -> {
                    val salmon = entityGiven as Salmon
                    return salmon
                }
                EntityType.SHEEP -> {
                    val sheep = entityGiven as Sheep

                    // Apply custom is sheared to entity spawn from egg if it had one
                    if (targetData.has(NamespacedKey(plugin, "issheared"), PersistentDataType.INTEGER)) {
                        if (targetData.get(NamespacedKey(plugin, "issheared"), PersistentDataType.INTEGER) == 1) {
                            if (getEntityData.contains("issheared")) {
                                sheep.isSheared = true
                            }
                        }
                    }

                    // Apply custom color to entity spawn from egg if it had one
                    if (targetData.has(NamespacedKey(plugin, "color"), PersistentDataType.STRING)) {
                        if (getEntityData.contains("color")) {
                            // The let keeps this null-safe, so a missing value sets the color to
                            // null instead of throwing. A stored "null" string still fails in
                            // DyeColor.valueOf.
                            sheep.color = (targetData.get(NamespacedKey(plugin, "color"), PersistentDataType.STRING)?.let { DyeColor.valueOf(it) })
                        }
                    }

                    return sheep
                }
                EntityType.SHULKER -> {
                    val shulker = entityGiven as Shulker
                    return shulker
                }
                EntityType.SILVERFISH -> {
                    val silverfish = entityGiven as Silverfish
                    return silverfish
                }
                EntityType.SKELETON -> {
                    val skeleton = entityGiven as Skeleton
                    return skeleton
                }
                EntityType.SKELETON_HORSE -> {
                    val skeletonHorse = entityGiven as SkeletonHorse

                    // Apply custom trap time to entity spawn from egg if it had one
                    if (targetData.has(NamespacedKey(plugin, "traptime"), PersistentDataType.INTEGER)) {
                        if (getEntityData.contains("traptime")) {
                            skeletonHorse.trapTime = (targetData.get(NamespacedKey(plugin, "traptime"), PersistentDataType.INTEGER)!!)
                        }
                    }

                    return skeletonHorse
                }
                EntityType.SLIME -> {
                    val slime = entityGiven as Slime

                    // Apply custom size to entity spawn from egg if it had one
                    if (targetData.has(NamespacedKey(plugin, "size"), PersistentDataType.INTEGER)) {
                        if (getEntityData.contains("size")) {
                            slime.size = (targetData.get(NamespacedKey(plugin, "size"), PersistentDataType.INTEGER)!!)
                        }
                    }

                    return slime
                }
                EntityType.SNOWMAN -> {
                    val snowman = entityGiven as Snowman

                    // Apply custom is derp to entity spawn from egg if it had one
                    if (targetData.has(NamespacedKey(plugin, "isderp"), PersistentDataType.INTEGER)) {
                        if (targetData.get(NamespacedKey(plugin, "isderp"), PersistentDataType.INTEGER) == 1) {
                            if (getEntityData.contains("isderp")) {
                                snowman.isDerp = true
                            }
                        }
                    }

                    return snowman
                }
                EntityType.SPIDER -> {
                    val spider = entityGiven as Spider
                    return spider
                }
                EntityType.SQUID -> {
                    val squid = entityGiven as Squid
                    return squid
                }
                EntityType.STRAY -> {
                    val stray = entityGiven as Stray
                    return stray
                }
                EntityType.STRIDER -> {
                    val strider = entityGiven as Strider

                    // Apply custom is shivering to entity spawn from egg if it had one
                    if (targetData.has(NamespacedKey(plugin, "isshivering"), PersistentDataType.INTEGER)) {
                        if (targetData.get(NamespacedKey(plugin, "isshivering"), PersistentDataType.INTEGER) == 1) {
                            if (getEntityData.contains("isshivering")) {
                                strider.isShivering = true
                            }
                        }
                    }

                    return strider
                }
                EntityType.TRADER_LLAMA -> {
                    val traderLlama = entityGiven as TraderLlama

                    // Apply custom color to entity spawn from egg if it had one
                    if (targetData.has(NamespacedKey(plugin, "color"), PersistentDataType.STRING)) {
                        if (getEntityData.contains("color")) {
                            // Trader llamas parse the shared "color" key with Llama.Color, the
                            // same enum the llama branch uses.
                            traderLlama.color = (Llama.Color.valueOf(targetData.get(NamespacedKey(plugin, "color"), PersistentDataType.STRING)!!))
                        }
                    }

                    return traderLlama
                }
                EntityType.TROPICAL_FISH -> {
                    val tropicalFish = entityGiven as TropicalFish

                    // Apply custom pattern to entity spawn from egg if it had one
                    if (targetData.has(NamespacedKey(plugin, "pattern"), PersistentDataType.STRING)) {
                        if (getEntityData.contains("pattern")) {
                            tropicalFish.pattern = (TropicalFish.Pattern.valueOf(targetData.get(NamespacedKey(plugin, "pattern"), PersistentDataType.STRING)!!))
                        }
                    }

                    // Apply custom body color to entity spawn from egg if it had one
                    if (targetData.has(NamespacedKey(plugin, "bodycolor"), PersistentDataType.STRING)) {
                        if (getEntityData.contains("bodycolor")) {
                            tropicalFish.bodyColor = (DyeColor.valueOf(targetData.get(NamespacedKey(plugin, "bodycolor"), PersistentDataType.STRING)!!))
                        }
                    }

                    // Apply custom pattern color to entity spawn from egg if it had one
                    if (targetData.has(NamespacedKey(plugin, "patterncolor"), PersistentDataType.STRING)) {
                        if (getEntityData.contains("patterncolor")) {
                            tropicalFish.patternColor = (DyeColor.valueOf(targetData.get(NamespacedKey(plugin, "patterncolor"), PersistentDataType.STRING)!!))
                        }
                    }

                    return tropicalFish
                }
                EntityType.TURTLE -> {
                    val turtle = entityGiven as Turtle
                    return turtle
                }
                EntityType.VEX -> {
                    val vex = entityGiven as Vex

                    // Apply custom is charging to entity spawn from egg if it had one
                    if (targetData.has(NamespacedKey(plugin, "ischarging"), PersistentDataType.INTEGER)) {
                        if (targetData.get(NamespacedKey(plugin, "ischarging"), PersistentDataType.INTEGER) == 1) {
                            if (getEntityData.contains("ischarging")) {
                                vex.isCharging = true
                            }
                        }
                    }

                    return vex
                }
                EntityType.VILLAGER -> {
                    val villager = entityGiven as Villager

                    // Apply custom profession to entity spawn from egg if it had one
                    if (targetData.has(NamespacedKey(plugin, "profession"), PersistentDataType.STRING)) {
                        if (getEntityData.contains("profession")) {
                            villager.profession = (Villager.Profession.valueOf(targetData.get(NamespacedKey(plugin, "profession"), PersistentDataType.STRING)!!))
                        }
                    }

                    // Apply custom villager type to entity spawn from egg if it had one
                    if (targetData.has(NamespacedKey(plugin, "villagertype"), PersistentDataType.STRING)) {
                        if (getEntityData.contains("villagertype")) {
                            villager.villagerType = (Villager.Type.valueOf(targetData.get(NamespacedKey(plugin, "villagertype"), PersistentDataType.STRING)!!))
                        }
                    }

                    // Apply custom villager experience to entity spawn from egg if it had one
                    if (targetData.has(NamespacedKey(plugin, "villagerexperience"), PersistentDataType.INTEGER)) {
                        if (getEntityData.contains("villagerexperience")) {
                            villager.villagerExperience = (targetData.get(NamespacedKey(plugin, "villagerexperience"), PersistentDataType.INTEGER)!!)
                        }
                    }

                    // Apply custom villager level to entity spawn from egg if it had one
                    if (targetData.has(NamespacedKey(plugin, "villagerlevel"), PersistentDataType.INTEGER)) {
                        if (getEntityData.contains("villagerlevel")) {
                            villager.villagerLevel = (targetData.get(NamespacedKey(plugin, "villagerlevel"), PersistentDataType.INTEGER)!!)
                        }
                    }

                    return villager
                }
                EntityType.VINDICATOR -> {
                    val vindicator = entityGiven as Vindicator

                    // Apply custom is a Johnny to entity spawn from egg if it had one
                    if (targetData.has(NamespacedKey(plugin, "isjohnny"), PersistentDataType.INTEGER)) {
                        if (targetData.get(NamespacedKey(plugin, "isjohnny"), PersistentDataType.INTEGER) == 1) {
                            if (getEntityData.contains("isjohnny")) {
                                vindicator.isJohnny = true
                            }
                        }
                    }

                    return vindicator
                }
                EntityType.WANDERING_TRADER -> {
                    val wanderingTrader = entityGiven as WanderingTrader

                    // Apply custom despawn delay to entity spawn from egg if it had one
                    if (targetData.has(NamespacedKey(plugin, "despawndelay"), PersistentDataType.INTEGER)) {
                        if (getEntityData.contains("despawndelay")) {
                            wanderingTrader.despawnDelay = (targetData.get(NamespacedKey(plugin, "despawndelay"), PersistentDataType.INTEGER)!!)
                        }
                    }

                    return wanderingTrader
                }
                EntityType.WITCH -> {
                    val witch = entityGiven as Witch
                    return witch
                }
                EntityType.WITHER -> {
                    val wither = entityGiven as Wither
                    return wither
                }
                EntityType.WITHER_SKELETON -> {
                    val witherSkeleton = entityGiven as WitherSkeleton
                    return witherSkeleton
                }
                EntityType.WOLF -> {
                    val wolf = entityGiven as Wolf

                    // Apply custom collar color to entity spawn from egg if it had one
                    if (targetData.has(NamespacedKey(plugin, "collarcolor"), PersistentDataType.STRING)) {
                        if (getEntityData.contains("collarcolor")) {
                            wolf.collarColor = (DyeColor.valueOf(targetData.get(NamespacedKey(plugin, "collarcolor"), PersistentDataType.STRING)!!))
                        }
                    }

                    // Apply custom is angry to entity spawn from egg if it had one
                    if (targetData.has(NamespacedKey(plugin, "isangry"), PersistentDataType.INTEGER)) {
                        if (targetData.get(NamespacedKey(plugin, "isangry"), PersistentDataType.INTEGER) == 1) {
                            if (getEntityData.contains("isangry")) {
                                wolf.isAngry = true
                            }
                        }
                    }

                    return wolf
                }
                EntityType.ZOGLIN -> {
                    val zoglin = entityGiven as Zoglin
                    return zoglin
                }
                EntityType.ZOMBIFIED_PIGLIN -> {
                    // Zombified piglins are PigZombies, and no type-specific data is applied to
                    // them.
                    val zombifiedPiglin = entityGiven as PigZombie
                    return zombifiedPiglin
                }
                EntityType.ZOMBIE -> {
                    val zombie = entityGiven as Zombie

                    // Saved is converting flag; the value is only read, not applied
                    if (targetData.has(NamespacedKey(plugin, "isconverting"), PersistentDataType.INTEGER)) {
                        if (targetData.get(NamespacedKey(plugin, "isconverting"), PersistentDataType.INTEGER) == 1) {
                            if (getEntityData.contains("isconverting")) {
                                zombie.isConverting
                            }
                        }
                    }

                    // Apply custom conversion time to entity spawn from egg if it had one
                    if (targetData.has(NamespacedKey(plugin, "conversiontime"), PersistentDataType.INTEGER)) {
                        if (getEntityData.contains("conversiontime")) {
                            zombie.conversionTime = (targetData.get(NamespacedKey(plugin, "conversiontime"), PersistentDataType.INTEGER)!!)
                        }
                    }

                    return zombie
                }
                EntityType.ZOMBIE_HORSE -> {
                    val zombieHorse = entityGiven as ZombieHorse
                    return zombieHorse
                }
                EntityType.ZOMBIE_VILLAGER -> {
                    val zombieVillager = entityGiven as ZombieVillager

                    // Apply custom profession to entity spawn from egg if it had one
                    if (targetData.has(NamespacedKey(plugin, "profession"), PersistentDataType.STRING)) {
                        if (getEntityData.contains("profession")) {
                            // Zombie villagers use the same "profession" and "villagertype" keys
                            // as villagers, and both parse them with the Villager enums.
                            zombieVillager.villagerProfession = (Villager.Profession.valueOf(targetData.get(NamespacedKey(plugin, "profession"), PersistentDataType.STRING)!!))
                        }
                    }

                    // Apply custom villager type to entity spawn from egg if it had one
                    if (targetData.has(NamespacedKey(plugin, "villagertype"), PersistentDataType.STRING)) {
                        if (getEntityData.contains("villagertype")) {
                            zombieVillager.villagerType = (Villager.Type.valueOf(targetData.get(NamespacedKey(plugin, "villagertype"), PersistentDataType.STRING)!!))
                        }
                    }

                    // Saved is converting flag; the value is only read, not applied
                    if (targetData.has(NamespacedKey(plugin, "isconverting"), PersistentDataType.INTEGER)) {
                        if (targetData.get(NamespacedKey(plugin, "isconverting"), PersistentDataType.INTEGER) == 1) {
                            if (getEntityData.contains("isconverting")) {
                                zombieVillager.isConverting
                            }
                        }
                    }

                    // Apply custom conversion time to entity spawn from egg if it had one
                    if (targetData.has(NamespacedKey(plugin, "conversiontime"), PersistentDataType.INTEGER)) {
                        if (getEntityData.contains("conversiontime")) {
                            zombieVillager.conversionTime = (targetData.get(NamespacedKey(plugin, "conversiontime"), PersistentDataType.INTEGER)!!)
                        }
                    }

                    return zombieVillager
                }
                EntityType.AXOLOTL -> {
                    val axolotl = entityGiven as Axolotl

                    // Apply custom variant to entity spawn from egg if it had one
                    if (targetData.has(NamespacedKey(plugin, "variant"), PersistentDataType.STRING)) {
                        if (getEntityData.contains("variant")) {
                            axolotl.variant = (Axolotl.Variant.valueOf(targetData.get(NamespacedKey(plugin, "variant"), PersistentDataType.STRING)!!))
                        }
                    }

                    // Apply custom is playing dead to entity spawn from egg if it had one
                    if (targetData.has(NamespacedKey(plugin, "isplayingdead"), PersistentDataType.INTEGER)) {
                        if (targetData.get(NamespacedKey(plugin, "isplayingdead"), PersistentDataType.INTEGER) == 1) {
                            if (getEntityData.contains("isplayingdead")) {
                                axolotl.isPlayingDead = true
                            }
                        }
                    }

                    return axolotl
                }
                EntityType.GLOW_SQUID -> {
                    val glowSquid = entityGiven as GlowSquid

                    // Apply custom dark ticks remaining to entity spawn from egg if it had one
                    if (targetData.has(NamespacedKey(plugin, "darkticksremaining"), PersistentDataType.INTEGER)) {
                        if (getEntityData.contains("darkticksremaining")) {
                            glowSquid.darkTicksRemaining = (targetData.get(NamespacedKey(plugin, "darkticksremaining"), PersistentDataType.INTEGER)!!)
                        }
                    }

                    return glowSquid
                }
                EntityType.GOAT -> {
                    val goat = entityGiven as Goat

                    // Apply custom is screaming to entity spawn from egg if it had one
                    if (targetData.has(NamespacedKey(plugin, "isscreaming"), PersistentDataType.INTEGER)) {
                        if (targetData.get(NamespacedKey(plugin, "isscreaming"), PersistentDataType.INTEGER) == 1) {
                            if (getEntityData.contains("isscreaming")) {
                                goat.isScreaming = true
                            }
                        }
                    }

                    return goat
                }
                EntityType.WARDEN -> {
                    val warden = entityGiven as Warden

                    // Apply custom anger towards the target player to entity spawn from egg if it had one
                    if (targetData.has(NamespacedKey(plugin, "anger"), PersistentDataType.INTEGER)) {
                        // Warden anger is not checked against getEntityData. It is applied toward
                        // targetPlayer, the player using the egg, rather than toward whoever
                        // angered the warden originally.
                        val getWardenAnger = targetData.get(NamespacedKey(plugin, "anger"), PersistentDataType.INTEGER)
                        // The !! is safe here only because the has() check just above guarantees
                        // that an INTEGER value exists.
                        warden.setAnger(targetPlayer, getWardenAnger!!)
                    }

                    return warden
                }
                EntityType.TADPOLE -> {
                    val tadpole = entityGiven as Tadpole
                    return tadpole
                }
                EntityType.FROG -> {
                    val frog = entityGiven as Frog

                    // Apply custom variant to entity spawn from egg if it had one
                    if (targetData.has(NamespacedKey(plugin, "variant"), PersistentDataType.STRING)) {
                        if (getEntityData.contains("variant")) {
                            frog.variant = (Frog.Variant.valueOf(targetData.get(NamespacedKey(plugin, "variant"), PersistentDataType.STRING)!!))
                        }
                    }

                    return frog
                }
                EntityType.ALLAY -> {
                    val allay = entityGiven as Allay
                    return allay
                }
                else -> {
                    // Types that have no branch get this language message. A missing
                    // "try-get-egg-data-fail" entry passes null to translateAlternateColorCodes.
                    targetPlayer.sendMessage(
                        ChatColor.translateAlternateColorCodes(
                            '&',
                            plugin.configmanager.language.getString("try-get-egg-data-fail")
                        )
                    )
                }
            }
        }
        // The same entity object that was passed in is returned, whether or not data was applied,
        // or null if none was given.
        return entityGiven
    }

    // Saves the entity's data onto the egg's data container
    fun setEntitySpawnEggDataTags(): PersistentDataContainer {
        if (useEntityData) {

            // Define entity as LivingEntity used for most if not all entities
            val entity = entityGiven as LivingEntity

            // Check if entity has custom name
            if (entity.customName != null) {

                // Save entity custom name to egg
                targetData.set(NamespacedKey(plugin, "customname"), PersistentDataType.STRING, entity.customName.toString())

                // Check if entity is rendering the custom name
                if (entity.isCustomNameVisible) {

                    // Save rendering custom name to egg
                    targetData.set(NamespacedKey(plugin, "iscustomnamevisible"), PersistentDataType.INTEGER, 1)
                }
            }

            // Freeze and visual fire data is only handled on 1.17, 1.18 and 1.19 servers
            if (serverVersion.contains("1.17") || serverVersion.contains("1.18") || serverVersion.contains("1.19")) {

                // Check if entity is frozen
                if (entity.isFrozen) {

                    // Save frozen to egg
                    targetData.set(NamespacedKey(plugin, "isfrozen"), PersistentDataType.INTEGER, 1)

                    // Save freeze ticks to egg
                    targetData.set(NamespacedKey(plugin, "freezeticks"), PersistentDataType.INTEGER, entity.freezeTicks)
                }

                // Check if entity is using a visual fire effect that does not damage
                if (entity.isVisualFire) {

                    // Save visual fire to egg
                    targetData.set(NamespacedKey(plugin, "isvisualfire"), PersistentDataType.INTEGER, 1)
                }
            }

            // Check if entity is glowing
            if (entity.isGlowing) {

                // Save glowing to egg
                targetData.set(NamespacedKey(plugin, "isglowing"), PersistentDataType.INTEGER, 1)
            }

            // Check if entity is silent
            if (entity.isSilent) {

                // Save silent to egg
                targetData.set(NamespacedKey(plugin, "issilent"), PersistentDataType.INTEGER, 1)
            }

            // Check if entity is invisible
            if (entity.isInvisible) {

                // Save invisible to egg
                targetData.set(NamespacedKey(plugin, "isinvisible"), PersistentDataType.INTEGER, 1)
            }

            //Save entity health to egg
            targetData.set(NamespacedKey(plugin, "health"), PersistentDataType.DOUBLE, entity.health)

            // Check if entity is aging
            if (entity is Ageable) {

                // Save entity age to egg
                targetData.set(NamespacedKey(plugin, "age"), PersistentDataType.INTEGER, entity.age)
            }

            // Check if entity is a tameable to check if entity can be tamed
            if (entity is Tameable) {

                // Check if entity is tamed
                if (entity.isTamed) {

                    // Save entities owner to egg
                    targetData.set(NamespacedKey(plugin, "owner"), PersistentDataType.STRING, entity.owner?.name.toString())
                }
            }

            // Check if entity is steerable to confirm entity can be ridden
            if (entity is Steerable) {

                // Check if entity has saddle
                if (entity.hasSaddle()) {

                    // Save entity having a saddle to egg
                    targetData.set(NamespacedKey(plugin, "hassaddle"), PersistentDataType.INTEGER, 1)
                }
            }

            // If entity has more than 0 item amount in hand (Check if entity has item in mainHand)
            if (entity.equipment?.itemInMainHand?.amount!! >= 1) {

                // Save item in entities mainHand to egg
                targetData.set(NamespacedKey(plugin, "iteminmainhand"), PersistentDataType.STRING, entity.equipment!!.itemInMainHand.type.toString())
            }

            // This section represents entity data for any entity that could be an egg
            when ((entityGiven as LivingEntity).type) {
                EntityType.BAT -> {
                    val bat = entityGiven as Bat

                    // Check if bat is awake
                    if (bat.isAwake) {

                        // Save awake to egg
                        targetData.set(NamespacedKey(plugin, "isawake"), PersistentDataType.INTEGER, 1)
                    }
                    return targetData
                }
                EntityType.BEE -> {
                    val bee = entityGiven as Bee

                    // Save bee anger to egg
                    targetData.set(NamespacedKey(plugin, "anger"), PersistentDataType.INTEGER, bee.anger)

                    // Save cannot enter hive ticks to egg
                    targetData.set(NamespacedKey(plugin, "cannotenterhiveticks"), PersistentDataType.INTEGER, bee.cannotEnterHiveTicks)

                    // Save flower location to egg
                    targetData.set(NamespacedKey(plugin, "flower"), PersistentDataType.STRING, bee.flower.toString())

                    // Save hive location to egg
                    targetData.set(NamespacedKey(plugin, "hive"), PersistentDataType.STRING, bee.hive.toString())

                    // Check if bee has nectar
                    if (bee.hasNectar()) {

                        // Save has nectar to egg
                        targetData.set(NamespacedKey(plugin, "hasnectar"), PersistentDataType.INTEGER, 1)
                    }

                    // Check if bee has stung
                    if (bee.hasStung()) {

                        // Save has stung to egg
                        targetData.set(NamespacedKey(plugin, "hasstung"), PersistentDataType.INTEGER, 1)
                    }
                    return targetData
                }
                EntityType.BLAZE -> {
                    return targetData
                }
                EntityType.CAT -> {
                    val cat = entityGiven as Cat

                    // Save cat type to egg
                    targetData.set(NamespacedKey(plugin, "cattype"), PersistentDataType.STRING, cat.catType.toString())

                    // Save cat collar color to egg
                    targetData.set(NamespacedKey(plugin, "collarcolor"), PersistentDataType.STRING, cat.collarColor.toString())

                    return targetData
                }
                EntityType.CAVE_SPIDER -> {
                    return targetData
                }
                EntityType.CHICKEN -> {
                    return targetData
                }
                EntityType.COD -> {
                    return targetData
                }
                EntityType.COW -> {
                    return targetData
                }
                EntityType.CREEPER -> {
                    val creeper = entityGiven as Creeper

                    // Save creeper explosion radius to egg
                    targetData.set(NamespacedKey(plugin, "explosionradius"), PersistentDataType.INTEGER, creeper.explosionRadius)

                    // Save creeper fuse ticks to egg
                    targetData.set(NamespacedKey(plugin, "fuseticks"), PersistentDataType.INTEGER, creeper.fuseTicks)

                    // Save creeper max fuse ticks to egg
                    targetData.set(NamespacedKey(plugin, "maxfuseticks"), PersistentDataType.INTEGER, creeper.maxFuseTicks)

                    // Check if creeper is powered
                    if (creeper.isPowered) {

                        // Save is powered to egg
                        targetData.set(NamespacedKey(plugin, "ispowered"), PersistentDataType.INTEGER, 1)
                    }
                    return targetData
                }
                EntityType.DOLPHIN -> {
                    return targetData
                }
                EntityType.DONKEY -> {
                    return targetData
                }
                EntityType.DROWNED -> {
                    return targetData
                }
                EntityType.ELDER_GUARDIAN -> {
                    return targetData
                }
                EntityType.ENDER_DRAGON -> {
                    val enderDragon = entityGiven as EnderDragon

                    // Save ender dragon phase to egg
                    targetData.set(NamespacedKey(plugin, "phase"), PersistentDataType.STRING, enderDragon.phase.toString())
                    return targetData
                }
                EntityType.ENDERMAN -> {
                    val enderman = entityGiven as Enderman

                    // Check if enderman is carrying a block
                    if (enderman.carriedBlock != null) {

                        // Save carried block to egg
                        targetData.set(NamespacedKey(plugin, "carriedblock"), PersistentDataType.STRING, enderman.carriedBlock!!.getAsString(true))
                    }
                    // getAsString(true) omits default block states, which keeps the stored string
                    // shorter, and Bukkit's createBlockData can read it back.
                    return targetData
                }
                EntityType.ENDERMITE -> {
                    return targetData
                }
                EntityType.EVOKER -> {
                    return targetData
                }
                EntityType.FOX -> {
                    val fox = entityGiven as Fox

                    // Save fox type to egg
                    targetData.set(NamespacedKey(plugin, "foxtype"), PersistentDataType.STRING, fox.foxType.toString())
                    return targetData
                }
                EntityType.GHAST -> {
                    return targetData
                }
                EntityType.GIANT -> {
                    return targetData
                }
                EntityType.GUARDIAN -> {
                    val guardian = entityGiven as Guardian

                    // Check if guardian has a laser
                    if (guardian.hasLaser()) {

                        // Save has laser to egg
                        targetData.set(NamespacedKey(plugin, "haslaser"), PersistentDataType.INTEGER, 1)
                    }
                    return targetData
                }
                EntityType.HOGLIN -> {
                    val hoglin = entityGiven as Hoglin

                    // Check if hoglin is able to be hunted
                    if (hoglin.isAbleToBeHunted) {

                        // Save is able to be hunted to egg
                        targetData.set(NamespacedKey(plugin, "isabletobehaunted"), PersistentDataType.INTEGER, 1)
                    }

                    // Check if hoglin is converting
                    if (hoglin.isConverting) {

                        // Save is converting to egg
                        targetData.set(NamespacedKey(plugin, "isconverting"), PersistentDataType.INTEGER, 1)

                        // Save conversion time to egg
                        targetData.set(NamespacedKey(plugin, "conversiontime"), PersistentDataType.INTEGER, hoglin.conversionTime)
                    }

                    // Check if hoglin is immune to zombification
                    if (hoglin.isImmuneToZombification) {

                        // Save is immune zombification to egg
                        targetData.set(NamespacedKey(plugin, "isimmunetozombification"), PersistentDataType.INTEGER, 1)
                    }
                    return targetData
                }
                EntityType.HORSE -> {
                    val horse = entityGiven as Horse

                    // Save horse color to egg
                    targetData.set(NamespacedKey(plugin, "color"), PersistentDataType.STRING, horse.color.toString())

                    // Check if horse inventory isn't empty
                    if (!horse.inventory.isEmpty) {

                        // Save horse inventory to egg
                        horse.inventory.armor?.let { targetData.set(NamespacedKey(plugin, "inventory"), PersistentDataType.STRING, it.type.toString()) }

                        // Save horse has saddle to egg
                        horse.inventory.saddle?.let { targetData.set(NamespacedKey(plugin, "hassaddle"), PersistentDataType.STRING, it.type.toString()) }
                    }

                    // Save horse style to egg
                    targetData.set(NamespacedKey(plugin, "style"), PersistentDataType.STRING, horse.style.toString())

                    return targetData
                }
                EntityType.HUSK -> {
                    val husk = entityGiven as Husk
                    // Check if husk is converting
                    if (husk.isConverting) {

                        // Save is converting to egg
                        targetData.set(NamespacedKey(plugin, "isconverting"), PersistentDataType.INTEGER, 1)

                        // Save conversion time to egg
                        targetData.set(NamespacedKey(plugin, "conversiontime"), PersistentDataType.INTEGER, husk.conversionTime)
                    }
                    return targetData
                }
                EntityType.ILLUSIONER -> {
                    return targetData
                }
                EntityType.IRON_GOLEM -> {
                    val ironGolem = entityGiven as IronGolem

                    // Check if iron golem is player created
                    if (ironGolem.isPlayerCreated) {

                        // Save is player created to egg
                        targetData.set(NamespacedKey(plugin, "isplayercreated"), PersistentDataType.INTEGER, 1)
                    }
                    return targetData
                }
                EntityType.LLAMA -> {
                    val llama = entityGiven as Llama

                    // Save llama color to egg
                    targetData.set(NamespacedKey(plugin, "color"), PersistentDataType.STRING, llama.color.toString())

                    return targetData
                }
                EntityType.MAGMA_CUBE -> {
                    val magmaCube = entityGiven as MagmaCube

                    // Save magma cube size to egg
                    targetData.set(NamespacedKey(plugin, "size"), PersistentDataType.INTEGER, magmaCube.size)

                    return targetData
                }
                EntityType.MULE -> {
                    return targetData
                }
                EntityType.MUSHROOM_COW -> {
                    val mushRoomCow = entityGiven as MushroomCow

                    // Save mushroom cow variant to egg
                    targetData.set(NamespacedKey(plugin, "variant"), PersistentDataType.STRING, mushRoomCow.variant.toString())

                    return targetData
                }
                EntityType.OCELOT -> {
                    return targetData
                }
                EntityType.PANDA -> {
                    val panda = entityGiven as Panda

                    // Save panda hidden gene to egg
                    targetData.set(NamespacedKey(plugin, "hiddengene"), PersistentDataType.STRING, panda.hiddenGene.toString())

                    // Save panda main gene to egg
                    targetData.set(NamespacedKey(plugin, "maingene"), PersistentDataType.STRING, panda.mainGene.toString())

                    return targetData
                }
                EntityType.PARROT -> {
                    val parrot = entityGiven as Parrot

                    // Save parrot variant to egg
                    targetData.set(NamespacedKey(plugin, "variant"), PersistentDataType.STRING, parrot.variant.toString())

                    return targetData
                }
                EntityType.PHANTOM -> {
                    val phantom = entityGiven as Phantom

                    // Save phantom size to egg
                    targetData.set(NamespacedKey(plugin, "size"), PersistentDataType.INTEGER, phantom.size)

                    return targetData
                }
                EntityType.PIG -> {
                    return targetData
                }
                EntityType.PIGLIN -> {
                    val piglin = entityGiven as Piglin

                    // Check if piglin is able to hunt
                    if (piglin.isAbleToHunt) {

                        // Save is able to hunt to egg
                        targetData.set(NamespacedKey(plugin, "isabletohunt"), PersistentDataType.INTEGER, 1)
                    }
                    return targetData
                }
                EntityType.PIGLIN_BRUTE -> {
                    return targetData
                }
                EntityType.PILLAGER -> {
                    return targetData
                }
                EntityType.POLAR_BEAR -> {
                    return targetData
                }
                EntityType.PUFFERFISH -> {
                    val pufferFish = entityGiven as PufferFish

                    // Save puffer fish puff state to egg
                    targetData.set(NamespacedKey(plugin, "puffstate"), PersistentDataType.INTEGER, pufferFish.puffState)

                    return targetData
                }
                EntityType.RABBIT -> {
                    val rabbit = entityGiven as Rabbit

                    // Save rabbit type to egg
                    targetData.set(NamespacedKey(plugin, "rabbittype"), PersistentDataType.STRING, rabbit.rabbitType.toString())

                    return targetData
                }
                EntityType.RAVAGER -> {
                    return targetData
                }
                EntityType.SALMON -> {
                    return targetData
                }
                EntityType.SHEEP -> {
                    val sheep = entityGiven as Sheep

                    // Check if sheep is sheared
                    if (sheep.isSheared) {

                        // Save is sheared to egg
                        targetData.set(NamespacedKey(plugin, "issheared"), PersistentDataType.INTEGER, 1)
                    }

                    // Save sheep color to egg
                    targetData.set(NamespacedKey(plugin, "color"), PersistentDataType.STRING, sheep.color.toString())

                    return targetData
                }
                EntityType.SHULKER -> {
                    return targetData
                }
                EntityType.SILVERFISH -> {
                    return targetData
                }
                EntityType.SKELETON -> {
                    return targetData
                }
                EntityType.SKELETON_HORSE -> {
                    val skeletonHorse = entityGiven as SkeletonHorse

                    // Save skeleton horse trap time to egg
                    targetData.set(NamespacedKey(plugin, "traptime"), PersistentDataType.INTEGER, skeletonHorse.trapTime)

                    return targetData
                }
                EntityType.SLIME -> {
                    val slime = entityGiven as Slime

                    // Save slime size to egg
                    targetData.set(NamespacedKey(plugin, "size"), PersistentDataType.INTEGER, slime.size)

                    return targetData
                }
                EntityType.SNOWMAN -> {
                    val snowman = entityGiven as Snowman

                    // Check if snow golem is derp
                    if (snowman.isDerp) {

                        // Save snow golem is derp to egg
                        targetData.set(NamespacedKey(plugin, "isderp"), PersistentDataType.INTEGER, 1)
                    }

                    return targetData
                }
                EntityType.SPIDER -> {
                    return targetData
                }
                EntityType.SQUID -> {
                    return targetData
                }
                EntityType.STRAY -> {
                    return targetData
                }
                EntityType.STRIDER -> {
                    val strider = entityGiven as Strider

                    // Check if strider is shivering
                    if (strider.isShivering) {

                        // Save is shivering to egg
                        targetData.set(NamespacedKey(plugin, "isshivering"), PersistentDataType.INTEGER, 1)
                    }
                    return targetData
                }
                EntityType.TRADER_LLAMA -> {
                    val traderLlama = entityGiven as TraderLlama

                    // Save trader Llama color to egg
                    targetData.set(NamespacedKey(plugin, "color"), PersistentDataType.STRING, traderLlama.color.toString())

                    return targetData
                }
                EntityType.TROPICAL_FISH -> {
                    val tropicalFish = entityGiven as TropicalFish

                    // Save tropical fish pattern to egg
                    targetData.set(NamespacedKey(plugin, "pattern"), PersistentDataType.STRING, tropicalFish.pattern.toString())

                    // Save tropical fish body color to egg
                    targetData.set(NamespacedKey(plugin, "bodycolor"), PersistentDataType.STRING, tropicalFish.bodyColor.toString())

                    // Save tropical fish pattern color to egg
                    targetData.set(NamespacedKey(plugin, "patterncolor"), PersistentDataType.STRING, tropicalFish.patternColor.toString())

                    return targetData
                }
                EntityType.TURTLE -> {
                    return targetData
                }
                EntityType.VEX -> {
                    val vex = entityGiven as Vex

                    // Check if vex is charging
                    if (vex.isCharging) {

                        // Save is charging to egg
                        targetData.set(NamespacedKey(plugin, "ischarging"), PersistentDataType.INTEGER, 1)
                    }
                    return targetData
                }
                EntityType.VILLAGER -> {
                    val villager = entityGiven as Villager

                    // Save villager profession to egg
                    targetData.set(NamespacedKey(plugin, "profession"), PersistentDataType.STRING, villager.profession.toString())

                    // Save villager type to egg
                    targetData.set(NamespacedKey(plugin, "villagertype"), PersistentDataType.STRING, villager.villagerType.toString())

                    // Save villager experience to egg
                    targetData.set(NamespacedKey(plugin, "villagerexperience"), PersistentDataType.INTEGER, villager.villagerExperience)

                    // Save villager level to egg
                    targetData.set(NamespacedKey(plugin, "villagerlevel"), PersistentDataType.INTEGER, villager.villagerLevel)

                    return targetData
                }
                EntityType.VINDICATOR -> {
                    val vindicator = entityGiven as Vindicator

                    // Check if vindicator is a Johnny
                    if (vindicator.isJohnny) {

                        // Save is a Johnny to egg
                        targetData.set(NamespacedKey(plugin, "isjohnny"), PersistentDataType.INTEGER, 1)
                    }

                    return targetData
                }
                EntityType.WANDERING_TRADER -> {
                    val wanderingTrader = entityGiven as WanderingTrader

                    // Save wandering trader despawn delay to egg
                    targetData.set(NamespacedKey(plugin, "despawndelay"), PersistentDataType.INTEGER, wanderingTrader.despawnDelay)

                    return targetData
                }
                EntityType.WITCH -> {
                    return targetData
                }
                EntityType.WITHER -> {
                    return targetData
                }
                EntityType.WITHER_SKELETON -> {
                    return targetData
                }
                EntityType.WOLF -> {
                    val wolf = entityGiven as Wolf

                    // Save wolf collar color to egg
                    targetData.set(NamespacedKey(plugin, "collarcolor"), PersistentDataType.STRING, wolf.collarColor.toString())

                    // Check if wolf is angry
                    if (wolf.isAngry) {

                        // Save is angry to egg
                        targetData.set(NamespacedKey(plugin, "isangry"), PersistentDataType.INTEGER, 1)
                    }

                    return targetData
                }
                EntityType.ZOGLIN -> {
                    return targetData
                }
                EntityType.ZOMBIFIED_PIGLIN -> {
                    return targetData
                }
                EntityType.ZOMBIE -> {
                    val zombie = entityGiven as Zombie

                    // Check if zombie is converting
                    if (zombie.isConverting) {

                        // Save is converting to egg
                        targetData.set(NamespacedKey(plugin, "isconverting"), PersistentDataType.INTEGER, 1)

                        // Save conversion time to egg
                        targetData.set(NamespacedKey(plugin, "conversiontime"), PersistentDataType.INTEGER, zombie.conversionTime)
                    }
                    return targetData
                }
                EntityType.ZOMBIE_HORSE -> {
                    return targetData
                }
                EntityType.ZOMBIE_VILLAGER -> {
                    val zombieVillager = entityGiven as ZombieVillager

                    // Save zombie villager profession to egg
                    targetData.set(NamespacedKey(plugin, "profession"), PersistentDataType.STRING, zombieVillager.villagerProfession.toString())

                    // Save zombie villager type to egg
                    targetData.set(NamespacedKey(plugin, "villagertype"), PersistentDataType.STRING, zombieVillager.villagerType.toString())

                    // Check if zombie villager is converting
                    if (zombieVillager.isConverting) {

                        // Save is converting to egg
                        targetData.set(NamespacedKey(plugin, "isconverting"), PersistentDataType.INTEGER, 1)

                        // Save conversion time to egg
                        targetData.set(NamespacedKey(plugin, "conversiontime"), PersistentDataType.INTEGER, zombieVillager.conversionTime)
                    }
                    return targetData
                }
                EntityType.AXOLOTL -> {
                    val axolotl = entityGiven as Axolotl

                    // Save axolotl variant to egg
                    targetData.set(NamespacedKey(plugin, "variant"), PersistentDataType.STRING, axolotl.variant.toString())

                    // Check if axolotl is playing dead
                    if (axolotl.isPlayingDead) {

                        // Save is playing dead to egg
                        targetData.set(NamespacedKey(plugin, "isplayingdead"), PersistentDataType.INTEGER, 1)
                    }

                    return targetData
                }
                EntityType.GLOW_SQUID -> {
                    val glowSquid = entityGiven as GlowSquid

                    // Save glowSquid dark ticks remaining to egg
                    targetData.set(NamespacedKey(plugin, "darkticksremaining"), PersistentDataType.INTEGER, glowSquid.darkTicksRemaining)

                    return targetData
                }
                EntityType.GOAT -> {
                    val goat = entityGiven as Goat

                    // Check if goat is screaming
                    if (goat.isScreaming) {

                        // Save is screaming to egg
                        targetData.set(NamespacedKey(plugin, "isscreaming"), PersistentDataType.INTEGER, 1)
                    }

                    return targetData
                }
                EntityType.WARDEN -> {
                    val warden = entityGiven as Warden

                    // Save warden anger to egg
                    targetData.set(NamespacedKey(plugin, "anger"), PersistentDataType.INTEGER, warden.getAnger(targetPlayer))

                    return targetData
                }
                EntityType.TADPOLE -> {
                    return targetData
                }
                EntityType.FROG -> {
                    val frog = entityGiven as Frog

                    // Save frog variant to egg
                    targetData.set(NamespacedKey(plugin, "variant"), PersistentDataType.STRING, frog.variant.toString())

                    return targetData
                }
                EntityType.ALLAY -> {
                    return targetData
                }
                else -> {
                    targetPlayer.sendMessage(
                        ChatColor.translateAlternateColorCodes(
                            '&',
                            plugin.configmanager.language.getString("try-get-egg-data-fail")
                        )
                    )
                }
            }
        }
        // When mob data is disabled, this returns the container unchanged.
        return targetData
    }
}
