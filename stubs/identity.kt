// Stand-in for Identity's player identities.
package draylar.identity.api

import draylar.identity.api.variant.IdentityType
import net.minecraft.class_1309
import net.minecraft.class_3222

object PlayerIdentity {
    private val identities = HashMap<class_3222, IdentityType>()
    @JvmStatic fun getIdentityType(player: class_3222) = identities[player]
    /**
     * Ignores entity, unlike Identity, which shapes the player from it.
     */
    @JvmStatic fun updateIdentity(player: class_3222, type: IdentityType?, entity: class_1309?): Boolean {
        if (type == null) identities.remove(player) else identities[player] = type
        return true
    }
}
