package dialogs

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.remember
import androidx.compose.ui.res.stringResource
import app.settings.MainScreenLambda
import app.ui.dropdown.OptionRow
import com.apps.adrcotfas.goodtime.R
import composable.LambdaFactory
import material.TimePickerModel
import runtime.WritableState
import vector.IconImage

/**
 * The time picker dialog: the dial (or the text input, switched by the icon button in the button
 * row) edits [state]; OK hands it to [onTimePicked], Cancel calls [onDismiss].
 */
@Composable
fun TimePickerDialog(title: String?, onTimePicked: (TimePickerModel) -> Unit, onDismiss: () -> Unit, state: TimePickerModel) {
    val c = currentComposer()
    // true shows the dial, false the text input.
    val dialMode = remember { WritableState(true) }
    // The switch shows the mode it leads to.
    val icon = IconImage(stringResource(if (dialMode.getValue() as Boolean) R.string.time_picker_input else R.string.time_picker_dial))
    val picker = LambdaFactory.remember(-1406152373, MainScreenLambda(4, state, dialMode), c)
    val modeSwitch = LambdaFactory.remember(-1406136012, MainScreenLambda(3, dialMode, icon), c)
    c.node("Dialog") {
        OptionRow(1, picker, modeSwitch, title ?: "", onDismiss, { onTimePicked(state) }).invoke(c, 0)
    }
}
