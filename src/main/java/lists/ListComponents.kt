package lists

import androidx.compose.runtime.Composer
import runtime.GroupComposer

object ListComponents {
    /** The data's items as rows; a tap calls onClick with the item. */
    @JvmStatic
    fun ItemList(data: P4.d_2, state: T.Q4_2, onClick: (Any?) -> Unit, composer: Composer, changed: Int) {
        val c = composer as GroupComposer
        c.node("List") {
            for (item in data.items) c.node("Row", item.toString(), onClick = { onClick(item) })
        }
    }
}
