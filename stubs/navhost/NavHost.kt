// Stand-in for navigation destinations and the dialog navigator.
package navhost

import androidx.compose.runtime.Composer
import backstack.StackEntry
import composable.ComposableBlock
import support.AnimatedScope

/** A destination whose content is invoked with the entry: content.invoke(entry, composer, flags). */
class ContentDestination(val content: ComposableBlock)

/** A destination whose content draws inside an animated scope. */
class ComposeDestination(val content: Content) {
    fun interface Content {
        fun render(scope: AnimatedScope, entry: StackEntry, composer: Composer, flags: Int)
    }
}

/** The dialog navigator: it is told when an entry's transition is complete. */
class DialogNavigatorRef {
    val completed = ArrayList<StackEntry>()

    fun onTransitionComplete(entry: StackEntry) {
        completed.add(entry)
    }
}
