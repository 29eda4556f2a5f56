package app.settings

/** Kind 1: a day button's click, which hands its day to onToggle. */
class CallbackAction(@JvmField val kind: Int, @JvmField val onToggle: (Any?) -> Any?, @JvmField val day: Any?) : () -> Unit {
    override fun invoke() {
        onToggle(day)
    }
}
