// Stand-in for foundation layout: padding and size modifiers under their shrunk names (b_2, c_2),
// the weight element, and the plain Box, Column and padding calls.
package androidx.compose.foundation.layout

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

class LayoutWeightElement(val weight: Float, val fill: Boolean) : Modifier.Element("weight", weight)

class PaddingValues(val start: Float = 0f, val top: Float = 0f, val end: Float = 0f, val bottom: Float = 0f)

private fun pad(modifier: Modifier, start: Float, top: Float, end: Float, bottom: Float) =
    modifier.then(Modifier.Element("padding", "$start,$top,$end,$bottom"))

object b_2 {
    @JvmStatic
    fun j(modifier: Modifier, all: Float) = pad(modifier, all, all, all, all)

    @JvmStatic
    fun m(modifier: Modifier, start: Float, top: Float, end: Float, bottom: Float) = pad(modifier, start, top, end, bottom)

    /** Padding with a defaults mask: bit 0 start, bit 1 top, bit 2 end, bit 3 bottom take 0. */
    @JvmStatic
    fun n(modifier: Modifier, start: Float, top: Float, end: Float, bottom: Float, mask: Int) = pad(
        modifier, if (mask and 1 != 0) 0f else start, if (mask and 2 != 0) 0f else top,
        if (mask and 4 != 0) 0f else end, if (mask and 8 != 0) 0f else bottom
    )

    @JvmStatic
    fun o(modifier: Modifier, size: z.Q) = modifier.then(Modifier.Element("width", size))

    @JvmStatic
    fun f(modifier: Modifier) = modifier.then(Modifier.Element("wrapHeight"))
}

object c_2 {
    @JvmStatic
    fun e(modifier: Modifier, fraction: Float) = modifier.then(Modifier.Element("fillWidth", fraction))

    @JvmStatic
    fun f(modifier: Modifier, height: Float) = modifier.then(Modifier.Element("height", height))
}

/**
 * Compose's fillMaxSize takes a fraction defaulting to 1f and sizes the node to the maximum
 * constraints. This stub takes no fraction and only records a fillSize element.
 */
fun Modifier.fillMaxSize(): Modifier = then(Modifier.Element("fillSize"))
fun Modifier.padding(values: PaddingValues): Modifier = pad(this, values.start, values.top, values.end, values.bottom)

object BoxScope {
    fun Modifier.align(alignment: Alignment): Modifier = then(Modifier.Element("align", alignment))
}

@Composable
fun Box(modifier: Modifier = Modifier, content: @Composable BoxScope.() -> Unit) {
    currentComposer().node("Box", modifier = modifier) { BoxScope.content() }
}

@Composable
fun Column(modifier: Modifier = Modifier, content: @Composable () -> Unit) {
    currentComposer().node("Column", modifier = modifier) { content() }
}
