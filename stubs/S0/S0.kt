// Stand-in for text styles under shrunk names: N_2 (text style, field a its span style), E_2
// (span style, field b its font size) and d_2 (annotated string builder).
package S0

import W0.t_2

data class E_2(@JvmField val color: Long, @JvmField val b: Long, @JvmField val weight: t_2?, @JvmField val baselineShift: Long) {
    companion object {
        /** copy with a baseline shift. */
        @JvmStatic
        fun a(span: E_2, baselineShift: Long, mask: Int) = span.copy(baselineShift = baselineShift)
    }
}

class N_2(@JvmField val a: E_2) {
    constructor(color: Long, fontSize: Long, fontFamily: Any?, weight: t_2?, letterSpacing: Long, align: Int, lineHeight: Long, mask: Int) :
        this(E_2(color, fontSize, weight, 0L))

    val color: Long get() = a.color

    companion object {
        /** copy: a colour, font size or weight of 0 or null keeps the style's own. */
        @JvmStatic
        fun a(style: N_2, color: Long, fontSize: Long, weight: t_2?, fontStyle: Any?, synthesis: Any?, letterSpacing: Long,
              fontFamily: Any?, lineHeight: Long, align: Any?, decoration: Any?, mask: Int) = N_2(
            E_2(if (color != 0L) color else style.a.color, if (fontSize != 0L) fontSize else style.a.b, weight ?: style.a.weight, style.a.baselineShift)
        )
    }
}

/** Text with style ranges. */
class Annotated(val text: String, val spans: List<Triple<E_2, Int, Int>>) {
    override fun toString() = text
}

class d_2 {
    @JvmField
    val a = StringBuilder()
    private val spans = ArrayList<Triple<E_2, Int, Int>>()

    fun c(span: E_2): Int {
        spans.add(Triple(span, a.length, -1))
        return spans.size - 1
    }

    fun b(index: Int) {
        spans[index] = spans[index].copy(third = a.length)
    }

    fun d() = Annotated(a.toString(), spans.toList())
}
