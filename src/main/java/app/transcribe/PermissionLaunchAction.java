package app.transcribe;

import android.content.Context;

/**
 * Both kinds do the same thing: delete the last transcript, then ask for notification permission
 * through the two launchers.
 */
public final class PermissionLaunchAction implements Z1.a_2 {
    public final int kind;
    public final Context context;
    public final c.h_2 firstLauncher;
    public final c.h_2 secondLauncher;

    public PermissionLaunchAction(Context context, c.h_2 firstLauncher, c.h_2 secondLauncher, int kind) {
        this.kind = kind;
        this.context = context;
        this.firstLauncher = firstLauncher;
        this.secondLauncher = secondLauncher;
    }

    @Override
    public final Object a() {
        M1.n_2 unit = M1.n_2.a;
        c.h_2 secondLauncher = this.secondLauncher;
        c.h_2 firstLauncher = this.firstLauncher;
        Context context = this.context;
        switch (this.kind) {
            case 0:
                m2.J_2 stateFlow = TranscriptState.stateFlow;
                // The old transcript is deleted before either launcher is started.
                TranscriptState.deleteLastTranscript(context);
                TranscribeScreenKt.requestNotificationPermission(firstLauncher, secondLauncher);
                return unit;
            default:
                m2.J_2 stateFlow2 = TranscriptState.stateFlow;
                TranscriptState.deleteLastTranscript(context);
                TranscribeScreenKt.requestNotificationPermission(firstLauncher, secondLauncher);
                return unit;
        }
    }
}
