package app.ui.common

import runtime.WritableState

/** Initial values for rememberSaveable; kind 25 is the saved flag for hiding the bars, first true. */
class DefaultStateFactory(@JvmField val kind: Int) : () -> Any? {
    override fun invoke(): Any? = when (kind) {
        25 -> WritableState(true)
        else -> null
    }
}
