/*
 * Holds a close icon button: its content comes from D4.i_2.K with the composer and the close
 * string resource, and a tap calls onClick.
 */
package widgets

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import com.apps.adrcotfas.goodtime.R
import runtime.GroupComposer

object Widgets {
    /** A Close button that calls onClick. */
    @JvmStatic
    fun CloseButton(modifier: Modifier, onClick: () -> Unit, composer: Composer, changed: Int) {
        val c = composer as GroupComposer
        c.node("IconButton", D4.i_2.K(c, R.string.button_close), modifier, onClick)
    }
}
