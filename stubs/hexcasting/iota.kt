// Stand-in for Hex Casting's iotas, the values on a hex's stack.
package at.petrak.hexcasting.api.casting.iota

import net.minecraft.class_1297

open class Iota(private val shown: String) {
    override fun toString() = shown
}

class EntityIota(val entity: class_1297) : Iota("entity ${entity.method_5864()}")
