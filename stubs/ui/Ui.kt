// Stand-in: readable names of modifier and alignment parts (i0.*).
package ui

import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

object ModifierMaterializer {
    @JvmStatic
    fun materialize(composer: Composer, modifier: Modifier) = i0.a_2.c(composer, modifier)
}

object EmptyModifier {
    @JvmField
    val instance = i0.o_2.a
}

object Alignments {
    @JvmField
    val top = i0.c_2.n
    @JvmField
    val centerVertically = i0.c_2.o
    @JvmField
    val centerHorizontally = i0.c_2.r
    @JvmField
    val end = Alignment.End
}
