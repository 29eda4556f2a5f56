// Stand-in for shapes: a shape prints its name; RectangleShape is the rectangle.
package androidx.compose.ui.graphics

open class Shape(val name: String) {
    override fun toString() = name
}

val RectangleShape = Shape("rectangle")
