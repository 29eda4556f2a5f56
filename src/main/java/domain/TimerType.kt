/*
 * The three session kinds that MainViewModel cycles through as countdowns finish.
 */
package domain

enum class TimerType { WORK, BREAK, LONG_BREAK }
