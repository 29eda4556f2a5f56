package dialogs

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import app.ui.dropdown.OptionRow
import composable.LambdaFactory

/** A dialog asking [title]: OK calls [onConfirm], Cancel calls [onDismiss]. */
@Composable
fun ConfirmDialog(title: String, onConfirm: () -> Unit, onDismiss: () -> Unit) {
    val c = currentComposer()
    val none = LambdaFactory.remember(-1519392150, EmptyContent, c)
    c.node("Dialog") { OptionRow(1, none, none, title, onDismiss, onConfirm).invoke(c, 0) }
}

/** Draws nothing: OptionRow's leading and trailing content where a dialog has none. */
private object EmptyContent : Function2<Any?, Any?, Any?> {
    override fun invoke(composer: Any?, changed: Any?): Any? = Unit
}
