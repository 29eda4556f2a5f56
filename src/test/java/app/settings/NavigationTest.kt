/*
 * Robolectric tests that draw navigation lambdas into a ComposeView and read the tree back as
 * text. Dialog entries are checked against a shared state list and the navigator's completed list
 * while the shown entry changes. Destinations are checked to draw for the entry, scope, args and
 * state they are given. Held content is checked to keep remembered state across passes, and a
 * back-gesture job is checked to seek its transition state.
 */
package app.settings

import androidx.compose.runtime.Composer
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.ComposeView
import backstack.StackEntry
import composable.ComposableBlock
import navhost.ComposeDestination
import navhost.ContentDestination
import navhost.DialogNavigatorRef
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLooper
import runtime.GroupComposer
import runtime.WritableState
import saveable.StateHolder

@RunWith(RobolectricTestRunner::class)
class NavigationTest {
    /**
     * Builds a view on the Robolectric application with f as content; tests then read it with
     * text() and drive it with tap().
     */
    private fun show(f: Function2<*, *, *>) = ComposeView(RuntimeEnvironment.getApplication()).apply { setContent(f) }
    /**
     * Prints "Dialog" plus the entry id, so each assertion can tell which StackEntry was drawn.
     */
    private val dest = ContentDestination(ComposableBlock(1) { e: Any?, c: Any?, _: Any? -> (c as GroupComposer).node("Text", "Dialog ${(e as StackEntry).id}"); Unit })

    /** Content whose remembered count goes up on a tap: it survives passes only while its group is kept. */
    private val counter = ComposableBlock(2) { c: Any?, _: Any? ->
        val n = remember { WritableState(0) }
        (c as GroupComposer).node("Text", "count ${n.getValue()}", onClick = { n.setValue(n.getValue() as Int + 1) }); Unit
    }

    /**
     * The shown entry goes a, then b, then null; after each change the test compares what is
     * drawn, the shared list and nav.completed.
     */
    @Test fun dialogEntryStaysListedWhileShown() {
        val nav = DialogNavigatorRef(); val list = snapshots.StateList(); val holder = StateHolder()
        val a = StackEntry("a", dest); val b = StackEntry("b", dest)
        val shown = WritableState(a)
        val v = show { c: Any?, _: Any? ->
            (shown.getValue() as StackEntry?)?.let { WeekdaySelectorLambda(it, nav, holder, list, dest, 1).invoke(c, 0) }; Unit
        }
        assertEquals("Text \"Dialog a\"\n", v.text())
        assertEquals(listOf(a) to listOf<StackEntry>(), list.toList() to nav.completed.toList())
        // Swapping to b is expected to replace a in the list and move a into completed.
        shown.setValue(b)
        assertEquals("Text \"Dialog b\"\n", v.text())
        assertEquals(listOf(b) to listOf(a), list.toList() to nav.completed.toList())
        // With no entry nothing is drawn, the list empties, and both entries are completed in the
        // order they were replaced.
        shown.setValue(null)
        assertEquals("", v.text())
        assertEquals(listOf<StackEntry>() to listOf(a, b), list.toList() to nav.completed.toList())
    }

    @Test fun destinationsDrawForTheirEntry() {
        val entry = StackEntry("a", dest)
        // With 6 as the first argument, MainScreenLambda draws the destination for the entry it is
        // given.
        assertEquals("Text \"Dialog a\"\n", show(MainScreenLambda(6, dest, entry)).text())
        val scope = support.AnimatedScope()
        // The lambda prints whether the scope it receives is the very instance created above, so
        // "b true" shows the scope is handed through.
        val animated = StackEntry("b", ComposeDestination { s, e, c, _ -> (c as GroupComposer).node("Text", "${e.id} ${s === scope}") })
        assertEquals("Text \"b true\"\n", show(MainScreenLambda(8, animated, scope)).text())
        val args = screens.ScreenArgs(); val state = screens.ScreenState()
        val screen = object : screens.Screen {
            override fun Content(args0: screens.ScreenArgs, state0: screens.ScreenState, composer: Composer, changed: Int) {
                (composer as GroupComposer).node("Text", "${args0 === args} ${state0 === state}")
            }
        }
        // "true true" shows the screen got the same args and state objects, not copies or new
        // ones.
        assertEquals("Text \"true true\"\n", show(ComposeCallContent(screen, args, state, 0, 7)).text())
    }

    /**
     * Both holder setups use the same counter; two taps give "count 2" only if the remembered
     * WritableState outlives each recomposition.
     */
    @Test fun heldContentKeepsItsStateAcrossPasses() {
        for (v in listOf(show(MainScreenLambda(7, StateHolder(), counter)),
                show(ComposeCallContent(StackEntry("a", dest), StateHolder(), counter, 0, 5)))) {
            // The second tap targets "count 1", so it only succeeds if the first tap already
            // redrew the text.
            v.tap("count 0"); v.tap("count 1")
            assertEquals("Text \"count 2\"\n", v.text())
        }
    }

    @Test fun backGestureSeeksTransitionToEntry() {
        val state = s.g0_2("home"); val entry = StackEntry("a", dest)
        // Built from a coroutine scope, a transition state and an entry; invoking it with a
        // fraction seeks the state toward that entry.
        val job = ComposeCallContent(concurrency.ScopeImpl(kotlin.coroutines.EmptyCoroutineContext), state, entry)
        job.invoke(0.25f, 0f)
        // The seek runs on the main looper, so it is idled before the state is read.
        ShadowLooper.idleMainLooper()
        assertEquals(listOf(0.25f, entry), listOf(state.fraction, state.targetState))
        // A second call with 0.5f moves the fraction on to 0.5.
        job.invoke(0.5f, 0f)
        ShadowLooper.idleMainLooper()
        assertEquals(0.5f, state.fraction)
    }
}
