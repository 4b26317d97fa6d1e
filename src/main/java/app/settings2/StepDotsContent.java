/*
 * Restart lambda for GuideScreens.StepDots, which registers it with that pass's index and count.
 * Invoking it redraws the dots with those values and updateChangedFlags(1). The set force bit
 * keeps StepDots' test (dirty & 0x13) == 18 from matching, so its body runs.
 */
package app.settings2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class StepDotsContent implements Function2 {
    public final int currentIndex;
    public final int stepCount;

    public StepDotsContent(int currentIndex, int stepCount, int flags) {
        this.currentIndex = currentIndex;
        this.stepCount = stepCount;
    }

    @Override
    public final Object invoke(Object composerArg, Object ignored) {
        Composer composer = (Composer) composerArg;
        int changedFlags = RecomposeScopeImplKt.updateChangedFlags(1);
        GuideScreens.StepDots(this.currentIndex, this.stepCount, composer, changedFlags);
        return Unit.INSTANCE;
    }
}
