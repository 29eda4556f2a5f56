// Stand-in: readable name of r.a_2.l.
package support

import androidx.compose.runtime.Composer

object ComposeHelpers {
    @JvmStatic
    fun updateKeyHash(hash: Int, composer: Composer, value: Int, setter: Function2<*, *, *>) = r.a_2.l(hash, composer, value, setter)
}
