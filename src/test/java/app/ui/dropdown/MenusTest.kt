/*
 * Robolectric tests for dropdown menus and nearby dialog and content lambdas. Each test draws
 * content into a ComposeView, then either taps labelled nodes and compares the shared calls list,
 * or inspects the drawn tree through root, kind, text and modifier elements. It covers option
 * lists, the action menu, an item panel, the edit and config dialogs, sheet, list, info and
 * button-row content, and the icon button and screen content.
 */
package app.ui.dropdown

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import app.settings.ComposeCallContent
import app.settings.MainScreenLambda
import app.settings.PreferenceGroupContent
import composable.ComposableBlock
import data.ConfigData
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import runtime.GroupComposer
import runtime.WritableState
import vector.IconImage

@RunWith(RobolectricTestRunner::class)
class MenusTest {
    private val calls = ArrayList<Any?>()
    /**
     * Returns a callback that records v, so each tap can be checked by the tag it logs.
     */
    private fun log(v: Any?): () -> Unit = { calls.add(v) }
    private fun show(f: Function2<*, *, *>) = ComposeView(RuntimeEnvironment.getApplication()).apply { setContent(f) }
    /**
     * DropdownMenuContent is invoked with Unit as its scope argument.
     */
    private fun menu(m: DropdownMenuContent) = show { c: Any?, _: Any? -> m.invoke(Unit, c as Composer, 0); Unit }
    /**
     * Option menu whose selection callback logs the tapped index and whose dismiss logs "dismiss".
     */
    private fun options(list: List<String>, sel: String) =
        menu(DropdownMenuContent(list, sel, { i: Int -> calls.add(i) }, log("dismiss"), S0.N_2(0L, 0L, null, null, 0L, 0, 0L, 0), Modifier))
    /**
     * Modifier elements of each MenuItem joined into one string, used to compare shape and
     * highlight row by row.
     */
    private fun rows(v: ComposeView) = v.root.all().filter { it.kind == "MenuItem" }.map { it.modifier.elements.joinToString() }

    @Test fun optionListSelectsIndexThenDismisses() {
        val v = options(listOf("A", "B", "C"), "B")
        // Tapping C logs its index 2, then dismiss.
        v.tap("C")
        assertEquals(listOf(2, "dismiss"), calls)
    }

    @Test fun optionRowsShapeAndHighlight() {
        val first = MenuItemModifiers.first.elements.joinToString()
        val last = MenuItemModifiers.last.elements.joinToString()
        // Three options with B selected: the first row gets the first-item modifier, the middle
        // row only the highlight background, and the last row the last-item modifier.
        assertEquals(listOf(first, "background=#1A6750A4", last), rows(options(listOf("A", "B", "C"), "B")))
        // Nothing equals X, so no row is highlighted.
        assertEquals(listOf(first, last), rows(options(listOf("A", "C"), "X")))
        // A single selected option carries both the first-item modifier and the highlight.
        assertEquals(listOf("$first, background=#1A6750A4"), rows(options(listOf("A"), "A")))
    }

    @Test fun actionMenuRunsActionAndCloses() {
        val open = WritableState(true)
        val v = menu(DropdownMenuContent(log("edit"), log("dup"), log("archive"), log("delete"), open, "t"))
        // Four items with a Divider between Duplicate and Archive.
        assertEquals(listOf("MenuItem", "MenuItem", "Divider", "MenuItem", "MenuItem"),
            v.root.children.map { it.kind })
        assertEquals(listOf("Icon edit(triangle) Text Edit", "Icon duplicate(diamond) Text Duplicate",
            "Icon archive(circle) Text Archive", "Icon delete(square) Text Delete"),
            v.root.children.filter { it.kind == "MenuItem" }.map { row -> row.children.joinToString(" ") { "${it.kind} ${it.text}" } })
        // The menu is reopened before each tap; each action is expected to log its call and set
        // open back to false.
        for ((label, call) in listOf("Edit" to "edit", "Duplicate" to "dup", "Archive" to "archive", "Delete" to "delete")) {
            open.setValue(true)
            v.tap(label)
            assertEquals(call, calls.last())
            assertEquals(false, open.getValue())
        }
    }

