/*
 * Runs the throw-based way of catching mobs: a player throws the configured projectile, and if it
 * hits a mob, the capture is attempted. When a player launches that projectile type and the held
 * item passes CapsuleItemCheckEvent, the launch handler changes the projectile's shown item to the
 * configured capsule item, may play a sound and particles, and records the thrower's UUID in
 * capsuleStore. The hit handler consumes that record. After it knows the shooter is a player,
 * every path through it removes the UUID. Only a recorded throw that hits an enabled living entity
 * the player has permission for reaches CaptureOutcomeEvent. Both handlers do nothing when
 * catch-method.throw is false.
 */
package fyi.sugar.mobstoeggs.events

import fyi.sugar.mobstoeggs.Main
import fyi.sugar.mobstoeggs.data.GetEntityFileData
import java.util.HashSet
import java.util.UUID
import org.bukkit.ChatColor
import org.bukkit.Material
import org.bukkit.Particle
import org.bukkit.Sound
import org.bukkit.entity.EntityType
import org.bukkit.entity.LivingEntity
import org.bukkit.entity.Player
import org.bukkit.entity.ThrowableProjectile
import org.bukkit.event.EventHandler
import org.bukkit.event.Listener
import org.bukkit.event.entity.ProjectileHitEvent
import org.bukkit.event.entity.ProjectileLaunchEvent
import org.bukkit.inventory.ItemStack
import org.bukkit.projectiles.ProjectileSource

class CapsuleThrowEvent(private val plugin: Main) : Listener {

    /**
     * Keyed by player, not by projectile, so two throws before the first lands leave one entry,
     * and the first qualifying hit consumes it.
     */
    val capsuleStore = HashSet<UUID>()

    @EventHandler
    fun onCapsuleThrowEvent(event: ProjectileLaunchEvent) {

        val launcher : ProjectileSource? = event.entity.shooter
        val damager = event.entity

        val usingThrowMethod : Boolean = plugin.configmanager.fileConfig.getOrSetDefault("catch-method.throw", true)
        val useThrowEffects : Boolean = plugin.configmanager.fileConfig.getOrSetDefault("throw-effects.use-throw-effects", true)
        val capsuleItem : String = plugin.configmanager.fileConfig.getOrSetDefault("capsule.item", "Egg")
        // The config name is uppercased before lookup, so "Snowball" becomes SNOWBALL; a name
        // matching no EntityType makes valueOf throw IllegalArgumentException.
        val capsuleEntityType = EntityType.valueOf(plugin.configmanager.fileConfig.getOrSetDefault("capsule.projectile-type", "Snowball").uppercase())

        if (!usingThrowMethod) return

        if (launcher != null) {
            // A launch already cancelled by another listener stays cancelled and is not recorded.
            if (event.isCancelled) {
                event.isCancelled = true
                return
            }
            if (launcher is Player) {
                // Projectiles of any other type from players pass through untouched and never
                // enter capsuleStore.
                if(damager.type != capsuleEntityType) return

                // Chooses which hand to check. If only one hand holds items, that hand is used. If
                // both do, the main hand is used when its material matches projectile-type,
                // otherwise the offhand. Example: snowballs in the main hand and a torch in the
                // offhand means the main hand is checked.
                if (launcher.inventory.itemInOffHand.amount > 0){ //if offhand player item amount greater than 0
                    if (launcher.inventory.itemInMainHand.amount > 0){ //if mainhand player item amount greater than 0
                        // Material.valueOf reuses the projectile-type name, so that name must also
                        // be a Material constant, or this throws.
                        if (launcher.inventory.itemInMainHand.type == Material.valueOf(plugin.configmanager.fileConfig.getOrSetDefault("capsule.projectile-type", "Snowball").uppercase()))
                        {   //if mainhand itemtype = capsuleentitytype

                            val theCapsule = launcher.inventory.itemInMainHand

                            // A failed item check returns before the item swap, the effects and
                            // the store entry.
                            if (!CapsuleItemCheckEvent(plugin, theCapsule).onCapsuleItemCheck()) return

                        }
                        else{   //else offhand itemtype = capsuleentitytype

                            val theCapsule = launcher.inventory.itemInOffHand

                            if (!CapsuleItemCheckEvent(plugin, theCapsule).onCapsuleItemCheck()) return
                        }
                    }
                    else { //if mainhand empty
                        val theCapsule = launcher.inventory.itemInOffHand

                        if (!CapsuleItemCheckEvent(plugin, theCapsule).onCapsuleItemCheck()) return
                    }
                }
                else{//if offhand empty
                    val theCapsule = launcher.inventory.itemInMainHand

                    if (!CapsuleItemCheckEvent(plugin, theCapsule).onCapsuleItemCheck()) return
                }

                // set projectile type as specified and other throw-related items

                val soundThrow : String = plugin.configmanager.fileConfig.getOrSetDefault("throw-effects.sound", "ENTITY_ENDER_DRAGON_FLAP")
                // The sound and particle names read here must match Sound and Particle constants,
                // because they go through valueOf below.
                val soundThrowVolume : Float = plugin.configmanager.fileConfig.getOrSetDefault("throw-effects.sound-volume", 3F)
                val soundThrowPitch : Float = plugin.configmanager.fileConfig.getOrSetDefault("throw-effects.sound-pitch", 1.8F)
                val particleType : String = plugin.configmanager.fileConfig.getOrSetDefault("throw-effects.particle-effect", "CRIT")
                val particleAmount : Int = plugin.configmanager.fileConfig.getOrSetDefault("throw-effects.particle-count", 5)


                (damager as ThrowableProjectile).item = ItemStack(Material.valueOf(capsuleItem.uppercase()))

                // The projectile's item has already been swapped above whether or not effects are
                // enabled.
                if (useThrowEffects) {
                    //play thrown effects
                    launcher.world.playSound(launcher.location, Sound.valueOf(soundThrow), soundThrowVolume, soundThrowPitch)
                    // Particles are spread up to 0.5 blocks on each axis around the thrower's
                    // location.
                    launcher.world.spawnParticle(Particle.valueOf(particleType),launcher.location ,particleAmount ,0.5 ,0.5 ,0.5)
                }

                // Reached only after every check above passed.
                capsuleStore.add(launcher.uniqueId)
            }
        }
    }

