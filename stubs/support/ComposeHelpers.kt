// Stand-in: writes a node's key hash and keeps it in the node group's slot.
package support

import androidx.compose.runtime.Composer
import runtime.GroupComposer

object ComposeHelpers {
    @JvmStatic
    fun updateKeyHash(hash: Int, composer: Composer, value: Int, setter: Function2<*, *, *>) {
        val c = composer as GroupComposer
        c.e0(hash)
        c.apply(value, setter)
    }
}
