// Stand-in for a rectangle of floats.
package o0

data class b_2(val left: Float, val top: Float, val right: Float, val bottom: Float)
