package app.transcribe;

import android.content.Context;
import android.content.Intent;

import app.ime.FloatingMicController;
import app.ime.ServiceInvoker;
import app.transcription.EngineChoice;
import app.trial.TrialStatus;

import kotlin.jvm.functions.Function1;

/**
 * Kind picks the branch and fixes the types of first and second. Kinds 3 and 5 only store first
 * into the state held by second.
 */
public final class ShareAction implements Z1.a_2 {
    public final int kind;
    public final Object first;
    public final Object second;

    public ShareAction(Object first, int kind, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object a() {
        M1.n_2 unit = M1.n_2.a;
        switch (this.kind) {
            case 0:
                Context context = (Context) this.first;
                String text = ((DoneResult) this.second).text;
                // The intent is plain text with the finished transcript as the extra, and a
                // chooser is shown each time.
                Intent putExtra = new Intent("android.intent.action.SEND").setType("text/plain").putExtra("android.intent.extra.TEXT", text);
                a2.i_2.d(putExtra, "putExtra(...)");
                // Failures while starting the chooser are caught here and passed to c2.a_2.s.
                try {
                    context.startActivity(Intent.createChooser(putExtra, "Share these words"));
                } catch (Throwable th) {
                    c2.a_2.s(th);
                }
                return unit;
            case 1:
                ((ServiceInvoker) ((FloatingMicController) this.first).listener.callback).invoke((String) this.second);
                return unit;
            case 2:
                ((Function1) this.first).invoke((String) this.second);
                return unit;
            case 3:
                ((I.c0_2) this.second).setValue((EngineChoice) this.first);
                return unit;
            case 4:
                ((Z1.a_2) this.first).a();
                ((I.c0_2) this.second).setValue(Boolean.FALSE);
                return unit;
            default:
                ((I.c0_2) this.second).setValue((TrialStatus) this.first);
                return unit;
        }
    }
}
