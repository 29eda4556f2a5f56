// Stand-in: modifier materializing (a_2.c), the empty modifier (o_2.a) and alignments (c_2).
package i0

import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

object a_2 {
    @JvmStatic
    fun c(composer: Composer, modifier: Modifier): Modifier = modifier
}

object o_2 {
    @JvmField
    val a: Modifier = Modifier
}

object c_2 {
    @JvmField
    val n = Alignment.Top
    @JvmField
    val o = Alignment.CenterVertically
    @JvmField
    val r = Alignment.CenterHorizontally
}
