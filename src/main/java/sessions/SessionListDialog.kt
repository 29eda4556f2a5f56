package sessions

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.res.stringResource
import app.ui.dropdown.DialogButtonLabels
import app.ui.stats.StatsAction
import com.apps.adrcotfas.goodtime.R
import data.Session
import format.Formatter

/**
 * A dialog listing the sessions in [dates], each by its date and time, with duration and label
 * when [showDetails]. A tap on a session hands it to [onSessionSelected]; Details asks [onAction]
 * to show or hide the details; Cancel calls [onDismiss].
 */
@Composable
fun SessionListDialog(
    labels: List<String>,
    dates: List<Session>,
    onDismiss: () -> Unit,
    onSessionSelected: (Session) -> Unit,
    showDetails: Boolean,
    onAction: (StatsAction) -> Unit,
) {
    val c = currentComposer()
    val formatter = Formatter()
    c.node("Dialog") {
        for (session in dates) {
            val text = if (showDetails) {
                formatter.formatSession(session)
            } else {
                "${formatter.formatDate(session.timestamp)} ${formatter.formatTime(session.timestamp)}"
            }
            c.node("Row", text, onClick = { onSessionSelected(session) })
        }
        c.node("Row") {
            c.node("Button", stringResource(R.string.stats_details), onClick = { onAction(StatsAction.TOGGLE_DETAILS) },
                state = if (showDetails) "checked" else "unchecked")
            material.Buttons.textButton(onDismiss, null, false, null, null, null, DialogButtonLabels.first, c, 0, 0x1fe)
        }
    }
}
