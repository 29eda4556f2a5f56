/*
 * Builds a timer screen with Compose's Composer, plus small standalone helpers for geometry,
 * comparison, text checks, key events, scrolling, logging and joining lines. timerScreen lays out
 * a column and derives its colors from the label and timer type. It calls timerContent, then
 * timerDisplay, then a spacer. timerContent fills a row through animatedBackground, timerCounter
 * and drawTimerBackground, and passes each one the parts of its own dirty bitmask that match that
 * callee's parameters. Each composable packs one 3-bit slot per parameter into `dirty`, may take
 * the skip branch, and always ends by storing a *Restart object with its arguments on the value
 * returned by r().
 */
package app.ui.timer

import android.os.Build
import android.util.Log
import android.util.SparseArray
import android.view.KeyEvent
import android.view.View
import androidx.compose.animation.b_2
import androidx.compose.foundation.ScrollingLayoutElement
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import com.apps.adrcotfas.goodtime.R
import domain.DomainLabel
import domain.TimerType
import f1.c_2
import font.TimerFonts
import format.TimeFormatter
import gesture.GestureState
import i3.g
import java.lang.ref.Reference
import java.lang.ref.WeakReference
import java.lang.reflect.Method
import java.util.ArrayList
import lambdas.CapturingLambda
import r.C_2
import settings.TimerStyle
import theme.LabelColors
import timer.AnimatedBackgroundContent
import timer.AnimatedBackgroundEffect
import timer.AnimatedBackgroundRestart
import timer.FractionLabelRestart
import timer.TimerBackgroundContent
import timer.TimerBackgroundRestart
import timer.TimerContentRestart
import timer.TimerCounterContent
import timer.TimerCounterRestart
import timer.TimerDisplayEffect
import timer.TimerDisplayRestart
import timer.TimerScreenRestart
import timer.TimerUiState
import I0.w0_2
import S0.E_2
import S0.N_2
import S0.d_2
import T.A5_2
import T.H2_2
import W0.t_2
import t.z0_2
import y1.y_2
import y1.z_2

import android.support.v4.media.session.b_2.EM
import android.support.v4.media.session.b_2.SP
import androidx.compose.foundation.gestures.Orientation
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.graphics.Shape
import composable.LambdaFactory
import graphics.ColorMath
import layout.Arrangements
import layout.RowPolicies
import material.ColorLocals
import material.ColorPalette
import material.TextComposables
import material.TypographyLocals
import material.TypographyScheme
import node.NodeSetters
import runtime.EmptyValue
import runtime.GroupComposer
import runtime.RuntimeFunctions
import support.ComposeHelpers
import ui.Alignments
import ui.EmptyModifier
import ui.ModifierMaterializer

@JvmField
var methodFetched = false

/**
 * Also a plain static field with no accessor; it holds null until something assigns it.
 */
@JvmField
var cachedMethod: Method? = null

/**
 * Shows the break-budget background when `visible` is true, passing `amount` and two alpha
 * variants of the palette's `o` color to TimerBackgroundContent.
 */
fun drawTimerBackground(visible: Boolean, amount: Long, composer: Composer?, changed: Int) {
    val composerImpl = composer as GroupComposer
    composerImpl.V(124166308)
    // Slot 0 (mask 6) is filled only when the caller left it empty: 4 if h(visible) returned true,
    // otherwise 2. A caller such as timerContent can pre-fill this slot through `changed`.
    var dirty = if ((changed and 6) == 0) (if (composerImpl.h(visible)) 4 else 2) or changed else changed
    if ((changed and 0x30) == 0) dirty = dirty or (if (composerImpl.f(amount)) 32 else 16)
    // 0x13 keeps bits 0, 1 and 4, and the result equals 18 only when bit 0 is clear and both slots
    // hold their lower value. For example, h false (2) and f false (16) give 18, so this branch is
    // taken if x() is also true.
    if ((dirty and 0x13) == 18 && composerImpl.x()) {
        composerImpl.N()
    } else {
        // The start color is more opaque (0.55) than the end color (0.1). Both are read again from
        // the same palette local.
        val gradientStart = ColorMath.withAlpha(0.55f, (composerImpl.k(ColorLocals.localPalette) as ColorPalette).o)
        val gradientEnd = ColorMath.withAlpha(0.1f, (composerImpl.k(ColorLocals.localPalette) as ColorPalette).o)
        b_2.b(visible, null,
            C_2.d(null, 3).a(C_2.a(null, 15)),
            C_2.e(null, 3).a(C_2.g(null, 15)), null,
            LambdaFactory.remember(-1803301684, TimerBackgroundContent(gradientEnd, gradientStart, amount), composerImpl), composerImpl, (dirty and 14) or 200064, 18)
    }
    // The restart object keeps the original `changed`, not `dirty`, so a rerun repeats the same
    // slot checks.
    val endRestartGroup = composerImpl.r()
    if (endRestartGroup != null) endRestartGroup.d = TimerBackgroundRestart(changed, amount, visible)
}

