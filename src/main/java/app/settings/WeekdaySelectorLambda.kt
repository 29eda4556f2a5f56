/*
 * Provides two composable bodies chosen by kind: a horizontally scrollable row of weekday toggle
 * buttons for 0, and a host for a back-stack entry for any other value. The five constructor slots
 * mean different things in each branch. The weekday row reads a first day, a selected set, base
 * button colours, a toggle callback and a Locale. The entry host reads an entry, a navigator, a
 * state holder, a StateList and a ContentDestination. Both hand their inner content to
 * MainScreenLambda, using its kind 0 for day labels and kind 6 for destination content.
 */
package app.settings

import backstack.StackEntry
import composable.LambdaFactory
import layout.Arrangements
import layout.RowPolicies
import navhost.ContentDestination
import navhost.DialogNavigatorRef
import node.NodeSetters
import saveable.StateHolder
import scrolling.ScrollModifiers
import snapshots.StateList
import support.ComposeHelpers
import ui.Alignments
import ui.EmptyModifier
import ui.ModifierMaterializer

import graphics.ColorMath

import material.ButtonColorSet
import material.Buttons
import material.ColorLocals
import material.ColorPalette

import runtime.EmptyValue
import runtime.GroupComposer
import runtime.RuntimeFunctions

import androidx.compose.runtime.Composer
import androidx.datastore.preferences.protobuf.k0_2

import java.time.DayOfWeek
import java.util.Locale

/**
 * Composable bodies merged into one class; [kind] selects which body runs.
 */
