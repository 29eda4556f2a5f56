package app.ui.main

import androidx.compose.runtime.Composer
import app.settings.MainScreenLambda
import composable.ComposableBlock
import material.ColorPalette

/** The app theme: a light or dark palette around content (MainScreenLambda kind 2). */
object MainTheme {
    // Fields: a = primary, o = onBackground, p = surface.
    private val lightPalette = ColorPalette(0xFF6750A4L, 0xFF1C1B1FL, 0xFFFFFBFEL)
    private val darkPalette = ColorPalette(0xFFD0BCFFL, 0xFFE6E1E5L, 0xFF1C1B1FL)

    /** dynamic (wallpaper colours) has no source here, so the fixed palettes are used either way. */
    @JvmStatic
    fun theme(dark: Boolean, dynamic: Boolean, content: ComposableBlock, c: Composer, f: Int) {
        MainScreenLambda(2, if (dark) darkPalette else lightPalette, content).invoke(c, 0)
    }
}
