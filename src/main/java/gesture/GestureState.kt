package gesture

import androidx.compose.runtime.State

/** isPressed holds true while the timer display is pressed. */
class GestureState(@JvmField val isPressed: State<*>)
