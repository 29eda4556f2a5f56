/*
 * Robolectric tests that drive the stats screen end to end. open builds a StatsViewModel over an
 * in-memory DataSource, draws it, checks that only a progress indicator shows before the looper
 * runs, then idles the main looper so loading finishes. Every tap also idles the looper, so
 * view-model updates are seen by the next assertion. Rows are found by the text Formatter gives
 * each session, and results are read from the view tree or from vm.dataSource.
 */
package app.ui.stats

import androidx.compose.ui.platform.ComposeView
import app.settings.ComposeCallContent
import data.DataSource
import data.Session
import dialogs.TimePickerDialog
import format.Formatter
import kotlinx.datetime.Clock
import kotlinx.datetime.LocalDateTime
import material.TimePickerModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLooper
import java.time.LocalDate
import java.time.ZoneId
import java.util.TimeZone

/** The stats screen (ComposeCallContent kind 1) over an in-memory DataSource, and its date and time pickers. */
@RunWith(RobolectricTestRunner::class)
class StatsScreenTest {
    /**
     * One minute in milliseconds; the sessions last 25 or 50 minutes.
     */
    private val min = 60_000L
    /**
     * Three sessions on consecutive days, with their start times parsed as UTC instants.
     */
    private val a = Session(1, ms("2024-05-01T09:05:30Z"), 25 * min, "Work")
    private val b = Session(2, ms("2024-05-02T12:05:30Z"), 50 * min, "Work")
    private val c = Session(3, ms("2024-05-03T10:00:00Z"), 25 * min, "Work")
    private lateinit var vm: StatsViewModel
    private lateinit var view: ComposeView
    private var backs = 0

    /**
     * Pins the default zone before each test so the asserted date and time texts come out in UTC.
     */
    @Before fun utc() = TimeZone.setDefault(TimeZone.getTimeZone("UTC"))

    private fun ms(iso: String) = java.time.Instant.parse(iso).toEpochMilli()
    /**
     * clock defaults to the system clock; a fixed clock is passed where the test needs a known
     * now.
     */
    private fun open(vararg s: Session, clock: Clock = Clock.System) {
        vm = StatsViewModel(DataSource(s.toList(), listOf("Work", "Study")), clock = clock)
        view = ComposeView(RuntimeEnvironment.getApplication())
        view.setContent(ComposeCallContent({ backs++ }, vm, StatsState(), 0, 1))
        // Before the looper runs, the only ProgressIndicator or ToggleButton in the tree is one
        // ProgressIndicator.
        assertEquals(listOf("ProgressIndicator"), view.root.all().map { it.kind }.filter { it == "ProgressIndicator" || it == "ToggleButton" })
        ShadowLooper.idleMainLooper()
    }
    private fun tap(vararg texts: String, long: Boolean = false) = texts.forEach {
        view.tap(it, long)
        ShadowLooper.idleMainLooper()
    }
    private fun row(s: Session) = Formatter().formatSession(s)
    private fun has(vararg texts: String) = texts.all { t -> view.root.all().any { it.text == t } }
    /**
     * Falls back to the parent's state, so rows whose text sits in a child still report selected.
     */
    private fun states(text: String) = view.root.all().filter { it.text == text }.map { it.state ?: it.parent?.state }
    private fun labels() = vm.dataSource.sessions.map { it.label }
    private fun times() = vm.dataSource.sessions.map { it.timestamp }

    @Test fun statsScreen() {
        open(a, b)
        assertEquals(listOf("checked"), states("Overview"))
        tap(row(a))
        assertTrue(has("Session", "2024-05-01", "09:05", "Work"))
        tap("Label")
        assertTrue("selected" in states("Work"))
        tap("Study")
        // Choosing Study relabels session a and closes the label picker.
        assertEquals(listOf("Study", "Work"), labels())
        assertFalse(has("Select label"))
        tap("Close")
        assertFalse(has("Session"))
        // A long press enters selection mode with b selected.
        tap(row(b), long = true)
        assertEquals(listOf("selected"), states(row(b)))
        // Delete then OK removes b, leaving only id 1 and no Delete button.
        tap("Delete", "OK")
        assertEquals(listOf(1L), vm.dataSource.sessions.map { it.id })
        assertFalse(has("Delete"))
        tap("Back")
        assertEquals(1, backs)
    }

