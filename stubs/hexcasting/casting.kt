// Stand-in for Hex Casting's casting API (registry entries, particles, spells, argument reads).
@file:JvmName("OperatorUtils")
package at.petrak.hexcasting.api.casting

import at.petrak.hexcasting.api.casting.castables.Action
import at.petrak.hexcasting.api.casting.eval.CastingEnvironment
import at.petrak.hexcasting.api.casting.eval.vm.CastingImage
import at.petrak.hexcasting.api.casting.iota.EntityIota
import at.petrak.hexcasting.api.casting.iota.Iota
import at.petrak.hexcasting.api.casting.math.HexPattern
import net.minecraft.class_243
import net.minecraft.class_3222

class ActionRegistryEntry(val prototype: HexPattern, val action: Action)

class ParticleSpray(val pos: class_243, val vel: class_243, val fuzziness: Double, val spread: Double, val count: Int)

interface RenderedSpell {
    fun cast(env: CastingEnvironment)
    fun cast(env: CastingEnvironment, image: CastingImage): CastingImage? {
        cast(env)
        return null
    }
}

/** The player in the entity iota at [idx] of the [argc] arguments, else a mishap. */
fun getPlayer(args: List<Iota>, idx: Int, argc: Int) =
    (args[idx] as? EntityIota)?.entity as? class_3222 ?: error("argument ${idx + 1} of $argc is not a player: ${args[idx]}")
