// Stand-in for the coroutine scope that a composition creates.
package concurrency

import kotlinx.coroutines.CoroutineScope

interface Scope : CoroutineScope
