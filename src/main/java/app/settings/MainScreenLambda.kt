/*
 * Renders one of several composable bodies chosen by kind, using captured and extra as that body's
 * two inputs and casting them to whatever type the branch needs. Every branch first applies the
 * same skip guard, then either emits Material widgets or forwards to another content block. Click
 * handlers and effects are built once per slot, detected by the EmptyValue marker, and rebuilt
 * only when the values they hold change. Kind 9 drives the main activity: it collects the view
 * model state, sets lock-screen, screen-on and do-not-disturb behaviour on the window and
 * notification manager, and wraps MainContent in the app theme.
 */
package app.settings

import app.main.MainUiState
import app.main.MainViewModel
import app.model.ScreenModel
import app.notifications.NotificationHelper
import app.state.ValueHolder
import app.ui.common.DefaultStateFactory
import app.ui.dropdown.IconContent
import app.ui.dropdown.ScopedAction
import app.ui.items.ItemModel
import app.ui.main.MainContent
import app.ui.main.MainTheme
import app.ui.main.SystemBarsEffect
import app.ui.main.ThemeSettings
import app.ui.stats.LabelContent
import app.ui.stats.SelectTabAction
import app.ui.stats.StatsTab
import app.ui.theme.AppTypography
import app.ui.timer.DarkStyle
import app.ui.timer.DialogLabels
import app.ui.timer.LightStyle
import app.util.DayNames

import backstack.StackEntry
import composable.ComposableBlock
import composable.LambdaFactory
import concurrency.Scope
import kotlin.coroutines.EmptyCoroutineContext
import layout.Arrangements
import layout.RowPolicies
import lifecycle.FlowStates
import navhost.ComposeDestination
import navhost.ContentDestination
import node.NodeSetters
import saveable.StateHolder
import shared.SharedComposables
import support.AnimatedScope
import support.ComposeHelpers
import ui.Alignments
import ui.EmptyModifier
import ui.ModifierMaterializer
import vector.IconImage

import material.Buttons
import material.ColorPalette
import material.SelectableButtons
import material.TextComposables
import material.ThemeComposables
import material.TimePickerModel
import material.TimePickers
import material.TypographyLocals
import material.TypographyScheme

import runtime.EmptyValue
import runtime.GroupComposer
import runtime.ReadableState
import runtime.RuntimeFunctions
import runtime.WritableState

import android.app.NotificationManager
import android.os.Build
import android.view.WindowManager

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.datastore.preferences.protobuf.k0_2

import com.apps.adrcotfas.goodtime.MainActivity

import java.time.DayOfWeek
import java.util.Locale

/**
 * Composable bodies merged into one class; [kind] selects which body runs.
 */
