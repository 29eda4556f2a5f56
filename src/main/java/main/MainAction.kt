package main

/**
 * The click of the settings rows for settings (kind 0), about and feedback (kind 1) and backup and
 * restore (kind 4): each goes where navigate leads.
 */
class MainAction(@JvmField val kind: Int, @JvmField val navigate: () -> Unit) : () -> Unit {
    override fun invoke() = navigate()
}
