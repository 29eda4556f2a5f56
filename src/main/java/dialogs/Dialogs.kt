package dialogs

import androidx.compose.runtime.Composer
import com.apps.adrcotfas.goodtime.R
import config.ConfigViewModel
import data.ConfigData
import editing.EditViewModel
import runtime.GroupComposer

object Dialogs {
    /** A dialog with its title and one button a label. */
    private fun ActionDialog(c: GroupComposer, title: String, vararg buttons: Pair<Int, () -> Unit>) {
        c.node("Dialog") {
            c.node("Text", title)
            for ((label, onClick) in buttons) c.node("TextButton", D4.i_2.K(c, label), onClick = onClick)
        }
    }

    /** The edit dialog: Save calls onSelect(title), More extra, Clear onClear and Cancel onDismiss. */
    @JvmStatic
    fun EditDialog(
        vm: EditViewModel, title: String, onDismiss: () -> Unit, extra: () -> Unit, onClear: () -> Unit,
        onSelect: (Any?) -> Unit, composer: Composer, changed: Int,
    ) = ActionDialog(
        composer as GroupComposer, title, R.string.button_save to { onSelect(title) }, R.string.button_more to extra,
        R.string.button_clear to onClear, R.string.cancel to onDismiss,
    )

    /** The config dialog over data: Save, More and Clear hand data to onSelect, extra and onClear; Cancel calls onDismiss. */
    @JvmStatic
    fun ConfigDialog(
        vm: ConfigViewModel, data: ConfigData, onSelect: (Any?) -> Unit, onClear: (Any?) -> Unit, extra: (Any?) -> Unit,
        onDismiss: () -> Unit, composer: Composer, changed: Int,
    ) = ActionDialog(
        composer as GroupComposer, data.title, R.string.button_save to { onSelect(data) }, R.string.button_more to { extra(data) },
        R.string.button_clear to { onClear(data) }, R.string.cancel to onDismiss,
    )
}
