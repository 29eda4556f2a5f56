package labels

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.remember
import app.ui.dropdown.DialogButtonLabels
import kotlinx.collections.immutable.PersistentList
import kotlinx.collections.immutable.persistentListOf
import runtime.WritableState

/**
 * A dialog titled [title] listing [labels], those in the selection marked "selected" (at first
 * [initialSelection]). A tap on a label marks it - alone with [singleSelection], else in addition
 * or no longer - and hands it to [onLabelSelected]; Cancel calls [onDismiss].
 */
@Composable
fun LabelPickerDialog(
    title: String,
    singleSelection: Boolean,
    onLabelSelected: (String) -> Unit,
    onDismiss: () -> Unit,
    labels: List<String>,
    initialSelection: PersistentList<String> = persistentListOf(),
) {
    val c = currentComposer()
    val selection = remember { WritableState(initialSelection.toList()) }
    @Suppress("UNCHECKED_CAST")
    val selected = selection.getValue() as List<String>
    c.node("Dialog") {
        c.node("Text", title)
        for (label in labels) {
            val isSelected = label in selected
            c.node("Row", label, onClick = {
                selection.setValue(
                    when {
                        singleSelection -> listOf(label)
                        isSelected -> selected - label
                        else -> selected + label
                    }
                )
                onLabelSelected(label)
            }, state = if (isSelected) "selected" else null)
        }
        material.Buttons.textButton(onDismiss, null, false, null, null, null, DialogButtonLabels.first, c, 0, 0x1fe)
    }
}
