// Stand-in: throws IllegalArgumentException with the message (require's failure).
package A

object a_2 {
    @JvmStatic
    fun a(message: String): Nothing = throw IllegalArgumentException(message)
}
