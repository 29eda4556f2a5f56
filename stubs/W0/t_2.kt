// Stand-in for a font weight.
package W0

data class t_2(val weight: Int) {
    companion object {
        @JvmField
        val m = t_2(400)
    }
}
