// Stand-in for enter and exit transitions (fade, expand, shrink); a(other) combines two.
package r

class C_2(val name: String) {
    fun a(other: C_2) = C_2("$name+${other.name}")

    companion object {
        @JvmStatic
        fun d(spec: Any?, mask: Int) = C_2("fadeIn")
        @JvmStatic
        fun e(spec: Any?, mask: Int) = C_2("fadeOut")
        @JvmStatic
        fun a(spec: Any?, mask: Int) = C_2("expand")
        @JvmStatic
        fun g(spec: Any?, mask: Int) = C_2("shrink")
    }
}
