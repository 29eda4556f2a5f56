// Stand-in for a snapshot state list: a list whose changes ask for a new pass of the
// compositions that read it.
package snapshots

class StateList : java.util.AbstractList<Any?>() {
    private val items = ArrayList<Any?>()
    private val readers = runtime.Readers()
    override val size: Int
        get() {
            readers.read()
            return items.size
        }

    override fun get(index: Int): Any? {
        readers.read()
        return items[index]
    }

    override fun add(index: Int, element: Any?) {
        items.add(index, element)
        readers.written()
    }

    override fun removeAt(index: Int): Any? = items.removeAt(index).also { readers.written() }
}
