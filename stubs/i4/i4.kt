// Stand-in: kotlin.collections calls under shrunk names (m_2.X0 joinToString, n_2.B0 asList).
package i4

object m_2 {
    @JvmStatic
    fun X0(items: Iterable<*>, separator: CharSequence, prefix: CharSequence, postfix: CharSequence, transform: ((Any?) -> CharSequence)?, mask: Int) =
        items.joinToString(separator, prefix, postfix, transform = transform)
}

object n_2 {
    @JvmStatic
    fun <T> B0(array: Array<T>): List<T> = array.asList()
}
