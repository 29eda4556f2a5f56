// Stand-in for Compose's Modifier: a list of elements that the screen prints; Alignment's names.
package androidx.compose.ui

open class Modifier {
    open val elements: List<Modifier> get() = if (this is Element) listOf(this) else emptyList()

    fun then(other: Modifier): Modifier = if (other.elements.isEmpty()) this else Chain(elements + other.elements)
    fun c(other: Modifier): Modifier = then(other)

    /** One element; name=value as the screen prints it. */
    open class Element(val name: String, val value: Any? = null) : Modifier() {
        override fun toString() = if (value == null) name else "$name=$value"
    }

    private class Chain(override val elements: List<Modifier>) : Modifier()

    companion object : Modifier()
}

class Alignment private constructor(val name: String) {
    override fun toString() = name

    companion object {
        @JvmField
        val Center = Alignment("center")
        @JvmField
        val Top = Alignment("top")
        @JvmField
        val CenterVertically = Alignment("centerVertically")
        @JvmField
        val CenterHorizontally = Alignment("centerHorizontally")
        @JvmField
        val End = Alignment("end")
    }
}

/** Prints a colour as #AARRGGBB. */
fun colorText(color: Long): String = "#%08X".format(color and 0xFFFFFFFFL)
