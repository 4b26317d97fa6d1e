/*
 * Replays one of two settings toggles with captured arguments when Compose re-invokes it: kind 0
 * calls the AI cleanup toggle, any other kind the live typing toggle. Both calls get the same six
 * captured values in the same order, plus the composer and the captured flags with bit 0 set.
 */
package app.settings2;

import app.http.AiSettingsComposablesKt;
import kotlin.jvm.functions.Function1;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Re-invokes one of the two settings toggles with the arguments it captured.
 */
public final class ToggleRowContent implements Function2 {
    /**
     * 0 selects showAiCleanupToggle; every other value selects showLiveTypingToggle.
     */
    public final int kind;
    public final Function0 style;
    public final boolean active;
    public final boolean selected;
    public final boolean enabled;
    public final Function1 onChange;
    public final boolean visible;
    public final int changed;
    /**
     * Argument order differs from field order, and kind comes last.
     */
    public ToggleRowContent(boolean enabled, boolean selected, boolean active, Function0 style, Function1 onChange, boolean visible, int changed, int kind) {
        this.kind = kind;
        this.enabled = enabled;
        this.selected = selected;
        this.active = active;
        this.style = style;
        this.onChange = onChange;
        this.visible = visible;
        this.changed = changed;
    }
    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (this.kind) {
            case 0: {
                Composer composer = (Composer) composerArg;
                // Sets bit 0 of the captured change flags before normalising them for the
                // re-invoked call. The second argument is not read.
                int flags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                Function1 onToggle = this.onChange;
                // The field visible goes in as the sixth argument, the slot this local calls
                // checked; the other branch passes it the same way.
                boolean checked = this.visible;
                AiSettingsComposablesKt.showAiCleanupToggle(this.enabled, this.selected, this.active, this.style, onToggle, checked, composer, flags);
                return Unit.INSTANCE;
            }
            default:
                Composer composer = (Composer) composerArg;
                int flags = this.changed;
                // Same flag handling as case 0, split into two statements; changedArg is not read
                // here either.
                flags = RecomposeScopeImplKt.updateChangedFlags(flags | 1);

                Function1 onChange = this.onChange;
                boolean visible = this.visible;

                AiSettingsComposablesKt.showLiveTypingToggle(this.enabled, this.selected, this.active, this.style, onChange, visible, composer, flags);
                return Unit.INSTANCE;
        }
    }
}
