package common

object StateUtils {
    /** Writes value into a Boolean state. */
    @JvmStatic
    fun setFlag(state: W.Y_2, value: Boolean) = state.setValue(value)
}
