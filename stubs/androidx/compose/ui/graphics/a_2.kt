// Stand-in for the graphics layer modifier (scale, alpha, shape clip) under its shrunk name.
package androidx.compose.ui.graphics

import androidx.compose.ui.Modifier

object a_2 {
    /** mask bits 0, 1, 2 leave scaleX, scaleY, alpha at 1; bits 11 and 12 leave shape and clip unset. */
    @JvmStatic
    fun b(modifier: Modifier, scaleX: Float, scaleY: Float, alpha: Float, translationX: Float, translationY: Float,
          shape: Shape?, clip: Boolean, mask: Int): Modifier {
        val parts = ArrayList<String>()
        if (mask and 1 == 0) parts.add("scaleX=$scaleX")
        if (mask and 2 == 0) parts.add("scaleY=$scaleY")
        if (mask and 4 == 0) parts.add("alpha=$alpha")
        if (mask and 0x1000 == 0 && clip) parts.add("clip=" + (shape ?: "circle"))
        return modifier.then(Modifier.Element("graphicsLayer", parts.joinToString(",", "(", ")")))
    }
}