    /**
     * With ignoreCancelled set, Bukkit skips this handler for hits that were already cancelled
     * when it would run.
     */
    @EventHandler(ignoreCancelled = true)
    fun onCapsuleHitEvent(event: ProjectileHitEvent) {
        val capsule = event.entity

        val hitEntity = event.hitEntity
        val capsuleEntityType = EntityType.valueOf(plugin.configmanager.fileConfig.getOrSetDefault("capsule.projectile-type", "Snowball").uppercase())
        val usingThrowMethod : Boolean = plugin.configmanager.fileConfig.getOrSetDefault("catch-method.throw", true)

        if (!usingThrowMethod) return

        //make sure it is a player
        if (capsule.shooter !is Player) return

        val playerTarget = capsule.shooter as Player

        if (event.isCancelled) {
            event.isCancelled = true
            if(capsuleStore.contains(playerTarget.uniqueId)) {
                capsuleStore.remove(playerTarget.uniqueId)
            }
            return
        }

        if (capsule.type != capsuleEntityType) {
            // will remove from the capsuleStore even if it's a different type to avoid accumulation of cache
            if(capsuleStore.contains(playerTarget.uniqueId)) {
                capsuleStore.remove(playerTarget.uniqueId)
            }
            return
        }

        // make sure the entity hit is a living entity (like blazes)
        // if not, remove from capsulestore
        if (hitEntity !is LivingEntity) {
            // will remove from the capsuleStore to avoid accumulation of cache
            if(capsuleStore.contains(playerTarget.uniqueId)) {
                capsuleStore.remove(playerTarget.uniqueId)
            }
            return
        }

        // Loads the per-mob settings for the hit entity's type; only entityEnabled and entityName
        // are used here.
        val getEntityFile = GetEntityFileData(plugin, hitEntity.type)

        if (!getEntityFile.entityEnabled) {
            // will remove from the capsuleStore to avoid accumulation of cache
            if(capsuleStore.contains(playerTarget.uniqueId)) {
                capsuleStore.remove(playerTarget.uniqueId)
            }
            return
        }

        // The node is built from the lowercased type name, e.g. hitting a blaze checks
        // "mobstoeggs.catch.blaze".
        if (!playerTarget.hasPermission("mobstoeggs.catch." + hitEntity.type.toString().lowercase())) {
            val noPermission = plugin.configmanager.language.getString("catch-fail-no-permission")

            // '&' colour codes are translated, and %mobname% is replaced with the configured mob
            // name.
            playerTarget.sendMessage(ChatColor.translateAlternateColorCodes('&', noPermission.replace("%mobname%", getEntityFile.entityName)))

            // will remove from the capsuleStore to avoid accumulation of cache
            if(capsuleStore.contains(playerTarget.uniqueId)) {
                capsuleStore.remove(playerTarget.uniqueId)
            }

            return
        }

        if (!capsuleStore.contains(playerTarget.uniqueId)) {
            return  // nothing to remove since the player's UUID is not in the store
        }

        // The entry is removed before the outcome runs, so each recorded throw leads to at most
        // one CaptureOutcomeEvent.
        capsuleStore.remove(playerTarget.uniqueId)

        CaptureOutcomeEvent(plugin, hitEntity, playerTarget).onOutcome()
    }
}
