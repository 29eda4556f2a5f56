package app.state

/** Holds a value that is read when it is drawn. */
fun interface ValueHolder {
    fun getValue(): Any?
}
