package androidx.datastore.preferences.protobuf

import androidx.compose.runtime.Composer
import androidx.compose.runtime.remember
import app.settings.MainScreenLambda
import backstack.StackEntry
import composable.ComposableBlock
import java.util.UUID
import runtime.GroupComposer
import saveable.StateHolder
import vector.IconImage

object k0_2 {
    /** A dialog showing both values; dismiss calls onDismiss, confirm onChange(first, second) (MainScreenLambda kind 10). */
    @JvmStatic
    fun h(first: String, second: String, onChange: (Any?, Any?) -> Any?, onDismiss: () -> Unit, composer: Composer, changed: Int, flags: Int) {
        val c = composer as GroupComposer
        c.node("Dialog") {
            c.node("Text", first)
            c.node("Text", second)
            MainScreenLambda(10, onDismiss, { onChange(first, second) }).invoke(c, 0)
        }
    }

    /** The support row's icon: a plain placeholder. */
    @JvmStatic
    fun K(): IconImage = IconImage("heart")

    /** Draws content for entry inside the holder's saveable state, keyed by the entry's id. */
    @JvmStatic
    fun i(entry: StackEntry, holder: StateHolder, content: ComposableBlock, composer: Composer, changed: Int) =
        holder.SaveableStateProvider(entry.id, content, composer)

    /** Draws content inside the holder's saveable state, under a key kept while it shows. */
    @JvmStatic
    fun l(holder: StateHolder, content: ComposableBlock, composer: Composer, changed: Int) =
        holder.SaveableStateProvider(remember { UUID.randomUUID().toString() }, content, composer)

    /**
     * The overview: one row per session of [dataSource], showing its date, time, duration and
     * label. In selection mode the rows of [selectedSessions] are marked "selected". A tap calls
     * [onClick], a long tap [onLongClick], with the row's session.
     */
    @JvmStatic
    fun o(
        dataSource: data.DataSource,
        isSelectionMode: Boolean,
        selectedSessions: List<Long>,
        unselectedSessions: List<Long>,
        labels: List<String>,
        onClick: (data.Session) -> Unit,
        onLongClick: (data.Session) -> Unit,
        formatter: format.Formatter,
    ) {
        val c = androidx.compose.runtime.currentComposer()
        c.node("Column") {
            for (session in dataSource.sessions) {
                val click = androidx.compose.foundation.a_2.f(
                    androidx.compose.ui.Modifier, null, { onLongClick(session) }, { onClick(session) }, 0
                )
                val selected = isSelectionMode && session.id in selectedSessions
                c.node("Row", formatter.formatSession(session), click, state = if (selected) "selected" else null)
            }
        }
    }
}
