// Stand-in for a snapshot state list: a list whose changes ask for a new pass.
package snapshots

class StateList : java.util.AbstractList<Any?>() {
    private val items = ArrayList<Any?>()
    override val size get() = items.size
    override fun get(index: Int) = items[index]

    override fun add(index: Int, element: Any?) {
        items.add(index, element)
        W.Composition.invalidateAll()
    }

    override fun removeAt(index: Int): Any? = items.removeAt(index).also { W.Composition.invalidateAll() }
}
