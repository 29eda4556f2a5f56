// Stand-in for animation under shrunk names: d_2 (Animatable: its value moves to a target over a
// duration in 16 ms steps on the coroutine's dispatcher), e_2 (a creates one, q a tween spec),
// h_2.a (animateFloatAsState) and g0_2 (seekable transition state).
package s

import androidx.compose.runtime.Composer
import androidx.compose.runtime.State
import kotlinx.coroutines.delay
import runtime.EmptyValue
import runtime.GroupComposer
import runtime.RuntimeFunctions
import runtime.WritableState

class d_2(initial: Float) {
    private val state = WritableState(initial)
    val value: Float get() = state.getValue() as Float

    fun d(): Any = value

    suspend fun snapTo(target: Float) = state.setValue(target)

    suspend fun animateTo(target: Float, durationMillis: Int = 300) {
        val start = value
        val steps = maxOf(1, durationMillis / 16)
        for (step in 1..steps) {
            delay(16)
            state.setValue(start + (target - start) * step / steps)
        }
    }

    internal fun asState(): State<Any?> = state
}

class Tween(val durationMillis: Int, val delayMillis: Int)

object e_2 {
    @JvmStatic
    fun a(initial: Float) = d_2(initial)

    @JvmStatic
    fun q(durationMillis: Int, delayMillis: Int, easing: Any?, mask: Int) = Tween(durationMillis, delayMillis)
}

object h_2 {
    /** animateFloatAsState: a state that follows target along spec. */
    @JvmStatic
    fun a(target: Float, spec: Tween, label: String?, composer: Composer, flags: Int, mask: Int): State<Any?> {
        val c = composer as GroupComposer
        return c.group("animateFloatAsState") {
            var anim = c.H()
            if (anim === EmptyValue.marker) {
                anim = d_2(target)
                c.e0(anim)
            }
            val animatable = anim as d_2
            RuntimeFunctions.launchedEffect(c, target, Animate(animatable, target, spec.durationMillis))
            animatable.asState()
        }
    }

    private class Animate(val anim: d_2, val target: Float, val duration: Int) : v4.e_2() {
        override suspend fun run(scope: kotlinx.coroutines.CoroutineScope) {
            if (anim.value != target) anim.animateTo(target, duration)
        }
    }
}

/** A transition that a back gesture seeks: fraction of the way from currentState to targetState. */
class g0_2(initial: Any?) {
    var currentState: Any? = initial
    var targetState: Any? = initial
    var fraction = 0f

    suspend fun seekTo(fraction: Float, targetState: Any?) {
        this.targetState = targetState
        this.fraction = fraction
    }
}
