package app.ui.common

import androidx.compose.runtime.Composer

object Dividers {
    /** The line between groups of menu rows. */
    @JvmStatic
    fun MenuDivider(composer: Composer, changed: Int) {
        (composer as W.o_2).node("Divider")
    }
}
