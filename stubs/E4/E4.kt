// Stand-in: kotlin.text calls under shrunk names (n_2.s0 trim, o_2.I trimIndent).
package E4

object n_2 {
    @JvmStatic
    fun s0(text: CharSequence): CharSequence = text.trim()
}

object o_2 {
    @JvmStatic
    fun I(text: String): String = text.trimIndent()
}
