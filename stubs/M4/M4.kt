// Stand-in for the coroutine scope's implementation and launch (E_2.x, a shrunk name).
package M4

import W.Forgettable
import concurrency.Scope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlin.coroutines.CoroutineContext

class ScopeImpl(context: CoroutineContext) : Scope, Forgettable {
    override val coroutineContext: CoroutineContext = context + SupervisorJob() + Dispatchers.Main
    override fun onForgotten() = cancel()
}

object E_2 {
    /** launch(scope, context, start, block, defaults mask): runs block in scope. */
    @JvmStatic
    fun x(scope: Scope, context: CoroutineContext?, start: Any?, block: Function2<*, *, *>, mask: Int) =
        @Suppress("UNCHECKED_CAST")
        scope.launch { (block as suspend CoroutineScope.() -> Unit).invoke(this) }
}
