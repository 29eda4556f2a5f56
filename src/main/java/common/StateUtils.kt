package common

import runtime.WritableState

object StateUtils {
    /** Writes value into a Boolean state. */
    @JvmStatic
    fun setFlag(state: WritableState, value: Boolean) = state.setValue(value)
}
