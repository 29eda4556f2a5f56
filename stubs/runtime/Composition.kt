// Stand-in for the Compose runtime's composition and its composer (GroupComposer). It keeps a tree
// of groups with their slots between passes and rebuilds the node tree on each pass. It draws no
// pixels.
package runtime

import H0.LayoutNode
import W.T0_2
import android.os.Handler
import android.os.Looper
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import node.NodeSetters

/** A slot value told when its group leaves the composition or its slot is overwritten. */
fun interface Forgettable {
    fun onForgotten()
}

class Group(val key: Any?) {
    val slots = ArrayList<Any?>()
    val children = ArrayList<Group>()

    fun forget() {
        slots.forEach { (it as? Forgettable)?.onForgotten() }
        children.forEach { it.forget() }
    }
}

private class Frame(val group: Group, val inserting: Boolean) {
    var slot = 0
    var child = 0
}

/** What r() gives back: d takes the lambda that re-runs the function with its arguments. */
class RestartScope {
    @JvmField
    var d: Function2<*, *, *>? = null
}

/** The compositions that read a state in their last passes; a write asks each for a new pass. */
class Readers {
    private val compositions = java.util.WeakHashMap<Composition, Boolean>()

    fun read() {
        GroupComposer.current?.composition?.let { compositions[it] = true }
    }

    fun written() = compositions.keys.toList().forEach { it.invalidate() }
}

/** One composition: the group tree kept between passes and the node tree of the last pass. */
class Composition(private val content: Function2<Any?, Any?, Any?>, rootLocals: Map<T0_2, Any?>) {
    val root = Group("root")
    var rootNode = LayoutNode("Root")
    internal var locals = rootLocals
    var dirty = true
    internal var composed = false
    private var composing = false
    private var disposed = false

    fun compose() {
        if (composing) return
        composing = true
        var passes = 0
        try {
            while (dirty && passes++ < 10) {
                dirty = false
                val composer = GroupComposer(this)
                rootNode = composer.run(root) { content.invoke(composer, 0) }
            }
        } finally {
            composing = false
        }
    }

    /** Asks for a new pass on the main looper. */
    fun invalidate() {
        if (disposed) return
        dirty = true
        Handler(Looper.getMainLooper()).post { if (dirty) compose() }
    }

    fun dispose() {
        disposed = true
        root.forget()
        root.children.clear()
    }
}

/** The composer. Its long readable names forward to the shrunk ones that the Java and shrunk code call. */
class GroupComposer internal constructor(internal val composition: Composition) : Composer {
    private val frames = ArrayList<Frame>()
    private val nodes = ArrayList<LayoutNode>()
    private var locals: Map<T0_2, Any?> = composition.locals

    internal fun run(root: Group, body: () -> Unit): LayoutNode {
        val node = LayoutNode("Root")
        val previous = current
        current = this
        frames.add(Frame(root, !composition.composed))
        composition.composed = true
        nodes.add(node)
        try {
            body()
            endGroup()
        } finally {
            current = previous
        }
        return node
    }

    private fun startGroup(key: Any?) {
        val parent = frames.last()
        val kids = parent.group.children
        var group: Group? = null
        if (!parent.inserting) {
            val index = (parent.child until kids.size).firstOrNull { kids[it].key == key }
            if (index != null) {
                group = kids.removeAt(index)
                kids.add(parent.child, group)
            }
        }
        val inserting = group == null
        if (group == null) {
            group = Group(key)
            kids.add(parent.child, group)
        }
        parent.child++
        frames.add(Frame(group, inserting))
    }

    private fun endGroup() {
        val frame = frames.removeAt(frames.size - 1)
        val kids = frame.group.children
        while (kids.size > frame.child) kids.removeAt(kids.size - 1).forget()
    }

    /** Runs body inside a group keyed by key. */
    fun <R> group(key: Any?, body: () -> R): R {
        startGroup(key)
        try {
            return body()
        } finally {
            endGroup()
        }
    }

    /** Runs body with the given locals provided. */
    fun <R> provide(values: Map<T0_2, Any?>, body: () -> R): R {
        val saved = locals
        locals = locals + values
        try {
            return body()
        } finally {
            locals = saved
        }
    }

