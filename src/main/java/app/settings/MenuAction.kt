package app.settings

import common.StateUtils
import runtime.WritableState

/** Kinds 4 to 7: a menu row's click, which runs its action and then closes the menu. */
class MenuAction(@JvmField val action: () -> Unit, @JvmField val menuState: WritableState, @JvmField val kind: Int) : () -> Unit {
    override fun invoke() {
        action()
        StateUtils.setFlag(menuState, false)
    }
}
