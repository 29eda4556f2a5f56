// Stand-in for composable lambdas (ComposableBlock) and their remembered wrapper (LambdaFactory.remember).
package composable

import androidx.compose.runtime.Composer
import runtime.GroupComposer

/** A composable lambda: its body runs in a group keyed by key. */
class ComposableBlock(val key: Int, val block: Function<*>) : Function2<Any?, Any?, Any?>, Function3<Any?, Any?, Any?, Any?> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: Any?, changed: Any?): Any? =
        (composer as GroupComposer).group(key) { (block as Function2<Any?, Any?, Any?>).invoke(composer, changed) }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(item: Any?, composer: Any?, changed: Any?): Any? =
        (composer as GroupComposer).group(key) { (block as Function3<Any?, Any?, Any?, Any?>).invoke(item, composer, changed) }
}

object LambdaFactory {
    /** Wraps a Function2 or Function3 body. */
    @JvmStatic
    fun remember(key: Int, block: Function<*>, composer: Composer): ComposableBlock = ComposableBlock(key, block)
}
