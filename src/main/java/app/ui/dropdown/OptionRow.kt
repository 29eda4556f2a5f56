/*
 * Lays out a card that holds a title, a caller-supplied content block and a row with a second
 * block and two text buttons. Any kind other than 0 draws the outer surface, with a palette colour
 * and a shape read from a composition local. As its content, that surface remembers a kind-0
 * OptionRow built from the same fields, so callers construct the outer kind and kind 0 draws the
 * inside. Kind 0 emits two layout nodes by hand, a column and a nested row. For each node it sets
 * the measure policy, locals, key hash and modifier in that order, and it closes both nodes at the
 * end.
 */
package app.ui.dropdown

import T.c5_2
import T.e4_2
import T.f4

import W.T0_2

import androidx.compose.foundation.layout.LayoutWeightElement
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

import kotlin.jvm.functions.Function2

import composable.ComposableBlock
import composable.LambdaFactory
import layout.Arrangements
import layout.RowPolicies
import material.Buttons
import material.ColorLocals
import material.ColorPalette
import material.TextComposables
import material.TypographyLocals
import material.TypographyScheme
import node.NodeSetters
import runtime.GroupComposer
import runtime.RuntimeFunctions
import support.ComposeHelpers
import ui.Alignments
import ui.EmptyModifier
import ui.ModifierMaterializer

