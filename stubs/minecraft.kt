// Stand-in for the Minecraft classes the mod calls, under their intermediary names.
package net.minecraft

import java.util.function.Function

/** Identifier. */
data class class_2960(val namespace: String, val path: String)

/** Registry: values under identifiers, in the order they came. */
class class_2378<T> : Iterable<T> {
    private val values = LinkedHashMap<class_2960, T>()
    override fun iterator() = values.values.iterator()

    companion object {
        @JvmStatic fun <T> method_10230(registry: class_2378<T>, id: class_2960, value: T): T = value.also { registry.values[id] = it }
    }
}

/** World. */
class class_1937

/** Vec3d. */
data class class_243(val x: Double, val y: Double, val z: Double) {
    fun distanceTo(o: class_243) = Math.sqrt((x - o.x) * (x - o.x) + (y - o.y) * (y - o.y) + (z - o.z) * (z - o.z))
}

/** NbtCompound. */
class class_2487 : HashMap<String, String>() {
    fun method_10553() = class_2487().also { it.putAll(this) }
    fun method_10582(key: String, value: String) { put(key, value) }
}

/** Entity. */
open class class_1297(private val type: class_1299<*>, private val world: class_1937) {
    fun method_5864() = type
    fun method_37908() = world
    var pos = class_243(0.0, 0.0, 0.0)
    fun method_19538() = pos
}

/** LivingEntity. */
open class class_1309(type: class_1299<*>, world: class_1937) : class_1297(type, world)

/** ServerPlayerEntity. */
class class_3222(world: class_1937) : class_1309(class_1299.PLAYER, world)

/** EntityType: a player can't be created; a zombie is living; an arrow is not. */
class class_1299<T : class_1297>(private val id: String, private val create: ((class_1299<T>, class_1937) -> T)?) {
    fun method_5883(world: class_1937) = create?.invoke(this, world)
    override fun toString() = id

    companion object {
        val PLAYER = class_1299<class_3222>("minecraft:player", null)
        val types = listOf(PLAYER, class_1299("minecraft:zombie", ::class_1309), class_1299("minecraft:arrow", ::class_1297)).associateBy { it.id }
        @JvmStatic fun method_17842(nbt: class_2487, world: class_1937, then: Function<class_1297, class_1297>) =
            types[nbt["id"]]?.method_5883(world)?.let(then::apply)
    }
}
