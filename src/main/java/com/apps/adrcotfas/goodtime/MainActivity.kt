package com.apps.adrcotfas.goodtime

import android.app.Activity
import android.content.res.Configuration
import android.os.Bundle
import androidx.activity.compose.setContent
import app.notifications.NotificationHelper
import app.settings.MainScreenLambda
import app.ui.main.ThemeSettings
import kotlinx.coroutines.flow.update
import runtime.WritableState

/** The app's start: its content is the main screen (MainScreenLambda kind 9). */
class MainActivity : Activity() {
    @JvmField
    val mainViewModel: Lazy<main.MainViewModel> = lazy { main.MainViewModel() }

    @JvmField
    val notificationHelper: Lazy<NotificationHelper> = lazy { NotificationHelper(this) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The device's night mode is the app's source of dark: it picks both the palette and the screen style.
        val night = resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK == Configuration.UI_MODE_NIGHT_YES
        mainViewModel.value.uiState.update { it.copy(darkMode = night) }
        val themeSettingsState = WritableState(ThemeSettings(darkTheme = night, dynamicColor = false))
        setContent(MainScreenLambda(9, this, themeSettingsState))
    }
}
