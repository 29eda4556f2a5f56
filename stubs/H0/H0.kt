// Stand-in for layout nodes: LayoutNode is one node of the screen. The node tree is rebuilt on each pass; toText prints it, one line a node.
package H0

import androidx.compose.ui.Modifier

class LayoutNode(
    var kind: String,
    val text: String? = null,
    var modifier: Modifier = Modifier,
    val onClick: (() -> Unit)? = null,
    val state: String? = null,
    val enabled: Boolean = true,
) {
    val children = ArrayList<LayoutNode>()
    var parent: LayoutNode? = null
    var locals: Any? = null
    var keyHash = 0

    fun describe(): String = buildString {
        append(kind)
        if (text != null) append(" \"").append(text).append('"')
        if (state != null) append(" [").append(state).append(']')
        if (!enabled) append(" [disabled]")
        modifier.elements.forEach { append(' ').append(it) }
    }

    fun toText(indent: String = ""): String =
        indent + describe() + "\n" + children.joinToString("") { it.toText("$indent  ") }

    /** This node and all below it, depth first. */
    fun all(): List<LayoutNode> = listOf(this) + children.flatMap { it.all() }

    /** The click handler of this node or the nearest node above it that has one. */
    fun clickHandler(long: Boolean): (() -> Unit)? {
        var node: LayoutNode? = this
        while (node != null) {
            val click = node.modifier.elements.filterIsInstance<androidx.compose.foundation.Clickable>().firstOrNull()
            val handler = if (long) click?.onLongClick else node.onClick ?: click?.onClick
            if (handler != null) return if (node.enabled) handler else null
            node = node.parent
        }
        return null
    }
}
