package shared

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.model.ScreenModel

object SharedComposables {
    /** rememberSaveable (i3.g.Q); the saver is not needed where nothing is recreated. */
    @JvmStatic
    fun rememberSaveable(inputs: Array<Any?>, saver: Any?, init: () -> Any?, composer: Composer, flags: Int, mask: Int): Any? =
        i3.g.Q(inputs, saver, init, composer, flags, mask)

    /** Draws the screen model: its title inside a column with the given modifier. */
    @JvmStatic
    fun screenContent(model: ScreenModel, modifier: Modifier, composer: Composer, flags: Int) {
        val c = composer as W.o_2
        c.node("Screen", modifier = modifier) { c.node("Text", model.title) }
    }
}
