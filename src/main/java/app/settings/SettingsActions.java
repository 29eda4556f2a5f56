/*
 * A no-argument action that sets one visibility flag on a MainViewModel, chosen by kind. Kinds 0
 * and 1 show and hide the menu, 4 and 2 show and hide the dialog, 3 and 5 both hide the sheet, and
 * 6 and 7 show and hide the panel. Any other kind shows the sheet. Each call sets a fixed value
 * rather than toggling, so repeating a call leaves the same state.
 */
package app.settings;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import main.MainViewModel;

public final class SettingsActions implements Function0 {
    public final int kind;
    public final MainViewModel prefs;

    public SettingsActions(MainViewModel prefs, int kind) {
        this.kind = kind;
        this.prefs = prefs;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                this.prefs.setMenuVisible(true);
                return Unit.INSTANCE;
            case 1:
                this.prefs.setMenuVisible(false);
                return Unit.INSTANCE;
            case 2:
                this.prefs.setDialogVisible(false);
                return Unit.INSTANCE;
            case 3:
                this.prefs.setSheetVisible(false);
                return Unit.INSTANCE;
            case 4:
                this.prefs.setDialogVisible(true);
                return Unit.INSTANCE;
            case 5:
                this.prefs.setSheetVisible(false);
                return Unit.INSTANCE;
            case 6:
                this.prefs.setPanelVisible(true);
                return Unit.INSTANCE;
            case 7:
                this.prefs.setPanelVisible(false);
                return Unit.INSTANCE;
            // Any kind outside 0 to 7 shows the sheet.
            default:
                this.prefs.setSheetVisible(true);
                return Unit.INSTANCE;
        }
    }
}
