// Stand-in: readable names of the Compose runtime (the same classes as W.*).
package runtime

import androidx.compose.runtime.Composer
import androidx.compose.runtime.State
import kotlin.coroutines.CoroutineContext

typealias GroupComposer = W.o_2
typealias WritableState = W.Y_2
typealias ReadableState = State<Any?>

object EmptyValue {
    @JvmField
    val marker = W.k_2.a
}

object RuntimeFunctions {
    /** A coroutine scope on Dispatchers.Main, cancelled when its slot leaves the composition. */
    @JvmStatic
    fun createCoroutineScope(context: CoroutineContext, composer: Composer): concurrency.Scope = M4.ScopeImpl(context)

    @JvmStatic
    fun launchedEffect(composer: Composer, key: Any?, effect: Function2<*, *, *>) = W.b_2.f(composer, key, effect)

    @JvmStatic
    fun disposableEffect(key: Any?, effect: Function1<Any?, Any?>, composer: Composer) = W.b_2.disposable(composer, key, effect)

    @JvmStatic
    fun mutableStateOf(value: Any?): WritableState = W.Y_2(value)

    @JvmStatic
    fun setNodeValue(composer: Composer, value: Any?, setter: Function2<*, *, *>) = W.b_2.y(composer, value, setter)
}
