package app.ui.dropdown

import runtime.GroupComposer
import vector.IconImage

/** An icon button's icon: kind 0 the time picker's mode switch, kind 1 any other icon button. */
class IconContent(@JvmField val icon: IconImage, @JvmField val kind: Int) : Function2<Any?, Any?, Any?> {
    override fun invoke(composer: Any?, changed: Any?): Any? {
        (composer as GroupComposer).node("Icon", icon.toString())
        return Unit
    }
}
