package app.ui.theme

import S0.N_2
import android.support.v4.media.session.b_2
import android.support.v4.media.session.b_2.SP
import material.TypographyScheme

/** The app's typography: title, medium and body text sizes in sp. */
object AppTypography {
    @JvmField
    val typography = TypographyScheme(
        N_2(0L, b_2.O(22f, SP), null, null, 0L, 0, 0L, 0),
        N_2(0L, b_2.O(16f, SP), null, null, 0L, 0, 0L, 0),
        N_2(0L, b_2.O(14f, SP), null, null, 0L, 0, 0L, 0),
    )
}
