// Stand-in for the Compose runtime under readable names: the state holder, the empty-slot marker and
// runtime calls; the composer is in Composition.kt.
package runtime

import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch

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
    fun createCoroutineScope(context: CoroutineContext, composer: Composer): concurrency.Scope = concurrency.ScopeImpl(context)

    /** LaunchedEffect: runs effect in a new coroutine on Dispatchers.Main, restarted when key changes. */
    @JvmStatic
    fun launchedEffect(composer: Composer, key: Any?, effect: Function2<*, *, *>) {
        val c = composer as GroupComposer
        c.group("LaunchedEffect") {
            val changed = c.g(key)
            if (c.H() === EmptyValue.marker || changed) {
                val scope = CoroutineScope(SupervisorJob() + Dispatchers.Main)
                @Suppress("UNCHECKED_CAST")
                scope.launch { (effect as suspend CoroutineScope.() -> Unit).invoke(this) }
                c.e0(Forgettable { scope.cancel() })
            }
        }
    }

    /** DisposableEffect: effect gives back the Function0 called when key changes or the group leaves. */
    @JvmStatic
    fun disposableEffect(key: Any?, effect: Function1<Any?, Any?>, composer: Composer) {
        val c = composer as GroupComposer
        c.group("DisposableEffect") {
            val changed = c.g(key)
            val old = c.H()
            if (old === EmptyValue.marker || changed) {
                if (old !== EmptyValue.marker) c.e0(null) // the old effect is disposed before the new one runs
                val onDispose = effect.invoke(null) as Function0<*>
                c.e0(Forgettable { onDispose.invoke() })
            }
        }
    }

    @JvmStatic
    fun mutableStateOf(value: Any?): WritableState = WritableState(value)

    @JvmStatic
    fun setNodeValue(composer: Composer, value: Any?, setter: Function2<*, *, *>) = (composer as GroupComposer).apply(value, setter)
}
