/*
 * Hides or shows the activity's status and navigation bars. The effect runs one helper or the
 * other, as its hideBars flag says. Each helper uses the window's insets controller on API 30 and
 * up, and system UI visibility flags below that.
 */
package app.ui.main

import android.os.Build
import android.view.View
import android.view.WindowInsets
import com.apps.adrcotfas.goodtime.MainActivity
import kotlinx.coroutines.CoroutineScope

/** LaunchedEffect block of the main screen: hides the system bars when hideBars, shows them otherwise. */
class SystemBarsEffect(
    @JvmField val hideBars: Boolean,
    @JvmField val activity: MainActivity,
    @Suppress("UNUSED_PARAMETER") continuation: Any?,
) : v4.e_2() {
    override suspend fun run(scope: CoroutineScope) {
        if (hideBars) hideSystemBars(activity) else showSystemBars(activity)
    }
}

fun hideSystemBars(activity: MainActivity) {
    if (Build.VERSION.SDK_INT >= 30) {
        // When the insets controller is null, nothing is hidden.
        activity.window.insetsController?.hide(WindowInsets.Type.systemBars())
    } else {
        @Suppress("DEPRECATION")
        activity.window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_FULLSCREEN or
            View.SYSTEM_UI_FLAG_HIDE_NAVIGATION or View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
    }
}

fun showSystemBars(activity: MainActivity) {
    if (Build.VERSION.SDK_INT >= 30) {
        activity.window.insetsController?.show(WindowInsets.Type.systemBars())
    } else {
        @Suppress("DEPRECATION")
        activity.window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_VISIBLE
    }
}
