/*
 * Pairs the dark-theme choice with the dynamic-colour choice as one value.
 */
package app.ui.main

data class ThemeSettings(val darkTheme: Boolean, val dynamicColor: Boolean)
