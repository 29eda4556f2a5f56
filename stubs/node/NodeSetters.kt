// Stand-in: readable names of the node factory and setters (H0.j).
package node

object NodeSetters {
    @JvmField
    val constructor = H0.j.b

    @JvmField
    val setMeasurePolicy = H0.j.f

    @JvmField
    val setLocals = H0.j.e

    @JvmField
    val setKeyHash = H0.j.g

    @JvmField
    val setModifier = H0.j.d
}
