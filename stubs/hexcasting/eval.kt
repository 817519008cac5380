// Stand-in for Hex Casting's casting environment: the caster and the media they have; the mod can't be had here.
package at.petrak.hexcasting.api.casting.eval

import at.petrak.hexcasting.api.casting.eval.vm.CastingImage
import at.petrak.hexcasting.api.casting.eval.vm.SpellContinuation
import net.minecraft.class_1297

class CastingEnvironment(val castingEntity: class_1297, var media: Long) {
    /** Pays [cost]; more than the caster has is a mishap. */
    fun extractMedia(cost: Long) {
        if (cost > media) error("not enough media: $cost wanted, $media left")
        media -= cost
    }
}

class OperationResult(val newImage: CastingImage, val newContinuation: SpellContinuation)
