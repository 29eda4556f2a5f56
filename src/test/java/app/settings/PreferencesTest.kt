/*
 * Robolectric tests for the preference composables. Each test builds one content lambda into a
 * ComposeView, checks the tree printed by text(), then taps labelled nodes and compares what the
 * callbacks appended to log, in order. Content that must change after a tap reads a WritableState
 * inside the composition, so the next pass shows the new value.
 */
package app.settings

import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.lifecycle.ViewModel
import java.time.DayOfWeek
import java.time.DayOfWeek.*
import model.SelectionState
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import runtime.WritableState

@RunWith(RobolectricTestRunner::class)
class PreferencesTest {
    /**
     * Every callback appends here and assertions compare the whole list, so both order and number
     * of calls matter; JUnit makes a new instance per test, so it starts empty each time.
     */
    private val log = ArrayList<Any?>()
    private fun show(content: Function2<*, *, *>) = ComposeView(RuntimeEnvironment.getApplication()).apply { setContent(content) }
    /**
     * Taps each text in argument order.
     */
    private fun ComposeView.taps(vararg texts: String) = texts.forEach { tap(it) }
    /**
     * Expected printout of one day button nested under the Row; selected and unselected days
     * differ only in the container colour string.
     */
    private fun day(name: String, selected: Boolean) =
        "    IconButton container=#${if (selected) "4D6750A4" else "00000000"} content=#FF6750A4\n      Text \"$name\"\n"

    @Test
    fun tappingADaySelectsIt() {
        // Selection lives in a WritableState, so a tap redraws the picker with the new set; the
        // callback adds the day to the set seen in the current pass.
        val selected = WritableState(emptySet<DayOfWeek>())
        val view = show { c: Any?, _: Any? ->
            @Suppress("UNCHECKED_CAST")
            val days = selected.getValue() as Set<DayOfWeek>
            PreferencePickerContent(MONDAY, days, 0, { d: DayOfWeek -> selected.setValue(days + d) }, { log.add("dismiss") }, 0).invoke(c, 0)
        }
        // Thu becomes selected, and Close fires the dismiss callback exactly once.
        view.taps("Thu", "Close")
        assertTrue(view.text().contains(day("Thu", true)))
        assertEquals(listOf("dismiss"), log)
    }

    @Test
    fun dayPickerShowsTheWeekFromTheFirstDay() {
        // WEDNESDAY is the first day, so the seven buttons are expected to start there and wrap
        // round to Tuesday.
        val view = show(PreferencePickerContent(WEDNESDAY, setOf(FRIDAY), 0, { d: DayOfWeek -> log.add(d) }, {}, 0))
        val names = listOf("Wed", "Thu", "Fri", "Sat", "Sun", "Mon", "Tue")
        // Whole tree: a Dialog holding a horizontally scrolling Row of the days, with only Fri
        // selected, then the Close button.
        assertEquals("Dialog\n  Row fillWidth=1.0 scrollable=Horizontal scroll=horizontal padding=0.0,8.0,0.0,0.0\n" +
            names.joinToString("") { day(it, it == "Fri") } + "  IconButton \"Close\"\n", view.text())
        // Tapping every name logs each DayOfWeek once, in display order.
        view.taps(*names.toTypedArray())
        assertEquals(listOf(WEDNESDAY, THURSDAY, FRIDAY, SATURDAY, SUNDAY, MONDAY, TUESDAY), log)
    }

    @Test
    fun tappingASwitchFlipsIt() {
        val on = WritableState(false)
        val view = show { c: Any?, _: Any? ->
            PreferenceSwitchContent(Modifier, "Sound", on.getValue() as Boolean, true, true, StateAction(17, on), { log.add("click") }, 0, 0).invoke(c, 0)
        }
        view.tap("Sound")
        assertEquals("Row\n  Text \"Sound\"\n  Switch [checked]\n", view.text())
        assertEquals(emptyList<Any?>(), log)
    }

