// Stand-in for the saveable state holder: content for a key runs in a group of that key, so
// what it remembers stays with the key.
package saveable

import androidx.compose.runtime.Composer
import composable.ComposableBlock
import runtime.GroupComposer

class StateHolder {
    fun SaveableStateProvider(key: Any, content: ComposableBlock, composer: Composer) {
        val c = composer as GroupComposer
        c.group(key) { content.invoke(c, 0) }
    }
}