    @Test fun tabsEmptyDataAndSessionList() {
        // With no sessions the tabs are not drawn and no progress indicator is left after loading.
        open()
        assertFalse(has("Overview"))
        assertTrue(view.root.all().none { it.kind == "ProgressIndicator" })
        // With the clock fixed at a's start, Timeline lists a by date and duration rather than as
        // its row; tapping the day and then the time is expected to select a, which Overview then
        // shows as selected.
        open(a, clock = object : Clock { override fun now() = kotlinx.datetime.Instant.fromEpochMilliseconds(a.timestamp) })
        tap("Timeline")
        assertEquals(listOf("unchecked", "checked"), states("Overview") + states("Timeline"))
        assertFalse(has(row(a)))
        tap("2024-05-01 25:00")
        tap("2024-05-01 09:05")
        assertFalse(has("2024-05-01 09:05"))
        assertTrue(has("Delete"))
        tap("Overview")
        assertEquals(listOf("selected"), states(row(a)))
    }

    @Test fun selectionModeTapsToggle() {
        open(a, b)
        tap(row(a), long = true)
        // In selection mode a plain tap toggles the row instead of opening the Session details.
        tap(row(b))
        assertFalse(has("Session"))
        assertEquals(listOf("selected", "selected"), states(row(a)) + states(row(b)))
        tap(row(a))
        assertEquals(listOf(null, "selected"), states(row(a)) + states(row(b)))
        // Deselecting the last row leaves selection mode, so the next plain tap opens Session
        // again.
        tap(row(b))
        assertFalse(has("Delete"))
        tap(row(a))
        assertTrue(has("Session"))
    }

    @Test fun deleteAndChangeLabelNeedConfirmation() {
        open(a, b, c)
        tap(row(a), long = true)
        // Cancel on the delete confirmation keeps all three sessions.
        tap(row(b), "Delete", "Cancel")
        assertEquals(3, vm.dataSource.sessions.size)
        tap("Change label")
        assertTrue(has("Edit label"))
        tap("Study")
        assertTrue(has("Change label of selected sessions"))
        // Cancelling keeps every label; the retry with OK relabels only the two selected sessions,
        // leaving c as Work.
        tap("Cancel")
        assertEquals(listOf("Work", "Work", "Work"), labels())
        tap("Change label", "Study", "OK")
        assertEquals(listOf("Study", "Study", "Work"), labels())
    }

    /** West of UTC a late session shows as the next UTC day, east of UTC an early one as the day before. */
    @Test fun datePickerReachesTodayNotTomorrowAndKeepsTheLocalTime() {
        // Each case puts the session one day before today at the same local clock time: 09:05:30
        // in UTC, 21:00:30 in Bogota and 05:00:30 in Tokyo.
        for ((zone, time) in listOf("UTC" to "09:05:30", "America/Bogota" to "21:00:30", "Asia/Tokyo" to "05:00:30")) {
            TimeZone.setDefault(TimeZone.getTimeZone(zone))
            val today = LocalDate.now(ZoneId.of(zone))
            // Epoch milliseconds of that local date and time in the zone.
            fun at(date: LocalDate) = java.time.LocalDateTime.parse("${date}T$time").atZone(ZoneId.of(zone)).toInstant().toEpochMilli()
            val y = a.copy(timestamp = at(today.minusDays(1)))
            open(y)
            // Three > taps from yesterday must still leave today shown, and OK must store today at
            // the unchanged local time.
            tap(row(y), "Date", ">", ">", ">")
            assertTrue(zone, has("$today"))
            tap("OK")
            assertEquals(zone, listOf(at(today)), times())
            assertFalse(has(">"))
        }
    }

    @Test fun timePickerSetsHourAndMinuteOnly() {
        open(a)
        // The dial opens at 09:05, the keyboard icon switches to text input, and Cancel closes the
        // picker.
        tap(row(a), "Time")
        assertTrue(view.root.all().any { it.kind == "TimePickerDial" && it.text == "09:05" })
        tap("Keyboard(circle)")
        assertTrue(view.root.all().any { it.kind == "TimeInput" && it.text == "09:05" })
        tap("Cancel")
        assertFalse(has("Clock(circle)"))
        // OK without changes keeps the timestamp as it was.
        tap("Time", "OK")
        assertEquals(listOf(a.timestamp), times())
        // With hour 7 and minute 45 set on the model, onTimeSelected for 09:05:30 on 2024-05-01 is
        // expected to keep the date and the 30 seconds and replace only hour and minute.
        val model = TimePickerModel(9, 5, true).apply { hour = 7; minute = 45 }
        val dialog = ComposeView(RuntimeEnvironment.getApplication())
        dialog.setContent { _: Any?, _: Any? ->
            TimePickerDialog(null, { vm.onTimeSelected(LocalDateTime(2024, 5, 1, 9, 5, 30), it) }, {}, model)
        }
        dialog.tap("OK")
        assertEquals(listOf(ms("2024-05-01T07:45:30Z")), times())
    }
}
