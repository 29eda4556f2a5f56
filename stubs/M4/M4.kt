// Stand-in for the coroutine scope (B_2) and launch (E_2.x) under their shrunk names.
package M4

import W.Forgettable
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlin.coroutines.CoroutineContext

interface B_2 : CoroutineScope

class ScopeImpl(context: CoroutineContext) : B_2, Forgettable {
    override val coroutineContext: CoroutineContext = context + SupervisorJob() + Dispatchers.Main
    override fun onForgotten() = cancel()
}

object E_2 {
    /** launch(scope, context, start, block, defaults mask): runs block in scope. */
    @JvmStatic
    fun x(scope: B_2, context: CoroutineContext?, start: Any?, block: Function2<*, *, *>, mask: Int) =
        @Suppress("UNCHECKED_CAST")
        scope.launch { (block as suspend CoroutineScope.() -> Unit).invoke(this) }
}
