package config

/** The view model behind the config dialog. */
class ConfigViewModel : androidx.lifecycle.Z_2()
