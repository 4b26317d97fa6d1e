/*
 * Draws one guide page inside a horizontal pager: the pager calls invoke with its PagerScope, the
 * page index and the composer, and the index picks the matching entry of GuideScreens.pages for
 * GuidePageContent to draw.
 */
package app.settings2;
import androidx.compose.foundation.pager.PagerScope;
import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Intrinsics;

/**
 * Pager page content: shows the guide page at the requested index.
 */
public final class PagerItemContent implements Function4 {
    public static final PagerItemContent INSTANCE = new PagerItemContent();
    @Override
    public final Object invoke(Object scopeArg, Object pageArg, Object composerArg, Object changed) {
        PagerScope pagerScope = (PagerScope) scopeArg;
        int index = ((Number) pageArg).intValue();
        Composer composer = (Composer) composerArg;
        ((Number) changed).intValue();
        Intrinsics.checkNotNullParameter(pagerScope, "$this$HorizontalPager");
        // The index must be a valid position in pages; the changed flags handed on are always 0.
        GuideScreens.GuidePageContent((GuidePage) GuideScreens.pages.get(index), composer, 0);
        return Unit.INSTANCE;
    }
}
