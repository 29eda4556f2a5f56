package app.settings

/**
 * The click of the settings rows for notifications (kind 0), timer style (kind 4) and support
 * development (kind 16): each goes where navigate leads.
 */
class NavigateAction(@JvmField val kind: Int, @JvmField val navigate: () -> Unit) : () -> Unit {
    override fun invoke() = navigate()
}
