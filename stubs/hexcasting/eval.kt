// Stand-in for Hex Casting's casting environment: the caster, the media they have and their reach.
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

    /** A mishap if [entity] is more than 32 blocks from the caster. */
    fun assertEntityInRange(entity: class_1297) {
        if (entity.method_19538().distanceTo(castingEntity.method_19538()) > 32) error("the entity is out of range")
    }
}

class OperationResult(val newImage: CastingImage, val newContinuation: SpellContinuation)
