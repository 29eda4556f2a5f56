// Stand-in for the animated panel: draws its content for the item inside a panel node.
package l0

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import composable.ComposableBlock
import runtime.GroupComposer

object f_2 {
    @JvmStatic
    fun b(modifier: Modifier, item: t3.n_2, transition: ComposableBlock, key: t3.c_2, content: ComposableBlock, composer: Composer, flags: Int) {
        (composer as GroupComposer).node("Panel", modifier = modifier) { content.invoke(composer, 0) }
    }
}