/**
 * Lays out a full-width row whose height is derived from the typography, and fills it with the
 * status background, the session counter and the break-budget background. Every argument is
 * checked on each call, so the incoming `changed` bits are only OR-ed in and never skip a check.
 */
fun timerContent(modifier: Modifier, color: Long, isBreak: Boolean, isHidden: Boolean, isPaused: Boolean, isCountdown: Boolean, streak: Int, sessionsBeforeLongBreak: Int, breakBudget: Long, showStatus: Boolean, showSessions: Boolean, showBreakBudget: Boolean, composer: Composer?, changed: Int) {
    val composerImpl = composer as GroupComposer
    composerImpl.V(148198683)
    var dirty = changed
    // Ten parameters use 3-bit slots from bit 0 to bit 29, so showStatus ends at bit 29. That
    // leaves no room for the last two flags, which go into dirty1.
    dirty = dirty or (if (composerImpl.g(modifier)) 4 else 2)
    dirty = dirty or (if (composerImpl.f(color)) 32 else 16)
    dirty = dirty or (if (composerImpl.h(isBreak)) 256 else 128)
    dirty = dirty or (if (composerImpl.h(isHidden)) 2048 else 1024)
    dirty = dirty or (if (composerImpl.h(isPaused)) 16384 else 8192)
    dirty = dirty or (if (composerImpl.h(isCountdown)) 131072 else 65536)
    dirty = dirty or (if (composerImpl.e(streak)) 1048576 else 524288)
    dirty = dirty or (if (composerImpl.e(sessionsBeforeLongBreak)) 8388608 else 4194304)
    dirty = dirty or (if (composerImpl.f(breakBudget)) 67108864 else 33554432)
    dirty = dirty or (if (composerImpl.h(showStatus)) 536870912 else 268435456)
    var dirty1 = if (composerImpl.h(showSessions)) 4 else 2
    dirty1 = dirty1 or (if (composerImpl.h(showBreakBudget)) 32 else 16)
    // 0x12492493 selects bit 0 and the low bit of each of the ten slots. Equality with 0x12492492
    // means every check returned false, and dirty1 must also show that both of its checks returned
    // false.
    if ((dirty and 0x12492493) == 0x12492492 && (dirty1 and 0x13) == 18 && composerImpl.x()) {
        composerImpl.N()
    } else {
        // The row's parts share two alpha variants of the label color: 0.75 for the strong color
        // and 0.15 for the weak one.
        val strongColor = ColorMath.withAlpha(0.75f, color)
        val weakColor = ColorMath.withAlpha(0.15f, color)
        composerImpl.T(-1229862626)
        // The height is the converted value of the typography's `m` text size, plus 5, doubled. A
        // converted value of 20 gives (20 + 5) * 2 = 50.
        val rowHeight = ((composerImpl.k(w0_2.h) as c_2).E(android.support.v4.media.session.b_2.O(f1.o_2.c((composerImpl.k(TypographyLocals.localTypography) as TypographyScheme).m.a.b), SP)) + 5) * 2.0f
        composerImpl.p(false)
        // Width fraction 1.0 and the computed height are applied before g.C, which also receives
        // `isHidden`.
        val rowModifier = g.C(androidx.compose.foundation.layout.c_2.f(androidx.compose.foundation.layout.c_2.e(modifier, 1.0f), rowHeight), isHidden, composerImpl)
        val measurePolicy = RowPolicies.rowMeasurePolicy(Arrangements.center, Alignments.centerVertically, composerImpl, 54)
        val compositeKeyHash = composerImpl.P
        val localMap = composerImpl.m()
        val materialized = ModifierMaterializer.materialize(composerImpl, rowModifier)
        val constructor = NodeSetters.constructor
        composerImpl.X()
        // When O is true a new node is created from the constructor; otherwise h0() is called. The
        // setters below run on both paths.
        if (composerImpl.O) {
            composerImpl.l(constructor)
        } else {
            composerImpl.h0()
        }
        RuntimeFunctions.setNodeValue(composerImpl, measurePolicy, NodeSetters.setMeasurePolicy)
        RuntimeFunctions.setNodeValue(composerImpl, localMap, NodeSetters.setLocals)
        val setCompositeKeyHash = NodeSetters.setKeyHash
        // The key hash is written when O is true or when H() differs from the current hash.
        if (composerImpl.O || composerImpl.H() != compositeKeyHash) {
            ComposeHelpers.updateKeyHash(compositeKeyHash, composerImpl, compositeKeyHash, setCompositeKeyHash)
        }
        RuntimeFunctions.setNodeValue(composerImpl, materialized, NodeSetters.setModifier)
        // The forwarded bits move showStatus (bits 28–29), isPaused (bits 13–14) and isBreak (bits
        // 7–8) into the callee's slots 0, 1 and 2. The color slots are left empty, so
        // animatedBackground checks them itself.
        animatedBackground(showStatus, isPaused, isBreak, strongColor, weakColor, composerImpl, (dirty shr 27 and 14) or (dirty shr 9 and 112) or (dirty and 896))
        val shifted = dirty shr 12
        // From `dirty shr 3` isBreak lands in slot 1, and from `dirty shr 12` streak and
        // sessionsBeforeLongBreak land in slots 2 and 3. Slot 0 is not forwarded because `visible`
        // is a combined expression.
        timerCounter(showSessions && isCountdown, isBreak, streak, sessionsBeforeLongBreak, strongColor, weakColor, composerImpl, (dirty shr 3 and 112) or (shifted and 896) or (shifted and 7168))
        // breakBudget's slot (bits 25–26) shifted right by 21 becomes the callee's slot 1 (mask
        // 112). The background is shown only when the break-budget flag is set and the timer is
        // not a countdown.
        drawTimerBackground(showBreakBudget && !isCountdown, breakBudget, composerImpl, dirty shr 21 and 112)
        composerImpl.p(true)
    }
    val endRestartGroup = composerImpl.r()
    if (endRestartGroup != null) endRestartGroup.d = TimerContentRestart(modifier, color, isBreak, isHidden, isPaused, isCountdown, streak, sessionsBeforeLongBreak, breakBudget, showStatus, showSessions, showBreakBudget, changed)
}

