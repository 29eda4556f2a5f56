// Stand-in for a back-stack entry: its id and destination.
package U1

class i_2(val id: String, val destination: Any?) {
    override fun toString() = "Entry($id)"
}
