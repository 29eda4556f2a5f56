// Stand-in for the scroll state (z0_2: its saver i, interaction source c, b() can scroll) and
// its initializer (Z_2).
package t

import runtime.WritableState

class z0_2(initial: Int) {
    private val position = WritableState(initial)
    val value: Int get() = position.getValue() as Int

    @JvmField
    val c: Any = Any()

    fun b(): Boolean = value > 0

    companion object {
        @JvmField
        val i: Any = "ScrollState.Saver"
    }
}

class Z_2(val initial: Int, val mask: Int) : () -> z0_2 {
    override fun invoke() = z0_2(initial)
}