// kind 0: title, content and two buttons laid out in a column; otherwise: the surface wrapping them
class OptionRow(
    val kind: Int,
    val leading: ComposableBlock,
    val trailing: ComposableBlock,
    val text: String,
    val onFirstClick: () -> Unit,
    val onSecondClick: () -> Unit,
) : Function2<Composer, Int, Unit> {

    override fun invoke(composer: Composer, changed: Int) {
        when (kind) {
            0 -> {
                // For example, changed = 2 takes the skip test and changed = 3 rebuilds. This mask
                // is 3, unlike the 0x11 mask used by DropdownMenuContent.
                if ((changed and 3) == 2 && (composer as GroupComposer).x()) {
                    composer.N()
                } else {
                    val base: Modifier = EmptyModifier.instance
                    val padding = 8f
                    // The value 8f fills three of the four arguments; the second argument is 24f.
                    val baseModifier: Modifier = androidx.compose.foundation.layout.b_2.m(base, padding, 24f, padding, padding)
                    val alignment = Alignments.centerHorizontally
                    val column = z.r_2.a(Arrangements.top, alignment, composer, 48)
                    val composerImpl = composer as GroupComposer
                    // Captured before the node is emitted and compared against the stored slot
                    // value further down.
                    val columnHash = composerImpl.P
                    val columnLocals = composerImpl.m()
                    val columnModifier = ModifierMaterializer.materialize(composer, baseModifier)
                    // emit the column's layout node
                    val factory = NodeSetters.constructor
                    composerImpl.X()
                    // The branch on O chooses between passing factory to l and calling h0. The row
                    // node below reuses the same factory and the same branch.
                    if (composerImpl.O) {
                        composerImpl.l(factory)
                    } else {
                        composerImpl.h0()
                    }
                    val setMeasurePolicy = NodeSetters.setMeasurePolicy
                    RuntimeFunctions.setNodeValue(composer, column, setMeasurePolicy)
                    val setLocals = NodeSetters.setLocals
                    RuntimeFunctions.setNodeValue(composer, columnLocals, setLocals)
                    val setHash = NodeSetters.setKeyHash
                    // The key hash is written when O is true or when the stored value differs from
                    // columnHash.
                    if (composerImpl.O || composerImpl.H() != columnHash) {
                        ComposeHelpers.updateKeyHash(columnHash, composerImpl, columnHash, setHash)
                    }
                    val setModifier = NodeSetters.setModifier
                    RuntimeFunctions.setNodeValue(composer, columnModifier, setModifier)
                    val titleModifier = androidx.compose.foundation.layout.b_2.n(
                        androidx.compose.foundation.layout.c_2.e(base, 1f),
                        16f,
                        0f,
                        0f,
                        20f,
                        6
                    )
                    val typography: T0_2 = TypographyLocals.localTypography
                    // The title style is the h entry of the typography read from the composition
                    // local.
                    val titleStyle = (composerImpl.k(typography) as TypographyScheme).h
                    TextComposables.text(
                        text,
                        titleModifier,
                        0L,
                        0L,
                        0L,
                        null,
                        0L,
                        0,
                        false,
                        0,
                        0,
                        titleStyle,
                        composer,
                        48,
                        0,
                        65532
                    )
                    // Draws the leading block between the title and the button row, with changed
                    // flags of 0.
                    leading.invoke(composer, 0)
                    val buttonsModifier = androidx.compose.foundation.layout.c_2.e(
                        androidx.compose.foundation.layout.c_2.f(base, 40f),
                        1f
                    )
                    // Builds the row from the start arrangement and top alignment. Its modifier is
                    // the 40f and 1f chain above.
                    val row = RowPolicies.rowMeasurePolicy(Arrangements.start, Alignments.top, composer, 0)
                    val rowHash = composerImpl.P
                    val rowLocals = composerImpl.m()
                    val rowModifier = ModifierMaterializer.materialize(composer, buttonsModifier)
                    // emit the button row's layout node
                    composerImpl.X()
                    if (composerImpl.O) {
                        composerImpl.l(factory)
                    } else {
                        composerImpl.h0()
                    }
                    RuntimeFunctions.setNodeValue(composer, row, setMeasurePolicy)
                    RuntimeFunctions.setNodeValue(composer, rowLocals, setLocals)
                    // Repeats the column's hash check for the row, using rowHash.
                    if (composerImpl.O || composerImpl.H() != rowHash) {
                        ComposeHelpers.updateKeyHash(rowHash, composerImpl, rowHash, setHash)
                    }
                    RuntimeFunctions.setNodeValue(composer, rowModifier, setModifier)
                    // The trailing block is drawn first in the row. After it comes an element with
                    // a LayoutWeightElement of weight 1 and fill true, and then the two buttons.
                    trailing.invoke(composer, 0)
                    z.c_2.a(composer, LayoutWeightElement(1.0f, true))
                    // Each button's click goes straight to onFirstClick or onSecondClick. Their
                    // labels come from DialogButtonLabels.
                    Buttons.textButton(onFirstClick, null, false, null, null, null, DialogButtonLabels.first, composer, 805306368, 510)
                    Buttons.textButton(onSecondClick, null, false, null, null, null, DialogButtonLabels.second, composer, 805306368, 510)
                    // Makes two p(true) calls, matching the two nodes opened with X: the row
                    // closes first, then the column.
                    composerImpl.p(true)
                    composerImpl.p(true)
                }
            }
            else -> {
                if ((changed and 3) == 2 && (composer as GroupComposer).x()) {
                    composer.N()
                } else {
                    val shapes: T0_2 = f4.a
                    val composerImpl = composer as GroupComposer
                    // The shape is read here and read again below for the background, taking entry
                    // e each time.
                    val shape = (composerImpl.k(shapes) as e4_2).e
                    val sizeModifier = androidx.compose.foundation.layout.b_2.f(
                        androidx.compose.foundation.layout.b_2.o(EmptyModifier.instance, z.Q.Min)
                    )
                    val backgroundShape = (composerImpl.k(shapes) as e4_2).e
                    // Paints the size modifier's background with palette entry p, in the same
                    // shape the surface uses.
                    val baseModifier: Modifier = androidx.compose.foundation.a_2.a(
                        sizeModifier,
                        (composerImpl.k(ColorLocals.localPalette) as ColorPalette).p,
                        backgroundShape
                    )
                    // The surface content is a kind-0 OptionRow carrying all five other fields
                    // unchanged, remembered under a fixed key. So both kinds show the same title,
                    // blocks and buttons.
                    c5_2.a(
                        baseModifier,
                        shape,
                        0L,
                        0L,
                        6f,
                        0.0f,
                        LambdaFactory.remember(
                            1169260998,
                            OptionRow(0, leading, trailing, text, onFirstClick, onSecondClick),
                            composer
                        ),
                        composer,
                        12607488,
                        108
                    )
                }
            }
        }
    }
}
