// Stand-in for the row's measure policy and arrangements.
package layout

import androidx.compose.runtime.Composer

object RowPolicies {
    @JvmStatic
    fun rowMeasurePolicy(arrangement: Any?, alignment: Any?, composer: Composer, flags: Int) = z.Policy("Row", arrangement, alignment)
}

object Arrangements {
    @JvmField
    val start = z.Arrangement("start")
    @JvmField
    val top = z.Arrangement("top")
    @JvmField
    val center = z.Arrangement("center")

    /**
     * Spacing and alignment reach the Arrangement only as text in its name.
     */
    @JvmStatic
    fun spacedBy(space: Float, alignment: Any?) = z.Arrangement("spacedBy($space,$alignment)")
}
