// Stand-in for Hex Casting's pattern shapes.
package at.petrak.hexcasting.api.casting.math

enum class HexDir { NORTH_EAST, EAST, SOUTH_EAST, SOUTH_WEST, WEST, NORTH_WEST }

class HexPattern(val startDir: HexDir, val anglesSignature: String) {
    companion object {
        /**
         * Keeps the string unchecked, unlike Hex Casting, which parses each letter into an angle.
         */
        @JvmStatic fun fromAngles(angles: String, startDir: HexDir) = HexPattern(startDir, angles)
    }
}
