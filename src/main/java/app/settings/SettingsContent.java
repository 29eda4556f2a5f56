/*
 * Renders one clickable settings row whose title and click action depend on kind. The rows are
 * notifications, timer style, support development with an icon, settings, and about and feedback,
 * with backup and restore for any other kind. Each branch first tests whether it may skip, via the
 * Integer's low bits and x(). Otherwise it resolves the title string, obtains a click action
 * wrapping onNavigate between the T and p(false) calls, and passes it to Components.SettingsItem
 * together with settings.b().
 */
package app.settings;

import androidx.compose.runtime.Composer;
import androidx.datastore.preferences.protobuf.k0_2;

import com.apps.adrcotfas.goodtime.R;

import components.Components;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import main.MainAction;

import runtime.EmptyValue;
import runtime.GroupComposer;

import t.z0_2;

import vector.IconImage;

public final class SettingsContent implements Function2 {
    // Selects which settings entry this instance renders.
    public final int kind;
    public final Function0 onNavigate;
    /**
     * Only b() is read from it, once per rendering, and its result goes to SettingsItem.
     */
    public final z0_2 settings;

    public SettingsContent(Function0 onNavigate, z0_2 settings, int kind) {
        this.kind = kind;
        this.onNavigate = onNavigate;
        this.settings = settings;
    }