    @Test fun panelDrawsContentForItem() {
        val item = t3.n_2("Item one")
        val itemText = ComposableBlock(1) { i: Any?, c: Any?, _: Any? -> (c as GroupComposer).node("Text", (i as t3.n_2).title); Unit }
        // The panel is expected to draw only the item text block for the given item.
        val v = menu(DropdownMenuContent(Modifier, Modifier, item, ComposableBlock(2) { _: Any?, _: Any? -> }, t3.c_2(1), itemText))
        assertEquals("Panel\n  Text \"Item one\"\n", v.text())
    }

    @Test fun editAndConfigDialogsReachTheirCallbacks() {
        val buttons = listOf("Save", "More", "Clear", "Cancel")
        // Save, More, Clear and Cancel are expected to log "select Title", "extra", "clear" and
        // "dismiss" in that order.
        val edit = show(PreferenceGroupContent(editing.EditViewModel(), "Title", log("dismiss"), log("extra"), log("clear"),
            { t: Any? -> calls.add("select $t") }, 0))
        // Index 2 of the flattened tree is expected to hold the title.
        assertEquals("Title", edit.root.all()[2].text)
        buttons.forEach { edit.tap(it) }
        assertEquals(listOf("select Title", "extra", "clear", "dismiss"), calls)
        calls.clear()
        val data = ConfigData("Config")
        // Save is expected to hand back the ConfigData object itself.
        val config = show(PreferenceGroupContent(config.ConfigViewModel(), data, { d: Any? -> calls.add(d) },
            { d: Any? -> calls.add("clear") }, { d: Any? -> calls.add("extra") }, log("dismiss"), 0))
        assertEquals("Config", config.root.all()[2].text)
        buttons.forEach { config.tap(it) }
        assertEquals(listOf(data, "extra", "clear", "dismiss"), calls)
    }

    @Test fun contentLambdas() {
        // Duplicate is expected to log index 1, and Cancel dismiss.
        val sheet = show(ComposeCallContent(log("dismiss"), { i: Any? -> calls.add(i) }, T.P1_2(false), 0, 2))
        sheet.tap("Duplicate"); sheet.tap("Cancel")
        // Tapping y logs the item itself.
        val list = show(ComposeCallContent(P4.d_2(listOf("x", "y")), T.Q4_2(), { i: Any? -> calls.add(i) }, 0))
        list.tap("y")
        // With last argument 8 the three strings are drawn in order.
        val info = show(ComposeCallContent("a", "b", "c", 0, 8))
        assertEquals(listOf("a", "b", "c"), info.root.all().mapNotNull { it.text })
        // With last argument 9 a row of OK, Cancel and Reset calls each callback in turn.
        val row = show(ComposeCallContent(log("ok"), log("cancel"), log("reset"), 0, 9))
        row.tap("OK"); row.tap("Cancel"); row.tap("Reset")
        assertEquals(listOf(1, "dismiss", "y", "ok", "cancel", "reset"), calls)
    }

    @Test fun iconButtonAndScreenContent() {
        val icon = IconImage("close")
        // Kind 5 draws an icon button labelled by icon name and shape; with a null callback it
        // draws nothing.
        val button = show(MainScreenLambda(5, log("icon"), icon))
        button.tap("close(circle)")
        assertEquals(listOf("icon"), calls)
        assertEquals("", show(MainScreenLambda(5, null, icon)).text())
        val title = WritableState("One")
        // Kind 12 reads the title through ValueHolder on each pass, so setting Two is expected to
        // redraw the screen text.
        val screen = show(MainScreenLambda(12, Modifier, app.state.ValueHolder { app.model.ScreenModel(title.getValue() as String) }))
        title.setValue("Two")
        assertEquals("Screen\n  Text \"Two\"\n", screen.text())
    }
}
