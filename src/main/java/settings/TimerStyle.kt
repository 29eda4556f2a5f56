package settings

import format.TimeFormat

/** How the timer screen looks. fontSize is in em; fontKey indexes font.TimerFonts.fontWeights. */
data class TimerStyle(
    val showBreakBudget: Boolean = true,
    val showSessions: Boolean = true,
    val showStatus: Boolean = true,
    val timeFormat: TimeFormat = TimeFormat.MM_SS,
    val fontSize: Float = 6f,
    val fontKey: Int = 2,
)
