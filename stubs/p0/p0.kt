// Stand-in for colours and shapes under shrunk names: r_2.b sets a colour's alpha; G_2.a is the
// rectangle shape and K_2 the shape type. Colours are ARGB in a Long.
package p0

import kotlin.math.roundToLong

open class K_2(val name: String) {
    override fun toString() = name
}

object G_2 {
    @JvmField
    val a = K_2("rectangle")
}

object r_2 {
    @JvmStatic
    fun b(alpha: Float, color: Long): Long = ((alpha * 255).roundToLong() shl 24) or (color and 0xFFFFFFL)
}
