package app.transcribe;

import app.settings2.GuideScreens;

import app.ui.legal.LegalContent;

/**
 * Shows one of five dialogs by kind; any kind above 3 shows the privacy notice.
 */
public final class ChoiceAction implements Z1.d_2 {
    public final int kind;
    public final Z1.a_2 action;

    /**
     * The first int argument is not stored.
     */
    public ChoiceAction(int i, int kind, Z1.a_2 action) {
        this.kind = kind;
        this.action = action;
    }

    @Override
    public final Object f(Object composerArg, Object changedArg) {
        int i = this.kind;
        I.p_2 composer = (I.p_2) composerArg;
        ((Integer) changedArg).intValue();
        switch (i) {
            case 0:
                int key = I.d_2.R(1);
                TranscribeScreenKt.PickRecording(this.action, composer, key);
                break;
            case 1:
                int key2 = I.d_2.R(1);
                TranscribeScreenKt.TranscribeDialog(this.action, composer, key2);
                break;
            case 2:
                int key3 = I.d_2.R(1);
                GuideScreens.GuideDialog(this.action, composer, key3);
                break;
            case 3:
                int key4 = I.d_2.R(1);
                LegalContent.termsOfUseDialog(this.action, composer, key4);
                break;
            default:
                int key5 = I.d_2.R(1);
                LegalContent.privacyNoticeDialog(this.action, composer, key5);
                break;
        }
        return M1.n_2.a;
    }
}
