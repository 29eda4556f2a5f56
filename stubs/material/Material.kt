// Stand-in for Material under readable names: colour scheme and typography with their locals, text,
// buttons, theme and time pickers. Values before content that have no defaults mask are defaults.
package material

import S0.N_2
import android.support.v4.media.session.b_2
import android.support.v4.media.session.b_2.SP
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.colorText
import composable.ComposableBlock
import runtime.GroupComposer
import runtime.WritableState

class ColorPalette(@JvmField val a: Long, @JvmField val o: Long, @JvmField val p: Long) {
    val primary: Long get() = a
}

class TypographyScheme(@JvmField val h: N_2, @JvmField val m: N_2, @JvmField val bodyStyle: N_2)

object ColorLocals {
    @JvmField
    val localPalette = W.T0_2 { ColorPalette(0xFF6750A4L, 0xFF7D5260L, 0xFFF3EDF7L) }
}

object TypographyLocals {
    @JvmField
    val localTypography = W.T0_2 {
        TypographyScheme(N_2(0L, b_2.O(22f, SP), null, null, 0L, 0, 0L, 0),
            N_2(0L, b_2.O(20f, SP), null, null, 0L, 0, 0L, 0),
            N_2(0L, b_2.O(16f, SP), null, null, 0L, 0, 0L, 0))
    }
}

internal fun textModifier(modifier: Modifier?, color: Long) =
    (modifier ?: Modifier).let { if (color != 0L) it.then(Modifier.Element("color", colorText(color))) else it }

object TextComposables {
    /**
     * Only text, modifier and colour reach the node; font size, spacing, line and wrap settings
     * are dropped, unlike Material's Text.
     */
    @JvmStatic
    fun text(text: String, modifier: Modifier?, color: Long, fontSize: Long, letterSpacing: Long, decoration: Any?, lineHeight: Long,
             overflow: Int, softWrap: Boolean, maxLines: Int, minLines: Int, style: N_2?, composer: Composer, f1: Int, f2: Int, mask: Int) {
        (composer as GroupComposer).node("Text", text, textModifier(modifier, if (color != 0L) color else style?.color ?: 0L))
    }
}

/** A button's container and content colours. */
data class ButtonColorSet(val containerColor: Long, val contentColor: Long, val disabledContainerColor: Long = 0L) {
    companion object {
        /**
         * Drops disabledContainerColor and ignores mask, so the copy keeps the old disabled
         * colour, unlike Material's ButtonColors.copy.
         */
        @JvmStatic
        fun copy(colors: ButtonColorSet, containerColor: Long, contentColor: Long, disabledContainerColor: Long, mask: Int) =
            colors.copy(containerColor = containerColor, contentColor = contentColor)
    }
}

object Buttons {
    /** Text button; mask bit 2 leaves enabled at its default, true. */
    @JvmStatic
    fun textButton(onClick: () -> Unit, modifier: Modifier?, enabled: Boolean, shape: Any?, colors: Any?, border: Any?, content: ComposableBlock,
                   composer: Composer, flags: Int, mask: Int) {
        (composer as GroupComposer).node("TextButton", null, modifier ?: Modifier, onClick, enabled = enabled || mask and 4 != 0) {
            content.invoke(composer, 0)
        }
    }

    /**
     * enabled is ignored, so this button can always be tapped, unlike Material's Button.
     */
    @JvmStatic
    fun filledButton(onClick: () -> Unit, modifier: Modifier?, enabled: Boolean, shape: Any?, colors: Any?, elevation: Any?, border: Any?,
                     content: ComposableBlock, composer: Composer, flags: Int) {
        (composer as GroupComposer).node("Button", null, modifier ?: Modifier, onClick) { content.invoke(composer, 0) }
    }

    /** Icon button; mask bit 2 leaves enabled at its default, true. */
    @JvmStatic
    fun iconButton(onClick: () -> Unit, modifier: Modifier?, enabled: Boolean, colors: Any?, content: ComposableBlock, composer: Composer, flags: Int, mask: Int) {
        (composer as GroupComposer).node("IconButton", null, modifier ?: Modifier, onClick, enabled = enabled || mask and 4 != 0) {
            content.invoke(composer, 0)
        }
    }

    /**
     * enabled is ignored here too, so the button can always be tapped.
     */
    @JvmStatic
    fun coloredIconButton(onClick: () -> Unit, modifier: Modifier?, enabled: Boolean, shape: Any?, colors: ButtonColorSet, content: ComposableBlock,
                          composer: Composer, flags: Int) {
        val colored = (modifier ?: Modifier).then(Modifier.Element("container", colorText(colors.containerColor)))
            .then(Modifier.Element("content", colorText(colors.contentColor)))
        (composer as GroupComposer).node("IconButton", null, colored, onClick) { content.invoke(composer, 0) }
    }
}

object SelectableButtons {
    /**
     * enabled is ignored, unlike Material's toggle buttons, which cannot be toggled while
     * disabled.
     */
    @JvmStatic
    fun selectableButton(flags: Int, containerColor: Long, contentColor: Long, composer: Composer, content: ComposableBlock, modifier: Modifier?,
                         onCheckedChange: () -> Unit, checked: Boolean, enabled: Boolean) {
        (composer as GroupComposer).node("ToggleButton", null, modifier ?: Modifier, onCheckedChange, if (checked) "checked" else "unchecked") {
            content.invoke(composer, 0)
        }
    }
}

object ThemeComposables {
    /** Provides the colour scheme and typography to content. */
    @JvmStatic
    fun theme(palette: ColorPalette, shapes: Any?, typography: TypographyScheme, content: ComposableBlock, composer: Composer, flags: Int) {
        val c = composer as GroupComposer
        // shapes is not provided, unlike MaterialTheme.
        c.provide(mapOf(ColorLocals.localPalette to palette, TypographyLocals.localTypography to typography)) { content.invoke(c, 0) }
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
    /**
     * The dial only prints the model's time and has no click handler, so it cannot be edited,
     * unlike Material's TimePicker.
     */
    @JvmStatic
    fun timePicker(model: TimePickerModel, modifier: Modifier, colors: Any?, layout: Int, composer: Composer, flags: Int) {
        (composer as GroupComposer).node("TimePickerDial", model.toString(), modifier)
    }

    @JvmStatic
    fun timeInput(flags: Int, colors: Any?, model: TimePickerModel, composer: Composer, modifier: Modifier) {
        (composer as GroupComposer).node("TimeInput", model.toString(), modifier)
    }
}
