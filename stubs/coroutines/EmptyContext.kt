// Stand-in: the empty coroutine context under a readable name.
package coroutines

import kotlin.coroutines.EmptyCoroutineContext

object EmptyContext {
    @JvmField
    val instance = EmptyCoroutineContext
}
