// Stand-in for a vector image: a plain placeholder, one solid shape of one colour.
package vector

class IconImage(val name: String, val shape: String = "circle", val color: Long = 0xFF6750A4L) {
    override fun toString() = "$name($shape)"
}
