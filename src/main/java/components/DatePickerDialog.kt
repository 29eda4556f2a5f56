package components

import androidx.compose.material3.DatePicker
import androidx.compose.material3.DatePickerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import app.settings.MainScreenLambda

/** The date picker dialog over [datePickerState]: OK hands its selection to [onDateSelected], Cancel calls [onDismiss]. */
@Composable
fun DatePickerDialog(onDateSelected: (Long?) -> Unit, onDismiss: () -> Unit, datePickerState: DatePickerState) {
    val c = currentComposer()
    c.node("Dialog") {
        DatePicker(state = datePickerState)
        MainScreenLambda(10, onDismiss, { onDateSelected(datePickerState.selectedDateMillis) }).invoke(c, 0)
    }
}
