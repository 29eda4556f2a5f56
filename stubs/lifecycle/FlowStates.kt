// Stand-in for collectAsState: a state holding the flow's latest value, collected on Dispatchers.Main.
package lifecycle

import androidx.compose.runtime.Composer
import androidx.compose.runtime.State
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow
import runtime.EmptyValue
import runtime.GroupComposer
import runtime.RuntimeFunctions
import runtime.WritableState

object FlowStates {
    @JvmStatic
    fun collectAsState(flow: Flow<*>, composer: Composer): State<Any?> {
        val c = composer as GroupComposer
        return c.group(flow.hashCode()) {
            var state = c.H()
            if (state === EmptyValue.marker) {
                // A flow that is not a StateFlow starts at null here, where collectAsState needs
                // an initial value for it.
                state = WritableState((flow as? StateFlow<*>)?.value)
                c.e0(state)
            }
            val holder = state as WritableState
            RuntimeFunctions.launchedEffect(c, flow, Collector(flow, holder))
            holder
        }
    }

    private class Collector(val flow: Flow<*>, val state: WritableState) : v4.e_2() {
        override suspend fun run(scope: kotlinx.coroutines.CoroutineScope) = flow.collect { state.setValue(it) }
    }
}
