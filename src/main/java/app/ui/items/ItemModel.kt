package app.ui.items

/** The item that a panel draws (MainScreenLambda kind 11). */
typealias ItemModel = t3.n_2
