/*
 * Renders the stats screen body: a centered spinner while showTabs is true, otherwise an optional
 * tab row above either the overview list or the timeline for the selected tab. After the content,
 * a session bottom sheet and several dialogs are drawn, each controlled by its own flag. The
 * sheet's visibility comes from uiState.showSheet and is closed through viewModel.hideSheet. Every
 * dialog is opened by a MutableState<Boolean> owned by the caller, and each dialog sets its own
 * flag back to false on confirm or dismiss. Flags are checked independently, so several dialogs
 * can be on screen at once if more than one flag is true.
 */
package app.ui.stats

import android.content.Context
import android.text.format.DateFormat
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.rememberDatePickerState
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.material3.rememberTimePickerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.apps.adrcotfas.goodtime.R
import components.DatePickerDialog
import components.StatsTimeline
import data.DataSource
import dialogs.ConfirmDialog
import dialogs.TimePickerDialog
import format.Formatter
import kotlinx.collections.immutable.persistentListOf
import kotlinx.datetime.Clock
import kotlinx.datetime.DatePeriod
import kotlinx.datetime.Instant
import kotlinx.datetime.LocalDateTime
import kotlinx.datetime.LocalTime
import kotlinx.datetime.TimeZone
import kotlinx.datetime.plus
import kotlinx.datetime.toInstant
import kotlinx.datetime.toLocalDateTime
import labels.LabelPickerDialog
import sessions.SessionListDialog

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun StatsContent(
    showTabs: Boolean,
    paddingValues: PaddingValues,
    viewModel: StatsViewModel,
    uiState: State<StatsUiState>,
    showDatePicker: MutableState<Boolean>,
    context: Context,
    showTimePicker: MutableState<Boolean>,
    showLabelPicker: MutableState<Boolean>,
    showSessionList: MutableState<Boolean>,
    actions: StatsActions,
    showDeleteDialog: MutableState<Boolean>,
    showEditDialog: MutableState<Boolean>,
    showLabelDialog: MutableState<Boolean>,
    dataSource: DataSource,
    formatter: Formatter,
    selectedTab: MutableState<StatsTab>,
    tabs: List<String>,
    settings: State<Settings>,
) {
    // When showTabs is true, nothing but the spinner is composed, and neither the sheet nor any
    // dialog appears even if its flag is set.
    if (showTabs) {
        Box(modifier = Modifier.fillMaxSize()) {
            CircularProgressIndicator(modifier = Modifier.align(Alignment.Center))
        }
    } else {
        Column(
            modifier = Modifier.padding(paddingValues),
        ) {
            // The tab row is hidden when the state reports no data, but the selected tab's content
            // below is still composed.
            AnimatedVisibility(visible = !uiState.value.isEmpty) {
                StatsTabRow(selectedTab = selectedTab, tabs = tabs)
            }
            when (selectedTab.value) {
                // This receives the selection mode, the selected and unselected sessions and the
                // labels. A click callback reads isSelectionMode at click time, so it sees the
                // current mode rather than the mode when the lambda was built.
                StatsTab.OVERVIEW -> androidx.datastore.preferences.protobuf.k0_2.o(
                    dataSource,
                    uiState.value.isSelectionMode,
                    uiState.value.selectedSessions,
                    uiState.value.unselectedSessions,
                    uiState.value.labels,
                    { viewModel.onSessionClick(it, uiState.value.isSelectionMode) },
                    { viewModel.onSessionLongClick(it) },
                    formatter,
                )

                // The timeline gets the week and date-range settings from uiState, and its date,
                // time and label selections go to the view model's single-argument handlers.
                StatsTab.TIMELINE -> StatsTimeline(
                    firstDayOfWeek = uiState.value.firstDayOfWeek,
                    weekStart = uiState.value.weekStart,
                    dateRange = uiState.value.dateRange,
                    stats = uiState.value.stats,
                    onDateSelected = { viewModel.onDateSelected(it) },
                    onTimeSelected = { viewModel.onTimeSelected(it) },
                    onLabelSelected = { viewModel.onLabelSelected(it) },
                    actions = actions,
                )
            }
        }

        // The sheet state is remembered outside the showSheet check, so it lasts while the sheet
        // opens and closes. skipPartiallyExpanded makes the sheet open straight to full height.
        val sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true)
        // The same lambda serves both swipe or scrim dismissal and the header's close button, so
        // both paths end in viewModel.hideSheet.
        val hideSheet = { viewModel.hideSheet() }
        if (uiState.value.showSheet) {
            ModalBottomSheet(
                onDismissRequest = { hideSheet() },
                sheetState = sheetState,
                dragHandle = {
                    SessionSheetHeader(
                        onClose = hideSheet,
                        viewModel = viewModel,
                        context = context,
                        uiState = uiState,
                    )
                },
            ) {
                SessionSheetContent(
                    showDatePicker = showDatePicker,
                    showTimePicker = showTimePicker,
                    showLabelPicker = showLabelPicker,
                    viewModel = viewModel,
                    uiState = uiState,
                )
            }
        }

        if (showDatePicker.value) {
            // The session's epoch-millis timestamp is read as wall-clock time in the device's
            // current zone, and the same localDateTime is later passed to the view model with the
            // picked date.
            val localDateTime = Instant.fromEpochMilliseconds(uiState.value.session.timestamp)
                .toLocalDateTime(TimeZone.currentSystemDefault())
            // For example, if now is 15:30 local time on the 10th, tomorrowMillis is 00:00 on the
            // 11th, so the 10th is the last date that can be picked.
            val now = Instant.fromEpochMilliseconds(Clock.System.now().toEpochMilliseconds())
                .toLocalDateTime(TimeZone.currentSystemDefault())
            // Start of tomorrow: later dates cannot be picked
            val tomorrowMillis = LocalDateTime(now.date.plus(DatePeriod(days = 1)), LocalTime(0, 0))
                .toInstant(TimeZone.currentSystemDefault())
                .toEpochMilliseconds()
            // This converts the session's local date-time back to epoch millis in the same zone,
            // so the picker opens on the session's date.
            val initialMillis = localDateTime.toInstant(TimeZone.currentSystemDefault()).toEpochMilliseconds()
            val datePickerState = rememberDatePickerState(
                initialSelectedDateMillis = initialMillis,
                selectableDates = SelectableDatesBefore(tomorrowMillis),
            )
            // Picking a date calls the view model before closing the dialog. Dismissing only
            // clears the flag and leaves the session unchanged.
            DatePickerDialog(
                onDateSelected = {
                    viewModel.onDateSelected(localDateTime, it)
                    showDatePicker.value = false
                },
                onDismiss = { showDatePicker.value = false },
                datePickerState = datePickerState,
            )
        }

        if (showTimePicker.value) {
            val localDateTime = Instant.fromEpochMilliseconds(uiState.value.session.timestamp)
                .toLocalDateTime(TimeZone.currentSystemDefault())
            // Only the hour and minute seed the picker, so seconds and the date are not shown or
            // edited here.
            val time = localDateTime.time
            // The 12- or 24-hour clock style follows the device setting read from context.
            val timePickerState = rememberTimePickerState(
                initialHour = time.hour,
                initialMinute = time.minute,
                is24Hour = DateFormat.is24HourFormat(context),
            )
            TimePickerDialog(
                title = null,
                onTimePicked = {
                    viewModel.onTimeSelected(localDateTime, it)
                    showTimePicker.value = false
                },
                onDismiss = { showTimePicker.value = false },
                state = timePickerState,
            )
        }

        // The label picker is limited to one choice and opens with the session's current label
        // already selected. The choice goes to onSessionLabelSelected together with the session.
        if (showLabelPicker.value) {
            LabelPickerDialog(
                title = stringResource(R.string.labels_select_label),
                singleSelection = true,
                onLabelSelected = {
                    viewModel.onSessionLabelSelected(uiState.value.session, it)
                    showLabelPicker.value = false
                },
                onDismiss = { showLabelPicker.value = false },
                labels = uiState.value.labels,
                initialSelection = persistentListOf(uiState.value.session.label),
            )
        }

        // Choosing a session forwards it to the view model and closes the list. Other actions
        // inside the list go to actions.onAction and leave the list open.
        if (showSessionList.value) {
            SessionListDialog(
                labels = uiState.value.labels,
                dates = uiState.value.dates,
                onDismiss = { showSessionList.value = false },
                onSessionSelected = {
                    viewModel.onSessionSelected(it)
                    showSessionList.value = false
                },
                showDetails = settings.value.showDetails,
                onAction = { actions.onAction(it) },
            )
        }

        // Deletion goes through onDeleteConfirmed only after the user confirms. Dismissing clears
        // the flag with no view model call.
        if (showDeleteDialog.value) {
            ConfirmDialog(
                title = stringResource(R.string.stats_delete_selected_sessions),
                onConfirm = {
                    viewModel.onDeleteConfirmed()
                    showDeleteDialog.value = false
                },
                onDismiss = { showDeleteDialog.value = false },
            )
        }

        // Editing works in two steps: the picked label goes to onEditConfirmed, then this dialog
        // closes and the change-label confirmation opens. No initial selection is given here,
        // unlike the single-session label picker.
        if (showEditDialog.value) {
            LabelPickerDialog(
                title = stringResource(R.string.labels_edit_label),
                singleSelection = true,
                onLabelSelected = {
                    viewModel.onEditConfirmed(it)
                    showEditDialog.value = false
                    showLabelDialog.value = true
                },
                onDismiss = { showEditDialog.value = false },
                labels = uiState.value.labels,
            )
        }

        // onLabelChangeConfirmed runs only if the user confirms here. Dismissing clears the flag
        // without undoing the earlier onEditConfirmed call.
        if (showLabelDialog.value) {
            ConfirmDialog(
                title = stringResource(R.string.stats_change_label_of_selected_sessions),
                onConfirm = {
                    viewModel.onLabelChangeConfirmed()
                    showLabelDialog.value = false
                },
                onDismiss = { showLabelDialog.value = false },
            )
        }
    }
}