class MainScreenLambda(@JvmField val kind: Int, @JvmField val captured: Any?, @JvmField val extra: Any?) :
    Function2<Any?, Any?, Any?> {

    /**
     * Returns Unit in every branch. If captured or extra has the wrong type for the chosen kind,
     * the cast throws ClassCastException. baseModifier and emptyMarker are read once up front and
     * shared by the branches that use them.
     */
    override fun invoke(composerParam: Any?, changed: Any?): Any? {
        val baseModifier = EmptyModifier.instance
        val emptyMarker = EmptyValue.marker
        val extra = this.extra
        val captured = this.captured
        when (kind) {
            0 -> {
                val composer = composerParam as Composer
                // The body is skipped only when the low two bits of changed equal 2 and the
                // composer reports skipping. For example, changed = 2 gives 3 and 2 = 2 and may
                // skip, while 3 or 0 always runs the body. Every branch below opens with this same
                // guard.
                if ((3 and (changed as Number).toInt()) == 2) {
                    val skipComposer = composer as GroupComposer
                    if (skipComposer.isSkipping()) {
                        skipComposer.skipToGroupEnd()
                        return Unit
                    }
                }
                // Indexes the locale's day-name list by DayOfWeek.ordinal, which runs from MONDAY
                // = 0 to SUNDAY = 6. Position 0 is therefore read for MONDAY and position 6 for
                // SUNDAY. WeekdaySelectorLambda supplies the Locale and the day for this branch.
                val dayName = DayNames.dayNames(captured as Locale)[(extra as DayOfWeek).ordinal] as String
                val typographyLocal = TypographyLocals.localTypography
                // The name is drawn with the bodyStyle of the typography read from the composition
                // local, so it follows the surrounding theme.
                TextComposables.text(
                    dayName, null, 0L, 0L, 0L, null, 0L, 0, false, 1, 0,
                    ((composer as GroupComposer).consume(typographyLocal) as TypographyScheme).bodyStyle, composer,
                    0, 3072, 57342
                )
                return Unit
            }
            1 -> {
                val composer = composerParam as Composer
                if ((3 and (changed as Number).toInt()) == 2) {
                    val skipComposer = composer as GroupComposer
                    if (skipComposer.isSkipping()) {
                        skipComposer.skipToGroupEnd()
                        return Unit
                    }
                }
                (captured as List<*>).forEachIndexed { index, item ->
                    val dayName = item as String
                    val selectedTab = extra as WritableState
                    // Compares by identity with StatsTab.all at the same index, so the captured
                    // labels and StatsTab.all must line up position by position. For example, the
                    // label at index 2 shows as checked only while the state holds
                    // StatsTab.all[2].
                    val isChecked = (selectedTab.getValue() as StatsTab) === StatsTab.all[index]
                    val groupComposer = composer as GroupComposer
                    groupComposer.startReplaceGroup(-604037409)
                    // The select action is rebuilt when the selected-tab state or the index
                    // changes. Otherwise the SelectTabAction remembered from the previous
                    // composition is reused, which keeps the click lambda stable for the button.
                    val invalid = groupComposer.changed(selectedTab) or groupComposer.changedInt(index)
                    var remembered = groupComposer.rememberedValue()
                    if (invalid || remembered === emptyMarker) {
                        remembered = SelectTabAction(index, selectedTab)
                        groupComposer.updateRememberedValue(remembered)
                    }
                    @Suppress("UNCHECKED_CAST")
                    val onCheckedChange = remembered as () -> Unit
                    groupComposer.end(false)
                    // Each label becomes a selectable button whose content is
                    // LabelContent(dayName, 1), remembered through LambdaFactory under a fixed
                    // key.
                    SelectableButtons.selectableButton(
                        24576,
                        0L,
                        0L,
                        groupComposer,
                        LambdaFactory.remember(-672218321, LabelContent(dayName, 1), groupComposer),
                        null,
                        onCheckedChange,
                        isChecked,
                        false
                    )
                }
                return Unit
            }
            2 -> {
                val composer = composerParam as Composer
                if ((3 and (changed as Number).toInt()) == 2) {
                    val skipComposer = composer as GroupComposer
                    if (skipComposer.isSkipping()) {
                        skipComposer.skipToGroupEnd()
                        return Unit
                    }
                }
                val typography = AppTypography.typography
                val content = extra as ComposableBlock
                // Wraps the captured content block in a theme built from the captured palette and
                // the app-wide AppTypography.
                ThemeComposables.theme(
                    captured as ColorPalette,
                    null,
                    typography,
                    content,
                    composer,
                    0x180
                )
                return Unit
            }
            3 -> {
                val composer = composerParam as Composer
                if ((3 and (changed as Number).toInt()) == 2) {
                    val skipComposer = composer as GroupComposer
                    if (skipComposer.isSkipping()) {
                        skipComposer.skipToGroupEnd()
                        return Unit
                    }
                }
                val groupComposer = composer as GroupComposer
                groupComposer.startReplaceGroup(892088993)
                var remembered = groupComposer.rememberedValue()
                // No change keys are checked here, so StateAction(17, ...) is built on the first
                // composition of this slot and reused afterwards, even if a different state is
                // captured later.
                if (remembered === emptyMarker) {
                    remembered = StateAction(17, captured as WritableState)
                    groupComposer.updateRememberedValue(remembered)
                }
                @Suppress("UNCHECKED_CAST")
                val onClick = remembered as () -> Unit
                groupComposer.end(false)
                // The icon comes from IconContent(extra, 0), remembered under a fixed key so the
                // icon lambda is not reallocated on each composition.
                Buttons.iconButton(
                    onClick,
                    null,
                    false,
                    null,
                    LambdaFactory.remember(
                        -1224346535,
                        IconContent(extra as IconImage, 0),
                        groupComposer
                    ),
                    groupComposer,
                    0x30006,
                    30
                )
                return Unit
            }
            4 -> {
                val composer = composerParam as Composer
                if ((3 and (changed as Number).toInt()) == 2) {
                    val skipComposer = composer as GroupComposer
                    if (skipComposer.isSkipping()) {
                        skipComposer.skipToGroupEnd()
                        return Unit
                    }
                }
                // The boolean state picks between timePicker and timeInput, and both are given the
                // same TimePickerModel. Each sits in its own replace group, so flipping the flag
                // discards one subtree and builds the other.
                if ((extra as WritableState).getValue() as Boolean) {
                    val groupComposer = composer as GroupComposer
                    groupComposer.startReplaceGroup(1885193771)
                    val modifier = androidx.compose.foundation.layout.b_2.j(baseModifier, 16f)
                    TimePickers.timePicker(captured as TimePickerModel, modifier, null, 0, groupComposer, 48)
                    groupComposer.end(false)
                } else {
                    val groupComposer = composer as GroupComposer
                    groupComposer.startReplaceGroup(1885340556)
                    val modifier = androidx.compose.foundation.layout.b_2.j(baseModifier, 16f)
                    TimePickers.timeInput(48, null, captured as TimePickerModel, groupComposer, modifier)
                    groupComposer.end(false)
                }
                return Unit
            }
            5 -> {
                val composer = composerParam as Composer
                if ((3 and (changed as Number).toInt()) == 2) {
                    val skipComposer = composer as GroupComposer
                    if (skipComposer.isSkipping()) {
                        skipComposer.skipToGroupEnd()
                        return Unit
                    }
                }
                @Suppress("UNCHECKED_CAST")
                val onClick = captured as (() -> Unit)?
                if (onClick != null) {
                    Buttons.iconButton(
                        onClick,
                        null,
                        false,
                        null,
                        LambdaFactory.remember(
                            -165662187,
                            IconContent(extra as IconImage, 1),
                            composer
                        ),
                        composer,
                        0x30000,
                        30
                    )
                }
                return Unit
            }
            6 -> {
                val composer = composerParam as Composer
                if ((3 and (changed as Number).toInt()) == 2) {
                    val skipComposer = composer as GroupComposer
                    if (skipComposer.isSkipping()) {
                        skipComposer.skipToGroupEnd()
                        return Unit
                    }
                }
                // Delegates to the destination's own content and passes the back-stack entry. The
                // second branch of WeekdaySelectorLambda builds this kind with its destination and
                // entry.
                val content = (captured as ContentDestination).content
                content.invoke(extra as StackEntry, composer, 0)
                return Unit
            }
            7 -> {
                val composer = composerParam as Composer
                if ((3 and (changed as Number).toInt()) == 2) {
                    val skipComposer = composer as GroupComposer
                    if (skipComposer.isSkipping()) {
                        skipComposer.skipToGroupEnd()
                        return Unit
                    }
                }
                val content = extra as ComposableBlock
                // Forwards the captured state holder and content block, with changed flags set to
                // 0.
                k0_2.l(captured as StateHolder, content, composer, 0)
                return Unit
            }
            8 -> {
                val composer = composerParam as Composer
                if ((3 and (changed as Number).toInt()) == 2) {
                    val skipComposer = composer as GroupComposer
                    if (skipComposer.isSkipping()) {
                        skipComposer.skipToGroupEnd()
                        return Unit
                    }
                }
                val entry = captured as StackEntry
                // The entry's destination must be a ComposeDestination, or this cast fails. Its
                // content renders inside the given AnimatedScope together with the entry.
                val destination = entry.destination as ComposeDestination
                destination.content.render(extra as AnimatedScope, entry, composer, 0)
                return Unit
            }
            9 -> {
                val composer = composerParam as Composer
                if ((3 and (changed as Number).toInt()) == 2) {
                    val skipComposer = composer as GroupComposer
                    if (skipComposer.isSkipping()) {
                        skipComposer.skipToGroupEnd()
                        return Unit
                    }
                }
                val groupComposer = composer as GroupComposer
                // The coroutine scope is created once and kept in this slot, so ScopedAction and
                // MainContent receive the same Scope instance across recompositions.
                var rememberedScope = groupComposer.rememberedValue()
                if (rememberedScope === emptyMarker) {
                    rememberedScope = RuntimeFunctions.createCoroutineScope(EmptyCoroutineContext, groupComposer)
                    groupComposer.updateRememberedValue(rememberedScope)
                }
                val coroutineScope = rememberedScope as Scope
                val activity = captured as MainActivity
                val viewModel: Any? = activity.mainViewModel
                // Both states collect the same uiState flow. darkMode is later read from
                // themeState, and every other field is read from uiState.
                val themeState = FlowStates.collectAsState(
                    ((viewModel as Lazy<*>).value as MainViewModel).uiState,
                    groupComposer
                )
                val uiState = FlowStates.collectAsState(
                    ((viewModel as Lazy<*>).value as MainViewModel).uiState,
                    groupComposer
                )
                val themeSettings = extra as ReadableState
                // darkTheme and dynamicColor come from the ThemeSettings state passed as extra.
                // This is separate from the darkMode flag in the UI state, which only picks
                // DarkStyle or LightStyle below.
                val darkTheme = (themeSettings.getValue() as ThemeSettings).darkTheme
                val dndActive = (uiState.getValue() as MainUiState).dndActive
                val showWhenLocked = (uiState.getValue() as MainUiState).showWhenLocked
                val timerActive = (uiState.getValue() as MainUiState).timerActive
                val keepScreenOn = (uiState.getValue() as MainUiState).keepScreenOn
                val contentEnabled = (uiState.getValue() as MainUiState).contentEnabled
                val inputs = arrayOfNulls<Any>(0)
                groupComposer.startReplaceGroup(214568018)
                var rememberedInit = groupComposer.rememberedValue()
                if (rememberedInit === emptyMarker) {
                    rememberedInit = DefaultStateFactory(25)
                    groupComposer.updateRememberedValue(rememberedInit)
                }
                @Suppress("UNCHECKED_CAST")
                val init = rememberedInit as () -> Any?
                groupComposer.end(false)
                // The saved flag is keyed on an empty inputs array, so no input change
                // re-initialises it. Its first value comes from DefaultStateFactory(25), which is
                // remembered in its own group.
                val savedState =
                    SharedComposables.rememberSaveable(inputs, null, init, groupComposer, 0xC00, 6) as WritableState
                // Activity.setShowWhenLocked exists only from API 27, so on older devices this
                // call is skipped.
                if (Build.VERSION.SDK_INT >= 27) {
                    activity.setShowWhenLocked(showWhenLocked)
                }
                // Bars are hidden only when three conditions all hold: the saved flag is set,
                // fullscreen is on in the UI state, and the timer is active. For example,
                // fullscreen on with the timer stopped gives false.
                val hideBars =
                    (savedState.getValue() as Boolean) && (uiState.getValue() as MainUiState).fullscreen && timerActive
                val hideBarsKey: Boolean? = hideBars
                groupComposer.startReplaceGroup(214577374)
                val effectChanged = groupComposer.changedBoolean(hideBars) or groupComposer.changedInstance(activity)
                var rememberedEffect = groupComposer.rememberedValue()
                // The system-bars effect is rebuilt when hideBars or the activity changes.
                // launchedEffect is keyed on hideBarsKey, so toggling hideBars relaunches the
                // effect with the new value.
                if (effectChanged || rememberedEffect === emptyMarker) {
                    rememberedEffect = SystemBarsEffect(hideBars, activity, null)
                    groupComposer.updateRememberedValue(rememberedEffect)
                }
                @Suppress("UNCHECKED_CAST")
                val effect = rememberedEffect as Function2<Any?, Any?, Any?>
                groupComposer.end(false)
                RuntimeFunctions.launchedEffect(groupComposer, hideBarsKey, effect)
                groupComposer.startReplaceGroup(214583633)
                val barsChanged = groupComposer.changedBoolean(hideBars)
                var rememberedBars = groupComposer.rememberedValue()
                // Whenever hideBars changes, barsState is replaced with a fresh state holding
                // hideBars, so any value written into the old state is dropped. While hideBars
                // stays the same, the remembered state survives.
                if (barsChanged || rememberedBars === emptyMarker) {
                    rememberedBars = RuntimeFunctions.mutableStateOf(hideBars)
                    groupComposer.updateRememberedValue(rememberedBars)
                }
                val barsState = rememberedBars as WritableState
                groupComposer.end(false)
                groupComposer.startReplaceGroup(214587882)
                val actionChanged = groupComposer.changedBoolean(hideBars) or groupComposer.changedInstance(activity) or
                    groupComposer.changedInstance(coroutineScope) or groupComposer.changed(barsState)
                var rememberedAction = groupComposer.rememberedValue()
                // ScopedAction captures the activity, the scope, barsState and hideBars. It is
                // rebuilt when any of them changes and is handed to MainContent as onAction.
                if (actionChanged || rememberedAction === emptyMarker) {
                    rememberedAction = ScopedAction(1, activity, coroutineScope, barsState, hideBars)
                    groupComposer.updateRememberedValue(rememberedAction)
                }
                @Suppress("UNCHECKED_CAST")
                val onAction = rememberedAction as () -> Unit
                groupComposer.end(false)
                // Runs on every composition of this branch. The keep-screen-on flag is set only
                // while a timer runs with keepScreenOn enabled, and it is cleared in every other
                // case, such as when the timer stops.
                if (timerActive && keepScreenOn) {
                    activity.window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
                } else {
                    activity.window.clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
                }
                val notificationHelper: Any? = activity.notificationHelper
                // Whether the last composition asked for PRIORITY for the app's own DND setting.
                val appDndWasOn = groupComposer.rememberedValue() == true
                // Stores this composition's dndEnabled && dndActive so the next composition reads
                // it as appDndWasOn. For example, dndEnabled true with dndActive false stores
                // false.
                groupComposer.updateRememberedValue((uiState.getValue() as MainUiState).dndEnabled && dndActive)
                // The interruption filter is changed only when notification policy access is
                // granted. Without that access, none of the DND branches below run.
                if (((notificationHelper as Lazy<*>).value as NotificationHelper).manager.isNotificationPolicyAccessGranted) {
                    if ((uiState.getValue() as MainUiState).dndEnabled) {
                        val manager: NotificationManager =
                            ((notificationHelper as Lazy<*>).value as NotificationHelper).manager
                        // INTERRUPTION_FILTER_PRIORITY (2) while DND should be active,
                        // INTERRUPTION_FILTER_ALL (1) otherwise; with the DND setting off the
                        // filter is reset to ALL only if the app had set PRIORITY, so a filter the
                        // user chose stays.
                        if (dndActive) {
                            manager.setInterruptionFilter(2)
                        } else {
                            manager.setInterruptionFilter(1)
                        }
                    } else if (appDndWasOn) {
                        ((notificationHelper as Lazy<*>).value as NotificationHelper).manager.setInterruptionFilter(1)
                    }
                }
                // style is recomputed only when darkMode changes between compositions: DarkStyle
                // for true, LightStyle for false.
                val darkMode = (themeState.getValue() as MainUiState).darkMode
                groupComposer.startReplaceGroup(214615659)
                val styleChanged = groupComposer.changedBoolean(darkMode)
                var style = groupComposer.rememberedValue()
                if (styleChanged || style === emptyMarker) {
                    style = if ((themeState.getValue() as MainUiState).darkMode) DarkStyle else LightStyle
                    groupComposer.updateRememberedValue(style)
                }
                groupComposer.end(false)
                // MainContent receives the saved flag, contentEnabled, the scope, the style, the
                // bars state, the activity and onAction, and is remembered under a fixed key
                // inside MainTheme.
                MainTheme.theme(
                    darkTheme,
                    (themeSettings.getValue() as ThemeSettings).dynamicColor,
                    LambdaFactory.remember(
                        2017263304,
                        MainContent(savedState, contentEnabled, coroutineScope, style, barsState, activity, onAction),
                        groupComposer
                    ),
                    groupComposer,
                    0x180
                )
                return Unit
            }
            10 -> {
                val composer = composerParam as Composer
                if ((3 and (changed as Number).toInt()) == 2) {
                    val skipComposer = composer as GroupComposer
                    if (skipComposer.isSkipping()) {
                        skipComposer.skipToGroupEnd()
                        return Unit
                    }
                }
                val modifier = androidx.compose.foundation.layout.c_2.e(
                    androidx.compose.foundation.layout.c_2.f(baseModifier, 40f),
                    1f
                )
                @Suppress("UNUSED_VARIABLE")
                val startArrangement = Arrangements.start
                // Children are spaced 8 apart, packed toward the end and aligned to the top. The
                // dismiss button is emitted before the confirm button, so in a left-to-right
                // layout it sits to its left.
                val rowPolicy = RowPolicies.rowMeasurePolicy(Arrangements.spacedBy(8f, Alignments.end), Alignments.top, composer, 6)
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
                // The key hash is written to the node only when the node is being inserted or the
                // stored value differs, so an unchanged hash is not set again on recomposition.
                if (groupComposer.inserting || groupComposer.rememberedValue() != keyHash) {
                    ComposeHelpers.updateKeyHash(keyHash, groupComposer, keyHash, setKeyHash)
                }
                RuntimeFunctions.setNodeValue(composer, materialized, NodeSetters.setModifier)
                // captured is the dismiss callback for the text button and extra is the confirm
                // callback for the filled button. Both labels come from DialogLabels.
                val dismissLabel = DialogLabels.dismissLabel
                @Suppress("UNCHECKED_CAST")
                Buttons.textButton(captured as () -> Unit, null, false, null, null, null, dismissLabel, composer, 0x30000000, 0x1fe)
                val confirmLabel = DialogLabels.confirmLabel
                @Suppress("UNCHECKED_CAST")
                Buttons.filledButton(extra as () -> Unit, null, false, null, null, null, null, confirmLabel, composer, 805306368)
                // end(true) closes the node opened by startReusableNode above.
                groupComposer.end(true)
                return Unit
            }
            11 -> {
                val composer = composerParam as Composer
                if ((3 and (changed as Number).toInt()) == 2) {
                    val skipComposer = composer as GroupComposer
                    if (skipComposer.isSkipping()) {
                        skipComposer.skipToGroupEnd()
                        return Unit
                    }
                }
                // Invokes the captured item block with the ItemModel from extra and changed flags
                // set to 0.
                val item = extra as ItemModel
                (captured as ComposableBlock).invoke(item, composer, 0)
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
                // Any kind outside 0 to 11 lands here. The holder's current value is read as a
                // ScreenModel and shown with the captured modifier.
                SharedComposables.screenContent(
                    (extra as ValueHolder).getValue() as ScreenModel,
                    captured as Modifier,
                    composer,
                    1572864
                )
                return Unit
            }
        }
    }
}
