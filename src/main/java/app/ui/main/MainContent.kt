package app.ui.main

import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import app.ui.timer.ScreenStyle
import app.ui.timer.timerScreen
import com.apps.adrcotfas.goodtime.MainActivity
import concurrency.Scope
import gesture.GestureState
import runtime.EmptyValue
import runtime.GroupComposer
import runtime.WritableState
import timer.TimerUiState

/**
 * The main screen's content (MainScreenLambda kind 9): the timer screen on the style's background.
 * A tap on the background runs onAction, which brings back the system bars hidden while fullscreen.
 */
class MainContent(
    @JvmField val savedState: WritableState,
    @JvmField val contentEnabled: Boolean,
    @JvmField val scope: Scope,
    @JvmField val style: Any?,
    @JvmField val barsState: WritableState,
    @JvmField val activity: MainActivity,
    @JvmField val onAction: () -> Unit,
) : Function2<Any?, Any?, Any?> {

    override fun invoke(composer: Any?, changed: Any?): Any? {
        val c = composer as GroupComposer
        val viewModel = activity.mainViewModel.value
        val timerState = lifecycle.FlowStates.collectAsState(viewModel.timerUiState, c)
        // The press state is kept for the composition; nothing here reports presses yet.
        c.T(-1408412466)
        var gestureState = c.H()
        if (gestureState === EmptyValue.marker) {
            gestureState = GestureState(WritableState(false))
            c.e0(gestureState)
        }
        c.p(false)
        val background = androidx.compose.foundation.a_2.a(Modifier, (style as ScreenStyle).background, RectangleShape)
        c.node("Box", modifier = background, onClick = onAction, enabled = contentEnabled) {
            timerScreen(
                Modifier, Modifier, gestureState as GestureState, timerState.getValue() as TimerUiState,
                viewModel.timerStyle, viewModel.domainLabel, viewModel::start, viewModel::toggle, null,
                c, 0, 0,
            )
        }
        return Unit
    }
}
