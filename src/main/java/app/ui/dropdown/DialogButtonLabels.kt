package app.ui.dropdown

import app.ui.timer.DialogLabels
import composable.ComposableBlock

/** The button contents of OptionRow's button row: first draws "Cancel", second "OK". */
object DialogButtonLabels {
    @JvmField
    val first: ComposableBlock = DialogLabels.dismissLabel

    @JvmField
    val second: ComposableBlock = DialogLabels.confirmLabel
}
