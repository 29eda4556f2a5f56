package about

import androidx.compose.runtime.Composer

object AboutComponents {
    /** An about entry: its three texts, one under the other. */
    @JvmStatic
    fun InfoItem(first: String, second: String, third: String, composer: Composer, changed: Int) {
        val c = composer as W.o_2
        c.node("Column") {
            c.node("Text", first)
            c.node("Text", second)
            c.node("Text", third)
        }
    }
}
