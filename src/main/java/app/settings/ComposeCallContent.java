/*
 * Turns stored arguments into either a composable call or a coroutine launch, chosen by kind.
 * There are ten branches: nine render a component and return Unit, and kind 6 launches a
 * ScrollJob. The constructors store their arguments in first, second and third in different
 * orders. invoke then casts each slot back to the type its branch expects, so what a slot holds
 * depends on kind. Every rendering branch takes a Composer plus an Integer that is only unboxed,
 * while kind 6 takes two Floats.
 */
package app.settings;

import about.AboutComponents;

import app.ui.stats.StatsState;
import app.ui.stats.StatsViewModel;

import T.P1_2;
import T.Q4_2;

import androidx.compose.runtime.Composer;
import androidx.datastore.preferences.protobuf.k0_2;

import backstack.StackEntry;

import common.ButtonRow;

import components.Components;

import composable.ComposableBlock;

import concurrency.Scope;

import gestures.ScrollJob;

import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import lists.ListComponents;

import model.SelectionState;

import preferences.PreferenceComponents;

import s.g0_2;

import saveable.StateHolder;

import schedule.ScheduleComponents;

import screens.Screen;
import screens.ScreenArgs;
import screens.ScreenState;

public final class ComposeCallContent implements Function2 {
    /**
     * Branch selector for invoke. The scope constructor fixes it at 6 and the typed constructors
     * fix it at 3 and 4. Any value outside 0 to 8 falls to the ButtonRow branch.
     */
    public final int kind;
    public final Object first;
    public final Object second;
    public final Object third;

    /**
     * Puts onClick in second, the slot kinds 0, 1, 2 and the default branch read as their
     * Function0.
     */
    public ComposeCallContent(Function0 onClick, Object first, Object third, int changedFlags, int kind) {
        this.kind = kind;
        this.second = onClick;
        this.first = first;
        this.third = third;
    }

    /**
     * Fixed to kind 6. Each invoke hands these three objects to a fresh ScrollJob.
     */
    public ComposeCallContent(Scope scope, g0_2 state, StackEntry target) {
        this.kind = 6;
        this.first = scope;
        this.second = state;
        this.third = target;
    }

    /**
     * Kind 3 keeps the two strings in first and third, which is the order LabeledText receives
     * them in.
     */
    public ComposeCallContent(String first, String third, Function0 onClick, int changedFlags) {
        this.kind = 3;
        this.first = first;
        this.third = third;
        this.second = onClick;
    }

    /**
     * Kind 4 stores callback in first, data in second and state in third. invoke reorders them
     * into ItemList's argument order.
     */
    public ComposeCallContent(P4.d_2 data, Q4_2 state, Function1 callback, int changedFlags) {
        this.kind = 4;
        this.second = data;
        this.third = state;
        this.first = callback;
    }

    /**
     * Stores slots in the given order. The caller must match the layout the target branch casts,
     * or invoke throws ClassCastException.
     */
    public ComposeCallContent(Object first, Object second, Object third, int changedFlags, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0: {
                // The Integer is unboxed only as a type check. A non-Integer throws before
                // anything renders.
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                PreferenceComponents.SelectionRow((Function1) this.first, (Function0) this.second, (SelectionState) this.third, composer, W.b_2.B(1));
                return Unit.INSTANCE;
            }
            case 1: {
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                // Passes second before first, so here first must hold the StatsViewModel and
                // second the Function0.
                android.support.v4.media.session.b_2.k((Function0) this.second, (StatsViewModel) this.first, (StatsState) this.third, composer, W.b_2.B(1));
                return Unit.INSTANCE;
            }
            case 2: {
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                Components.ActionSheet((Function1) this.first, (Function0) this.second, (P1_2) this.third, composer, W.b_2.B(1));
                return Unit.INSTANCE;
            }
            case 3: {
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                ScheduleComponents.LabeledText((String) this.first, (String) this.third, (Function0) this.second, composer, W.b_2.B(385));
                return Unit.INSTANCE;
            }
            case 4: {
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                ListComponents.ItemList((P4.d_2) this.second, (Q4_2) this.third, (Function1) this.first, composer, W.b_2.B(49));
                return Unit.INSTANCE;
            }
            case 5: {
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                // Kind 5 has no dedicated constructor and needs the general one with a StackEntry,
                // a StateHolder and a ComposableBlock in that order.
                k0_2.i((StackEntry) this.first, (StateHolder) this.second, (ComposableBlock) this.third, composer, W.b_2.B(385));
                return Unit.INSTANCE;
            }
            // Kind 6 renders nothing. Both arguments must be Floats, only the first is used, and
            // each call launches a new ScrollJob in the stored scope.
            case 6: {
                float value = (Float) obj;
                ((Float) obj2).getClass();
                // The Job returned by launch is discarded, so invoke keeps no handle to the
                // started coroutine.
                BuildersKt.launch((Scope) this.first, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ScrollJob(value, (g0_2) this.second, (StackEntry) this.third, null));
                return Unit.INSTANCE;
            }
            case 7: {
                // Kind 7 calls Content on the stored Screen itself, passing the other two slots as
                // its arguments.
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                ((Screen) this.first).Content((ScreenArgs) this.second, (ScreenState) this.third, composer, W.b_2.B(385));
                return Unit.INSTANCE;
            }
            case 8: {
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                AboutComponents.InfoItem((String) this.first, (String) this.second, (String) this.third, composer, W.b_2.B(1));
                return Unit.INSTANCE;
            }
            default: {
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                // Passes second, first, third. ButtonRow.Content's first Function0 therefore comes
                // from second.
                ButtonRow.Content((Function0) this.second, (Function0) this.first, (Function0) this.third, composer, W.b_2.B(1));
                return Unit.INSTANCE;
            }
        }
    }
}
