package app.ui.stats

import androidx.compose.ui.Modifier
import app.ui.dropdown.IconContent
import material.TextComposables
import material.TypographyLocals
import material.TypographyScheme
import runtime.GroupComposer
import vector.IconImage

/** Kind 1: a tab button's label, [text] in the body style. */
class LabelContent(@JvmField val text: String, @JvmField val kind: Int) : Function2<Any?, Any?, Any?> {
    override fun invoke(composer: Any?, changed: Any?): Any? {
        val c = composer as GroupComposer
        TextComposables.text(text, null, 0L, 0L, 0L, null, 0L, 0, false, 1, 0, (c.k(TypographyLocals.localTypography) as TypographyScheme).bodyStyle, c, 0, 3072, 57342)
        return Unit
    }
}

/** Kinds 20 to 23: the leading icon of a menu row about [title] (delete, edit, duplicate, archive), a plain placeholder shape. */
class MenuIconContent(@JvmField val title: String, @JvmField val kind: Int) : Function2<Any?, Any?, Any?> {
    override fun invoke(composer: Any?, changed: Any?): Any? {
        val icon = when (kind) {
            20 -> IconImage("delete", "square", 0xFFB3261EL)
            21 -> IconImage("edit", "triangle", 0xFF6750A4L)
            22 -> IconImage("duplicate", "diamond", 0xFF625B71L)
            else -> IconImage("archive", "circle", 0xFF7D5260L)
        }
        return IconContent(icon, 1).invoke(composer, changed)
    }
}

/** Kind 1: an option row's text, [option] in [style] with [modifier]. */
class OptionText(
    @JvmField val option: String,
    @JvmField val selectedLabel: String,
    @JvmField val style: S0.N_2,
    @JvmField val modifier: Modifier,
    @JvmField val kind: Int,
) : Function2<Any?, Any?, Any?> {
    override fun invoke(composer: Any?, changed: Any?): Any? {
        TextComposables.text(option, modifier, 0L, 0L, 0L, null, 0L, 0, false, 1, 0, style, composer as GroupComposer, 0, 3072, 57340)
        return Unit
    }
}
