package domain

/** The label the timer runs for, with its timer profile. */
data class DomainLabel(val label: Label = Label(), val profile: Profile = Profile()) {
    /** colorIndex picks a colour of theme.LabelColors. */
    data class Label(val colorIndex: Long = 0L)

    /** isCountdown: the timer counts down from the session length, else up from zero. */
    data class Profile(val isCountdown: Boolean = true, val isBreakBudgetEnabled: Boolean = false)
}
