// Stand-in for animated visibility (b_2.b and AnimatedVisibility) and Crossfade: content shows
// while visible; Crossfade shows the content for the target state in a group of its own.
package androidx.compose.animation

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import composable.ComposableBlock
import runtime.GroupComposer

object b_2 {
    @JvmStatic
    fun b(visible: Boolean, modifier: Any?, enter: r.C_2, exit: r.C_2, label: String?, content: ComposableBlock, composer: Composer, flags: Int, mask: Int) {
        val c = composer as GroupComposer
        c.group("AnimatedVisibility") { if (visible) content.invoke(null, c, 0) }
    }
}

@Composable
fun AnimatedVisibility(visible: Boolean, content: @Composable () -> Unit) {
    currentComposer().group("AnimatedVisibility") { if (visible) content() }
}

@Composable
fun <T> Crossfade(targetState: T, content: @Composable (T) -> Unit) {
    currentComposer().group(targetState) { content(targetState) }
}
