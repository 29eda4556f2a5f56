// Stand-in for column layout under shrunk names: the column's measure policy (r_2),
// the arrangement type, the spacer (c_2) and intrinsic size (Q).
package z

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import runtime.GroupComposer

/** A measure policy; the node it is set on prints its name. */
class Policy(val name: String, val arrangement: Any?, val alignment: Any?) {
    override fun toString() = name
}

class Arrangement(val name: String) {
    override fun toString() = name
}

object r_2 {
    @JvmStatic
    fun a(arrangement: Any?, alignment: Any?, composer: Composer, flags: Int) = Policy("Column", arrangement, alignment)
}

object c_2 {
    @JvmStatic
    fun a(composer: Composer, modifier: Modifier) {
        (composer as GroupComposer).node("Spacer", modifier = modifier)
    }
}

enum class Q { Min, Max }
