// Stand-in for foundation modifiers under their shrunk names: background (a_2.a), click and long
// click (a_2.f), scrollable (a_2.k), and the scrolling layout element.
package androidx.compose.foundation

import androidx.compose.foundation.gestures.Orientation
import androidx.compose.ui.Modifier
import androidx.compose.ui.colorText

/** A click element: a tap on the node calls onClick, a long tap onLongClick. */
class Clickable(val onClick: () -> Unit, val onLongClick: (() -> Unit)?) : Modifier.Element("clickable")

class ScrollingLayoutElement(val state: t.z0_2, val isVertical: Boolean) :
    Modifier.Element("scroll", if (isVertical) "vertical" else "horizontal")

object a_2 {
    @JvmStatic
    fun a(modifier: Modifier, color: Long, shape: Any?): Modifier = modifier.then(Modifier.Element("background", colorText(color)))

    @JvmStatic
    fun f(modifier: Modifier, interaction: Any?, onLongClick: (() -> Unit)?, onClick: () -> Unit, mask: Int): Modifier =
        modifier.then(Clickable(onClick, onLongClick))

    @JvmStatic
    fun k(modifier: Modifier, state: t.z0_2, orientation: Orientation, enabled: Boolean, fling: Any?, interaction: Any?,
          reverse: Boolean, overscroll: Any?, bring: Any?): Modifier =
        modifier.then(Modifier.Element("scrollable", orientation))
}
