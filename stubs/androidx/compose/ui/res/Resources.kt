// Stand-in for stringResource (D4.i_2.K) for plain composables.
package androidx.compose.ui.res

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer

@Composable
fun stringResource(id: Int): String = D4.i_2.K(currentComposer(), id)
