package app.ui.timer

/** Colours of the main screen, picked by dark mode (MainScreenLambda kind 9). */
interface ScreenStyle {
    val background: Long
}

object LightStyle : ScreenStyle {
    override val background = 0xFFFFFBFEL
}

object DarkStyle : ScreenStyle {
    override val background = 0xFF1C1B1FL
}
