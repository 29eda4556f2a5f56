package schedule

import androidx.compose.runtime.Composer
import app.settings.WeekdaySelectorLambda
import java.time.DayOfWeek
import java.util.Locale
import material.ButtonColorSet
import material.ColorLocals
import material.ColorPalette
import runtime.GroupComposer
import ui.EmptyModifier
import widgets.Widgets

object ScheduleComponents {
    /** A row showing label and value; a tap calls onClick. */
    @JvmStatic
    fun LabeledText(label: String, value: String, onClick: () -> Unit, composer: Composer, changed: Int) {
        val c = composer as GroupComposer
        c.node("Row", onClick = onClick) {
            c.node("Text", label)
            c.node("Text", value)
        }
    }

    /**
     * A dialog holding the week's day buttons from firstDay on (WeekdaySelectorLambda kind 0):
     * tapping a day hands it to onChange; Close calls onDismiss.
     */
    @JvmStatic
    fun DayOfWeekPicker(
        firstDay: DayOfWeek, selected: Set<*>, flags: Int, onChange: (Any?) -> Any?, onDismiss: () -> Unit,
        composer: Composer, changed: Int,
    ) {
        val c = composer as GroupComposer
        // Unselected days: no container, the palette's primary as content.
        val primary = (c.k(ColorLocals.localPalette) as ColorPalette).a
        val colors = ButtonColorSet(0L, primary)
        c.node("Dialog") {
            WeekdaySelectorLambda(firstDay, selected, colors, onChange, Locale.getDefault(), 0).invoke(c, 0)
            Widgets.CloseButton(EmptyModifier.instance, onDismiss, c, 0)
        }
    }
}
