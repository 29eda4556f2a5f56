// Stand-in: readable scroll calls, handed on to TimerUi.kt's rememberScrollState and
// verticalOrHorizontalScroll.
package scrolling

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

object ScrollModifiers {
    @JvmStatic
    fun rememberScrollState(composer: Composer) = app.ui.timer.rememberScrollState(composer)

    @JvmStatic
    fun horizontalScroll(modifier: Modifier, state: t.z0_2, reverse: Boolean) = app.ui.timer.verticalOrHorizontalScroll(modifier, state, false)
}