/**
 * Renders numerator/denominator as a single glyph string: a superscript digit, a slash character,
 * then a subscript digit, for example 1 and 4. Both indices must be in 0..8; any other value
 * throws an IndexOutOfBoundsException from the list lookup.
 */
fun fractionLabel(modifier: Modifier, numerator: Int, denominator: Int, color: Long, composer: Composer?, changed: Int) {
    val composerImpl = composer as GroupComposer
    composerImpl.V(-1512969452)
    var dirty = changed
    dirty = dirty or (if (composerImpl.g(modifier)) 4 else 2)
    dirty = dirty or (if (composerImpl.e(numerator)) 32 else 16)
    dirty = dirty or (if (composerImpl.e(denominator)) 256 else 128)
    dirty = dirty or (if (composerImpl.f(color)) 2048 else 1024)
    // 0x493 selects bit 0 plus the low bit of each of the four slots, so this branch is taken only
    // when all four checks returned false and x() is true.
    if ((dirty and 0x493) == 1170 && composerImpl.x()) {
        composerImpl.N()
    } else {
        // Superscript digits 0-8, indexed by the numerator
        val superscript = arrayOf('\u2070', '\u00b9', '\u00b2', '\u00b3', '\u2074', '\u2075', '\u2076', '\u2077', '\u2078').asList()
        // Subscript digits 0-8, indexed by the denominator
        val subscript = arrayOf('\u2080', '\u2081', '\u2082', '\u2083', '\u2084', '\u2085', '\u2086', '\u2087', '\u2088').asList()
        // The style copies the typography entry `m` with the given color, and the builder spans
        // below reuse its span part.
        val style = N_2.a((composerImpl.k(TypographyLocals.localTypography) as TypographyScheme).m, color, 0L, t_2.m, null, null,
            android.support.v4.media.session.b_2.O(0.0f, SP), null, 0L,
            null, null, 16777082)
        val builder = d_2()
        val text = builder.a
        val raisedShift = android.support.v4.media.session.b_2.O(-0.1f, EM)
        val spanStyle = style.a
        // c(...) returns an index that is later passed to b(...). The numerator's span adds a −0.1
        // em shift to the base span style.
        val numeratorIndex = builder.c(E_2.a(spanStyle, raisedShift, 65407))
        // The try/finally makes sure b(numeratorIndex) runs even if the superscript lookup throws,
        // so the builder is not left with an unclosed span.
        val afterNumerator = try {
            text.append(superscript[numerator])
        } finally {
            builder.b(numeratorIndex)
        }
        // The slash uses the plain span style with no shift.
        val slashIndex = builder.c(spanStyle)
        val afterSlash = try {
            afterNumerator.append("\u2044")
        } finally {
            builder.b(slashIndex)
        }
        // The denominator gets a larger shift (−0.3 em) than the numerator, in the same
        // try/finally form.
        val denominatorIndex = builder.c(E_2.a(spanStyle, android.support.v4.media.session.b_2.O(-0.3f, EM), 65407))
        try {
            afterSlash.append(subscript[denominator])
        } finally {
            builder.b(denominatorIndex)
        }
        // The caller's modifier is chained with an extra modifier built on EmptyModifier, and the
        // finished annotated text from builder.d() is emitted.
        A5_2.c(builder.d(), modifier.c(androidx.compose.foundation.layout.b_2.n(EmptyModifier.instance, 0.0f, 0.0f, 1.0f, 0.0f, 11)), 0L, 0L, 0L, 0L, 0, false, 0, 0, null, null, null, composerImpl, 0)
    }
    val endRestartGroup = composerImpl.r()
    if (endRestartGroup != null) endRestartGroup.d = FractionLabelRestart(modifier, numerator, denominator, color, changed)
}

