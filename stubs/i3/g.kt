// Stand-in: rememberSaveable (Q) and the modifier that hides content while hidden (C).
package i3

import androidx.compose.runtime.Composer
import androidx.compose.runtime.callerKey
import androidx.compose.runtime.rememberIn
import androidx.compose.ui.Modifier
import runtime.GroupComposer

/**
 * Q ignores saver, so its value cannot outlive the activity, unlike rememberSaveable, which saves
 * through the saver.
 */
object g {
    @JvmStatic
    fun Q(inputs: Array<Any?>, saver: Any?, init: () -> Any?, composer: Composer, flags: Int, mask: Int): Any? =
        rememberIn(composer as GroupComposer, callerKey(), inputs, init)

    @JvmStatic
    fun C(modifier: Modifier, hidden: Boolean, composer: Composer): Modifier =
        if (hidden) modifier.then(Modifier.Element("hidden")) else modifier
}
