package app.ui.dropdown

import app.ui.timer.DialogLabels

/** The button contents of OptionRow's button row: first draws "Cancel", second "OK". */
object DialogButtonLabels {
    @JvmField
    val first: e0.d_2 = DialogLabels.dismissLabel

    @JvmField
    val second: e0.d_2 = DialogLabels.confirmLabel
}
