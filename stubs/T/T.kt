// Stand-in for Material under shrunk names: annotated text (A5_2.c), the current typography (H2_2.c),
// shapes (e4_2, local f4.a), menu item (t_2.b), surface (c5_2.a), sheet state (P1_2) and list state
// (Q4_2). Each call adds its node.
package T

import S0.N_2
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape
import composable.ComposableBlock
import material.TypographyLocals
import material.TypographyScheme
import runtime.GroupComposer

object H2_2 {
    @JvmStatic
    fun c(composer: Composer): TypographyScheme = (composer as GroupComposer).k(TypographyLocals.localTypography) as TypographyScheme
}

class e4_2(@JvmField val e: Shape)

object f4 {
    @JvmField
    val a = W.T0_2 { e4_2(Shape("roundedCorner")) }
}

/** The sheet state of a bottom sheet. */
class P1_2(val skipPartiallyExpanded: Boolean)

/** The state of a scrolling list. */
class Q4_2

object A5_2 {
    @JvmStatic
    fun c(text: S0.Annotated, modifier: Modifier?, color: Long, fontSize: Long, letterSpacing: Long, lineHeight: Long, overflow: Int,
          softWrap: Boolean, maxLines: Int, minLines: Int, inline: Any?, onLayout: Any?, style: N_2?, composer: Composer, flags: Int) {
        (composer as GroupComposer).node("Text", text.text, material.textModifier(modifier, color))
    }
}

object t_2 {
    /** Menu item; mask bit 4 leaves enabled at its default, true. */
    @JvmStatic
    fun b(text: ComposableBlock, onClick: () -> Unit, modifier: Modifier?, leadingIcon: ComposableBlock?, enabled: Boolean, colors: Any?,
          padding: Any?, composer: Composer, flags: Int, mask: Int) {
        (composer as GroupComposer).node("MenuItem", null, modifier ?: Modifier, onClick, enabled = enabled || mask and 16 != 0) {
            leadingIcon?.invoke(composer, 0)
            text.invoke(composer, 0)
        }
    }
}

object c5_2 {
    @JvmStatic
    fun a(modifier: Modifier, shape: Any?, color: Long, contentColor: Long, tonalElevation: Float, shadowElevation: Float,
          content: ComposableBlock, composer: Composer, flags: Int, mask: Int) {
        (composer as GroupComposer).node("Surface", null, modifier) { content.invoke(composer, 0) }
    }
}
