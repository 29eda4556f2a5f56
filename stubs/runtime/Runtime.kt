// Stand-in for the Compose runtime under readable names: the state holder, the empty-slot marker and
// runtime calls; the composer is W.o_2.
package runtime

import W.Readers
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import kotlin.coroutines.CoroutineContext

typealias GroupComposer = W.o_2
typealias ReadableState = State<Any?>

/** The marker that an empty slot holds. */
object EmptyValue {
    @JvmField
    val marker: Any = object : Any() {
        override fun toString() = "Empty"
    }
}

/** The state holder: a write schedules a new pass of the compositions that read it. */
class WritableState(private var current: Any?) : MutableState<Any?> {
    private val readers = Readers()

    override fun getValue(): Any? {
        readers.read()
        return current
    }

    override fun setValue(value: Any?) {
        if (current == value) return
        current = value
        readers.written()
    }

    override fun toString() = "State($current)"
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
    fun mutableStateOf(value: Any?): WritableState = WritableState(value)

    @JvmStatic
    fun setNodeValue(composer: Composer, value: Any?, setter: Function2<*, *, *>) = W.b_2.y(composer, value, setter)
}
