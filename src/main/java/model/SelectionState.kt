package model

/** What a selection row shows: its label and whether it is selected. */
data class SelectionState(val label: String, val selected: Boolean)
