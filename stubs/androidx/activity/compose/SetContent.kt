// Stand-in for setContent: the Activity shows a ComposeView holding content's composition.
package androidx.activity.compose

import android.app.Activity
import androidx.compose.ui.platform.ComposeView

fun Activity.setContent(content: Function2<*, *, *>) {
    val view = ComposeView(this)
    setContentView(view)
    view.setContent(content)
}
