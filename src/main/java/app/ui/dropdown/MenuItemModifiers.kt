package app.ui.dropdown

import androidx.compose.foundation.layout.b_2
import androidx.compose.ui.Modifier

/** The first menu row keeps a gap above it and the last one below it. */
object MenuItemModifiers {
    @JvmField
    val first: Modifier = b_2.m(Modifier, 0f, 8f, 0f, 0f)

    @JvmField
    val last: Modifier = b_2.m(Modifier, 0f, 0f, 0f, 8f)
}