    /**
     * Two-argument form fixed to kind 2, the support development row.
     */
    public SettingsContent(z0_2 settings, Function0 onNavigate) {
        this.kind = 2;
        this.settings = settings;
        this.onNavigate = onNavigate;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0: {
                Composer composer = (Composer) obj;
                // Only the low two bits of the Integer are tested. For example, 6 & 3 is 2, so the
                // row can skip if x() also returns true, while 3 or 1 always renders.
                GroupComposer skipping;
                // Nothing changed and the composer may skip this group.
                if ((((Number) obj2).intValue() & 3) == 2 && (skipping = (GroupComposer) composer).x()) {
                    skipping.N();
                } else {
                    String title = D4.i_2.K(composer, R.string.settings_notifications_title);
                    GroupComposer composerImpl = (GroupComposer) composer;
                    // Each branch calls T with its own constant before the g, H and e0 steps and
                    // calls p(false) after them. Keep that order when editing a branch.
                    composerImpl.T(-406635844);
                    Function0 navigate = this.onNavigate;
                    boolean changed = composerImpl.g(navigate);
                    Object remembered = composerImpl.H();
                    // The action is rebuilt only when g(navigate) reports true or the slot still
                    // holds EmptyValue.marker. Otherwise the object returned by H() is reused.
                    if (changed || remembered == EmptyValue.marker) {
                        // NavigateAction code 0 wraps navigate for this row. Timer style uses code
                        // 4, support development uses 16, and the last three rows use MainAction
                        // codes 0, 1 and 4.
                        remembered = new NavigateAction(0, navigate);
                        composerImpl.e0(remembered);
                    }
                    Function0 onClick = (Function0) remembered;
                    composerImpl.p(false);
                    // Passes null as the fourth and fifth arguments with trailing ints 0 and 57.
                    // The support row instead passes its icon fourth and 49 last.
                    Components.SettingsItem(false, title, onClick, null, null, this.settings.b(), composerImpl, 0, 57);
                }
                return Unit.INSTANCE;
            }
            case 1: {
                Composer composer = (Composer) obj;
                GroupComposer skipping;
                if ((((Number) obj2).intValue() & 3) == 2 && (skipping = (GroupComposer) composer).x()) {
                    skipping.N();
                } else {
                    // Same flow as kind 0 with the timer style title, its own T constant and
                    // NavigateAction code 4.
                    String title = D4.i_2.K(composer, R.string.settings_timer_style_title);
                    GroupComposer composerImpl = (GroupComposer) composer;
                    composerImpl.T(877795496);
                    Function0 navigate = this.onNavigate;
                    boolean changed = composerImpl.g(navigate);
                    Object remembered = composerImpl.H();
                    if (changed || remembered == EmptyValue.marker) {
                        remembered = new NavigateAction(4, navigate);
                        composerImpl.e0(remembered);
                    }
                    Function0 onClick = (Function0) remembered;
                    composerImpl.p(false);
                    Components.SettingsItem(false, title, onClick, null, null, this.settings.b(), composerImpl, 0, 57);
                }
                return Unit.INSTANCE;
            }
            case 2: {
                Composer composer = (Composer) obj;
                GroupComposer skipping;
                if ((((Number) obj2).intValue() & 3) == 2 && (skipping = (GroupComposer) composer).x()) {
                    skipping.N();
                } else {
                    String title = D4.i_2.K(composer, R.string.support_development);
                    // The icon and settings.b() are fetched before T here. The other rows call b()
                    // inside the SettingsItem call.
                    IconImage icon = k0_2.K();
                    boolean selected = this.settings.b();
                    GroupComposer composerImpl = (GroupComposer) composer;
                    composerImpl.T(1083884467);
                    Function0 navigate = this.onNavigate;
                    boolean changed = composerImpl.g(navigate);
                    Object remembered = composerImpl.H();
                    if (changed || remembered == EmptyValue.marker) {
                        remembered = new NavigateAction(16, navigate);
                        composerImpl.e0(remembered);
                    }
                    Function0 onClick = (Function0) remembered;
                    composerImpl.p(false);
                    Components.SettingsItem(false, title, onClick, icon, null, selected, composerImpl, 0, 49);
                }
                return Unit.INSTANCE;
            }
            case 3: {
                Composer composer = (Composer) obj;
                GroupComposer skipping;
                if ((((Number) obj2).intValue() & 3) == 2 && (skipping = (GroupComposer) composer).x()) {
                    skipping.N();
                } else {
                    String title = D4.i_2.K(composer, R.string.settings_title);
                    GroupComposer composerImpl = (GroupComposer) composer;
                    composerImpl.T(-1153361273);
                    Function0 navigate = this.onNavigate;
                    boolean changed = composerImpl.g(navigate);
                    Object remembered = composerImpl.H();
                    if (changed || remembered == EmptyValue.marker) {
                        // From this row on, the click action is a MainAction rather than a
                        // NavigateAction, still wrapping the same navigate callback.
                        remembered = new MainAction(0, navigate);
                        composerImpl.e0(remembered);
                    }
                    Function0 onClick = (Function0) remembered;
                    composerImpl.p(false);
                    Components.SettingsItem(false, title, onClick, null, null, this.settings.b(), composerImpl, 0, 57);
                }
                return Unit.INSTANCE;
            }
            case 4: {
                Composer composer = (Composer) obj;
                GroupComposer skipping;
                if ((((Number) obj2).intValue() & 3) == 2 && (skipping = (GroupComposer) composer).x()) {
                    skipping.N();
                } else {
                    String title = D4.i_2.K(composer, R.string.about_and_feedback_title);
                    GroupComposer composerImpl = (GroupComposer) composer;
                    composerImpl.T(-1401068666);
                    Function0 navigate = this.onNavigate;
                    boolean changed = composerImpl.g(navigate);
                    Object remembered = composerImpl.H();
                    if (changed || remembered == EmptyValue.marker) {
                        remembered = new MainAction(1, navigate);
                        composerImpl.e0(remembered);
                    }
                    Function0 onClick = (Function0) remembered;
                    composerImpl.p(false);
                    Components.SettingsItem(false, title, onClick, null, null, this.settings.b(), composerImpl, 0, 57);
                }
                return Unit.INSTANCE;
            }
            // Any kind other than 0 to 4 renders the backup and restore row.
            default: {
                Composer composer = (Composer) obj;
                GroupComposer skipping;
                if ((((Number) obj2).intValue() & 3) == 2 && (skipping = (GroupComposer) composer).x()) {
                    skipping.N();
                } else {
                    String title = D4.i_2.K(composer, R.string.backup_and_restore_title);
                    GroupComposer composerImpl = (GroupComposer) composer;
                    composerImpl.T(355855752);
                    Function0 navigate = this.onNavigate;
                    boolean changed = composerImpl.g(navigate);
                    Object remembered = composerImpl.H();
                    if (changed || remembered == EmptyValue.marker) {
                        remembered = new MainAction(4, navigate);
                        composerImpl.e0(remembered);
                    }
                    Function0 onClick = (Function0) remembered;
                    composerImpl.p(false);
                    Components.SettingsItem(false, title, onClick, null, null, this.settings.b(), composerImpl, 0, 57);
                }
                return Unit.INSTANCE;
            }
        }
    }
}
