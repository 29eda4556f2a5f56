package app.settings

/** Kind 17: flips the Boolean held in state (the time picker's dial/input switch). */
class StateAction(@JvmField val kind: Int, @JvmField val state: W.Y_2) : () -> Unit {
    override fun invoke() = state.setValue(!(state.getValue() as Boolean))
}
