package app.settings

import androidx.compose.ui.Modifier
import com.apps.adrcotfas.goodtime.R
import runtime.GroupComposer

/** The label of a menu row (kinds 4 to 7), drawn with the row's modifier. */
class MenuLabelContent(@JvmField val modifier: Modifier, @JvmField val kind: Int) : Function2<Any?, Any?, Any?> {
    override fun invoke(composer: Any?, changed: Any?): Any? {
        val c = composer as GroupComposer
        val label = when (kind) {
            4 -> R.string.menu_delete
            5 -> R.string.menu_edit
            6 -> R.string.menu_duplicate
            else -> R.string.menu_archive
        }
        c.node("Text", D4.i_2.K(c, label), modifier)
        return Unit
    }
}
