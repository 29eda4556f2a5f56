// Stand-in for colour arithmetic. Colours are ARGB in a Long.
package graphics

import kotlin.math.roundToLong

object ColorMath {
    /** The colour with its alpha set. */
    @JvmStatic
    fun withAlpha(alpha: Float, color: Long): Long = ((alpha * 255).roundToLong() shl 24) or (color and 0xFFFFFFL)
}
