package timer

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

// LaunchedEffect blocks of TimerUi.kt: while paused the alpha fades down and up again and again;
// otherwise it goes back to 1.

class AnimatedBackgroundEffect(
    @JvmField val isPaused: Boolean, @JvmField val alpha: s.d_2, @Suppress("UNUSED_PARAMETER") continuation: Any?,
) : v4.e_2() {
    override suspend fun run(scope: CoroutineScope) = pulseWhilePaused(isPaused, alpha)
}

class TimerDisplayEffect(
    @JvmField val isPaused: Boolean, @JvmField val alpha: s.d_2, @Suppress("UNUSED_PARAMETER") continuation: Any?,
) : v4.e_2() {
    override suspend fun run(scope: CoroutineScope) = pulseWhilePaused(isPaused, alpha)
}

private const val PULSE_MILLIS = 600

/** Runs until cancelled while paused: the effect is relaunched when isPaused changes. */
private suspend fun pulseWhilePaused(isPaused: Boolean, alpha: s.d_2) {
    if (!isPaused) {
        alpha.animateTo(1f, PULSE_MILLIS)
        return
    }
    while (true) {
        alpha.animateTo(0.3f, PULSE_MILLIS)
        delay(PULSE_MILLIS.toLong())
        alpha.animateTo(1f, PULSE_MILLIS)
        delay(PULSE_MILLIS.toLong())
    }
}
