// Stand-in for the local density.
package I0

object w0_2 {
    @JvmField
    val h = W.T0_2 { f1.c_2() }
}
