// Stand-in for composable lambdas (d_2) and their remembered wrapper (j.d).
package e0

import androidx.compose.runtime.Composer

/** A composable lambda: its body runs in a group keyed by key. */
class d_2(val key: Int, val block: Function<*>) : Function2<Any?, Any?, Any?>, Function3<Any?, Any?, Any?, Any?> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: Any?, changed: Any?): Any? =
        (composer as W.o_2).group(key) { (block as Function2<Any?, Any?, Any?>).invoke(composer, changed) }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(item: Any?, composer: Any?, changed: Any?): Any? =
        (composer as W.o_2).group(key) { (block as Function3<Any?, Any?, Any?, Any?>).invoke(item, composer, changed) }
}

object j {
    /** Wraps a Function2 or Function3 body. */
    @JvmStatic
    fun d(key: Int, block: Function<*>, composer: Composer): d_2 = d_2(key, block)
}
