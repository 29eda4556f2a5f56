package font

import W0.t_2

/** The timer's font weights, 100 (thin) to 900 (black); TimerStyle.fontKey picks one. */
object TimerFonts {
    @JvmField
    val fontWeights: List<t_2> = (1..9).map { t_2(it * 100) }
}
