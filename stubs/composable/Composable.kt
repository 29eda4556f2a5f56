// Stand-in: readable names of the composable lambda (e0.d_2) and its wrapper (e0.j.d).
package composable

import androidx.compose.runtime.Composer

typealias ComposableBlock = e0.d_2

object LambdaFactory {
    @JvmStatic
    fun remember(key: Int, block: Function<*>, composer: Composer): e0.d_2 = e0.j.d(key, block, composer)
}
