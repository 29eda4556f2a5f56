// Stand-in: readable names of row layout parts (z.e0_2, z.k_2).
package layout

import androidx.compose.runtime.Composer

object RowPolicies {
    @JvmStatic
    fun rowMeasurePolicy(arrangement: Any?, alignment: Any?, composer: Composer, flags: Int) = z.e0_2.a(arrangement, alignment, composer, flags)
}

object Arrangements {
    @JvmField
    val start = z.k_2.a

    @JvmStatic
    fun spacedBy(space: Float, alignment: Any?) = z.Arrangement("spacedBy($space,$alignment)")
}
