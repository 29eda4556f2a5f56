/*
 * Drives the timer screen under Robolectric, either through MainActivity or by composing
 * timerScreen straight into a ComposeView, and checks the text that view.text() gives. The screen
 * helper wires the start and toggle callbacks to append to the shared calls list. If given a
 * WritableState, it reads that state inside the content, so a later setValue recomposes with the
 * new state. Time moves only when pass idles the main looper, so each tap is followed by pass
 * before the text is checked. Assertions match substrings of the printed tree, so they depend on
 * its exact form: kind, quoted text, then modifier elements.
 */
package app.ui.timer

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import com.apps.adrcotfas.goodtime.MainActivity
import domain.DomainLabel
import domain.DomainLabel.Profile
import domain.TimerType
import format.TimeFormat
import gesture.GestureState
import java.util.concurrent.TimeUnit
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLooper
import runtime.WritableState
import settings.TimerStyle
import timer.TimerUiState

@RunWith(RobolectricTestRunner::class)
class TimerScreenTest {
    /**
     * Shared by all screens built in one test. JUnit makes a new instance for each test method, so
     * the list starts empty in every test.
     */
    private val calls = ArrayList<String>()

    private fun screen(
        ui: Any, style: TimerStyle = TimerStyle(), label: DomainLabel = DomainLabel(), pressed: Boolean = false,
        onLongClick: (() -> Unit)? = null,
    ) = ComposeView(RuntimeEnvironment.getApplication()).apply {
        setContent { c: Any?, _: Any? ->
            val state = if (ui is WritableState) ui.getValue() else ui
            timerScreen(Modifier, Modifier, GestureState(WritableState(pressed)), state as TimerUiState, style, label,
                { calls += "start" }, { calls += "toggle" }, onLongClick, c as Composer, 0, 0)
            Unit
        }
    }

    /**
     * Moves the Robolectric main looper clock forward by millis and runs whatever became due,
     * which is how countdown ticks and the blink advance.
     */
    private fun pass(millis: Long) = ShadowLooper.idleMainLooper(millis, TimeUnit.MILLISECONDS)
    /**
     * Collects the distinct alpha values of every graphicsLayer in the printed tree; for example,
     * a paused screen at 900 ms gives {0.3}.
     */
    private fun alphas(view: ComposeView) = Regex("alpha=([0-9.]+)").findAll(view.text()).map { it.groupValues[1].toFloat() }.toSet()

    @Test
    fun fromMainActivityTapStartsCountsDownAndPauses() {
        val view = ComposeView.of(Robolectric.buildActivity(MainActivity::class.java).setup().get())
        // Tapping 25:00 starts the timer, and 3000 ms later it reads 24:57. A second tap pauses
        // it, so 5 more seconds leave 24:57. A third tap resumes it, and one second later it reads
        // 24:56.
        view.tap("25:00")
        pass(3000)
        view.tap("24:57")
        pass(5000)
        assertTrue(view.text(), view.text().contains("\"24:57\""))
        view.tap("24:57")
        pass(1000)
        assertTrue(view.text(), view.text().contains("\"24:56\""))
    }

    @Test
    fun fromMainActivityFinishedSessionsLeadOnToBreaksAndALongBreak() {
        val view = ComposeView.of(Robolectric.buildActivity(MainActivity::class.java).setup().get())
        // Taps the shown time to start it, then lets the whole session length pass so the session
        // finishes and the next type comes up.
        fun run(time: String, minutes: Long) = view.tap(time).also { pass(minutes * 60_000) }
        fun shows(vararg parts: String) = parts.forEach { assertTrue(view.text(), view.text().contains(it)) }
        // One 25-minute session leads to a 05:00 break at ¹⁄₄, and that break leads back to 25:00,
        // still at ¹⁄₄. Two more cycles and a fourth session reach ⁴⁄₄ with a 15:00 long break,
        // after which the counter is back at ⁰⁄₄.
        run("25:00", 25)
        shows("Text \"05:00\" graphicsLayer=(scaleX=1.0,scaleY=1.0,alpha=1.0) clickable color=#FF4DB6AC", "Icon [break]", "\"¹⁄₄\"")
        run("05:00", 5)
        shows("Text \"25:00\" graphicsLayer=(scaleX=1.0,scaleY=1.0,alpha=1.0) clickable color=#FFF44336", "Icon [work]", "\"¹⁄₄\"")
        repeat(2) { run("25:00", 25); run("05:00", 5) }
        run("25:00", 25)
        shows("Text \"15:00\"", "Icon [break]", "\"⁴⁄₄\"")
        run("15:00", 15)
        shows("Text \"25:00\"", "Icon [work]", "\"⁰⁄₄\"")
    }