/**
 * Builds the whole timer column: a status row, the timer text with press and pause feedback, and a
 * spacer of matching height. `defaults` bit 4 forces gestureState to null and bit 256 forces
 * onLongClick to null, whatever the caller passed.
 */
fun timerScreen(modifier: Modifier, gestureModifier: Modifier, gestureState: GestureState?, timerUiState: TimerUiState, timerStyle: TimerStyle, domainLabel: DomainLabel, onStart: () -> Unit, onToggle: (() -> Unit)?, onLongClick: (() -> Unit)?, composer: Composer?, changed: Int, defaults: Int) {
    var dirty = changed
    var currentGestureState = gestureState
    var currentOnLongClick = onLongClick
    val composerImpl = composer as GroupComposer
    composerImpl.V(1510336964)
    if ((changed and 6) == 0) dirty = dirty or (if (composerImpl.g(modifier)) 4 else 2)
    if ((changed and 48) == 0) dirty = dirty or (if (composerImpl.g(gestureModifier)) 32 else 16)
    // When gestureState is defaulted, its slot is set to both bits (384) without calling g(...).
    if ((defaults and 4) != 0) dirty = dirty or 384 else dirty = dirty or (if (composerImpl.g(currentGestureState)) 256 else 128)
    dirty = dirty or (if (composerImpl.i(timerUiState)) 2048 else 1024)
    dirty = dirty or (if (composerImpl.i(timerStyle)) 16384 else 8192)
    dirty = dirty or (if (composerImpl.i(domainLabel)) 131072 else 65536)
    if ((changed and 1572864) == 0) dirty = dirty or (if (composerImpl.i(onStart)) 1048576 else 524288)
    if ((changed and 12582912) == 0) dirty = dirty or (if (composerImpl.i(onToggle)) 8388608 else 4194304)
    // The defaulted onLongClick likewise gets the full slot value 0x6000000.
    if ((defaults and 256) != 0) dirty = dirty or 0x6000000 else dirty = dirty or (if (composerImpl.i(currentOnLongClick)) 67108864 else 33554432)
    // 38347923 is 0x2492493: bit 0 plus the low bit of nine slots. Skipping needs every check to
    // have returned false and x() to be true.
    if ((38347923 and dirty) == 38347922 && composerImpl.x()) {
        composerImpl.N()
    } else {
        // The defaults are applied only on the non-skip path, and the restart object later
        // captures these resolved values.
        if ((defaults and 4) != 0) currentGestureState = null
        if ((defaults and 256) != 0) currentOnLongClick = null
        val labelColor = LabelColors.labelColor(domainLabel.label.colorIndex, composerImpl, 0)
        composerImpl.T(-1132361034)
        // The rest color comes from a fixed index, while the label color comes from the label's
        // own colorIndex.
        val breakColor = LabelColors.labelColor(23L, composerImpl, 0)
        composerImpl.p(false)
        // Any timer type other than WORK counts as a break here, so it chooses breakColor for the
        // display and is passed as isBreak to timerContent.
        val shouldUseRestColor = timerUiState.timerType != TimerType.WORK
        val profile = domainLabel.profile
        val isCountdown = profile.isCountdown
        val columnModifier = androidx.compose.foundation.layout.c_2.e(modifier, 1.0f)
        val horizontalAlignment = Alignments.centerHorizontally
        val measurePolicy = z.r_2.a(Arrangements.center, horizontalAlignment, composerImpl, 54)
        val compositeKeyHash = composerImpl.P
        val localMap = composerImpl.m()
        val materialized = ModifierMaterializer.materialize(composerImpl, columnModifier)
        val constructor = NodeSetters.constructor
        composerImpl.X()
        if (composerImpl.O) {
            composerImpl.l(constructor)
        } else {
            composerImpl.h0()
        }
        RuntimeFunctions.setNodeValue(composerImpl, measurePolicy, NodeSetters.setMeasurePolicy)
        RuntimeFunctions.setNodeValue(composerImpl, localMap, NodeSetters.setLocals)
        val setCompositeKeyHash = NodeSetters.setKeyHash
        if (composerImpl.O || composerImpl.H() != compositeKeyHash) {
            ComposeHelpers.updateKeyHash(compositeKeyHash, composerImpl, compositeKeyHash, setCompositeKeyHash)
        }
        RuntimeFunctions.setNodeValue(composerImpl, materialized, NodeSetters.setModifier)
        val emptyModifier = EmptyModifier.instance
        val labelModifier = g.C(emptyModifier, timerUiState.isHidden, composerImpl)
        val streakCount = timerUiState.streak.count
        // The break-budget part is shown only if the style enables it, the profile enables the
        // break budget, and the UI state does not hide it.
        val showTooltip = timerStyle.showBreakBudget && profile.isBreakBudgetEnabled && !timerUiState.hideBreakBudget
        val showSessions = timerStyle.showSessions
        timerContent(labelModifier, labelColor, shouldUseRestColor, timerUiState.isHidden, timerUiState.isPaused, isCountdown, streakCount, timerUiState.sessionsBeforeLongBreak, timerUiState.breakBudget,
            timerStyle.showStatus, showSessions, showTooltip, composerImpl, 0)
        val timerDisplayColor = if (shouldUseRestColor) breakColor else labelColor
        composerImpl.T(1209019212)
        // The click lambda is rebuilt when the onToggle slot holds 8388608 or the onStart slot
        // holds 1048576 (their checks returned true), when i(timerUiState) returns true, or when
        // nothing has been stored yet. Otherwise the stored lambda is reused.
        val shouldUpdate = ((dirty and 0x1c00000) == 8388608) or composerImpl.i(timerUiState) or ((dirty and 0x380000) == 1048576)
        var remembered = composerImpl.H()
        if (shouldUpdate || remembered == EmptyValue.marker) {
            remembered = CapturingLambda(onToggle, timerUiState, onStart, 11)
            composerImpl.e0(remembered)
        }
        val onClick = remembered as () -> Unit
        composerImpl.p(false)
        val shifted = dirty shr 3
        // After `dirty shr 3`, gestureModifier and gestureState fill slots 0–1 (0x7e) and
        // onLongClick fills slot 7 (0x1c00000). The timerStyle slot (0xe000) stays in place as
        // slot 4. Slots for values that are derived here are left empty.
        timerDisplay(gestureModifier, currentGestureState, timerUiState.displayTime, timerDisplayColor, timerStyle, timerUiState.isPaused, onClick, currentOnLongClick, composerImpl, (shifted and 0x7e) or (dirty and 0xe000) or (0x1c00000 and shifted))
        composerImpl.T(1209029054)
        // Uses the same formula as the row height in timerContent, but reads the typography
        // through H2_2.c.
        val spacerHeight = ((composerImpl.k(w0_2.h) as c_2).E(android.support.v4.media.session.b_2.O(f1.o_2.c(H2_2.c(composerImpl).m.a.b), SP)) + 5) * 2.0f
        composerImpl.p(false)
        z.c_2.a(composerImpl, androidx.compose.foundation.layout.c_2.f(emptyModifier, spacerHeight))
        composerImpl.p(true)
    }
    val endRestartGroup = composerImpl.r()
    if (endRestartGroup != null) endRestartGroup.d = TimerScreenRestart(modifier, gestureModifier, currentGestureState, timerUiState, timerStyle, domainLabel, onStart, onToggle, currentOnLongClick, changed, defaults)
}

