// Stand-in for a back-stack entry: its id and destination.
package backstack

class StackEntry(val id: String, val destination: Any?) {
    override fun toString() = "Entry($id)"
}
