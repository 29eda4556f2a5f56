/*
 * Restart lambdas for the timer composables. Each class stores one call's arguments in fields, and
 * its invoke casts the first argument to a Composer and calls the same composable again with those
 * values. The second invoke argument is ignored, and every invoke returns Unit. The stored changed
 * value always reaches the composable with bit 0 set (changed or 1), after passing through
 * W.b_2.B. Callers must build each class with the arguments in its field order, which is not
 * always the order of the re-called function.
 */
package timer

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.ui.timer.animatedBackground
import app.ui.timer.drawTimerBackground
import app.ui.timer.fractionLabel
import app.ui.timer.timerContent
import app.ui.timer.timerCounter
import app.ui.timer.timerDisplay
import app.ui.timer.timerScreen
import domain.DomainLabel
import gesture.GestureState
import settings.TimerStyle

// Restart lambdas of TimerUi.kt: each calls its function again with the arguments it captured.

class TimerBackgroundRestart(
    @JvmField val changed: Int, @JvmField val amount: Long, @JvmField val visible: Boolean,
) : Function2<Any?, Any?, Any?> {
    /**
     * The call order differs from the field order: visible goes before amount here, so the
     * constructor and the call must not be lined up by position.
     */
    override fun invoke(composer: Any?, ignored: Any?): Any? {
        drawTimerBackground(visible, amount, composer as Composer, W.b_2.B(changed or 1))
        return Unit
    }
}

/**
 * Thirteen fields: timerContent's twelve arguments before the composer, plus changed.
 */
class TimerContentRestart(
    @JvmField val modifier: Modifier, @JvmField val color: Long, @JvmField val isBreak: Boolean,
    @JvmField val isHidden: Boolean, @JvmField val isPaused: Boolean, @JvmField val isCountdown: Boolean,
    @JvmField val streak: Int, @JvmField val sessionsBeforeLongBreak: Int, @JvmField val breakBudget: Long,
    @JvmField val showStatus: Boolean, @JvmField val showSessions: Boolean, @JvmField val showBreakBudget: Boolean,
    @JvmField val changed: Int,
) : Function2<Any?, Any?, Any?> {
    /**
     * Arguments go back in declaration order, with the composer placed after showBreakBudget and
     * the adjusted changed last.
     */
    override fun invoke(composer: Any?, ignored: Any?): Any? {
        timerContent(modifier, color, isBreak, isHidden, isPaused, isCountdown, streak, sessionsBeforeLongBreak,
            breakBudget, showStatus, showSessions, showBreakBudget, composer as Composer, W.b_2.B(changed or 1))
        return Unit
    }
}

class FractionLabelRestart(
    @JvmField val modifier: Modifier, @JvmField val numerator: Int, @JvmField val denominator: Int,
    @JvmField val color: Long, @JvmField val changed: Int,
) : Function2<Any?, Any?, Any?> {
    /**
     * numerator and denominator are forwarded unchanged, so the redrawn label shows the same
     * fraction.
     */
    override fun invoke(composer: Any?, ignored: Any?): Any? {
        fractionLabel(modifier, numerator, denominator, color, composer as Composer, W.b_2.B(changed or 1))
        return Unit
    }
}

/**
 * Unlike the other restarts, this one also stores defaults, which is forwarded unchanged after the
 * adjusted changed value.
 */
class TimerScreenRestart(
    @JvmField val modifier: Modifier, @JvmField val gestureModifier: Modifier, @JvmField val gestureState: GestureState?,
    @JvmField val timerUiState: TimerUiState, @JvmField val timerStyle: TimerStyle, @JvmField val domainLabel: DomainLabel,
    @JvmField val onStart: () -> Unit, @JvmField val onToggle: (() -> Unit)?, @JvmField val onLongClick: (() -> Unit)?,
    @JvmField val changed: Int, @JvmField val defaults: Int,
) : Function2<Any?, Any?, Any?> {
    /**
     * gestureState, onToggle and onLongClick may be null and are passed on as they stand.
     */
    override fun invoke(composer: Any?, ignored: Any?): Any? {
        timerScreen(modifier, gestureModifier, gestureState, timerUiState, timerStyle, domainLabel, onStart, onToggle,
            onLongClick, composer as Composer, W.b_2.B(changed or 1), defaults)
        return Unit
    }
}

class AnimatedBackgroundRestart(
    @JvmField val shouldUseRestColor: Boolean, @JvmField val isPaused: Boolean, @JvmField val isBreak: Boolean,
    @JvmField val strongColor: Long, @JvmField val weakColor: Long, @JvmField val changed: Int,
) : Function2<Any?, Any?, Any?> {
    /**
     * shouldUseRestColor, isPaused and isBreak go first, then strongColor before weakColor,
     * matching the field order.
     */
    override fun invoke(composer: Any?, ignored: Any?): Any? {
        animatedBackground(shouldUseRestColor, isPaused, isBreak, strongColor, weakColor, composer as Composer,
            W.b_2.B(changed or 1))
        return Unit
    }
}

class TimerCounterRestart(
    @JvmField val visible: Boolean, @JvmField val isBreak: Boolean, @JvmField val current: Int, @JvmField val total: Int,
    @JvmField val strongColor: Long, @JvmField val weakColor: Long, @JvmField val changed: Int,
) : Function2<Any?, Any?, Any?> {
    /**
     * visible is passed first, so a hidden counter is re-called with the same visibility it had.
     */
    override fun invoke(composer: Any?, ignored: Any?): Any? {
        timerCounter(visible, isBreak, current, total, strongColor, weakColor, composer as Composer, W.b_2.B(changed or 1))
        return Unit
    }
}

class TimerDisplayRestart(
    @JvmField val modifier: Modifier, @JvmField val gestureState: GestureState?, @JvmField val time: Long,
    @JvmField val color: Long, @JvmField val timerStyle: TimerStyle, @JvmField val isPaused: Boolean,
    @JvmField val onClick: (() -> Unit)?, @JvmField val onLongClick: (() -> Unit)?, @JvmField val changed: Int,
) : Function2<Any?, Any?, Any?> {
    /**
     * Nullable gestureState, onClick and onLongClick are forwarded as captured, together with the
     * same TimerStyle instance.
     */
    override fun invoke(composer: Any?, ignored: Any?): Any? {
        timerDisplay(modifier, gestureState, time, color, timerStyle, isPaused, onClick, onLongClick, composer as Composer,
            W.b_2.B(changed or 1))
        return Unit
    }
}