// Unpacks an offset and a size, each holding two floats in one Long, into a rect.
fun packedToRect(offset: Long, size: Long): Rect {
    val left = Float.fromBits((offset shr 32).toInt())
    val top = Float.fromBits((offset and 0xFFFFFFFFL).toInt())
    return Rect(left, top,
            Float.fromBits((size shr 32).toInt()) + left,
            Float.fromBits((size and 0xFFFFFFFFL).toInt()) + top)
}

/**
 * Shows the status background when shouldUseRestColor is true, and drives an alpha value with an
 * effect keyed on isPaused. timerContent passes showStatus into the first parameter.
 */
fun animatedBackground(shouldUseRestColor: Boolean, isPaused: Boolean, isBreak: Boolean, strongColor: Long, weakColor: Long, composer: Composer?, changed: Int) {
    val composerImpl = composer as GroupComposer
    composerImpl.V(622311326)
    var dirty = if ((changed and 6) == 0) (if (composerImpl.h(shouldUseRestColor)) 4 else 2) or changed else changed
    if ((changed and 0x30) == 0) dirty = dirty or (if (composerImpl.h(isPaused)) 32 else 16)
    if ((changed and 0x180) == 0) dirty = dirty or (if (composerImpl.h(isBreak)) 256 else 128)
    if ((changed and 0xc00) == 0) dirty = dirty or (if (composerImpl.f(strongColor)) 2048 else 1024)
    if ((changed and 0x6000) == 0) dirty = dirty or (if (composerImpl.f(weakColor)) 16384 else 8192)
    if ((dirty and 9363) == 9362 && composerImpl.x()) {
        composerImpl.N()
    } else {
        composerImpl.T(-901140365)
        // pausedBits == 32 means h(isPaused) returned true for this call.
        val pausedBits = dirty and 112
        var remembered = composerImpl.H()
        val empty = EmptyValue.marker
        // The alpha value is created again from 1.0f whenever the isPaused check returned true, so
        // each such change restarts from 1.0f instead of keeping the old value.
        if (pausedBits == 32 || remembered == empty) {
            remembered = s.e_2.a(1.0f)
            composerImpl.e0(remembered)
        }
        val alpha = remembered as s.d_2
        composerImpl.p(false)
        composerImpl.T(-901137834)
        // The effect block is rebuilt when the paused check returned true or when i(alpha) is
        // true, so the block always captures the current alpha.
        val shouldUpdate = (pausedBits == 32) or composerImpl.i(alpha)
        var effect = composerImpl.H()
        if (shouldUpdate || effect == empty) {
            effect = AnimatedBackgroundEffect(isPaused, alpha, null)
            composerImpl.e0(effect)
        }
        val launchBlock = effect as v4.e_2
        composerImpl.p(false)
        // The effect is keyed on isPaused together with the block built above.
        RuntimeFunctions.launchedEffect(composerImpl, isPaused, launchBlock)
        b_2.b(shouldUseRestColor, null,
            C_2.d(null, 3).a(C_2.a(null, 15)),
            C_2.e(null, 3).a(C_2.g(null, 15)), null,
            LambdaFactory.remember(-262067770, AnimatedBackgroundContent(alpha, weakColor, isBreak, strongColor), composerImpl), composerImpl, (dirty and 14) or 200064, 18)
    }
    val endRestartGroup = composerImpl.r()
    if (endRestartGroup != null) endRestartGroup.d = AnimatedBackgroundRestart(shouldUseRestColor, isPaused, isBreak, strongColor, weakColor, changed)
}

