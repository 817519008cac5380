// Stand-in for Patchouli's API: keeps config flags for book content to read.
package vazkii.patchouli.api

object PatchouliAPI {
    private val flags = HashMap<String, Boolean>()
    @JvmStatic fun get() = this
    fun setConfigFlag(flag: String, value: Boolean) { flags[flag] = value }
    fun getConfigFlag(flag: String) = flags[flag] ?: false
}
