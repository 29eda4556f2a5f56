package app.ui.common

import androidx.compose.runtime.Composer
import runtime.GroupComposer

object Dividers {
    /** The line between groups of menu rows. */
    @JvmStatic
    fun MenuDivider(composer: Composer, changed: Int) {
        (composer as GroupComposer).node("Divider")
    }
}
