// Stand-in for MoreIotas' entity type iota.
package ram.talia.moreiotas.api.casting.iota

import at.petrak.hexcasting.api.casting.iota.Iota
import net.minecraft.class_1299

class EntityTypeIota(val entityType: class_1299<*>) : Iota("type $entityType")
