// Stand-in for density (c_2) and text unit values (o_2.c). A text unit packs its unit in the high
// bits and its Float value in the low 32 bits; this device has density and font scale 1.
package f1

open class c_2(val density: Float = 1f) {
    fun E(textUnit: Long): Float = o_2.c(textUnit) * density
}

object o_2 {
    @JvmStatic
    fun c(textUnit: Long): Float = Float.fromBits((textUnit and 0xFFFFFFFFL).toInt())
}
