package shared

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.model.ScreenModel
import runtime.GroupComposer

object SharedComposables {
    /** rememberSaveable (i3.g.Q); the saver is not needed where nothing is recreated. */
    @JvmStatic
    fun rememberSaveable(inputs: Array<Any?>, saver: Any?, init: () -> Any?, composer: Composer, flags: Int, mask: Int): Any? =
        i3.g.Q(inputs, saver, init, composer, flags, mask)

    /** Draws the screen model: its title inside a column with the given modifier. */
    @JvmStatic
    fun screenContent(model: ScreenModel, modifier: Modifier, composer: Composer, flags: Int) {
        val c = composer as GroupComposer
        c.node("Screen", modifier = modifier) { c.node("Text", model.title) }
    }
}
