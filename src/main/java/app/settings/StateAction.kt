package app.settings

import runtime.WritableState

/** Kind 17: flips the Boolean held in state (the time picker's dial/input switch). */
class StateAction(@JvmField val kind: Int, @JvmField val state: WritableState) : () -> Unit {
    override fun invoke() = state.setValue(!(state.getValue() as Boolean))
}
