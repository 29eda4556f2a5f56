package app.settings

import backstack.StackEntry
import navhost.DialogNavigatorRef
import snapshots.StateList

/**
 * Kind 4: the DisposableEffect of a shown dialog entry. The entry joins the list while it shows;
 * on dispose the navigator hears that its transition is complete and the entry leaves the list.
 */
class EntryEffect(
    @JvmField val stateList: StateList,
    @JvmField val entry: StackEntry,
    @JvmField val navigator: DialogNavigatorRef,
    @JvmField val kind: Int,
) : (Any?) -> Any? {
    override fun invoke(scope: Any?): Any? {
        if (!stateList.contains(entry)) stateList.add(entry)
        return {
            navigator.onTransitionComplete(entry)
            stateList.remove(entry)
        }
    }
}
