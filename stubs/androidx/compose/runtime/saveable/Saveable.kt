// Stand-in for Compose's rememberSaveable. Nothing is recreated here, so it keeps its value as
// remember does.
package androidx.compose.runtime.saveable

import androidx.compose.runtime.callerKey
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.rememberIn

fun <T : Any> rememberSaveable(vararg inputs: Any?, init: () -> T): T = rememberIn(currentComposer(), callerKey(), inputs, init)
