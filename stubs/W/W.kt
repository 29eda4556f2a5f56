// Stand-in for the Compose runtime parts under shrunk names (W.*): composition locals (T0_2) and
// changed flags (b_2).
package W

/** A composition local with its default value. */
class T0_2(private val defaultValue: () -> Any?) {
    fun default(): Any? = defaultValue()
}

/** Runtime calls: changed flags. */
object b_2 {
    @JvmStatic
    fun B(flags: Int): Int = flags
}