    @Test
    fun timeStatusSessionsAndBudgetShowAsStyleLabelAndStateSay() {
        // 90_000 ms prints as 01:30. The 300_000 ms budget would print as 05:00, which shows only
        // with a count-up profile that has the break budget enabled.
        val idle = TimerUiState(displayTime = 90_000, breakBudget = 300_000)
        val shown = screen(idle).text()
        assertTrue(shown, shown.contains("Text \"01:30\" graphicsLayer=(scaleX=1.0,scaleY=1.0,alpha=1.0) clickable color=#FFF44336"))
        assertTrue(shown.contains("Icon [work]") && shown.contains("\"⁰⁄₄\"") && !shown.contains("05:00"))
        // With TimeFormat.MINUTES, 90 s prints as 2, and a label built with Label(5) changes the
        // time's colour.
        assertTrue(screen(idle, TimerStyle(timeFormat = TimeFormat.MINUTES), DomainLabel(DomainLabel.Label(5))).text()
            .contains("Text \"2\" graphicsLayer=(scaleX=1.0,scaleY=1.0,alpha=1.0) clickable color=#FF2196F3"))
        val rest = screen(idle.copy(timerType = TimerType.LONG_BREAK, streak = timer.Streak(2))).text()
        assertTrue(rest, rest.contains("clickable color=#FF4DB6AC") && rest.contains("Icon [break]") && rest.contains("\"²⁄₄\""))
        // With showStatus off (and one session before a long break), neither the icon nor the
        // session counter appears.
        val bare = screen(idle.copy(sessionsBeforeLongBreak = 1), TimerStyle(showStatus = false)).text()
        assertTrue(bare, !bare.contains("Icon") && !bare.contains("⁄"))
        assertTrue(!screen(idle, TimerStyle(showSessions = false)).text().contains("⁄"))

        // A profile that counts up with the break budget enabled shows the budget as 05:00 in
        // place of the counter. The loop below expects the budget gone when the state hides it,
        // when the style turns it off, or when the profile is Profile(false).
        val budget = DomainLabel(profile = Profile(isCountdown = false, isBreakBudgetEnabled = true))
        val up = screen(idle, label = budget).text()
        assertTrue(up, up.contains("Text \"05:00\"") && !up.contains("⁄"))
        for (hidden in listOf(screen(idle.copy(hideBreakBudget = true), label = budget),
            screen(idle, TimerStyle(showBreakBudget = false), budget), screen(idle, label = DomainLabel(profile = Profile(false)))))
            assertTrue(!hidden.text().contains("05:00"))
    }

    @Test
    fun tapsStartOrToggleLongClickAndPressScale() {
        // Calls are recorded in order: a tap on an idle timer gives start, the long tap gives
        // long, and a tap on an active paused timer gives toggle.
        screen(TimerUiState(displayTime = 60_000), onLongClick = { calls += "long" }).run { tap("01:00"); tap("01:00", long = true) }
        screen(TimerUiState(isActive = true, isPaused = true)).tap("00:00")
        assertEquals(listOf("start", "long", "toggle"), calls)
        // A GestureState built as pressed scales the time to 0.96.
        assertTrue(screen(TimerUiState(), pressed = true).text().contains("Text \"00:00\" graphicsLayer=(scaleX=0.96,scaleY=0.96"))
    }

    @Test
    fun timeAndStatusBlinkWhilePausedAndComeBackOnResume() {
        val state = WritableState(TimerUiState(isActive = true, isPaused = true))
        val view = screen(state)
        // A paused, active timer blinks: alpha is 0.3 at 900 ms, 1.0 at 1800 ms and below 1 at
        // 2700 ms. After setValue resumes it, one second brings every alpha back to 1.0.
        pass(900)
        assertEquals(setOf(0.3f), alphas(view))
        pass(900)
        assertEquals(setOf(1.0f), alphas(view))
        pass(900)
        assertTrue(alphas(view).all { it < 1f })
        state.setValue(TimerUiState(isActive = true))
        pass(1000)
        assertEquals(setOf(1.0f), alphas(view))
    }
}