/**
 * Shows the session counter only when `total` is at least 2. With 0 or 1 sessions nothing is
 * emitted, but the restart object is still stored.
 */
fun timerCounter(visible: Boolean, isBreak: Boolean, current: Int, total: Int, strongColor: Long, weakColor: Long, composer: Composer?, changed: Int) {
    val composerImpl = composer as GroupComposer
    composerImpl.V(-1356840320)
    var dirty = if ((changed and 6) == 0) (if (composerImpl.h(visible)) 4 else 2) or changed else changed
    if ((changed and 0x30) == 0) dirty = dirty or (if (composerImpl.h(isBreak)) 32 else 16)
    if ((changed and 0x180) == 0) dirty = dirty or (if (composerImpl.e(current)) 256 else 128)
    if ((changed and 0xc00) == 0) dirty = dirty or (if (composerImpl.e(total)) 2048 else 1024)
    if ((changed and 0x6000) == 0) dirty = dirty or (if (composerImpl.f(strongColor)) 16384 else 8192)
    if ((0x30000 and changed) == 0) dirty = dirty or (if (composerImpl.f(weakColor)) 131072 else 65536)
    // 74899 is 0x12493: bit 0 plus the low bit of each of the six slots.
    if ((dirty and 74899) == 74898 && composerImpl.x()) {
        composerImpl.N()
    } else if (total >= 2) {
        b_2.b(visible, null,
            C_2.d(null, 3).a(C_2.a(null, 15)),
            C_2.e(null, 3).a(C_2.g(null, 15)), null,
            LambdaFactory.remember(-1827238483, TimerCounterContent(weakColor, current, total, strongColor, isBreak), composerImpl), composerImpl, (dirty and 14) or 200064, 18)
    }
    val endRestartGroup = composerImpl.r()
    if (endRestartGroup != null) endRestartGroup.d = TimerCounterRestart(visible, isBreak, current, total, strongColor, weakColor, changed)
}

/**
 * Draws the formatted time with a press scale and an alpha driven by the pause state. A click
 * modifier is attached only when onClick is non-null.
 */
