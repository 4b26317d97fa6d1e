/*
 * Draws one fixed string as a two-argument composable lambda. kind picks which of five setup or
 * legal text functions styles it. The composer from the first argument is passed straight to the
 * chosen function together with text, and Unit is returned.
 */
package app.settings2;

import app.http.SetupWidgets;
import app.http.SetupScreensKt;
import app.ui.legal.LegalContent;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class TextContent implements Function2 {
    public final int kind;
    /**
     * Handed unchanged to whichever text function kind selects, so each instance always draws the
     * same string in the same style.
     */
    public final String text;

    public TextContent(int flags, int kind, String text) {
        this.kind = kind;
        this.text = text;
    }

    @Override
    public final Object invoke(Object composerArg, Object changed) {
        int kind = this.kind;
        // The first argument must be a Composer, and the second must be a Number, or the cast or
        // unboxing on the next line throws.
        Composer composer = (Composer) composerArg;
        ((Number) changed).intValue();
        // Kinds 0–3 each pick a style, and any other value, negatives included, falls to
        // bulletItem. Every branch passes compose.Runtime.updateChangedFlags(7) and ignores changed.
        switch (kind) {
            case 0:
                SetupWidgets.caption(this.text, composer, compose.Runtime.updateChangedFlags(7));
                return Unit.INSTANCE;
            case 1:
                SetupScreensKt.example(this.text, composer, compose.Runtime.updateChangedFlags(7));
                return Unit.INSTANCE;
            case 2:
                SetupScreensKt.bulletPoint(this.text, composer, compose.Runtime.updateChangedFlags(7));
                return Unit.INSTANCE;
            case 3:
                LegalContent.sectionHeading(this.text, composer, compose.Runtime.updateChangedFlags(7));
                return Unit.INSTANCE;
            default:
                LegalContent.bulletItem(this.text, composer, compose.Runtime.updateChangedFlags(7));
                return Unit.INSTANCE;
        }
    }
}
