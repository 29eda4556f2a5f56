package timer

import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import app.ui.timer.fractionLabel
import format.TimeFormat
import format.TimeFormatter
import runtime.GroupComposer

// AnimatedVisibility contents of TimerUi.kt: invoke(scope, composer, changed).

/** The break budget: its time on a tinted box. */
class TimerBackgroundContent(
    @JvmField val gradientEnd: Long, @JvmField val gradientStart: Long, @JvmField val amount: Long,
) : Function3<Any?, Any?, Any?, Any?> {
    override fun invoke(scope: Any?, composer: Any?, changed: Any?): Any? {
        val c = composer as GroupComposer
        c.node("Box", modifier = androidx.compose.foundation.a_2.a(Modifier, gradientEnd, RectangleShape)) {
            c.node("Text", TimeFormatter.format(amount, TimeFormat.MM_SS),
                androidx.compose.foundation.a_2.a(Modifier, gradientStart, RectangleShape))
        }
        return Unit
    }
}

/** The session counter: current of total sessions as a fraction, in the strong colour on the weak one. */
class TimerCounterContent(
    @JvmField val weakColor: Long, @JvmField val current: Int, @JvmField val total: Int,
    @JvmField val strongColor: Long, @JvmField val isBreak: Boolean,
) : Function3<Any?, Any?, Any?, Any?> {
    override fun invoke(scope: Any?, composer: Any?, changed: Any?): Any? {
        val c = composer as GroupComposer
        fractionLabel(androidx.compose.foundation.a_2.a(Modifier, weakColor, RectangleShape), current, total, strongColor, c, 0)
        return Unit
    }
}

/** The status: a placeholder icon (work or break) whose alpha pulses while paused. */
class AnimatedBackgroundContent(
    @JvmField val alpha: s.d_2, @JvmField val weakColor: Long, @JvmField val isBreak: Boolean,
    @JvmField val strongColor: Long,
) : Function3<Any?, Any?, Any?, Any?> {
    override fun invoke(scope: Any?, composer: Any?, changed: Any?): Any? {
        val c = composer as GroupComposer
        c.node("Box", modifier = androidx.compose.foundation.a_2.a(Modifier, weakColor, RectangleShape)) {
            val faded = androidx.compose.ui.graphics.a_2.b(Modifier, 1.0f, 1.0f, (alpha.d() as Number).toFloat(),
                0.0f, 0.0f, null, false, 131064)
            c.node("Icon", modifier = androidx.compose.foundation.a_2.a(faded, strongColor, RectangleShape),
                state = if (isBreak) "break" else "work")
        }
        return Unit
    }
}
