/*
 * Captures every argument of PreferenceComponents.PreferenceDialog and replays the call when
 * invoked with a Composer. The last argument is built from the stored flags ORed with 1 and passed
 * through W.b_2.B. It is computed fresh on each invocation rather than taken from the caller's
 * Integer.
 */
package app.settings;

import androidx.compose.runtime.Composer;

import java.util.Set;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import model.SelectionState;

import preferences.PreferenceComponents;

public final class PreferenceDialogContent implements Function2 {
    public final String title;
    public final SelectionState state;
    public final Set selected;
    public final Set options;
    public final Function1 onSelect;
    public final Function1 onToggle;
    public final Function0 onConfirm;
    public final Function0 onDismiss;
    public final Function1 onReset;
    public final int flags;

    /**
     * The constructor takes onConfirm and onDismiss before the three Function1 callbacks.
     * PreferenceDialog receives onSelect and onToggle first, so argument positions differ between
     * construction and call.
     */
    public PreferenceDialogContent(int flags, String title, Set selected, Set options, SelectionState state, Function0 onConfirm, Function0 onDismiss, Function1 onSelect, Function1 onToggle, Function1 onReset) {
        this.title = title;
        this.state = state;
        this.selected = selected;
        this.options = options;
        this.onSelect = onSelect;
        this.onToggle = onToggle;
        this.onConfirm = onConfirm;
        this.onDismiss = onDismiss;
        this.onReset = onReset;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        int changed = W.b_2.B(this.flags | 1);
        PreferenceComponents.PreferenceDialog(this.title, this.state, this.selected, this.options, this.onSelect, this.onToggle, this.onConfirm, this.onDismiss, this.onReset, composer, changed);
        return Unit.INSTANCE;
    }
}
