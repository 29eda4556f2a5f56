package about

import androidx.compose.runtime.Composer
import runtime.GroupComposer

object AboutComponents {
    /** An about entry: its three texts, one under the other. */
    @JvmStatic
    fun InfoItem(first: String, second: String, third: String, composer: Composer, changed: Int) {
        val c = composer as GroupComposer
        c.node("Column") {
            c.node("Text", first)
            c.node("Text", second)
            c.node("Text", third)
        }
    }
}
