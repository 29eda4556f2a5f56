package screens

import androidx.compose.runtime.Composer

/** A screen that draws itself from its arguments and state. */
interface Screen {
    fun Content(args: ScreenArgs, state: ScreenState, composer: Composer, changed: Int)
}

/** What a screen is opened with. */
class ScreenArgs

/** What a screen keeps while it shows. */
class ScreenState
