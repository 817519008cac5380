// Stand-in for Identity's identity types.
package draylar.identity.api.variant

import net.minecraft.class_1299
import net.minecraft.class_1309

class IdentityType(val entityType: class_1299<*>) {
    companion object {
        @JvmStatic fun from(entity: class_1309) = IdentityType(entity.method_5864())
    }
}