    @Test
    fun switchWhenDisabledOrHidden() {
        // Fourth argument false: label and switch print as disabled, and a tap reaches only the
        // click callback.
        val view = show(PreferenceSwitchContent(Modifier, "Sound", false, false, true, { log.add("change") }, { log.add("click") }, 0, 0))
        assertEquals("Row\n  Text \"Sound\" [disabled]\n  Switch [unchecked] [disabled]\n", view.text())
        view.tap("Sound")
        assertEquals(listOf("click"), log)
        // Fifth argument false: nothing is drawn at all.
        assertEquals("", show(PreferenceSwitchContent(Modifier, "Sound", true, true, false, {}, {}, 0, 0)).text())
    }

    @Test
    fun dialogAndGroupReachTheirCallbacks() {
        // One SelectionState is shared so the radio, Reset and Select taps can be expected to hand
        // back that same state.
        val state = SelectionState("All", true)
        val dialog = show(PreferenceDialogContent(0, "Days", setOf("x"), setOf("x", "y"), state, { log.add("ok") }, { log.add("cancel") },
            { s: Any? -> log.add(s) }, { o: Any? -> log.add(o) }, { s: Any? -> log.add("reset $s") }))
        assertEquals("Dialog\n  Text \"Days\"\n  RadioButton \"All\" [selected]\n  Checkbox \"x\" [selected]\n  Checkbox \"y\"\n" +
            "  Row\n    TextButton \"OK\"\n    TextButton \"Cancel\"\n    TextButton \"Reset\"\n", dialog.text())
        // The radio logs the state, the unchecked option y logs "y", then OK, Cancel and Reset log
        // their tags; the already selected x is not tapped.
        dialog.taps("All", "y", "OK", "Cancel", "Reset")
        assertEquals(listOf(state, "y", "ok", "cancel", "reset $state"), log)
        log.clear()
        val group = show(PreferenceGroupContent(ViewModel(), "Group", state, { s: Any? -> log.add(s) },
            { s: Any? -> log.add("clear $s") }, { log.add("close") }, 0))
        assertEquals("Column\n  Text \"Group\"\n  Text \"All\" [selected]\n  Row\n    TextButton \"Select\"\n" +
            "    TextButton \"Clear\"\n    TextButton \"Close\"\n", group.text())
        group.taps("Select", "Clear", "Close")
        assertEquals(listOf(state, "clear $state", "close"), log)
    }

    @Test
    fun pickerButtonsAndRowsCallBack() {
        // The first two texts in the tree are the start and end values, and OK is expected to pass
        // both to the callback as "9:00-17:00".
        val picker = show(PreferencePickerContent("9:00", "17:00", { a: Any?, b: Any? -> log.add("$a-$b") }, { log.add("dismiss") }, 0, 0))
        assertEquals(listOf("9:00", "17:00"), picker.root.all().mapNotNull { it.text }.take(2))
        picker.taps("OK", "Cancel")
        // Kind 0 shows an Open button and kinds 1 and 5 a Close button; each tap logs its kind.
        for (kind in listOf(0, 1, 5)) show(ModifiedContent(Modifier, { log.add(kind) }, 0, kind)).tap(if (kind == 0) "Open" else "Close")
        val state = SelectionState("Work", false)
        // Tapping the row logs "row", and its Select button hands back the state.
        val row = show(ComposeCallContent({ log.add("row") }, { s: Any? -> log.add(s) }, state, 0, 0))
        assertEquals("Row \"Work\"\n  TextButton \"Select\"\n", row.text())
        row.taps("Work", "Select")
        val labeled = show(ComposeCallContent("Start", "8:00", { log.add("labeled") }, 0))
        assertEquals("Row\n  Text \"Start\"\n  Text \"8:00\"\n", labeled.text())
        // Tapping the value text, not the label, runs the callback.
        labeled.tap("8:00")
        assertEquals(listOf("9:00-17:00", "dismiss", 0, 1, 5, "row", state, "labeled"), log)
    }
}
