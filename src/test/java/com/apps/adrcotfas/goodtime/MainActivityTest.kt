/*
 * Builds MainActivity under Robolectric and checks how the window flags, system bars, Do Not
 * Disturb filter and palette follow the view model's uiState. set is how tests change settings: it
 * updates the uiState flow, then idles the main looper so the activity has reacted before anything
 * is asserted. keptOn reads FLAG_KEEP_SCREEN_ON from the window attributes. barsShown reads the
 * system bar types requested visible from the InsetsController. primary reads field a of the
 * palette provided to the first Column node.
 */
package com.apps.adrcotfas.goodtime

import android.app.NotificationManager
import android.app.NotificationManager.INTERRUPTION_FILTER_ALL
import android.app.NotificationManager.INTERRUPTION_FILTER_PRIORITY
import android.view.InsetsController
import android.view.WindowInsets
import android.view.WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON
import androidx.compose.ui.platform.ComposeView
import app.main.MainUiState
import app.settings.MainScreenLambda
import app.ui.main.ThemeSettings
import kotlinx.coroutines.flow.update
import material.ColorLocals
import material.ColorPalette
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import runtime.WritableState

@RunWith(RobolectricTestRunner::class)
class MainActivityTest {
    /**
     * JUnit makes a new instance for each test method, so each test gets a freshly set-up
     * activity.
     */
    private val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
    /**
     * A getter, so every use looks up the view the activity currently holds rather than one
     * captured earlier.
     */
    private val view get() = ComposeView.of(activity)

    /** Stands in for the settings the app reads: writes the view model's uiState, then lets the screen follow. */
    private fun set(change: (MainUiState) -> MainUiState) {
        activity.mainViewModel.value.uiState.update(change)
        // Idling runs the work queued by the update, so the assertions that follow see the window
        // after the change.
        ShadowLooper.idleMainLooper()
    }

    private fun primary(view: ComposeView) =
        ((view.root.all().first { it.kind == "Column" }.locals as Map<*, *>)[ColorLocals.localPalette] as ColorPalette).a

    private fun keptOn() = activity.window.attributes.flags and FLAG_KEEP_SCREEN_ON != 0

    private fun barsShown(): Boolean {
        val bars = WindowInsets.Type.systemBars()
        // Counts as shown only when every system bar type is requested visible; a single missing
        // bit counts as hidden.
        return (activity.window.insetsController as InsetsController).requestedVisibleTypes and bars == bars
    }

    @Test
    fun startsWithTheTimeAndKeepsTheScreenOnOnlyWhileActiveAndWanted() {
        assertTrue(view.text(), view.text().contains("Text \"25:00\""))
        assertEquals(false, keptOn())
        // Starting the timer with the default state keeps the screen on. Turning keepScreenOn off,
        // or making the timer inactive, each clears the flag again.
        view.tap("25:00")
        ShadowLooper.idleMainLooper()
        assertEquals(true, keptOn())
        set { it.copy(keepScreenOn = false) }
        assertEquals(false, keptOn())
        set { it.copy(keepScreenOn = true, timerActive = false) }
        assertEquals(false, keptOn())
    }

    @Test
    fun windowFollowsDarkModeShowWhenLockedAndDnd() {
        set { it.copy(darkMode = true, showWhenLocked = true) }
        assertTrue(view.text().startsWith("Box background=#FF1C1B1F"))
        assertEquals(true, shadowOf(activity).showWhenLocked)
        set { it.copy(darkMode = false, showWhenLocked = false) }
        assertTrue(view.text().startsWith("Box background=#FFFFFBFE"))
        assertEquals(false, shadowOf(activity).showWhenLocked)

        val manager = activity.getSystemService(NotificationManager::class.java)!!
        shadowOf(manager).setNotificationPolicyAccessGranted(true)
        // Policy access is granted first. Each row expects the priority filter while both
        // dndEnabled and dndActive are true, and the all filter when either is false.
        for ((enabled, active, filter) in listOf(
            Triple(true, true, INTERRUPTION_FILTER_PRIORITY), Triple(true, false, INTERRUPTION_FILTER_ALL),
            Triple(true, true, INTERRUPTION_FILTER_PRIORITY), Triple(false, true, INTERRUPTION_FILTER_ALL),
        )) {
            set { it.copy(dndEnabled = enabled, dndActive = active) }
            assertEquals("dndEnabled=$enabled dndActive=$active", filter, manager.currentInterruptionFilter)
        }
        // A filter set while the app's DND is already off stays as it is when dndActive turns off
        // again.
        manager.setInterruptionFilter(INTERRUPTION_FILTER_PRIORITY)
        set { it.copy(dndActive = false) }
        assertEquals("the user's own DND stays", INTERRUPTION_FILTER_PRIORITY, manager.currentInterruptionFilter)
        set { it.copy(dndEnabled = true, dndActive = true) }
        // With policy access withdrawn, turning dndActive off leaves the priority filter in place.
        shadowOf(manager).setNotificationPolicyAccessGranted(false)
        set { it.copy(dndActive = false) }
        assertEquals(INTERRUPTION_FILTER_PRIORITY, manager.currentInterruptionFilter)
    }

    @Test
    fun themeSettingsPickThePalette() {
        val settings = WritableState(ThemeSettings(darkTheme = true, dynamicColor = false))
        // Composes the main screen into a separate view with its own ThemeSettings state, so the
        // palette follows these settings without going through the view model.
        val own = ComposeView(activity).apply { setContent(MainScreenLambda(9, activity, settings)) }
        // Dark settings without dynamic colour give 0xFFD0BCFF; the light settings set below give
        // 0xFF6750A4.
        assertEquals(0xFFD0BCFFL, primary(own))
        settings.setValue(ThemeSettings(darkTheme = false, dynamicColor = false))
        assertEquals(0xFF6750A4L, primary(own))
    }

    @Test
    fun deviceNightModePicksTheStyleAndThePalette() {
        assertTrue(view.text().startsWith("Box background=#FFFFFBFE"))
        assertEquals(0xFF6750A4L, primary(view))
        // A new activity is built after adding the night qualifier; it shows the dark background
        // and the dark palette.
        RuntimeEnvironment.setQualifiers("+night")
        val night = ComposeView.of(Robolectric.buildActivity(MainActivity::class.java).setup().get())
        assertTrue(night.text(), night.text().startsWith("Box background=#FF1C1B1F"))
        assertEquals(0xFFD0BCFFL, primary(night))
    }

    @Test
    fun barsHideWhileFullscreenAndActiveAndATapShowsThem() {
        // In fullscreen with the timer idle, the bars stay shown. Starting the timer hides them,
        // turning fullscreen off shows them, and turning it back on while active hides them again.
        set { it.copy(fullscreen = true) }
        assertEquals(true, barsShown())
        view.tap("25:00")
        ShadowLooper.idleMainLooper()
        assertEquals(false, barsShown())
        set { it.copy(fullscreen = false) }
        assertEquals(true, barsShown())
        set { it.copy(fullscreen = true) }
        assertEquals(false, barsShown())
        view.tap("⁰⁄₄") // the counter has no click of its own: the tap lands on the background
        ShadowLooper.idleMainLooper()
        assertEquals(true, barsShown())
    }
}
