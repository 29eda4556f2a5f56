/*
 * Owns the selected-tab state and the localized tab titles, then passes every other input straight
 * through to StatsContent. A Crossfade keyed on showTabs animates between the spinner state and
 * the full content. Because selectedTab lives here, its value is shared by both faded states and
 * survives recreation.
 */
package app.ui.stats

import android.content.Context
import androidx.compose.animation.Crossfade
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.res.stringResource
import com.apps.adrcotfas.goodtime.R
import data.DataSource
import format.Formatter

/**
 * Cross-fades between a progress indicator and the stats content, inside the given padding.
 */
@Composable
fun StatsScaffold(
        paddingValues: PaddingValues,
        showTabs: Boolean,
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
        settings: State<Settings>,
) {
    // rememberSaveable keeps the chosen tab across configuration changes and process recreation.
    // It starts on OVERVIEW.
    val selectedTab = rememberSaveable { mutableStateOf(StatsTab.OVERVIEW) }
    // The titles are rebuilt on every recomposition, overview first and timeline second, so they
    // follow the current locale's strings.
    val tabs = listOf(
        stringResource(R.string.stats_overview),
        stringResource(R.string.stats_timeline),
    )
    // StatsContent is given the Crossfade's current value, not showTabs. During the fade, the old
    // and new states are both composed, each with its own value.
    Crossfade(targetState = showTabs) { current ->
        StatsContent(
            showTabs = current,
            paddingValues = paddingValues,
            viewModel = viewModel,
            uiState = uiState,
            showDatePicker = showDatePicker,
            context = context,
            showTimePicker = showTimePicker,
            showLabelPicker = showLabelPicker,
            showSessionList = showSessionList,
            actions = actions,
            showDeleteDialog = showDeleteDialog,
            showEditDialog = showEditDialog,
            showLabelDialog = showLabelDialog,
            dataSource = dataSource,
            formatter = formatter,
            selectedTab = selectedTab,
            tabs = tabs,
            settings = settings,
        )
    }
}
