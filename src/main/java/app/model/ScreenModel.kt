package app.model

/** What screenContent draws: the screen's title. */
data class ScreenModel(val title: String)
