/*
 * Restart callback holding a single argument whose type depends on kind: a Modifier for
 * captionText or a GuidePage for GuidePageContent, each re-invoked with the supplied Composer and
 * changed flags of 1.
 */
package app.paywall;

import app.settings2.GuidePage;
import app.settings2.GuideScreens;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

/**
 * Kind 0 restarts captionText; any other kind restarts a guide page.
 */
public final class DispatchingFunction2 implements Function2 {
    public final int kind;
    /**
     * The cast happens in invoke, so a state of the wrong type for its kind fails with
     * ClassCastException only when the callback runs.
     */
    public final Object state;

    /**
     * changed is ignored; kind alone chooses the branch.
     */
    public DispatchingFunction2(int changed, int kind, Object state) {
        this.kind = kind;
        this.state = state;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (kind) {
            case 0: {
                Composer composer = (Composer) composerArg;
                RedeemDialogKt.captionText(
                    (Modifier) state,
                    composer,
                    compose.Runtime.updateChangedFlags(1)
            );
                return Unit.INSTANCE;
            }
            default: {
                Composer composer = (Composer) composerArg;
                GuideScreens.GuidePageContent((GuidePage) state, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            }
        }
    }
}
