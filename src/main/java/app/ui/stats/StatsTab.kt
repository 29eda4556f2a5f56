package app.ui.stats

import runtime.WritableState

/** The stats screen's tabs, in the order the tab row shows them. */
enum class StatsTab {
    OVERVIEW,
    TIMELINE;

    companion object {
        @JvmField
        val all: List<StatsTab> = listOf(OVERVIEW, TIMELINE)
    }
}

/** A tab button's click: selects tab [index] of [StatsTab.all]. */
class SelectTabAction(private val index: Int, private val state: WritableState) : () -> Unit {
    override fun invoke() = state.setValue(StatsTab.all[index])
}
