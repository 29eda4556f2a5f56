package theme

import androidx.compose.runtime.Composer

/** Label colours as ARGB; a label's colorIndex picks one, index 23 is the break colour. */
object LabelColors {
    private val colors = longArrayOf(
        0xFFF44336L, 0xFFE91E63L, 0xFF9C27B0L, 0xFF673AB7L, 0xFF3F51B5L, 0xFF2196F3L,
        0xFF03A9F4L, 0xFF00BCD4L, 0xFF009688L, 0xFF4CAF50L, 0xFF8BC34AL, 0xFFCDDC39L,
        0xFFFFEB3BL, 0xFFFFC107L, 0xFFFF9800L, 0xFFFF5722L, 0xFF795548L, 0xFF9E9E9EL,
        0xFF607D8BL, 0xFFE57373L, 0xFFBA68C8L, 0xFF64B5F6L, 0xFF81C784L, 0xFF4DB6ACL,
    )

    @JvmStatic
    fun labelColor(index: Long, c: Composer?, f: Int): Long = colors[index.toInt()]
}
