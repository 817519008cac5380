// Stand-in for Hex Casting's action interfaces.
package at.petrak.hexcasting.api.casting.castables

import at.petrak.hexcasting.api.casting.ParticleSpray
import at.petrak.hexcasting.api.casting.RenderedSpell
import at.petrak.hexcasting.api.casting.eval.CastingEnvironment
import at.petrak.hexcasting.api.casting.eval.OperationResult
import at.petrak.hexcasting.api.casting.eval.vm.CastingImage
import at.petrak.hexcasting.api.casting.eval.vm.SpellContinuation
import at.petrak.hexcasting.api.casting.iota.Iota
import net.minecraft.class_2487

interface Action {
    fun operate(env: CastingEnvironment, image: CastingImage, continuation: SpellContinuation): OperationResult
}

/** The top [argc] iotas, bottom first, and the image without them; a mishap if the stack is short. */
private fun CastingImage.take(argc: Int) =
    if (stack.size < argc) error("needs $argc iotas, the stack has ${stack.size}")
    else stack.takeLast(argc) to copy(stack = stack.dropLast(argc))

interface SpellAction : Action {
    val argc: Int
    fun hasCastingSound(env: CastingEnvironment): Boolean
    fun awardsCastingStat(env: CastingEnvironment): Boolean
    fun execute(args: List<Iota>, env: CastingEnvironment): Result
    fun executeWithUserdata(args: List<Iota>, env: CastingEnvironment, userData: class_2487) = execute(args, env)

    // The particles, op count, sound and stat of an action are never used in this stub, unlike Hex
    // Casting, whose SpellAction shows the particles and counts the ops.
    override fun operate(env: CastingEnvironment, image: CastingImage, continuation: SpellContinuation): OperationResult {
        val (args, rest) = image.take(argc)
        val result = executeWithUserdata(args, env, image.userData)
        env.extractMedia(result.cost)
        result.effect.cast(env, rest)
        return OperationResult(rest, continuation)
    }

    class Result(val effect: RenderedSpell, val cost: Long, val particles: List<ParticleSpray>, val opCount: Long)
}

interface ConstMediaAction : Action {
    val argc: Int
    val mediaCost: Long
    fun execute(args: List<Iota>, env: CastingEnvironment): List<Iota>
    fun executeWithOpCount(args: List<Iota>, env: CastingEnvironment) = CostMediaActionResult(execute(args, env), 1)

    override fun operate(env: CastingEnvironment, image: CastingImage, continuation: SpellContinuation): OperationResult {
        val (args, rest) = image.take(argc)
        val result = executeWithOpCount(args, env)
        env.extractMedia(mediaCost)
        return OperationResult(rest.copy(stack = rest.stack + result.resultStack), continuation)
    }

    class CostMediaActionResult(val resultStack: List<Iota>, val opCount: Long)
}
