package timer

import domain.TimerType

/** Completed work sessions in a row. */
data class Streak(val count: Int = 0)

/**
 * What the timer screen shows. isActive: started and not yet finished (paused included);
 * displayTime and breakBudget are in milliseconds.
 */
data class TimerUiState(
    val timerType: TimerType = TimerType.WORK,
    val isActive: Boolean = false,
    val isPaused: Boolean = false,
    val isHidden: Boolean = false,
    val displayTime: Long = 0L,
    val streak: Streak = Streak(),
    val sessionsBeforeLongBreak: Int = 4,
    val breakBudget: Long = 0L,
    val hideBreakBudget: Boolean = false,
)
