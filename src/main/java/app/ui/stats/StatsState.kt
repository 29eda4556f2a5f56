package app.ui.stats

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

/** The stats screen's display settings: showDetails adds duration and label to the session list's rows. */
data class Settings(val showDetails: Boolean = false)

/** The stats screen's own state: which sheet pickers and dialogs are open, and its settings. */
class StatsState {
    val showDatePicker: MutableState<Boolean> = mutableStateOf(false)
    val showTimePicker: MutableState<Boolean> = mutableStateOf(false)
    val showLabelPicker: MutableState<Boolean> = mutableStateOf(false)
    val showSessionList: MutableState<Boolean> = mutableStateOf(false)
    val showDeleteDialog: MutableState<Boolean> = mutableStateOf(false)
    val showEditDialog: MutableState<Boolean> = mutableStateOf(false)
    val showLabelDialog: MutableState<Boolean> = mutableStateOf(false)
    val settings: MutableState<Settings> = mutableStateOf(Settings())
}

/** What the screen's parts ask for through [StatsActions.onAction]. */
enum class StatsAction {
    /** Open the session list (the timeline does, after choosing its sessions). */
    SHOW_SESSIONS,

    /** Show or hide the details in the session list. */
    TOGGLE_DETAILS,

    /** Ask to delete the selected sessions. */
    DELETE_SELECTED,

    /** Pick a label for the selected sessions. */
    CHANGE_LABEL,
}

/** Opens the dialogs and flips the settings held in [state]. */
class StatsActions(private val state: StatsState) {
    fun onAction(action: StatsAction) {
        when (action) {
            StatsAction.SHOW_SESSIONS -> state.showSessionList.value = true
            StatsAction.TOGGLE_DETAILS -> state.settings.value = Settings(!state.settings.value.showDetails)
            StatsAction.DELETE_SELECTED -> state.showDeleteDialog.value = true
            StatsAction.CHANGE_LABEL -> state.showEditDialog.value = true
        }
    }
}
