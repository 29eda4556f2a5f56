package com.apps.adrcotfas.goodtime

import android.app.Activity
import android.os.Bundle
import androidx.activity.compose.setContent
import app.notifications.NotificationHelper
import app.settings.MainScreenLambda
import app.ui.main.ThemeSettings

/** The app's start: its content is the main screen (MainScreenLambda kind 9). */
class MainActivity : Activity() {
    @JvmField
    val mainViewModel: Lazy<main.MainViewModel> = lazy { main.MainViewModel() }

    @JvmField
    val notificationHelper: Lazy<NotificationHelper> = lazy { NotificationHelper(this) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val themeSettingsState = W.Y_2(ThemeSettings(darkTheme = false, dynamicColor = false))
        setContent(MainScreenLambda(9, this, themeSettingsState))
    }
}
