// Stand-in for shapes under shrunk names: G_2.a is the rectangle shape and K_2 the shape type.
package p0

open class K_2(val name: String) {
    override fun toString() = name
}

object G_2 {
    @JvmField
    val a = K_2("rectangle")
}