class WeekdaySelectorLambda(
    @JvmField val first: Any?,
    @JvmField val second: Any?,
    @JvmField val third: Any?,
    @JvmField val fourth: Any?,
    @JvmField val fifth: Any?,
    @JvmField val kind: Int
) :
    Function2<Any?, Any?, Any?> {

    /**
     * Each branch casts only the slots it uses. The skip guard returns early only when the low two
     * bits of changed equal 2 and the composer is skipping.
     */
    override fun invoke(composerParam: Any?, changed: Any?): Any? {
        val third = this.third
        val fifth = this.fifth
        val fourth = this.fourth
        val emptyMarker = EmptyValue.marker
        val second = this.second
        val first = this.first
        when (kind) {
            0 -> {
                val composer = composerParam as Composer
                if ((3 and (changed as Number).toInt()) == 2) {
                    val skipComposer = composer as GroupComposer
                    if (skipComposer.isSkipping()) {
                        skipComposer.skipToGroupEnd()
                        return Unit
                    }
                }
                val modifier = androidx.compose.foundation.layout.b_2.n(
                    ScrollModifiers.horizontalScroll(
                        androidx.compose.foundation.layout.c_2.e(EmptyModifier.instance, 1f),
                        ScrollModifiers.rememberScrollState(composer),
                        false
                    ),
                    0f, 8f, 0f, 0f, 13
                )
                @Suppress("UNUSED_VARIABLE")
                val startArrangement = Arrangements.start
                val rowPolicy = RowPolicies.rowMeasurePolicy(
                    Arrangements.spacedBy(4f, Alignments.centerHorizontally),
                    Alignments.centerVertically,
                    composer,
                    54
                )
                val groupComposer = composer as GroupComposer
                val keyHash = groupComposer.compoundKeyHash
                val locals = groupComposer.currentLocals()
                val materialized = ModifierMaterializer.materialize(composer, modifier)
                val factory = NodeSetters.constructor
                // Emits the row node and applies its policy, locals, key hash and modifier
                groupComposer.startReusableNode()
                if (groupComposer.inserting) {
                    groupComposer.createNode(factory)
                } else {
                    groupComposer.useNode()
                }
                RuntimeFunctions.setNodeValue(composer, rowPolicy, NodeSetters.setMeasurePolicy)
                RuntimeFunctions.setNodeValue(composer, locals, NodeSetters.setLocals)
                val setKeyHash = NodeSetters.setKeyHash
                if (groupComposer.inserting || groupComposer.rememberedValue() != keyHash) {
                    ComposeHelpers.updateKeyHash(keyHash, groupComposer, keyHash, setKeyHash)
                }
                RuntimeFunctions.setNodeValue(composer, materialized, NodeSetters.setModifier)
                // Days of the week, starting from the configured first day
                val weeks = DayOfWeek.values()
                // Rotates the week so it starts at first. For example, SUNDAY has index 6, so
                // drop(6) gives SUNDAY and take(6) gives MONDAY to SATURDAY, putting SUNDAY first.
                // MONDAY, at index 0, leaves the order unchanged.
                val firstIndex = weeks.indexOf(first as DayOfWeek)
                val days = weeks.drop(firstIndex) + weeks.take(firstIndex)
                groupComposer.startReplaceGroup(-679068237)
                for (week in days) {
                    groupComposer.startReplaceGroup(-679064500)
                    @Suppress("UNCHECKED_CAST")
                    val isSelected = (second as Set<Any?>).contains(week)
                    val colors = third as ButtonColorSet
                    val dayColors: ButtonColorSet
                    // Selected days use the palette's primary colour at alpha 0.3 as the container
                    // and full primary as the content colour. Unselected days copy the base
                    // container and content colours unchanged.
                    if (isSelected) {
                        val paletteLocal = ColorLocals.localPalette
                        val localComposer = composer as GroupComposer
                        dayColors = ButtonColorSet.copy(
                            colors,
                            ColorMath.withAlpha(0.3f, (localComposer.consume(paletteLocal) as ColorPalette).primary),
                            (localComposer.consume(paletteLocal) as ColorPalette).primary,
                            0L,
                            12
                        )
                    } else {
                        val contentColor: Long = colors.contentColor
                        dayColors = ButtonColorSet.copy(colors, colors.containerColor, contentColor, 0L, 12)
                    }
                    groupComposer.end(false)
                    groupComposer.startReplaceGroup(-679042895)
                    @Suppress("UNCHECKED_CAST")
                    val onToggle = fourth as Function1<Any?, Any?>
                    // The toggle action is rebuilt when the callback or the day changes.
                    // CallbackAction(1, onToggle, week) holds both for this day's button.
                    val invalid = groupComposer.changed(onToggle) or groupComposer.changed(week)
                    var remembered = groupComposer.rememberedValue()
                    if (invalid || remembered === emptyMarker) {
                        remembered = CallbackAction(1, onToggle, week)
                        groupComposer.updateRememberedValue(remembered)
                    }
                    @Suppress("UNCHECKED_CAST")
                    val onClick = remembered as () -> Unit
                    groupComposer.end(false)
                    // The label is MainScreenLambda kind 0, which looks up this day's name using
                    // the Locale from fifth.
                    Buttons.coloredIconButton(
                        onClick,
                        null,
                        false,
                        null,
                        dayColors,
                        LambdaFactory.remember(
                            1070834993,
                            MainScreenLambda(
                                0,
                                fifth as Locale,
                                week
                            ),
                            composer
                        ),
                        composer,
                        0x180000
                    )
                }
                // The first end closes the replace group opened before the loop, and the second
                // closes the row node from startReusableNode. Dropping or reordering either would
                // leave the composer's groups unbalanced.
                groupComposer.end(false)
                groupComposer.end(true)
                return Unit
            }

            else -> {
                val composer = composerParam as Composer
                if ((3 and (changed as Number).toInt()) == 2) {
                    val skipComposer = composer as GroupComposer
                    if (skipComposer.isSkipping()) {
                        skipComposer.skipToGroupEnd()
                        return Unit
                    }
                }
                val groupComposer = composer as GroupComposer
                val entry = first as StackEntry
                // The EntryEffect is rebuilt when the entry or the navigator instance changes. It
                // holds the StateList from fourth, the entry and the navigator, while
                // disposableEffect is keyed on the entry alone.
                val entryChanged = groupComposer.changedInstance(entry)
                val navigator = second as DialogNavigatorRef
                val invalid = entryChanged or groupComposer.changedInstance(navigator)
                var remembered = groupComposer.rememberedValue()
                if (invalid || remembered === emptyMarker) {
                    remembered = EntryEffect(
                        fourth as StateList,
                        entry,
                        navigator,
                        4
                    )
                    groupComposer.updateRememberedValue(remembered)
                }
                @Suppress("UNCHECKED_CAST")
                RuntimeFunctions.disposableEffect(entry, remembered as Function1<Any?, Any?>, groupComposer)
                // The content lambda is MainScreenLambda kind 6, which invokes the destination's
                // content with this entry. It is remembered under a fixed key and then passed with
                // the StateHolder from third to k0_2.i.
                val content = LambdaFactory.remember(
                    -497631156,
                    MainScreenLambda(
                        6,
                        fifth as ContentDestination,
                        entry
                    ),
                    groupComposer
                )
                k0_2.i(
                    entry,
                    third as StateHolder,
                    content,
                    groupComposer,
                    0x180
                )
                return Unit
            }
        }
    }
}
