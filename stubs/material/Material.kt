// Stand-in: readable names of Material parts (T.*) and the buttons, theme and time pickers that
// only the readable names reach. Values before content that have no defaults mask are defaults.
package material

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.colorText
import runtime.WritableState
import composable.ComposableBlock

typealias ColorPalette = T.C0_2
typealias TypographyScheme = T.m6

object ColorLocals {
    @JvmField
    val localPalette = T.E0_2.a
}

object TypographyLocals {
    @JvmField
    val localTypography = T.n6.a
}

object TextComposables {
    @JvmStatic
    fun text(text: String, modifier: Modifier?, color: Long, fontSize: Long, letterSpacing: Long, decoration: Any?, lineHeight: Long,
             overflow: Int, softWrap: Boolean, maxLines: Int, minLines: Int, style: S0.N_2?, composer: Composer, f1: Int, f2: Int, mask: Int) =
        T.A5_2.b(text, modifier, color, fontSize, letterSpacing, decoration, lineHeight, overflow, softWrap, maxLines, minLines, style, composer, f1, f2, mask)
}

/** A button's container and content colours. */
data class ButtonColorSet(val containerColor: Long, val contentColor: Long, val disabledContainerColor: Long = 0L) {
    companion object {
        @JvmStatic
        fun copy(colors: ButtonColorSet, containerColor: Long, contentColor: Long, disabledContainerColor: Long, mask: Int) =
            colors.copy(containerColor = containerColor, contentColor = contentColor)
    }
}

object Buttons {
    @JvmStatic
    fun textButton(onClick: () -> Unit, modifier: Modifier?, enabled: Boolean, shape: Any?, colors: Any?, border: Any?, content: ComposableBlock,
                   composer: Composer, flags: Int, mask: Int) = T.P3_2.l(onClick, modifier, enabled, shape, colors, border, content, composer, flags, mask)

    @JvmStatic
    fun filledButton(onClick: () -> Unit, modifier: Modifier?, enabled: Boolean, shape: Any?, colors: Any?, elevation: Any?, border: Any?,
                     content: ComposableBlock, composer: Composer, flags: Int) {
        (composer as W.o_2).node("Button", null, modifier ?: Modifier, onClick) { content.invoke(composer, 0) }
    }

    /** Icon button; mask bit 2 leaves enabled at its default, true. */
    @JvmStatic
    fun iconButton(onClick: () -> Unit, modifier: Modifier?, enabled: Boolean, colors: Any?, content: ComposableBlock, composer: Composer, flags: Int, mask: Int) {
        (composer as W.o_2).node("IconButton", null, modifier ?: Modifier, onClick, enabled = enabled || mask and 4 != 0) {
            content.invoke(composer, 0)
        }
    }

    @JvmStatic
    fun coloredIconButton(onClick: () -> Unit, modifier: Modifier?, enabled: Boolean, shape: Any?, colors: ButtonColorSet, content: ComposableBlock,
                          composer: Composer, flags: Int) {
        val colored = (modifier ?: Modifier).then(Modifier.Element("container", colorText(colors.containerColor)))
            .then(Modifier.Element("content", colorText(colors.contentColor)))
        (composer as W.o_2).node("IconButton", null, colored, onClick) { content.invoke(composer, 0) }
    }
}

object SelectableButtons {
    @JvmStatic
    fun selectableButton(flags: Int, containerColor: Long, contentColor: Long, composer: Composer, content: ComposableBlock, modifier: Modifier?,
                         onCheckedChange: () -> Unit, checked: Boolean, enabled: Boolean) {
        (composer as W.o_2).node("ToggleButton", null, modifier ?: Modifier, onCheckedChange, if (checked) "checked" else "unchecked") {
            content.invoke(composer, 0)
        }
    }
}

object ThemeComposables {
    /** Provides the colour scheme and typography to content. */
    @JvmStatic
    fun theme(palette: T.C0_2, shapes: Any?, typography: T.m6, content: ComposableBlock, composer: Composer, flags: Int) {
        val c = composer as W.o_2
        c.provide(mapOf(T.E0_2.a to palette, T.n6.a to typography)) { content.invoke(c, 0) }
    }
}

/** The time a time picker shows and edits. */
class TimePickerModel(hour: Int, minute: Int, val is24Hour: Boolean) {
    private val hourState = WritableState(hour)
    private val minuteState = WritableState(minute)
    var hour: Int
        get() = hourState.getValue() as Int
        set(value) = hourState.setValue(value)
    var minute: Int
        get() = minuteState.getValue() as Int
        set(value) = minuteState.setValue(value)

    override fun toString() = "%02d:%02d".format(hour, minute)
}

object TimePickers {
    @JvmStatic
    fun timePicker(model: TimePickerModel, modifier: Modifier, colors: Any?, layout: Int, composer: Composer, flags: Int) {
        (composer as W.o_2).node("TimePickerDial", model.toString(), modifier)
    }

    @JvmStatic
    fun timeInput(flags: Int, colors: Any?, model: TimePickerModel, composer: Composer, modifier: Modifier) {
        (composer as W.o_2).node("TimeInput", model.toString(), modifier)
    }
}
