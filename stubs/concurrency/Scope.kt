// Stand-in for the coroutine scope that a composition creates, and its implementation on
// Dispatchers.Main, cancelled when its slot leaves the composition.
package concurrency

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import runtime.Forgettable

interface Scope : CoroutineScope

class ScopeImpl(context: CoroutineContext) : Scope, Forgettable {
    override val coroutineContext: CoroutineContext = context + SupervisorJob() + Dispatchers.Main
    override fun onForgotten() = cancel()
}
