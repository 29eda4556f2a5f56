package format

import data.Session
import kotlinx.datetime.Instant
import kotlinx.datetime.LocalDate
import kotlinx.datetime.LocalDateTime
import kotlinx.datetime.TimeZone
import kotlinx.datetime.toLocalDateTime

/** Formats the dates, times and durations of the stats rows, in the given time zone. */
class Formatter(private val timeZone: TimeZone = TimeZone.currentSystemDefault()) {
    fun dateTime(millis: Long): LocalDateTime = Instant.fromEpochMilliseconds(millis).toLocalDateTime(timeZone)

    fun date(millis: Long): LocalDate = dateTime(millis).date

    /** ISO date, "2024-05-01". */
    fun formatDate(date: LocalDate): String = date.toString()

    fun formatDate(millis: Long): String = formatDate(date(millis))

    /** 24-hour time, "09:05". */
    fun formatTime(millis: Long): String = dateTime(millis).let { "${two(it.hour)}:${two(it.minute)}" }

    /** "25:00" under an hour, "1:05:00" from an hour on. */
    fun formatDuration(millis: Long): String {
        val seconds = millis / 1000
        val hours = seconds / 3600
        val rest = "${two(seconds / 60 % 60)}:${two(seconds % 60)}"
        return if (hours > 0) "$hours:$rest" else rest
    }

    /** One list row: date, start time, duration and label. */
    fun formatSession(session: Session): String =
        "${formatDate(session.timestamp)} ${formatTime(session.timestamp)} ${formatDuration(session.duration)} ${session.label}"

    private fun two(value: Number) = value.toString().padStart(2, '0')
}
