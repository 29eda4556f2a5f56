// Stand-in for the node factory and setters.
package node

import H0.LayoutNode
import androidx.compose.ui.Modifier

object NodeSetters {
    @JvmField
    val constructor: () -> LayoutNode = { LayoutNode("Layout") }

    /**
     * Keeps only the policy's text, as the node's kind.
     */
    @JvmField
    val setMeasurePolicy: (LayoutNode, Any?) -> Unit = { node, policy -> node.kind = policy.toString() }

    @JvmField
    val setLocals: (LayoutNode, Any?) -> Unit = { node, locals -> node.locals = locals }

    @JvmField
    val setKeyHash: (LayoutNode, Int) -> Unit = { node, hash -> node.keyHash = hash }

    @JvmField
    val setModifier: (LayoutNode, Modifier) -> Unit = { node, modifier -> node.modifier = modifier }
}
