package app.ui.common

/** Initial values for rememberSaveable; kind 25 is the saved flag for hiding the bars, first true. */
class DefaultStateFactory(@JvmField val kind: Int) : () -> Any? {
    override fun invoke(): Any? = when (kind) {
        25 -> W.Y_2(true)
        else -> null
    }
}
