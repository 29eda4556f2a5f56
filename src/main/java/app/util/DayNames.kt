package app.util

import java.time.DayOfWeek
import java.time.format.TextStyle
import java.util.Locale

object DayNames {
    /** The locale's short day names, indexed by DayOfWeek ordinal (MONDAY first). */
    @JvmStatic
    fun dayNames(locale: Locale): Array<String> = DayOfWeek.values().map { it.getDisplayName(TextStyle.SHORT, locale) }.toTypedArray()
}
