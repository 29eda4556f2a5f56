// Stand-in: readable name of p0.r_2.b.
package graphics

object ColorMath {
    @JvmStatic
    fun withAlpha(alpha: Float, color: Long) = p0.r_2.b(alpha, color)
}
