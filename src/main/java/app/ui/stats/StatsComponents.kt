package app.ui.stats

import android.content.Context
import androidx.compose.material3.SelectableDates
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.res.stringResource
import app.settings.MainScreenLambda
import com.apps.adrcotfas.goodtime.R
import composable.LambdaFactory
import format.Formatter
import kotlinx.datetime.Instant
import kotlinx.datetime.TimeZone
import kotlinx.datetime.toLocalDateTime

/**
 * Days before the local date of [millis] can be picked, later ones cannot. The picker asks with each day's
 * UTC midnight, so the day is the UTC date of what it asks.
 */
class SelectableDatesBefore(millis: Long) : SelectableDates {
    private val boundDate = Instant.fromEpochMilliseconds(millis).toLocalDateTime(TimeZone.currentSystemDefault()).date

    override fun isSelectableDate(utcTimeMillis: Long): Boolean =
        Instant.fromEpochMilliseconds(utcTimeMillis).toLocalDateTime(TimeZone.UTC).date < boundDate
}

/** The tab row: one toggle button per title in [tabs], the one of [selectedTab] checked. */
@Composable
fun StatsTabRow(selectedTab: MutableState<StatsTab>, tabs: List<String>) {
    val c = currentComposer()
    c.node("Row") { MainScreenLambda(1, tabs, selectedTab).invoke(c, 0) }
}

/** The session sheet's header: its title and a close button that calls [onClose]. */
@Composable
fun SessionSheetHeader(onClose: () -> Unit, viewModel: StatsViewModel, context: Context, uiState: State<StatsUiState>) {
    val c = currentComposer()
    val close = stringResource(R.string.stats_close)
    c.node("Row") {
        c.node("Text", stringResource(R.string.stats_session))
        material.Buttons.textButton(onClose, null, false, null, null, null, LambdaFactory.remember(-1190520111, LabelContent(close, 1), c), c, 0, 0x1fe)
    }
}

/** The session sheet's rows: date, time and label of the session; a tap opens that row's picker. */
@Composable
fun SessionSheetContent(
    showDatePicker: MutableState<Boolean>,
    showTimePicker: MutableState<Boolean>,
    showLabelPicker: MutableState<Boolean>,
    viewModel: StatsViewModel,
    uiState: State<StatsUiState>,
) {
    val c = currentComposer()
    val session = uiState.value.session
    val formatter = Formatter()
    c.node("Column") {
        c.node("Row", onClick = { showDatePicker.value = true }) {
            c.node("Text", stringResource(R.string.stats_date))
            c.node("Text", formatter.formatDate(session.timestamp))
        }
        c.node("Row", onClick = { showTimePicker.value = true }) {
            c.node("Text", stringResource(R.string.stats_time))
            c.node("Text", formatter.formatTime(session.timestamp))
        }
        c.node("Row", onClick = { showLabelPicker.value = true }) {
            c.node("Text", stringResource(R.string.stats_label))
            c.node("Text", session.label)
        }
    }
}
