// Stand-in for the View that hosts a composition (the device's part): it composes its content,
// runs pending passes, prints the node tree as text, one line a node, and taps the node that shows
// a given text. LocalContext is the Android Context that the root provides.
package androidx.compose.ui.platform

import H0.LayoutNode
import android.app.Activity
import android.content.Context
import android.view.ViewGroup
import android.widget.FrameLayout
import runtime.Composition

@JvmField
val LocalContext = W.T0_2 { error("no Context provided") }

class ComposeView(context: Context) : FrameLayout(context) {
    private var composition: Composition? = null

    fun setContent(content: Function2<*, *, *>) {
        composition?.dispose()
        @Suppress("UNCHECKED_CAST")
        composition = Composition(content as Function2<Any?, Any?, Any?>, mapOf(LocalContext to context)).also { it.compose() }
    }

    /** Runs the passes that state writes have asked for. */
    fun runPending() {
        composition?.let { if (it.dirty) it.compose() }
    }

    val root: LayoutNode
        get() {
            runPending()
            return composition!!.rootNode
        }

    /** The screen as indented text. */
    fun text(): String = root.children.joinToString("") { it.toText() }

    /** Taps (or long-taps) the first node showing text; its click handler runs, then pending passes. */
    fun tap(text: String, long: Boolean = false) {
        val node = root.all().firstOrNull { it.text == text } ?: error("no node shows \"$text\":\n" + this.text())
        val handler = node.clickHandler(long) ?: error("\"$text\" cannot be tapped")
        handler()
        runPending()
    }

    companion object {
        /** The composition view an Activity shows. */
        @JvmStatic
        fun of(activity: Activity): ComposeView =
            activity.findViewById<ViewGroup>(android.R.id.content)!!.getChildAt(0) as ComposeView
    }
}
