// Stand-in for modifier materializing, the empty modifier and alignments.
package ui

import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

object ModifierMaterializer {
    /**
     * Returns modifier as is; Compose's materialize expands composed modifiers first.
     */
    @JvmStatic
    fun materialize(composer: Composer, modifier: Modifier): Modifier = modifier
}

object EmptyModifier {
    @JvmField
    val instance: Modifier = Modifier
}

object Alignments {
    @JvmField
    val top = Alignment.Top
    @JvmField
    val centerVertically = Alignment.CenterVertically
    @JvmField
    val centerHorizontally = Alignment.CenterHorizontally
    @JvmField
    val end = Alignment.End
}
