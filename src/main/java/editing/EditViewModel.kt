package editing

import androidx.lifecycle.ViewModel

/** The view model behind the edit dialog. */
class EditViewModel : ViewModel()
