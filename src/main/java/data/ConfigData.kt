package data

/** What the config dialog is about; its title heads the dialog. */
data class ConfigData(val title: String)
