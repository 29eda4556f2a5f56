/*
 * Renders one of three settings dialogs, with kind fixed by the constructor used. Kind 0 draws
 * PreferenceGroup, kind 1 EditDialog, and any other value ConfigDialog. The fields are typed
 * loosely as ViewModel, Object and Function so that all three constructors can share them. invoke
 * casts them back per kind. For example, extra is a SelectionState for kind 0, a Function0 for
 * kind 1 and a Function1 for kind 2.
 */
package app.settings;

import androidx.compose.runtime.Composer;
import androidx.lifecycle.ViewModel;

import config.ConfigViewModel;

import data.ConfigData;

import dialogs.Dialogs;

import editing.EditViewModel;

import kotlin.Function;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import model.SelectionState;

import preferences.PreferenceComponents;

public final class PreferenceGroupContent implements Function2 {
    public final int kind;
    /**
     * Typed as kotlin.Function because kinds 0 and 2 store a Function1 here and kind 1 stores a
     * Function0.
     */
    public final Function onClear;
    public final Function0 onDismiss;
    public final Function1 onSelect;
    public final ViewModel state;
    /**
     * Holds a String for kinds 0 and 1 and a ConfigData for kind 2.
     */
    public final Object title;
    public final Object extra;

    /**
     * Kind 0. onClear must be a Function1 because invoke casts it to Function1 for
     * PreferenceGroup.
     */
    public PreferenceGroupContent(ViewModel state, String title, SelectionState extra, Function1 onSelect, Function1 onClear, Function0 onDismiss, int changedFlags) {
        this.kind = 0;
        this.state = state;
        this.title = title;
        this.extra = extra;
        this.onSelect = onSelect;
        this.onClear = onClear;
        this.onDismiss = onDismiss;
    }

    /**
     * The EditViewModel is stored in the ViewModel-typed state field, and kind 1 casts it back.
     */
    public PreferenceGroupContent(EditViewModel state, String title, Function0 onDismiss, Function0 extra, Function0 onClear, Function1 onSelect, int changedFlags) {
        this.kind = 1;
        this.state = state;
        this.title = title;
        this.onDismiss = onDismiss;
        this.extra = extra;
        this.onClear = onClear;
        this.onSelect = onSelect;
    }

    /**
     * Kind 2 stores the ConfigData in title, so title is not always a String.
     */
    public PreferenceGroupContent(ConfigViewModel state, ConfigData title, Function1 onSelect, Function1 onClear, Function1 extra, Function0 onDismiss, int changedFlags) {
        this.kind = 2;
        this.state = state;
        this.title = title;
        this.onSelect = onSelect;
        this.onClear = onClear;
        this.extra = extra;
        this.onDismiss = onDismiss;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0: {
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                // state goes to PreferenceGroup uncast, as a plain ViewModel.
                PreferenceComponents.PreferenceGroup(this.state, (String) this.title, (SelectionState) this.extra, this.onSelect, (Function1) this.onClear, this.onDismiss, composer, W.b_2.B(1));
                return Unit.INSTANCE;
            }
            case 1: {
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                // extra and onClear are both cast to Function0, matching how the kind 1
                // constructor filled them.
                Dialogs.EditDialog((EditViewModel) this.state, (String) this.title, this.onDismiss, (Function0) this.extra, (Function0) this.onClear, this.onSelect, composer, W.b_2.B(1));
                return Unit.INSTANCE;
            }
            default: {
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                Dialogs.ConfigDialog((ConfigViewModel) this.state, (ConfigData) this.title, this.onSelect, (Function1) this.onClear, (Function1) this.extra, this.onDismiss, composer, W.b_2.B(1));
                return Unit.INSTANCE;
            }
        }
    }
}
