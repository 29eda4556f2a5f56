package config

import androidx.lifecycle.ViewModel

/** The view model behind the config dialog. */
class ConfigViewModel : ViewModel()
