// Stand-in for MoreIotas' argument reads.
package ram.talia.moreiotas.api

import at.petrak.hexcasting.api.casting.iota.Iota
import ram.talia.moreiotas.api.casting.iota.EntityTypeIota

/** The type in the entity type iota at [idx] of the [argc] arguments, else a mishap. */
fun getEntityType(args: List<Iota>, idx: Int, argc: Int) =
    (args[idx] as? EntityTypeIota)?.entityType ?: error("argument ${idx + 1} of $argc is not an entity type: ${args[idx]}")
