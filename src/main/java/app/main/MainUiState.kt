package app.main

typealias MainViewModel = main.MainViewModel

/** What the main screen reads from the view model (MainScreenLambda kind 9, SettingsActions). */
data class MainUiState(
    val dndActive: Boolean = false,
    val showWhenLocked: Boolean = false,
    val timerActive: Boolean = false,
    val keepScreenOn: Boolean = true,
    val contentEnabled: Boolean = true,
    val fullscreen: Boolean = false,
    val dndEnabled: Boolean = false,
    val darkMode: Boolean = false,
    val menuVisible: Boolean = false,
    val dialogVisible: Boolean = false,
    val sheetVisible: Boolean = false,
    val panelVisible: Boolean = false,
)
