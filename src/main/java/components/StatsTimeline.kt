package components

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import app.ui.stats.StatsAction
import app.ui.stats.StatsActions
import data.Session
import format.Formatter
import kotlinx.datetime.DayOfWeek
import kotlinx.datetime.LocalDate

/**
 * The week starting on [weekStart]: the total time of each day of [dateRange], of each starting
 * hour and of each label among [stats] (the week's sessions). A tap on a day, an hour or a label
 * chooses those sessions ([onDateSelected], [onTimeSelected], [onLabelSelected]) and opens the
 * session list.
 */
@Composable
fun StatsTimeline(
    firstDayOfWeek: DayOfWeek,
    weekStart: LocalDate,
    dateRange: List<LocalDate>,
    stats: List<Session>,
    onDateSelected: (LocalDate) -> Unit,
    onTimeSelected: (Int) -> Unit,
    onLabelSelected: (String) -> Unit,
    actions: StatsActions,
) {
    val c = currentComposer()
    val formatter = Formatter()
    fun total(sessions: List<Session>) = formatter.formatDuration(sessions.sumOf { it.duration })
    c.node("Column") {
        c.node("Text", formatter.formatDate(weekStart))
        for (date in dateRange) {
            val sessions = stats.filter { formatter.date(it.timestamp) == date }
            c.node("Row", "${formatter.formatDate(date)} ${total(sessions)}", onClick = {
                onDateSelected(date)
                actions.onAction(StatsAction.SHOW_SESSIONS)
            })
        }
        for ((hour, sessions) in stats.groupBy { formatter.dateTime(it.timestamp).hour }.toSortedMap()) {
            c.node("Row", "${hour.toString().padStart(2, '0')}:00 ${total(sessions)}", onClick = {
                onTimeSelected(hour)
                actions.onAction(StatsAction.SHOW_SESSIONS)
            })
        }
        for ((label, sessions) in stats.groupBy { it.label }) {
            c.node("Row", "$label ${total(sessions)}", onClick = {
                onLabelSelected(label)
                actions.onAction(StatsAction.SHOW_SESSIONS)
            })
        }
    }
}
