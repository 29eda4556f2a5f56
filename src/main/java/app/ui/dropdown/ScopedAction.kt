package app.ui.dropdown

import app.ui.main.showSystemBars
import com.apps.adrcotfas.goodtime.MainActivity
import concurrency.Scope
import kotlinx.coroutines.launch
import runtime.WritableState

/** Kind 1: while the bars are hidden, shows them again and records that in barsState. */
class ScopedAction(
    @JvmField val kind: Int,
    @JvmField val activity: MainActivity,
    @JvmField val scope: Scope,
    @JvmField val barsState: WritableState,
    @JvmField val hideBars: Boolean,
) : () -> Unit {
    override fun invoke() {
        when (kind) {
            1 -> if (hideBars) {
                scope.launch {
                    showSystemBars(activity)
                    barsState.setValue(false)
                }
            }
        }
    }
}
