package app.ui.stats

import data.DataSource
import data.Session
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.datetime.Clock
import kotlinx.datetime.DatePeriod
import kotlinx.datetime.DayOfWeek
import kotlinx.datetime.Instant
import kotlinx.datetime.LocalDate
import kotlinx.datetime.LocalDateTime
import kotlinx.datetime.LocalTime
import kotlinx.datetime.TimeZone
import kotlinx.datetime.minus
import kotlinx.datetime.plus
import kotlinx.datetime.toInstant
import kotlinx.datetime.toLocalDateTime

/**
 * What the stats screen shows. Sessions are named by id in [selectedSessions] and
 * [unselectedSessions]; [session] is the one the sheet edits; [dates] are the sessions the session
 * list shows; [stats] are the sessions of the week in [dateRange], which starts on [weekStart].
 */
data class StatsUiState(
    val isEmpty: Boolean = true,
    val isLoading: Boolean = true,
    val isSelectionMode: Boolean = false,
    val selectedSessions: List<Long> = emptyList(),
    val unselectedSessions: List<Long> = emptyList(),
    val labels: List<String> = emptyList(),
    val session: Session = Session(0L, 0L, 0L, ""),
    val showSheet: Boolean = false,
    val dates: List<Session> = emptyList(),
    val firstDayOfWeek: DayOfWeek = DayOfWeek.MONDAY,
    val weekStart: LocalDate = LocalDate(1970, 1, 1),
    val dateRange: List<LocalDate> = emptyList(),
    val stats: List<Session> = emptyList(),
)

/** The stats screen's view model over the sessions and labels of [dataSource]. */
class StatsViewModel(
    val dataSource: DataSource,
    private val firstDayOfWeek: DayOfWeek = DayOfWeek.MONDAY,
    private val timeZone: TimeZone = TimeZone.currentSystemDefault(),
    private val clock: Clock = Clock.System,
) {
    private val state = MutableStateFlow(StatsUiState())
    val uiState: StateFlow<StatsUiState> = state.asStateFlow()

    /** The label chosen in the edit picker, set on the selected sessions once confirmed. */
    private var editLabel: String? = null

    init {
        // Loads off the caller's turn, as a store would: until then the screen shows it is loading.
        CoroutineScope(Dispatchers.Main).launch { update { it } }
    }

    /** Opens the sheet for [session], or in selection mode selects or unselects it. */
    fun onSessionClick(session: Session, isSelectionMode: Boolean) {
        if (isSelectionMode) {
            update {
                val selected = if (session.id in it.selectedSessions) it.selectedSessions - session.id else it.selectedSessions + session.id
                it.copy(selectedSessions = selected, isSelectionMode = selected.isNotEmpty())
            }
        } else {
            update { it.copy(session = session, showSheet = true) }
        }
    }

    /** Enters selection mode with [session] selected. */
    fun onSessionLongClick(session: Session) = select(session)

    fun hideSheet() = update { it.copy(showSheet = false) }

    /**
     * Moves the sheet's session to the date picked in the date picker ([millis]: the picked day's
     * UTC midnight), keeping its time of day from [localDateTime]. Nothing happens without a date.
     */
    fun onDateSelected(localDateTime: LocalDateTime, millis: Long?) {
        if (millis == null) return
        val date = Instant.fromEpochMilliseconds(millis).toLocalDateTime(TimeZone.UTC).date
        setStart(LocalDateTime(date, localDateTime.time))
    }

    /** Sets the hour and minute of the sheet's session from [time], keeping the date and seconds of [localDateTime]. */
    fun onTimeSelected(localDateTime: LocalDateTime, time: material.TimePickerModel) {
        val old = localDateTime.time
        setStart(LocalDateTime(localDateTime.date, LocalTime(time.hour, time.minute, old.second, old.nanosecond)))
    }

    /** The timeline's day: the session list shows the week's sessions of [date]. */
    fun onDateSelected(date: LocalDate) = update { s -> s.copy(dates = s.stats.filter { day(it) == date }) }

    /** The timeline's hour: the session list shows the week's sessions started in [hour]. */
    fun onTimeSelected(hour: Int) = update { s -> s.copy(dates = s.stats.filter { dateTime(it).hour == hour }) }

    /** The timeline's label: the session list shows the week's sessions with [label]. */
    fun onLabelSelected(label: String) = update { s -> s.copy(dates = s.stats.filter { it.label == label }) }

    /** Sets [label] on [session]. */
    fun onSessionLabelSelected(session: Session, label: String) {
        val current = dataSource.sessions.firstOrNull { it.id == session.id } ?: return
        dataSource.update(current.copy(label = label))
        update { it }
    }

    /** Selects [session], entering selection mode. */
    fun onSessionSelected(session: Session) = select(session)

    /** Deletes the selected sessions and leaves selection mode. */
    fun onDeleteConfirmed() {
        dataSource.delete(state.value.selectedSessions)
        update { it.copy(selectedSessions = emptyList(), isSelectionMode = false) }
    }

    /** Remembers [label] for [onLabelChangeConfirmed]. */
    fun onEditConfirmed(label: String) {
        editLabel = label
    }

    /** Sets the label chosen in [onEditConfirmed] on every selected session. */
    fun onLabelChangeConfirmed() {
        val label = editLabel ?: return
        val selected = state.value.selectedSessions
        dataSource.sessions.filter { it.id in selected }.forEach { dataSource.update(it.copy(label = label)) }
        update { it }
    }

    private fun select(session: Session) = update {
        val selected = if (session.id in it.selectedSessions) it.selectedSessions else it.selectedSessions + session.id
        it.copy(selectedSessions = selected, isSelectionMode = true)
    }

    /** Gives the sheet's session the start [start]. */
    private fun setStart(start: LocalDateTime) {
        val id = state.value.session.id
        val current = dataSource.sessions.firstOrNull { it.id == id } ?: return
        dataSource.update(current.copy(timestamp = start.toInstant(timeZone).toEpochMilliseconds()))
        update { it }
    }

    private fun dateTime(session: Session) = Instant.fromEpochMilliseconds(session.timestamp).toLocalDateTime(timeZone)

    private fun day(session: Session) = dateTime(session).date

    /** Applies [change], then brings everything taken from the data source up to date. */
    private fun update(change: (StatsUiState) -> StatsUiState) {
        val s = change(state.value)
        val sessions = dataSource.sessions
        val ids = sessions.map { it.id }.toSet()
        val selected = s.selectedSessions.filter { it in ids }
        val today = clock.now().toLocalDateTime(timeZone).date
        val weekStart = today.minus(DatePeriod(days = (today.dayOfWeek.ordinal - firstDayOfWeek.ordinal + 7) % 7))
        val range = (0 until 7).map { weekStart.plus(DatePeriod(days = it)) }
        state.value = s.copy(
            isEmpty = sessions.isEmpty(),
            isLoading = false,
            isSelectionMode = s.isSelectionMode && selected.isNotEmpty(),
            selectedSessions = selected,
            unselectedSessions = sessions.map { it.id }.filter { it !in selected },
            labels = dataSource.labels,
            session = sessions.firstOrNull { it.id == s.session.id } ?: s.session,
            dates = s.dates.mapNotNull { d -> sessions.firstOrNull { it.id == d.id } },
            firstDayOfWeek = firstDayOfWeek,
            weekStart = weekStart,
            dateRange = range,
            stats = sessions.filter { day(it) in range },
        )
    }
}
