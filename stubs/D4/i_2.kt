// Stand-in for stringResource: the string from the Android Context the composition provides.
package D4

import android.content.Context
import androidx.compose.runtime.Composer
import androidx.compose.ui.platform.LocalContext
import runtime.GroupComposer

object i_2 {
    @JvmStatic
    fun K(composer: Composer, id: Int): String = ((composer as GroupComposer).k(LocalContext) as Context).getString(id)
}