fun timerDisplay(modifier: Modifier, gestureState: GestureState?, time: Long, color: Long, timerStyle: TimerStyle, isPaused: Boolean, onClick: (() -> Unit)?, onLongClick: (() -> Unit)?, composer: Composer?, changed: Int) {
    val composerImpl = composer as GroupComposer
    composerImpl.V(1720945602)
    var dirty = if ((changed and 6) == 0) (if (composerImpl.g(modifier)) 4 else 2) or changed else changed
    if ((changed and 0x30) == 0) dirty = dirty or (if (composerImpl.g(gestureState)) 32 else 16)
    if ((changed and 0x180) == 0) dirty = dirty or (if (composerImpl.f(time)) 256 else 128)
    if ((changed and 0xC00) == 0) dirty = dirty or (if (composerImpl.f(color)) 2048 else 1024)
    if ((changed and 0x6000) == 0) dirty = dirty or (if (composerImpl.i(timerStyle)) 16384 else 8192)
    if ((changed and 0x30000) == 0) dirty = dirty or (if (composerImpl.h(isPaused)) 131072 else 65536)
    if ((changed and 0x180000) == 0) dirty = dirty or (if (composerImpl.i(onClick)) 1048576 else 524288)
    if ((changed and 0xC00000) == 0) dirty = dirty or (if (composerImpl.i(onLongClick)) 8388608 else 4194304)
    if ((4793491 and dirty) == 4793490 && composerImpl.x()) {
        composerImpl.N()
    } else {
        // The scale target is 0.96 only while gestureState exists and its isPressed value is true;
        // a null gestureState always gives 1.0.
        val scaleValue = if (gestureState != null && gestureState.isPressed.value as Boolean) 0.96f else 1.0f
        val scale = s.h_2.a(scaleValue, s.e_2.q(100, 0, null, 6), "timer scale", composerImpl, 3120, 20)
        composerImpl.T(-896460733)
        var remembered = composerImpl.H()
        val empty = EmptyValue.marker
        // Unlike in animatedBackground, this alpha is created only when nothing is stored yet, so
        // a change in isPaused reuses it.
        if (remembered == empty) {
            remembered = s.e_2.a(1.0f)
            composerImpl.e0(remembered)
        }
        val alpha = remembered as s.d_2
        composerImpl.p(false)
        composerImpl.T(-896458513)
        // 458752 is the isPaused slot, and 131072 means h(isPaused) returned true, so the effect
        // block is rebuilt when that happens or when i(alpha) is true.
        val shouldUpdate = ((dirty and 458752) == 131072) or composerImpl.i(alpha)
        var effect = composerImpl.H()
        if (shouldUpdate || effect == empty) {
            effect = TimerDisplayEffect(isPaused, alpha, null)
            composerImpl.e0(effect)
        }
        val launchBlock = effect as v4.e_2
        composerImpl.p(false)
        RuntimeFunctions.launchedEffect(composerImpl, isPaused, launchBlock)
        // onLongClick is used only together with a non-null onClick; if onClick is null, the
        // long-press handler is dropped.
        val gestureModifier = if (onClick != null) androidx.compose.foundation.a_2.f(EmptyModifier.instance, null, onLongClick, onClick, 444) else EmptyModifier.instance
        // The same scale value is used for both axes, the alpha value's d() sets the opacity, and
        // the click modifier is chained after these graphics settings.
        val textModifier = androidx.compose.ui.graphics.a_2.b(modifier, (scale.value as Number).toFloat(), (scale.value as Number).toFloat(), (alpha.d() as Number).toFloat(), 0.0f, 0.0f, null, false, 131064).c(gestureModifier)
        val timerText = TimeFormatter.format(time, timerStyle.timeFormat)
        val fontSize = android.support.v4.media.session.b_2.O(timerStyle.fontSize, EM)
        // The font weight is looked up by fontKey in TimerFonts.fontWeights, and the font size
        // comes from the style's fontSize in em.
        val fontWeight = TimerFonts.fontWeights[timerStyle.fontKey]
        TextComposables.text(timerText, textModifier,
                0L, 0L, 0L, null, 0L, 0, false, 0, 0,
                N_2(color, fontSize, null, fontWeight, 0L, 0, 0L, 16777180),
                composerImpl, 0, 0, 65532)
    }
    val endRestartGroup = composerImpl.r()
    if (endRestartGroup != null) endRestartGroup.d = TimerDisplayRestart(modifier, gestureState, time, color, timerStyle, isPaused, onClick, onLongClick, changed)
}

/**
 * Both helpers call a_2.b with the clip flag true. This one passes the given shape; clipToCircle
 * passes null and a different final mask.
 */
fun clipToShape(modifier: Modifier, shape: Shape?): Modifier = androidx.compose.ui.graphics.a_2.b(modifier, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, shape, true, 124927)
fun clipToCircle(modifier: Modifier): Modifier = androidx.compose.ui.graphics.a_2.b(modifier, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, null, true, 126975)

/**
 * Nulls sort before any value. The same reference, including two nulls, gives 0 before compareTo
 * is called.
 */
fun compareNullable(first: Comparable<Any>?, second: Comparable<Any>?): Int =
        if (first === second) 0
        else if (first == null) -1
        else if (second == null) 1
        else first.compareTo(second)

/**
 * Accepts an exact match, or `current` wrapped in one outer pair of parentheses whose trimmed
 * inside equals `original`. For example, "( abc )" matches "abc", while "(a)(b)" fails as soon as
 * its first group closes before the end.
 */
fun matchesMethodDescriptor(current: String, original: String?): Boolean {
    if (current == original) return true
    if (current.isEmpty()) return false
    // The text must start with '(' and only its last character may close the outermost group.
    var depth = 0
    var i = 0
    while (i < current.length) {
        val c = current[i]
        if (i == 0 && c != '(') return false
        if (c == '(') {
            depth++
        } else if (c == ')') {
            depth--
            if (depth == 0 && i != current.length - 1) return false
        }
        ++i
    }
    // Unbalanced input such as "((x)" stops here. "((x))" passes, and its inside "(x)" is what
    // gets compared.
    if (depth != 0) return false
    // Drops the outer parentheses, so "(abc)" is compared as "abc" after trimming.
    val inner = current.substring(1, current.length - 1)
    return inner.trim() == original
}

