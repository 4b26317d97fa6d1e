/*
 * Holds one Function0 action and a kind code, and when invoked as a composable lambda renders one
 * of five screens or dialogs, giving each that action. Kinds 0 to 3 pick the recording picker,
 * transcribe dialog, guide dialog and terms of use. Every other kind shows the privacy notice.
 * Both the constructor's changed argument and the incoming changed flags are ignored.
 */
package app.transcribe;

import app.settings2.GuideScreens;

import app.ui.legal.LegalContent;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;

public final class ChoiceAction implements Function2 {
    public final int kind;
    public final Function0 action;

    public ChoiceAction(int changed, int kind, Function0 action) {
        this.kind = kind;
        this.action = action;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        int kind = this.kind;
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).intValue();
        // Each branch computes its own flags with updateChangedFlags(1). Any kind outside 0 to 3,
        // negative values included, falls through to the privacy notice.
        switch (kind) {
            case 0:
                int key = compose.Runtime.updateChangedFlags(1);
                TranscribeScreenKt.PickRecording(this.action, composer, key);
                break;
            case 1:
                int key2 = compose.Runtime.updateChangedFlags(1);
                TranscribeScreenKt.TranscribeDialog(this.action, composer, key2);
                break;
            case 2:
                int key3 = compose.Runtime.updateChangedFlags(1);
                GuideScreens.GuideDialog(this.action, composer, key3);
                break;
            case 3:
                int key4 = compose.Runtime.updateChangedFlags(1);
                LegalContent.termsOfUseDialog(this.action, composer, key4);
                break;
            default:
                int key5 = compose.Runtime.updateChangedFlags(1);
                LegalContent.privacyNoticeDialog(this.action, composer, key5);
                break;
        }
        return Unit.INSTANCE;
    }
}
