// The start, standing in for the game: plays Fabric Loader (calls the entry points that fabric.mod.json names) and
// a caster who runs the arguments as a hex (see the README).
import at.petrak.hexcasting.api.casting.eval.CastingEnvironment
import at.petrak.hexcasting.api.casting.eval.vm.CastingImage
import at.petrak.hexcasting.api.casting.eval.vm.SpellContinuation
import at.petrak.hexcasting.api.casting.iota.EntityIota
import at.petrak.hexcasting.common.lib.hex.HexActions
import com.google.gson.JsonParser
import draylar.identity.api.PlayerIdentity
import net.fabricmc.api.ClientModInitializer
import net.fabricmc.api.ModInitializer
import net.minecraft.class_1299
import net.minecraft.class_1937
import net.minecraft.class_2487
import net.minecraft.class_3222
import ram.talia.moreiotas.api.casting.iota.EntityTypeIota

/** Creates each entry point of [side] that fabric.mod.json names. */
private fun entrypoints(side: String) =
    JsonParser.parseString(Caster::class.java.getResource("/fabric.mod.json").readText()).asJsonObject["entrypoints"]
        .asJsonObject[side].asJsonArray.map { Class.forName(it.asString).getDeclaredConstructor().newInstance() }

fun load() {
    entrypoints("main").forEach { (it as ModInitializer).onInitialize() }
    entrypoints("client").forEach { (it as ClientModInitializer).onInitializeClient() }
}

class Caster {
    val player = class_3222(class_1937())
    val env = CastingEnvironment(player, 100000)
    var image = CastingImage(listOf(), class_2487())

    /** Runs one argument of the hex and tells the state after it; a mishap leaves the stack as it was. */
    fun cast(arg: String): String {
        try {
            val type = class_1299.types[arg]
            image = when {
                arg == "me" -> image.copy(stack = image.stack + EntityIota(player))
                type != null -> image.copy(stack = image.stack + EntityTypeIota(type))
                else -> (HexActions.REGISTRY.find { it.prototype.anglesSignature == arg } ?: error("no pattern $arg"))
                    .action.operate(env, image, SpellContinuation.Done).newImage
            }
        } catch (mishap: IllegalStateException) {
            println("mishap: ${mishap.message}")
        }
        return "$arg: stack ${image.stack}, identity ${PlayerIdentity.getIdentityType(player)?.entityType ?: "none"}, media ${env.media}"
    }
}

fun main(args: Array<String>) {
    load()
    val caster = Caster()
    args.forEach { println(caster.cast(it)) }
}
