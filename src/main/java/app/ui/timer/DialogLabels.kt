/*
 * Both labels share the private LabelText renderer, which draws the string resource it was built
 * with as text in the body style of the current TypographyScheme.
 */
package app.ui.timer

import androidx.compose.runtime.Composer
import com.apps.adrcotfas.goodtime.R
import composable.ComposableBlock
import material.TextComposables
import material.TypographyLocals
import material.TypographyScheme
import runtime.GroupComposer

/** Button contents of a dialog's button row (MainScreenLambda kind 10): the words Cancel and OK. */
object DialogLabels {
    @JvmField
    val dismissLabel: ComposableBlock = ComposableBlock(-1907420112, LabelText(R.string.cancel))

    @JvmField
    val confirmLabel: ComposableBlock = ComposableBlock(-1907417135, LabelText(R.string.ok))

    /**
     * id is a string resource, R.string.cancel or R.string.ok here.
     */
    private class LabelText(val id: Int) : Function2<Any?, Any?, Any?> {
        override fun invoke(composer: Any?, changed: Any?): Any? {
            val c = composer as Composer
            val typography = (c as GroupComposer).k(TypographyLocals.localTypography) as TypographyScheme
            TextComposables.text(D4.i_2.K(c, id), null, 0L, 0L, 0L, null, 0L, 0, false, 1, 0, typography.bodyStyle, c, 0, 3072, 57342)
            // Unit is returned because the renderer implements Function2 with an Any? result.
            return Unit
        }
    }
}
