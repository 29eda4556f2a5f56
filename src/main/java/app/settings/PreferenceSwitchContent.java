/*
 * Holds every argument of PreferenceComponents.PreferenceSwitch and replays the call when invoked
 * with a Composer. On each call, flags is ORed with 1 and passed through W.b_2.B, while changed is
 * forwarded unaltered as the final argument.
 */
package app.settings;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import preferences.PreferenceComponents;

public final class PreferenceSwitchContent implements Function2 {
    public final Modifier modifier;
    public final String title;
    public final boolean checked;
    public final boolean enabled;
    public final boolean visible;
    public final Function0 onCheckedChange;
    public final Function0 onClick;
    public final int flags;
    public final int changed;

    public PreferenceSwitchContent(Modifier modifier, String title, boolean checked, boolean enabled, boolean visible, Function0 onCheckedChange, Function0 onClick, int flags, int changed) {
        this.modifier = modifier;
        this.title = title;
        this.checked = checked;
        this.enabled = enabled;
        this.visible = visible;
        this.onCheckedChange = onCheckedChange;
        this.onClick = onClick;
        this.flags = flags;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The Integer is unboxed only to check its type. It does not feed into updatedFlags.
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        int updatedFlags = W.b_2.B(this.flags | 1);
        PreferenceComponents.PreferenceSwitch(this.modifier, this.title, this.checked, this.enabled, this.visible, this.onCheckedChange, this.onClick, composer, updatedFlags, this.changed);
        return Unit.INSTANCE;
    }
}
