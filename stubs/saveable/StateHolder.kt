// Stand-in for the saveable state holder: content for a key runs in a group of that key, so
// what it remembers stays with the key.
package saveable

import androidx.compose.runtime.Composer
import composable.ComposableBlock

class StateHolder {
    fun SaveableStateProvider(key: Any, content: ComposableBlock, composer: Composer) {
        val c = composer as W.o_2
        c.group(key) { content.invoke(c, 0) }
    }
}
