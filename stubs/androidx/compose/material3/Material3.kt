// Stand-in for the Material 3 calls the stats screen makes: progress indicator, bottom sheet and
// the remembered sheet, date picker and time picker states.
package androidx.compose.material3

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import material.TimePickerModel
import runtime.WritableState

@RequiresOptIn
annotation class ExperimentalMaterial3Api

interface SelectableDates {
    fun isSelectableDate(utcTimeMillis: Long): Boolean
}

/** The date a date picker shows; a selection that selectableDates refuses is not taken. */
class DatePickerState(initialSelectedDateMillis: Long?, val selectableDates: SelectableDates) {
    private val selected = WritableState(initialSelectedDateMillis)
    var selectedDateMillis: Long?
        get() = selected.getValue() as Long?
        set(value) {
            if (value == null || selectableDates.isSelectableDate(value)) selected.setValue(value)
        }
}

/** The date picker: shows the selected date (UTC) with buttons that move it a day back or on. */
@Composable
fun DatePicker(state: DatePickerState, modifier: Modifier = Modifier) {
    val day = 86_400_000L
    val selected = state.selectedDateMillis
    currentComposer().node("DatePicker", selected?.let { java.time.LocalDate.ofEpochDay(Math.floorDiv(it, day)).toString() }, modifier) {
        if (selected != null) {
            currentComposer().node("IconButton", "<", onClick = { state.selectedDateMillis = selected - day })
            currentComposer().node("IconButton", ">", onClick = { state.selectedDateMillis = selected + day })
        }
    }
}

@Composable
fun CircularProgressIndicator(modifier: Modifier = Modifier) {
    currentComposer().node("ProgressIndicator", modifier = modifier)
}

@Composable
fun ModalBottomSheet(onDismissRequest: () -> Unit, sheetState: T.P1_2, dragHandle: (@Composable () -> Unit)? = null,
                     content: @Composable () -> Unit) {
    currentComposer().node("BottomSheet") {
        dragHandle?.invoke()
        content()
    }
}

@Composable
fun rememberModalBottomSheetState(skipPartiallyExpanded: Boolean = false): T.P1_2 = remember { T.P1_2(skipPartiallyExpanded) }

@Composable
fun rememberDatePickerState(initialSelectedDateMillis: Long? = null, selectableDates: SelectableDates): DatePickerState =
    remember { DatePickerState(initialSelectedDateMillis, selectableDates) }

@Composable
fun rememberTimePickerState(initialHour: Int = 0, initialMinute: Int = 0, is24Hour: Boolean = true): TimePickerModel =
    remember { TimePickerModel(initialHour, initialMinute, is24Hour) }
