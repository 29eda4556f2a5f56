package editing

/** The view model behind the edit dialog. */
class EditViewModel : androidx.lifecycle.Z_2()
