package android.support.v4.media.session

import android.content.Context
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composer
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import app.ui.stats.LabelContent
import app.ui.stats.StatsAction
import app.ui.stats.StatsActions
import app.ui.stats.StatsScaffold
import app.ui.stats.StatsState
import app.ui.stats.StatsUiState
import app.ui.stats.StatsViewModel
import com.apps.adrcotfas.goodtime.R
import composable.LambdaFactory
import format.Formatter
import runtime.GroupComposer

object b_2 {
    /** The unit bits of a text unit in sp and in em. */
    const val SP = 4294967296L
    const val EM = 8589934592L

    /** Packs a text unit: the unit in the high bits (0x1_0000_0000 sp, 0x2_0000_0000 em), the Float value in the low 32. */
    @JvmStatic
    fun O(value: Float, unitBits: Long): Long = unitBits or (value.toRawBits().toLong() and 0xFFFFFFFFL)

    /**
     * The stats screen: a top bar with Back (calls [onBack]) and, in selection mode, Delete and
     * Change label; below it [StatsScaffold] over the view model's UI state and the dialogs of
     * [statsState].
     */
    @JvmStatic
    fun k(onBack: () -> Unit, statsViewModel: StatsViewModel, statsState: StatsState, c: Composer, f: Int) {
        val composer = c as GroupComposer
        @Suppress("UNCHECKED_CAST")
        val uiState = lifecycle.FlowStates.collectAsState(statsViewModel.uiState, composer) as State<StatsUiState>
        val context = composer.k(LocalContext) as Context
        val actions = remember(statsState) { StatsActions(statsState) }
        val formatter = remember { Formatter() }
        composer.node("Column") {
            composer.node("Row") {
                button(composer, stringResource(R.string.stats_back), onBack)
                if (uiState.value.isSelectionMode) {
                    button(composer, stringResource(R.string.stats_delete)) { actions.onAction(StatsAction.DELETE_SELECTED) }
                    button(composer, stringResource(R.string.stats_change_label)) { actions.onAction(StatsAction.CHANGE_LABEL) }
                }
            }
            StatsScaffold(
                paddingValues = PaddingValues(),
                showTabs = uiState.value.isLoading,
                viewModel = statsViewModel,
                uiState = uiState,
                showDatePicker = statsState.showDatePicker,
                context = context,
                showTimePicker = statsState.showTimePicker,
                showLabelPicker = statsState.showLabelPicker,
                showSessionList = statsState.showSessionList,
                actions = actions,
                showDeleteDialog = statsState.showDeleteDialog,
                showEditDialog = statsState.showEditDialog,
                showLabelDialog = statsState.showLabelDialog,
                dataSource = statsViewModel.dataSource,
                formatter = formatter,
                settings = statsState.settings,
            )
        }
    }

    private fun button(c: GroupComposer, text: String, onClick: () -> Unit) =
        material.Buttons.textButton(onClick, null, false, null, null, null, LambdaFactory.remember(text.hashCode(), LabelContent(text, 1), c), c, 0, 0x1fe)
}