    /** Adds a node under the current one; content adds its children. */
    fun node(kind: String, text: String? = null, modifier: Modifier = Modifier, onClick: (() -> Unit)? = null,
             state: String? = null, enabled: Boolean = true, content: (() -> Unit)? = null): LayoutNode {
        val node = LayoutNode(kind, text, modifier, onClick, state, enabled)
        node.parent = nodes.last()
        nodes.last().children.add(node)
        if (content != null) {
            nodes.add(node)
            try {
                group(kind, content)
            } finally {
                nodes.removeAt(nodes.size - 1)
            }
        }
        return node
    }

    fun x(): Boolean = false
    fun N() {
        val frame = frames.last()
        frame.child = frame.group.children.size
        frame.slot = frame.group.slots.size
    }

    fun T(key: Int) = startGroup(key)
    fun V(key: Int): GroupComposer {
        startGroup(key)
        return this
    }

    fun r(): RestartScope? {
        endGroup()
        return RestartScope()
    }

    fun p(isNode: Boolean) {
        if (isNode) nodes.removeAt(nodes.size - 1)
        endGroup()
    }

    fun H(): Any? {
        val frame = frames.last()
        val slots = frame.group.slots
        if (frame.inserting) return EmptyValue.marker
        return if (frame.slot < slots.size) slots[frame.slot++] else {
            frame.slot++
            EmptyValue.marker
        }
    }

    fun e0(value: Any?) {
        val frame = frames.last()
        val slots = frame.group.slots
        val index = frame.slot - 1
        if (!frame.inserting && index in slots.indices) {
            val old = slots[index]
            if (old !== value) (old as? Forgettable)?.onForgotten()
            slots[index] = value
        } else {
            slots.add(value)
            frame.slot = slots.size
        }
    }

    fun g(value: Any?): Boolean {
        val old = H()
        if (old == value && old !== EmptyValue.marker) return false
        e0(value)
        return true
    }

    fun e(value: Int) = g(value)
    fun f(value: Long) = g(value)
    fun h(value: Boolean) = g(value)
    fun i(value: Any?): Boolean {
        val old = H()
        if (old === value) return false
        e0(value)
        return true
    }

    fun k(local: T0_2): Any? = if (locals.containsKey(local)) locals[local] else local.default()
    fun m(): Map<T0_2, Any?> = locals

    val P: Int get() = frames.fold(17) { hash, frame -> hash * 31 + frame.group.key.hashCode() }
    val O: Boolean get() = frames.last().inserting

    fun X() = startGroup(125)
    fun l(factory: Function0<*>) {
        val node = factory.invoke() as LayoutNode
        node.parent = nodes.last()
        nodes.last().children.add(node)
        nodes.add(node)
    }

    fun h0() = l(NodeSetters.constructor)

    /** Applies a node setter to the node being built. */
    fun apply(value: Any?, setter: Function2<*, *, *>) {
        @Suppress("UNCHECKED_CAST")
        (setter as Function2<LayoutNode, Any?, Any?>).invoke(nodes.last(), value)
    }

    // Readable names (runtime.GroupComposer).
    fun isSkipping() = x()
    fun skipToGroupEnd() = N()
    fun startReplaceGroup(key: Int) = T(key)
    fun end(isNode: Boolean) = p(isNode)
    fun rememberedValue() = H()
    fun updateRememberedValue(value: Any?) = e0(value)
    fun changed(value: Any?) = g(value)
    fun changedInt(value: Int) = e(value)
    fun changedBoolean(value: Boolean) = h(value)
    fun changedInstance(value: Any?) = i(value)
    fun consume(local: T0_2) = k(local)
    fun currentLocals() = m()
    val compoundKeyHash: Int get() = P
    val inserting: Boolean get() = O
    fun startReusableNode() = X()
    fun createNode(factory: Function0<*>) = l(factory)
    fun useNode() = h0()

    companion object {
        /** The composer of the pass under way, for plain composable functions. */
        @JvmStatic
        var current: GroupComposer? = null
            private set
    }
}
