/*
 * Click action that deletes the last saved transcript and then calls requestNotificationPermission
 * with both launchers.
 */
package app.transcribe;

import android.content.Context;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.flow.MutableStateFlow;
import androidx.activity.compose.ManagedActivityResultLauncher;

public final class PermissionLaunchAction implements Function0 {
    public final int kind;
    public final Context context;
    public final ManagedActivityResultLauncher postLauncher;
    public final ManagedActivityResultLauncher pickLauncher;

    /**
     * Here kind is the last constructor argument.
     */
    public PermissionLaunchAction(Context context, ManagedActivityResultLauncher postLauncher, ManagedActivityResultLauncher pickLauncher, int kind) {
        this.kind = kind;
        this.context = context;
        this.postLauncher = postLauncher;
        this.pickLauncher = pickLauncher;
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        ManagedActivityResultLauncher pickLauncher = this.pickLauncher;
        ManagedActivityResultLauncher postLauncher = this.postLauncher;
        Context context = this.context;
        // Kind 0 and every other value run identical steps, so kind does not change the behaviour.
        switch (this.kind) {
            case 0:
                // The old transcript is always deleted before the permission request is made.
                TranscriptState.deleteLastTranscript(context);
                TranscribeScreenKt.requestNotificationPermission(postLauncher, pickLauncher);
                return unit;
            default:
                TranscriptState.deleteLastTranscript(context);
                TranscribeScreenKt.requestNotificationPermission(postLauncher, pickLauncher);
                return unit;
        }
    }
}
