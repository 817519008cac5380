// Stand-in for Hex Casting's casting state.
package at.petrak.hexcasting.api.casting.eval.vm

import at.petrak.hexcasting.api.casting.iota.Iota
import net.minecraft.class_2487

data class CastingImage(val stack: List<Iota>, val userData: class_2487)

sealed interface SpellContinuation {
    object Done : SpellContinuation
}
