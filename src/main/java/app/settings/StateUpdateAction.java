/*
 * A no-argument action that pairs a callback with a boolean WritableState, chosen by kind. Kind 0
 * only sets the state to true, and only when callback is non-null. Kinds 1 and 3 run the callback,
 * then set false. Kind 2 sets false before running the callback. Kinds 4 and above run the
 * callback, then clear the flag through StateUtils.setFlag.
 */
package app.settings;

import common.StateUtils;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import runtime.WritableState;

public final class StateUpdateAction implements Function0 {
    public final int kind;
    public final Function0 callback;
    public final WritableState state;

    public StateUpdateAction(Function0 callback, WritableState state, int kind) {
        this.kind = kind;
        this.callback = callback;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                // A null callback leaves the state untouched, and a non-null one is not invoked
                // here.
                if (this.callback != null) {
                    this.state.setValue(Boolean.TRUE);
                }
                break;
            case 1:
                // If the callback throws, the state is not reset to false.
                this.callback.invoke();
                this.state.setValue(Boolean.FALSE);
                break;
            case 2:
                // Reversed order: the state is already false while the callback runs.
                this.state.setValue(Boolean.FALSE);
                this.callback.invoke();
                break;
            case 3:
                this.callback.invoke();
                this.state.setValue(Boolean.FALSE);
                break;
            case 4:
                this.callback.invoke();
                StateUtils.setFlag(this.state, false);
                break;
            case 5:
                this.callback.invoke();
                StateUtils.setFlag(this.state, false);
                break;
            case 6:
                this.callback.invoke();
                StateUtils.setFlag(this.state, false);
                break;
            default:
                // Kinds above 6 also land here and behave like 4 to 6.
                this.callback.invoke();
                StateUtils.setFlag(this.state, false);
                break;
        }
        return Unit.INSTANCE;
    }
}
