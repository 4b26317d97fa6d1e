/*
 * Restartable body for a family of text-only composables: invoke takes the composer, ignores the
 * incoming changed value and uses kind to pick which composable gets the stored text. For kinds 3
 * and 4 the number field is the visible step or item number and the flags value is the constant
 * 55. For every other kind the number field is the flags value itself, with its lowest bit set
 * before it goes through updateChangedFlags.
 */
package app.transcribe;

import app.http.AiSettingsComposablesKt;
import app.http.SetupScreensKt;
import app.ui.legal.LegalContent;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;

public final class ActionHandler implements Function2 {
    /**
     * 0 message, 1 paragraph, 2 section heading, 3 numbered step, 4 legal numbered item, 5 legal
     * body text, any other value the AI settings label.
     */
    public final int kind;
    public final int number;
    public final String text;

    /**
     * The second argument is discarded; both constructors fill the same three fields and differ
     * only in parameter order.
     */
    public ActionHandler(int number, int ignored, int kind, String text) {
        this.kind = kind;
        this.number = number;
        this.text = text;
    }

    public ActionHandler(int number, int kind, String text) {
        this.kind = kind;
        this.text = text;
        this.number = number;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        int kind = this.kind;
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).intValue();
        String text = this.text;
        switch (kind) {
            case 0:
                // Setting the low bit turns, for example, number 6 into 7 before the flags update.
                int changed = compose.Runtime.updateChangedFlags(this.number | 1);
                TranscribeScreenKt.Message(text, composer, changed);
                return Unit.INSTANCE;
            case 1:
                int changed2 = compose.Runtime.updateChangedFlags(this.number | 1);
                SetupScreensKt.paragraph(text, composer, changed2);
                return Unit.INSTANCE;
            case 2:
                int changed3 = compose.Runtime.updateChangedFlags(this.number | 1);
                SetupScreensKt.sectionHeading(text, composer, changed3);
                return Unit.INSTANCE;
            case 3:
                // Here number is content (the step shown), so it cannot double as flags and a
                // fixed 55 is used.
                int changed4 = compose.Runtime.updateChangedFlags(55);
                int stepNumber = this.number;
                SetupScreensKt.numbered(stepNumber, text, composer, changed4);
                return Unit.INSTANCE;
            case 4:
                int changed5 = compose.Runtime.updateChangedFlags(55);
                int itemNumber = this.number;
                LegalContent.numberedItem(itemNumber, text, composer, changed5);
                return Unit.INSTANCE;
            case 5:
                int changed6 = compose.Runtime.updateChangedFlags(this.number | 1);
                LegalContent.bodyText(text, composer, changed6);
                return Unit.INSTANCE;
            default:
                // Same flag handling as kinds 0, 1, 2 and 5.
                int flags = this.number;
                int changed7 = compose.Runtime.updateChangedFlags(flags | 1);
                AiSettingsComposablesKt.showLabel(text, composer, changed7);
                return Unit.INSTANCE;
        }
    }
}
