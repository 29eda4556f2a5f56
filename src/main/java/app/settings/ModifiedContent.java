/*
 * Renders one of two buttons from a stored modifier and click action. Kind 0 draws
 * PreferenceComponents.ActionButton and any other kind draws Widgets.CloseButton.
 */
package app.settings;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import preferences.PreferenceComponents;

import widgets.Widgets;

public final class ModifiedContent implements Function2 {
    public final int kind;
    public final Modifier modifier;
    public final Function0 onClick;

    public ModifiedContent(Modifier modifier, Function0 onClick, int changedFlags, int kind) {
        this.kind = kind;
        this.modifier = modifier;
        this.onClick = onClick;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The Composer cast and Integer check run before the switch, so both kinds fail the same
        // way on wrong argument types.
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        switch (this.kind) {
            case 0:
                PreferenceComponents.ActionButton(this.modifier, this.onClick, composer, W.b_2.B(1));
                return Unit.INSTANCE;
            default:
                Widgets.CloseButton(this.modifier, this.onClick, composer, W.b_2.B(1));
                return Unit.INSTANCE;
        }
    }
}
