package app.ui.dropdown

/** An option row's click: hands its index to onIndex, then closes the list. */
class SelectOptionAction(@JvmField val onIndex: (Int) -> Unit, @JvmField val index: Int, @JvmField val onDismiss: () -> Unit) : () -> Unit {
    override fun invoke() {
        onIndex(index)
        onDismiss()
    }
}
