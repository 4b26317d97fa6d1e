/*
 * Restart lambda that draws one of three title-and-subtitle composables, chosen by variant. A
 * variant of 0 calls SetupScreensKt.markRow, 1 calls markSpokenWord, and any other value calls
 * AiSettingsComposablesKt.showTitleWithSubtitle.
 */
package app.settings2;

import app.http.AiSettingsComposablesKt;
import app.http.SetupScreensKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class SegmentActions implements Function2 {
    public final int variant;
    public final String title;
    public final String subtitle;

    public SegmentActions(int changed, int variant, String title, String subtitle) {
        this.variant = variant;
        this.title = title;
        this.subtitle = subtitle;
    }

    @Override
    public final Object invoke(Object composerArg, Object changed) {
        int variant = this.variant;
        Composer composer = (Composer) composerArg;
        // Variants 0 and 1 pass the fixed flags 55, and the default branch passes 7, each through
        // updateChangedFlags. Both 2 and -1 reach the default branch.
        switch (variant) {
            case 0: {
                int flags = compose.Runtime.updateChangedFlags(55);
                SetupScreensKt.markRow(this.title, this.subtitle, composer, flags);
                return Unit.INSTANCE;
            }
            case 1: {
                int flags = compose.Runtime.updateChangedFlags(55);
                SetupScreensKt.markSpokenWord(this.title, this.subtitle, composer, flags);
                return Unit.INSTANCE;
            }
            default: {
                int flags = compose.Runtime.updateChangedFlags(7);
                AiSettingsComposablesKt.showTitleWithSubtitle(this.title, this.subtitle, composer, flags);
                return Unit.INSTANCE;
            }
        }
    }
}
