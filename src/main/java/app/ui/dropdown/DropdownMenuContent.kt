/*
 * Renders the entries of a dropdown menu in one of three ways. Which way is fixed by the secondary
 * constructor used, and it decides how invoke casts the seven untyped fields. Kind 0 draws one
 * item per string in a list and highlights the item equal to the label. Kind 1 draws four fixed
 * items, each bound to its own callback and to one shared WritableState. Any other kind joins two
 * modifiers and passes the rest to another composable. In both menu kinds, each item's click
 * lambda is read back from a stored slot and is rebuilt only when an input changed or nothing has
 * been stored yet.
 */
package app.ui.dropdown

import app.settings.MainScreenLambda
import app.settings.MenuAction
import app.settings.MenuLabelContent
import app.ui.common.Dividers
import app.ui.stats.MenuIconContent
import app.ui.stats.OptionText


import W.T0_2

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

import kotlin.jvm.functions.Function3

import androidx.compose.ui.graphics.RectangleShape
import composable.ComposableBlock
import composable.LambdaFactory
import graphics.ColorMath
import material.ColorLocals
import material.ColorPalette
import runtime.EmptyValue
import runtime.GroupComposer
import runtime.WritableState
import ui.EmptyModifier

// kind 0: list of selectable options, kind 1: fixed menu of four actions, otherwise: animated panel content
class DropdownMenuContent private constructor(
    val kind: Int,
    val modifier: Any?,
    val secondary: Any?,
    val label: Any?,
    val content: Function<*>,
    val callback: Any?,
    val onSelect: Any?,
) : Function3<Any, Composer, Int, Unit> {

    /**
     * Sets kind 2, which no branch names, so invoke's else branch handles it. The label and
     * callback values are passed through to l0.f_2.b unchanged.
     */
    constructor(modifier: Modifier, secondary: Modifier, label: t3.n_2, content: ComposableBlock, callback: t3.c_2, onSelect: ComposableBlock) : this(
        2, modifier, secondary, label, content, callback, onSelect
    )

    /**
     * Sets kind 0. The secondary field holds the options, and label holds the option to highlight.
     * Content receives the clicked index and callback runs with it. The onSelect field holds the
     * text style handed to OptionText.
     */
    constructor(secondary: List<String>, label: String, content: (Int) -> Unit, callback: () -> Unit, onSelect: S0.N_2, modifier: Modifier) : this(
        0, modifier, secondary, label, content, callback, onSelect
    )

    /**
     * Sets kind 1. The fields callback, secondary, content and onSelect map in that order to the
     * first through fourth menu items.
     */
    constructor(callback: () -> Unit, secondary: () -> Unit, content: () -> Unit, onSelect: () -> Unit, modifier: WritableState, label: String) : this(
        1, modifier, secondary, label, content, callback, onSelect
    )

    /**
     * The scope parameter is never read in any branch. The changed flags gate only kinds 0 and 1;
     * the else branch always rebuilds its content.
     */
    override fun invoke(scope: Any, composer: Composer, changed: Int) {
        when (kind) {
            0 -> {
                // True only when bit 4 (0x10) is set and bit 0 is clear. For example, changed = 16
                // gives 16 and passes, while 17 gives 17 and fails. Only then is N() called in
                // place of building the list.
                if ((changed and 0x11) == 16 && (composer as GroupComposer).x()) {
                    composer.N()
                } else {
                    val options = secondary as List<String>
                    // Emits one item per string, so an empty list emits nothing.
                    options.forEachIndexed { index, option ->
                        val selectedLabel = label as String
                        // Uses string equality, so a label that appears twice in the list
                        // highlights both rows.
                        val selected = option == selectedLabel
                        val isFirst = index == 0
                        val isLast = index == options.lastIndex
                        val base: Modifier = EmptyModifier.instance
                        // With three options, the items get first, base and last in that order.
                        // With a single option, index 0 is both first and last, and the first
                        // check wins.
                        var shape: Modifier = if (isFirst) {
                            MenuItemModifiers.first
                        } else if (isLast) {
                            MenuItemModifiers.last
                        } else {
                            base
                        }
                        val colorScheme: T0_2 = ColorLocals.localPalette
                        val composerImpl = composer as GroupComposer
                        // translucent highlight behind the currently selected option
                        val rowModifier = androidx.compose.foundation.a_2.a(
                            base,
                            ColorMath.withAlpha(0.1f, (composerImpl.k(colorScheme) as ColorPalette).a),
                            RectangleShape
                        )
                        // Only the selected row gets the highlight, chained after its first or
                        // last shape modifier.
                        if (selected) {
                            shape = shape.then(rowModifier)
                        }
                        val textStyle = onSelect as S0.N_2
                        val itemModifier = modifier as Modifier
                        // Each item's text comes from OptionText with the option, the selected
                        // label, the style, the modifier and the fixed value 1, all remembered
                        // under one fixed key.
                        val rowContent = LambdaFactory.remember(-1345308784, OptionText(option, selectedLabel, textStyle, itemModifier, 1), composer)
                        composerImpl.T(2139304925)
                        val onIndexSelected = content as (Int) -> Unit
                        // Kotlin's Boolean or does not short-circuit. So g, e and g run for every
                        // item, whatever an earlier call returned, and any true result forces a
                        // new click action.
                        val indexChanged = composerImpl.g(onIndexSelected) or composerImpl.e(index)
                        val onDismiss = callback as () -> Unit
                        val invalid = indexChanged or composerImpl.g(onDismiss)
                        var onClick = composerImpl.H()
                        // The stored click is reused unless an input changed or the slot still
                        // holds EmptyValue.marker. In that case a new SelectOptionAction is
                        // built and stored with e0.
                        if (invalid || onClick === EmptyValue.marker) {
                            onClick = SelectOptionAction(onIndexSelected, index, onDismiss)
                            composerImpl.e0(onClick)
                        }
                        val itemClick = onClick as () -> Unit
                        // Pairs with T(2139304925) above to bracket the cached-click lookup for
                        // this item.
                        composerImpl.p(false)
                        // The selected-or-not shape modifier built above is passed here together
                        // with the cached click.
                        T.t_2.b(rowContent, itemClick, shape, null, false, null, null, composerImpl, 6, 504)
                    }
                }
            }
            1 -> {
                // Uses the same skip test as kind 0: for example, changed = 16 skips and 17
                // rebuilds.
                if ((changed and 0x11) == 16 && (composer as GroupComposer).x()) {
                    composer.N()
                } else {
                    // This one modifier is shared by all four item labels.
                    val labelPadding = androidx.compose.foundation.layout.b_2.n(EmptyModifier.instance, 0.0f, 0.0f, 32f, 0.0f, 11)
                    val firstShape = MenuItemModifiers.first
                    val firstText = LambdaFactory.remember(-1705340868, MenuLabelContent(labelPadding, 5), composer)
                    val composerImpl = composer as GroupComposer
                    composerImpl.T(-769944369)
                    val firstAction = callback as () -> Unit
                    val firstChanged = composerImpl.g(firstAction)
                    var firstClick = composerImpl.H()
                    val empty = EmptyValue.marker
                    // In this kind the modifier field holds the WritableState passed to every MenuAction.
                    val menuState = modifier as WritableState
                    if (firstChanged || firstClick === empty) {
                        // Each of the four items builds its MenuAction from its own callback, the
                        // shared state and its own value (4, 5, 6 or 7). Each item likewise gets
                        // its own MenuLabelContent and MenuIconContent values.
                        firstClick = MenuAction(firstAction, menuState, 4)
                        composerImpl.e0(firstClick)
                    }
                    val onFirstClick = firstClick as () -> Unit
                    composerImpl.p(false)
                    val title = label as String
                    // Only the first and fourth items pass a shape (first and last). The middle
                    // two pass null in that slot.
                    T.t_2.b(
                        firstText,
                        onFirstClick,
                        firstShape,
                        LambdaFactory.remember(1579138431, MenuIconContent(title, 21), composerImpl),
                        false,
                        null,
                        null,
                        composerImpl,
                        3462,
                        496
                    )
                    // Uses the same lookup, compare and store steps as the first item, bracketed
                    // by its own T key and p(false).
                    val secondText = LambdaFactory.remember(-651241677, MenuLabelContent(labelPadding, 6), composerImpl)
                    composerImpl.T(-769929356)
                    val secondAction = secondary as () -> Unit
                    val secondChanged = composerImpl.g(secondAction)
                    var secondClick = composerImpl.H()
                    if (secondChanged || secondClick === empty) {
                        secondClick = MenuAction(secondAction, menuState, 5)
                        composerImpl.e0(secondClick)
                    }
                    val onSecondClick = secondClick as () -> Unit
                    composerImpl.p(false)
                    T.t_2.b(
                        secondText,
                        onSecondClick,
                        null,
                        LambdaFactory.remember(-1067597898, MenuIconContent(title, 22), composerImpl),
                        false,
                        null,
                        null,
                        composerImpl,
                        3078,
                        500
                    )
                    // Places a divider after the second item, so the menu shows as two pairs of
                    // items.
                    Dividers.MenuDivider(composerImpl, 0)
                    // Bound to the content field, the third action keeps the same caching pattern.
                    val thirdText = LambdaFactory.remember(-955099212, MenuLabelContent(labelPadding, 7), composerImpl)
                    composerImpl.T(-769909582)
                    val thirdAction = content as () -> Unit
                    val thirdChanged = composerImpl.g(thirdAction)
                    var thirdClick = composerImpl.H()
                    if (thirdChanged || thirdClick === empty) {
                        thirdClick = MenuAction(thirdAction, menuState, 6)
                        composerImpl.e0(thirdClick)
                    }
                    val onThirdClick = thirdClick as () -> Unit
                    composerImpl.p(false)
                    T.t_2.b(
                        thirdText,
                        onThirdClick,
                        null,
                        LambdaFactory.remember(-1371455433, MenuIconContent(title, 23), composerImpl),
                        false,
                        null,
                        null,
                        composerImpl,
                        3078,
                        500
                    )
                    // The closing shape goes on the fourth item, mirroring the opening shape on
                    // the first.
                    val lastShape = MenuItemModifiers.last
                    val fourthText = LambdaFactory.remember(-1258956747, MenuLabelContent(labelPadding, 4), composerImpl)
                    composerImpl.T(-769889519)
                    // The fourth action comes from onSelect.
                    val fourthAction = onSelect as () -> Unit
                    val fourthChanged = composerImpl.g(fourthAction)
                    var fourthClick = composerImpl.H()
                    if (fourthChanged || fourthClick === empty) {
                        fourthClick = MenuAction(fourthAction, menuState, 7)
                        composerImpl.e0(fourthClick)
                    }
                    val onFourthClick = fourthClick as () -> Unit
                    composerImpl.p(false)
                    T.t_2.b(
                        fourthText,
                        onFourthClick,
                        lastShape,
                        LambdaFactory.remember(-1675312968, MenuIconContent(title, 20), composerImpl),
                        false,
                        null,
                        null,
                        composerImpl,
                        3462,
                        496
                    )
                }
            }
            else -> {
                // The modifier field comes first in the chain and secondary is applied after it.
                // Both must be Modifier in this kind.
                val trailing = (modifier as Modifier).then(secondary as Modifier)
                val leadingContent = label as t3.n_2
                val onClick = onSelect as ComposableBlock
                // Built from onSelect and the label, the item content is remembered under a fixed
                // key. The label is also passed on directly below.
                val itemContent = LambdaFactory.remember(
                    677858111,
                    MainScreenLambda(
                        11,
                        onClick,
                        leadingContent
                    ),
                    composer
                )
                // Content and callback are forwarded uncast beyond their types, along with the
                // combined modifier and the remembered item content.
                l0.f_2.b(
                    trailing,
                    leadingContent,
                    content as ComposableBlock,
                    callback as t3.c_2,
                    itemContent,
                    composer,
                    24576
                )
            }
        }
    }
}
