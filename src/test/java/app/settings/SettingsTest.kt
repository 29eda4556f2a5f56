/*
 * Robolectric tests for the settings rows and their actions. SettingsContent is drawn per kind and
 * checked for title, icon and selected marker, and a tap is checked to call back once.
 * SettingsActions is checked to set exactly one of the view model's four visibility flags per
 * kind. StateUpdateAction is checked for how it orders clearing a flag and calling its callback,
 * and for kind 0.
 */
package app.settings

import androidx.compose.ui.platform.ComposeView
import main.MainViewModel
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import runtime.WritableState
import t.z0_2

@RunWith(RobolectricTestRunner::class)
class SettingsTest {
    private fun show(content: Function2<*, *, *>) = ComposeView(RuntimeEnvironment.getApplication()).apply { setContent(content) }

    @Test
    fun tappingARowNavigates() {
        var taps = 0
        // With z0_2(0) the row prints without [selected].
        val view = show(SettingsContent({ taps++ }, z0_2(0), 0))
        view.tap("Notifications")
        assertEquals(1, taps)
        assertEquals("Row\n  Text \"Notifications\"\n", view.text())
    }

    @Test
    fun eachKindShowsItsRow() {
        val titles = listOf("Notifications", "Timer style", "Support development", "Settings", "About and feedback", "Backup and restore")
        // Kinds 0 to 4 show their own titles and any other kind shows "Backup and restore"; only
        // kind 2 adds the heart icon. Since -1 % 2 is -1 in Kotlin, kind -1 counts as not
        // scrolled, while 0, 2, 4 and 6 get z0_2(3) and print [selected].
        for (kind in -1..6) {
            var taps = 0
            val scrolled = kind % 2 == 0
            val view = show(SettingsContent({ taps++ }, z0_2(if (scrolled) 3 else 0), kind))
            val title = titles[if (kind in 0..4) kind else 5]
            val icon = if (kind == 2) "  Icon \"heart(circle)\"\n" else ""
            val state = if (scrolled) " [selected]" else ""
            assertEquals("kind $kind", "Row$state\n$icon  Text \"$title\"\n", view.text())
            view.tap(title)
            assertEquals("kind $kind", 1, taps)
        }
        // The two-argument form draws the support row with its heart icon.
        val support = show(SettingsContent(z0_2(0), {}))
        assertEquals("Row\n  Icon \"heart(circle)\"\n  Text \"Support development\"\n", support.text())
    }

    @Test
    fun tappingARowRunsTheViewModelAction() {
        val vm = MainViewModel()
        val flag = WritableState(true)
        // The tap runs StateUpdateAction kind 3 around SettingsActions kind 4, which shows the
        // dialog, and the flag ends false.
        val view = show(SettingsContent(StateUpdateAction(SettingsActions(vm, 4), flag, 3), z0_2(0), 3))
        view.tap("Settings")
        assertEquals(true, vm.uiState.value.dialogVisible)
        assertEquals(false, flag.getValue())
    }

    @Test
    fun settingsActionsSetOneVisibility() {
        // kind to (index of menu, dialog, sheet, panel; value set)
        val effects = mapOf(0 to (0 to true), 1 to (0 to false), 2 to (1 to false), 3 to (2 to false), 4 to (1 to true),
            5 to (2 to false), 6 to (3 to true), 7 to (3 to false), 8 to (2 to true), -1 to (2 to true))
        for ((kind, effect) in effects) {
            val (index, value) = effect
            val vm = MainViewModel()
            // All four flags start opposite to the expected value, so only the changed one
            // matches; kind 4, for example, turns dialogVisible true and leaves the rest false.
            listOf(vm::setMenuVisible, vm::setDialogVisible, vm::setSheetVisible, vm::setPanelVisible).forEach { it(!value) }
            SettingsActions(vm, kind).invoke()
            val s = vm.uiState.value
            val expected = List(4) { if (it == index) value else !value }
            assertEquals("kind $kind", expected, listOf(s.menuVisible, s.dialogVisible, s.sheetVisible, s.panelVisible))
        }
    }

    @Test
    fun stateUpdateActionOrdersFlagAndCallback() {
        // For each listed kind the flag ends false, and the callback still sees true, except for
        // kind 2, where the flag is already cleared when it runs.
        for (kind in listOf(1, 2, 3, 4, 5, 6, 7, 9)) {
            val flag = WritableState(true)
            val seen = ArrayList<Any?>()
            StateUpdateAction({ seen.add(flag.getValue()) }, flag, kind).invoke()
            assertEquals("kind $kind", listOf(kind != 2), seen)
            assertEquals("kind $kind", false, flag.getValue())
        }
        var calls = 0
        val set = WritableState(false)
        // Kind 0 sets the flag to true without calling the callback.
        StateUpdateAction({ calls++ }, set, 0).invoke()
        assertEquals(true, set.getValue())
        assertEquals(0, calls)
        val unset = WritableState(false)
        // With a null callback, kind 0 leaves the flag false.
        StateUpdateAction(null, unset, 0).invoke()
        assertEquals(false, unset.getValue())
    }
}
