package components

import androidx.compose.runtime.Composer
import app.settings.MenuLabelContent
import com.apps.adrcotfas.goodtime.R
import runtime.GroupComposer
import ui.EmptyModifier
import vector.IconImage

object Components {
    /**
     * One settings row: its title, the icon when there is one and the subtitle when there is one;
     * a tap calls onClick. selected marks the row, and divider draws a line above it.
     */
    @JvmStatic
    fun SettingsItem(
        divider: Boolean, title: String, onClick: () -> Unit, icon: IconImage?, subtitle: String?, selected: Boolean,
        composer: Composer, changed: Int, defaults: Int,
    ) {
        val c = composer as GroupComposer
        if (divider) c.node("Divider")
        c.node("Row", onClick = onClick, state = if (selected) "selected" else null) {
            if (icon != null) c.node("Icon", icon.toString())
            c.node("Text", title)
            if (subtitle != null) c.node("Text", subtitle)
        }
    }

    /**
     * A bottom sheet listing the menu's four actions: choosing one calls onAction with its index,
     * Cancel calls onDismiss.
     */
    @JvmStatic
    fun ActionSheet(onAction: (Any?) -> Unit, onDismiss: () -> Unit, sheetState: T.P1_2, composer: Composer, changed: Int) {
        val c = composer as GroupComposer
        c.node("BottomSheet") {
            for ((index, kind) in listOf(5, 6, 7, 4).withIndex()) {
                c.node("Row", onClick = { onAction(index) }) { MenuLabelContent(EmptyModifier.instance, kind).invoke(c, 0) }
            }
            c.node("TextButton", D4.i_2.K(c, R.string.cancel), onClick = onDismiss)
        }
    }
}
