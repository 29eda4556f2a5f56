package format

/** MM_SS shows minutes and seconds ("25:00"); MINUTES shows whole minutes, rounded up ("25"). */
enum class TimeFormat { MM_SS, MINUTES }

object TimeFormatter {
    @JvmStatic
    fun format(millis: Long, format: TimeFormat): String {
        val seconds = millis / 1000
        return when (format) {
            TimeFormat.MM_SS -> "%02d:%02d".format(seconds / 60, seconds % 60)
            TimeFormat.MINUTES -> ((seconds + 59) / 60).toString()
        }
    }
}
