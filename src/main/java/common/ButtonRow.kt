package common

import androidx.compose.runtime.Composer
import com.apps.adrcotfas.goodtime.R
import runtime.GroupComposer

object ButtonRow {
    /** A row of three text buttons: OK calls onClick, Cancel onCancel and Reset onReset. */
    @JvmStatic
    fun Content(onClick: () -> Unit, onCancel: () -> Unit, onReset: () -> Unit, composer: Composer, changed: Int) {
        val c = composer as GroupComposer
        c.node("Row") {
            c.node("TextButton", D4.i_2.K(c, R.string.ok), onClick = onClick)
            c.node("TextButton", D4.i_2.K(c, R.string.cancel), onClick = onCancel)
            c.node("TextButton", D4.i_2.K(c, R.string.button_reset), onClick = onReset)
        }
    }
}
