// Stand-in for the back-gesture job: seeks the transition state to the gesture's fraction toward
// the entry.
package gestures

import backstack.StackEntry
import kotlinx.coroutines.CoroutineScope

class ScrollJob(val value: Float, val state: s.g0_2, val entry: StackEntry, continuation: Any?) : v4.e_2() {
    override suspend fun run(scope: CoroutineScope) = state.seekTo(value, entry)
}
