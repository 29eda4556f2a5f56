package lambdas

import timer.TimerUiState

/** Kind 11: the timer display's click; toggles a started timer, else starts it. */
class CapturingLambda(
    @JvmField val onToggle: (() -> Unit)?,
    @JvmField val state: TimerUiState,
    @JvmField val onStart: () -> Unit,
    @JvmField val kind: Int,
) : () -> Unit {
    override fun invoke() {
        when (kind) {
            11 -> if (state.isActive) onToggle?.invoke() else onStart()
        }
    }
}
