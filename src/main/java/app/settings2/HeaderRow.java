/*
 * Restart lambda that redraws LegalContent.paragraphWithLink with the stored leading text, link
 * text, link target and trailing text.
 */
package app.settings2;

import app.ui.legal.LegalContent;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class HeaderRow implements Function2 {
    public final String text;
    public final String linkText;
    public final String linkTarget;
    public final String trailingText;

    public HeaderRow(String text, String linkText, String linkTarget, String trailingText, int changedFlags) {
        this.text = text;
        this.linkText = linkText;
        this.linkTarget = linkTarget;
        this.trailingText = trailingText;
    }

    @Override
    public final Object invoke(Object composerArg, Object changed) {
        Composer composer = (Composer) composerArg;
        // The flags come from the fixed value 3511 passed through updateChangedFlags, not from any
        // stored or incoming flags.
        int flags = compose.Runtime.updateChangedFlags(3511);
        LegalContent.paragraphWithLink(this.text, this.linkText, this.linkTarget, this.trailingText, composer, flags);
        return Unit.INSTANCE;
    }
}
