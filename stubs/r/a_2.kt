// Stand-in: writes a node's key hash and keeps it in the node group's slot.
package r

import androidx.compose.runtime.Composer

object a_2 {
    @JvmStatic
    fun l(hash: Int, composer: Composer, value: Int, setter: Function2<*, *, *>) {
        val c = composer as W.o_2
        c.e0(hash)
        c.apply(value, setter)
    }
}
