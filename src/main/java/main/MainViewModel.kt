package main

import app.main.MainUiState
import domain.DomainLabel
import domain.TimerType
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import settings.TimerStyle
import timer.Streak
import timer.TimerUiState

/**
 * The main screen's state: the visibility of its menu, dialog, sheet and panel, and the timer.
 * The timer counts once a second on Dispatchers.Main.
 */
class MainViewModel {
    /** Writable from outside: the settings the app reads (dark mode, keep screen on, DND ...) land here. */
    val uiState: MutableStateFlow<MainUiState> = MutableStateFlow(MainUiState())

    val domainLabel = DomainLabel()
    val timerStyle = TimerStyle()

    private val _timerUiState = MutableStateFlow(idleState())
    val timerUiState: StateFlow<TimerUiState> = _timerUiState.asStateFlow()

    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Main)
    private var ticker: Job? = null

    fun setMenuVisible(visible: Boolean) = uiState.update { it.copy(menuVisible = visible) }
    fun setDialogVisible(visible: Boolean) = uiState.update { it.copy(dialogVisible = visible) }
    fun setSheetVisible(visible: Boolean) = uiState.update { it.copy(sheetVisible = visible) }
    fun setPanelVisible(visible: Boolean) = uiState.update { it.copy(panelVisible = visible) }

    /** Starts the idle session from its full length (or from zero when the profile counts up). */
    fun start() {
        _timerUiState.update { idleState(it.timerType, it.streak).copy(isActive = true) }
        uiState.update { it.copy(timerActive = true) }
        startTicking()
    }

    /** Pauses a running timer or resumes a paused one; does nothing while idle. */
    fun toggle() {
        val state = _timerUiState.value
        if (!state.isActive) return
        if (state.isPaused) {
            _timerUiState.value = state.copy(isPaused = false)
            startTicking()
        } else {
            ticker?.cancel()
            _timerUiState.value = state.copy(isPaused = true)
        }
    }

    private fun startTicking() {
        ticker?.cancel()
        ticker = scope.launch {
            while (true) {
                delay(SECOND)
                val state = _timerUiState.value
                if (!domainLabel.profile.isCountdown) {
                    _timerUiState.value = state.copy(displayTime = state.displayTime + SECOND)
                } else if (state.displayTime > SECOND) {
                    _timerUiState.value = state.copy(displayTime = state.displayTime - SECOND)
                } else {
                    finish()
                    return@launch
                }
            }
        }
    }

    /**
     * The countdown reached zero: a work session adds one to the streak and leads to a break, a long one
     * once the streak reaches sessionsBeforeLongBreak; a break leads back to work, the long break with a new streak.
     */
    private fun finish() {
        ticker = null
        _timerUiState.update {
            when (it.timerType) {
                TimerType.WORK -> {
                    val streak = Streak(it.streak.count + 1)
                    idleState(if (streak.count >= it.sessionsBeforeLongBreak) TimerType.LONG_BREAK else TimerType.BREAK, streak)
                }
                TimerType.BREAK -> idleState(TimerType.WORK, it.streak)
                TimerType.LONG_BREAK -> idleState(TimerType.WORK, Streak())
            }
        }
        uiState.update { it.copy(timerActive = false) }
    }

    /** An idle session of the given type, showing its full length. */
    private fun idleState(type: TimerType = TimerType.WORK, streak: Streak = Streak()) = TimerUiState(
        timerType = type,
        streak = streak,
        displayTime = if (domainLabel.profile.isCountdown) DURATIONS.getValue(type) else 0L,
    )

    private companion object {
        const val SECOND = 1000L
        val DURATIONS = mapOf(
            TimerType.WORK to 25 * 60 * SECOND,
            TimerType.BREAK to 5 * 60 * SECOND,
            TimerType.LONG_BREAK to 15 * 60 * SECOND,
        )
    }
}
