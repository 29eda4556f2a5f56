package preferences

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.lifecycle.ViewModel
import com.apps.adrcotfas.goodtime.R
import common.ButtonRow
import model.SelectionState
import runtime.GroupComposer

object PreferenceComponents {
    private fun selectedState(selected: Boolean) = if (selected) "selected" else null

    /** A row showing the state's label, marked when selected: a tap calls onClick, Select calls onSelect(state). */
    @JvmStatic
    fun SelectionRow(onSelect: (Any?) -> Unit, onClick: () -> Unit, state: SelectionState, composer: Composer, changed: Int) {
        val c = composer as GroupComposer
        c.node("Row", state.label, onClick = onClick, state = selectedState(state.selected)) {
            c.node("TextButton", D4.i_2.K(c, R.string.button_select), onClick = { onSelect(state) })
        }
    }

    /** A button that calls onClick. */
    @JvmStatic
    fun ActionButton(modifier: Modifier, onClick: () -> Unit, composer: Composer, changed: Int) {
        val c = composer as GroupComposer
        c.node("Button", D4.i_2.K(c, R.string.button_open), modifier, onClick)
    }

    /**
     * A dialog with its title, the selection state (a tap selects it) and the options, the selected
     * ones marked (a tap toggles one); OK confirms, Cancel dismisses and Reset resets the state.
     */
    @JvmStatic
    fun PreferenceDialog(
        title: String, state: SelectionState, selected: Set<*>, options: Set<*>, onSelect: (Any?) -> Unit,
        onToggle: (Any?) -> Unit, onConfirm: () -> Unit, onDismiss: () -> Unit, onReset: (Any?) -> Unit,
        composer: Composer, changed: Int,
    ) {
        val c = composer as GroupComposer
        c.node("Dialog") {
            c.node("Text", title)
            c.node("RadioButton", state.label, onClick = { onSelect(state) }, state = selectedState(state.selected))
            for (option in options) {
                c.node("Checkbox", option.toString(), onClick = { onToggle(option) }, state = selectedState(option in selected))
            }
            ButtonRow.Content(onConfirm, onDismiss, { onReset(state) }, c, 0)
        }
    }

    /**
     * A group with its title and the selection state it holds; Select, Clear and Close call
     * onSelect(extra), onClear(extra) and onDismiss.
     */
    @JvmStatic
    fun PreferenceGroup(
        state: ViewModel, title: String, extra: SelectionState, onSelect: (Any?) -> Unit,
        onClear: (Any?) -> Unit, onDismiss: () -> Unit, composer: Composer, changed: Int,
    ) {
        val c = composer as GroupComposer
        c.node("Column") {
            c.node("Text", title)
            c.node("Text", extra.label, state = selectedState(extra.selected))
            c.node("Row") {
                c.node("TextButton", D4.i_2.K(c, R.string.button_select), onClick = { onSelect(extra) })
                c.node("TextButton", D4.i_2.K(c, R.string.button_clear), onClick = { onClear(extra) })
                c.node("TextButton", D4.i_2.K(c, R.string.button_close), onClick = onDismiss)
            }
        }
    }

    /**
     * A switch row with its title and state, drawn only when visible and greyed when not enabled.
     * A tap flips it through onCheckedChange while enabled; while not enabled it calls onClick.
     */
    @JvmStatic
    fun PreferenceSwitch(
        modifier: Modifier, title: String, checked: Boolean, enabled: Boolean, visible: Boolean,
        onCheckedChange: () -> Unit, onClick: () -> Unit, composer: Composer, flags: Int, changed: Int,
    ) {
        if (!visible) return
        val c = composer as GroupComposer
        c.node("Row", modifier = modifier, onClick = if (enabled) onCheckedChange else onClick) {
            c.node("Text", title, enabled = enabled)
            c.node("Switch", state = if (checked) "checked" else "unchecked", enabled = enabled)
        }
    }
}
