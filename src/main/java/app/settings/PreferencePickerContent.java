/*
 * Renders one of two schedule pickers from stored arguments. Kind 0 shows DayOfWeekPicker for a
 * day and a set, and kind 1 calls k0_2.h with two strings. onChange is typed as kotlin.Function
 * because the kind 0 constructor stores a Function1 and the kind 1 constructor a Function2. invoke
 * casts it back per kind.
 */
package app.settings;

import androidx.compose.runtime.Composer;
import androidx.datastore.preferences.protobuf.k0_2;

import java.time.DayOfWeek;
import java.util.Set;

import kotlin.Function;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import schedule.ScheduleComponents;

public final class PreferencePickerContent implements Function2 {
    public final int kind;
    public final Object first;
    public final Object second;
    public final Function onChange;
    public final Function0 onDismiss;
    /**
     * Forwarded unchanged, as the third argument of DayOfWeekPicker or the last argument of
     * k0_2.h.
     */
    public final int flags;

    /**
     * Kind 1. Note that flags here is the last parameter, while in the kind 0 constructor it is
     * the third.
     */
    public PreferencePickerContent(String first, String second, Function2 onChange, Function0 onDismiss, int changedFlags, int flags) {
        this.kind = 1;
        this.first = first;
        this.second = second;
        this.onChange = onChange;
        this.onDismiss = onDismiss;
        this.flags = flags;
    }

    public PreferencePickerContent(DayOfWeek first, Set second, int flags, Function1 onChange, Function0 onDismiss, int changedFlags) {
        this.kind = 0;
        this.first = first;
        this.second = second;
        this.flags = flags;
        this.onChange = onChange;
        this.onDismiss = onDismiss;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        switch (this.kind) {
            case 0: {
                ScheduleComponents.DayOfWeekPicker((DayOfWeek) this.first, (Set) this.second, this.flags, (Function1) this.onChange, this.onDismiss, composer, W.b_2.B(1));
                return Unit.INSTANCE;
            }
            default: {
                // Covers kind 1, the only other value a constructor sets.
                k0_2.h((String) this.first, (String) this.second, (Function2) this.onChange, this.onDismiss, composer, W.b_2.B(385), this.flags);
                return Unit.INSTANCE;
            }
        }
    }
}
