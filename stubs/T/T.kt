// Stand-in for Material under shrunk names: text (A5_2), colour scheme (C0_2, local E0_2.a),
// typography (m6, local n6.a, H2_2.c), shapes (e4_2, local f4.a), text button (P3_2.l), menu item
// (t_2.b), surface (c5_2.a), sheet state (P1_2) and list state (Q4_2). Each call adds its node.
package T

import S0.N_2
import android.support.v4.media.session.b_2
import android.support.v4.media.session.b_2.SP
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.colorText
import composable.ComposableBlock

class C0_2(@JvmField val a: Long, @JvmField val o: Long, @JvmField val p: Long) {
    val primary: Long get() = a
}

object E0_2 {
    @JvmField
    val a = W.T0_2 { C0_2(0xFF6750A4L, 0xFF7D5260L, 0xFFF3EDF7L) }
}

class m6(@JvmField val h: N_2, @JvmField val m: N_2, @JvmField val bodyStyle: N_2)

object n6 {
    @JvmField
    val a = W.T0_2 {
        m6(N_2(0L, b_2.O(22f, SP), null, null, 0L, 0, 0L, 0),
            N_2(0L, b_2.O(20f, SP), null, null, 0L, 0, 0L, 0),
            N_2(0L, b_2.O(16f, SP), null, null, 0L, 0, 0L, 0))
    }
}

object H2_2 {
    @JvmStatic
    fun c(composer: Composer): m6 = (composer as W.o_2).k(n6.a) as m6
}

class e4_2(@JvmField val e: p0.K_2)

object f4 {
    @JvmField
    val a = W.T0_2 { e4_2(p0.K_2("roundedCorner")) }
}

/** The sheet state of a bottom sheet. */
class P1_2(val skipPartiallyExpanded: Boolean)

/** The state of a scrolling list. */
class Q4_2

private fun textModifier(modifier: Modifier?, color: Long) =
    (modifier ?: Modifier).let { if (color != 0L) it.then(Modifier.Element("color", colorText(color))) else it }

object A5_2 {
    @JvmStatic
    fun b(text: String, modifier: Modifier?, color: Long, fontSize: Long, letterSpacing: Long, decoration: Any?, lineHeight: Long,
          overflow: Int, softWrap: Boolean, maxLines: Int, minLines: Int, style: N_2?, composer: Composer, f1: Int, f2: Int, mask: Int) {
        (composer as W.o_2).node("Text", text, textModifier(modifier, if (color != 0L) color else style?.color ?: 0L))
    }

    @JvmStatic
    fun c(text: S0.Annotated, modifier: Modifier?, color: Long, fontSize: Long, letterSpacing: Long, lineHeight: Long, overflow: Int,
          softWrap: Boolean, maxLines: Int, minLines: Int, inline: Any?, onLayout: Any?, style: N_2?, composer: Composer, flags: Int) {
        (composer as W.o_2).node("Text", text.text, textModifier(modifier, color))
    }
}

object P3_2 {
    /** Text button; mask bit 2 leaves enabled at its default, true. */
    @JvmStatic
    fun l(onClick: () -> Unit, modifier: Modifier?, enabled: Boolean, shape: Any?, colors: Any?, border: Any?, content: ComposableBlock,
          composer: Composer, flags: Int, mask: Int) {
        (composer as W.o_2).node("TextButton", null, modifier ?: Modifier, onClick, enabled = enabled || mask and 4 != 0) {
            content.invoke(composer, 0)
        }
    }
}

object t_2 {
    /** Menu item; mask bit 4 leaves enabled at its default, true. */
    @JvmStatic
    fun b(text: ComposableBlock, onClick: () -> Unit, modifier: Modifier?, leadingIcon: ComposableBlock?, enabled: Boolean, colors: Any?,
          padding: Any?, composer: Composer, flags: Int, mask: Int) {
        (composer as W.o_2).node("MenuItem", null, modifier ?: Modifier, onClick, enabled = enabled || mask and 16 != 0) {
            leadingIcon?.invoke(composer, 0)
            text.invoke(composer, 0)
        }
    }
}

object c5_2 {
    @JvmStatic
    fun a(modifier: Modifier, shape: Any?, color: Long, contentColor: Long, tonalElevation: Float, shadowElevation: Float,
          content: ComposableBlock, composer: Composer, flags: Int, mask: Int) {
        (composer as W.o_2).node("Surface", null, modifier) { content.invoke(composer, 0) }
    }
}