/**
 * Runs only below API level P; on P and later it returns false at once. It looks up a view
 * recorded for the event's key code in a manager stored as a tag on `view`.
 */
fun dispatchUnhandledKeyEvent(view: View, event: KeyEvent): Boolean {
    z_2.a
    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.P) {
        val listenerInfo = y_2.d
        var manager = view.getTag(R.id.tag_unhandled_key_event_manager) as y_2?
        var reference: Reference<*>? = null
        // The manager is created on first use and stored under the view's tag, so later calls on
        // the same view reuse it.
        if (manager == null) {
            manager = y_2()
            manager.a = null
            manager.b = null
            manager.c = null
            view.setTag(R.id.tag_unhandled_key_event_manager, manager)
        }
        val lastEvent = manager.c
        // The same event object seen again, compared by identity through the weak reference, is
        // not processed a second time and ends at `return false`.
        if (lastEvent == null || lastEvent.get() !== event) {
            manager.c = WeakReference(event)
            if (manager.b == null) manager.b = SparseArray()
            val capturedKeys = manager.b
            // On key up the entry for that key code is read and removed, so it is used once.
            if (event.action == KeyEvent.ACTION_UP) {
                val indexOfKey = capturedKeys.indexOfKey(event.keyCode)
                if (indexOfKey >= 0) {
                    reference = capturedKeys.valueAt(indexOfKey) as WeakReference<*>
                    capturedKeys.removeAt(indexOfKey)
                }
            }
            if (reference == null) {
                // For actions other than key up, or a key up that found no entry, the entry is
                // only read and stays in place.
                reference = capturedKeys.get(event.keyCode) as WeakReference<*>?
            }
            if (reference != null) {
                val target = reference.get() as View?
                if (target != null && target.isAttachedToWindow) {
                    val listeners = target.getTag(R.id.tag_unhandled_key_listeners) as ArrayList<*>?
                    if (listeners != null) {
                        val last = listeners.size - 1
                        if (last >= 0) {
                            // No listener type exists in this build, so a registered listener cannot be cast.
                            listeners[last]!!.javaClass
                            throw ClassCastException()
                        }
                    }
                }
                // True is returned whenever an entry existed for the key code, whether or not its
                // view is still set or attached.
                return true
            }
        }
    }
    return false
}

/**
 * Passes no inputs, so only the saver and the initializer decide what is restored.
 */
fun rememberScrollState(composer: Composer?): z0_2 {
    val inputs = arrayOfNulls<Any>(0)
    val saver = z0_2.i
    val composerImpl = composer as GroupComposer
    val changed = composerImpl.e(0)
    var initializer = composerImpl.H()
    // The initializer is rebuilt when e(0) returns true or nothing is stored yet; otherwise the
    // stored one is reused.
    if (changed || initializer == EmptyValue.marker) {
        initializer = t.Z_2(0, 2)
        composerImpl.e0(initializer)
    }
    return g.Q(inputs, saver, initializer as () -> z0_2, composerImpl, 0, 4) as z0_2
}

/**
 * The flag selects the orientation for the first modifier and is also passed to
 * ScrollingLayoutElement, so both parts agree on the direction.
 */
fun verticalOrHorizontalScroll(modifier: Modifier, overscroll: z0_2, isVertical: Boolean): Modifier {
    val scrollOrientation: Orientation = if (isVertical) Orientation.Vertical else Orientation.Horizontal
    return androidx.compose.foundation.a_2.k(modifier, overscroll, scrollOrientation, true, null,
            overscroll.c, true, null, null).c(ScrollingLayoutElement(overscroll, isVertical))
}

/**
 * All four helpers log under the same tag, so filtering that tag shows info, warning and error
 * output together.
 */
fun logInfo(msg: String) { Log.i("a", msg) }
fun logWarning(msg: String) { Log.w("a", msg) }
fun logWarningWithThrowable(msg: String, throwable: Throwable?) { Log.w("a", msg, throwable) }
fun logError(msg: String, throwable: Throwable?) { Log.e("a", msg, throwable) }

/**
 * For ["a", "b"] the joined text is "\na,\nb\n". trimIndent drops the blank first and last lines
 * and any common indent, which leaves "a,\nb" and gives the result "a,\nb},". An empty collection
 * returns " }" directly, with no trailing comma.
 */
fun joinLines(collection: Collection<*>): String {
    if (collection.isEmpty()) return " }"
    val joined = collection.joinToString(",\n", "\n", "\n")
    return joined.trimIndent() + "},"
}
