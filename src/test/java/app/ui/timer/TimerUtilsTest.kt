/*
 * Checks helpers used by the timer UI under Robolectric. These are the weekday row's horizontal
 * scrolling, packed-rect, nullable-compare, descriptor-matching and line-joining helpers, the
 * unhandled-key-event path below API 28, and the log wrappers. The tests share no state. The SDK
 * test sets Build.VERSION.SDK_INT through reflection and restores it in finally, so a failed
 * assertion still leaves the real level for later tests.
 */
package app.ui.timer

import android.os.Build
import android.util.Log
import android.view.KeyEvent
import android.view.View
import androidx.compose.foundation.ScrollingLayoutElement
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.platform.ComposeView
import app.settings.WeekdaySelectorLambda
import com.apps.adrcotfas.goodtime.R
import java.lang.ref.WeakReference
import java.time.DayOfWeek
import java.util.Locale
import material.ButtonColorSet
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLog
import org.robolectric.util.ReflectionHelpers
import runtime.WritableState

@RunWith(RobolectricTestRunner::class)
class TimerUtilsTest {
    private val app get() = RuntimeEnvironment.getApplication()

    @Test fun dayRowScrollsHorizontallyAndKeepsItsScrollState() {
        val sel = WritableState(setOf<Any?>())
        // Adds the tapped day to the selection and never removes one, so the set only grows.
        val toggle = { d: Any? -> sel.setValue(sel.getValue() as Set<*> + d) }
        val v = ComposeView(app).apply { setContent { c: Any?, _: Any? ->
            WeekdaySelectorLambda(DayOfWeek.MONDAY, sel.getValue(), ButtonColorSet(0L, 1L), toggle, Locale.US, 0).invoke(c, 0) } }
        fun scroll() = v.root.children[0].modifier.elements
        // Taken before the tap so that, after the recomposition the tap causes, identity of the
        // scroll state can be compared.
        val before = scroll().filterIsInstance<ScrollingLayoutElement>().single()
        assertTrue(scroll().map { "$it" }.containsAll(listOf("scrollable=Horizontal", "scroll=horizontal")))
        v.tap("Tue")
        assertEquals(setOf(DayOfWeek.TUESDAY), sel.getValue())
        assertTrue(before.state === scroll().filterIsInstance<ScrollingLayoutElement>().single().state)
    }

    @Test fun valueHelpers() {
        // The first float's bits go in the high 32 bits and the second's in the low 32. The low
        // word is masked so a negative bit pattern does not fill the high half with ones.
        fun pack(a: Float, b: Float) = (a.toBits().toLong() shl 32) or (b.toBits().toLong() and 0xFFFFFFFFL)
        // The second pair is added to the first: offset (10, 20) plus (30, 40) gives right 40 and
        // bottom 60.
        assertEquals(Rect(10f, 20f, 40f, 60f), packedToRect(pack(10f, 20f), pack(30f, 40f)))
        @Suppress("UNCHECKED_CAST") fun cmp(x: String?) = x as Comparable<Any>?
        assertEquals(listOf(0, 0, -1, 1, -1), listOf(compareNullable(null, null), compareNullable(cmp("a"), cmp("a")),
            compareNullable(null, cmp("a")), compareNullable(cmp("a"), null), compareNullable(cmp("a"), cmp("b"))))
        // The expected cases: the string, trimmed, must be one outer pair of parentheses whose
        // trimmed inside equals the name, or both strings are empty.
        assertTrue(matchesMethodDescriptor("(abc)", "abc") && matchesMethodDescriptor("( a(b) )", "a(b)") && matchesMethodDescriptor("", ""))
        for (bad in listOf("((a)", "abc", ")a(", "(a)(b)", "")) assertFalse(bad, matchesMethodDescriptor(bad, "a"))
        // Expected outputs: an empty list gives " }", and [a, b] gives "a,\nb},".
        assertEquals(" }", joinLines(emptyList<Any>()))
        assertEquals("a,\nb},", joinLines(listOf("a", "b")))
    }

    @Test fun unhandledKeyEventsBelowSdk28() {
        val view = View(app)
        val down = KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_A)
        // At the test's default SDK level the call returns false and puts no tag on the view.
        assertFalse(dispatchUnhandledKeyEvent(view, down))
        assertEquals(null, view.getTag(R.id.tag_unhandled_key_event_manager))
        val sdk = Build.VERSION.SDK_INT
        ReflectionHelpers.setStaticField(Build.VERSION::class.java, "SDK_INT", 27)
        try {
            assertFalse(dispatchUnhandledKeyEvent(view, down))
            // At 27 the first dispatch stores a tag object on the view. Registering a view for
            // KEYCODE_A in its b map makes the next down event count as handled once, and the
            // matching up event likewise once.
            val state = view.getTag(R.id.tag_unhandled_key_event_manager) as y1.y_2
            state.b.put(KeyEvent.KEYCODE_A, WeakReference(View(app)))
            val down2 = KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_A)
            assertTrue(dispatchUnhandledKeyEvent(view, down2))
            assertFalse(dispatchUnhandledKeyEvent(view, down2))
            assertTrue(dispatchUnhandledKeyEvent(view, KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_A)))
            assertFalse(dispatchUnhandledKeyEvent(view, KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_A)))
            // Every dispatch reuses the one tag object rather than replacing it.
            assertTrue(state === view.getTag(R.id.tag_unhandled_key_event_manager))
        } finally {
            ReflectionHelpers.setStaticField(Build.VERSION::class.java, "SDK_INT", sdk)
        }
    }

    @Test fun logsGoToAndroidLog() {
        val e = RuntimeException("x")
        logInfo("i"); logWarning("w"); logWarningWithThrowable("wt", e); logError("e", e)
        // All four wrappers log under the tag a, and only the two calls given a throwable keep it.
        assertEquals(listOf(Log.INFO to "i", Log.WARN to "w", Log.WARN to "wt", Log.ERROR to "e"),
            ShadowLog.getLogsForTag("a").map { it.type to it.msg })
        assertEquals(listOf(null, null, e, e), ShadowLog.getLogsForTag("a").map { it.throwable })
    }
}
