// Stand-in for the Compose runtime's public names: Composer, @Composable, mutableStateOf and
// remember. Without a compiler plugin a plain composable finds its composer in GroupComposer.current, and
// remember keeps its slot in a group keyed by its caller's source position.
package androidx.compose.runtime

import runtime.EmptyValue
import runtime.GroupComposer
import runtime.WritableState

interface Composer

@Target(AnnotationTarget.FUNCTION, AnnotationTarget.TYPE, AnnotationTarget.TYPE_PARAMETER, AnnotationTarget.PROPERTY_GETTER)
annotation class Composable

@Suppress("UNCHECKED_CAST")
fun <T> mutableStateOf(value: T): MutableState<T> = WritableState(value) as MutableState<T>

private val stubPackages = listOf("androidx.compose.", "W.", "i3.", "shared.", "runtime.", "material.", "T.", "kotlin.", "java.", "jdk.")

/** The composer of the pass under way. */
fun currentComposer(): GroupComposer = GroupComposer.current ?: error("not composing")

/** The source position of the first caller outside the stand-in, a group key for plain remember calls. */
fun callerKey(): String = StackWalker.getInstance().walk { frames ->
    frames.filter { f -> stubPackages.none { f.className.startsWith(it) } }.findFirst()
        .map { it.className + ":" + it.lineNumber }.orElse("?")
}

/** Keeps the value that init gives while inputs stay equal, in a group keyed by the caller. */
fun <T> rememberIn(c: GroupComposer, key: Any?, inputs: Array<out Any?>, init: () -> T): T = c.group(key) {
    var invalid = false
    for (input in inputs) invalid = c.g(input) or invalid
    var value = c.H()
    if (invalid || value === EmptyValue.marker) {
        value = init()
        c.e0(value)
    }
    @Suppress("UNCHECKED_CAST")
    value as T
}

fun <T> remember(vararg inputs: Any?, calculation: () -> T): T = rememberIn(currentComposer(), callerKey(), inputs, calculation)
