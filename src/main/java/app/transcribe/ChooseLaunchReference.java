/*
 * Zero-argument function reference whose invoke passes both stored launchers to
 * requestNotificationPermission.
 */
package app.transcribe;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.FunctionReferenceImpl;
import androidx.activity.compose.ManagedActivityResultLauncher;

public final class ChooseLaunchReference extends FunctionReferenceImpl implements Function0 {
    public final ManagedActivityResultLauncher postLauncher;
    public final ManagedActivityResultLauncher pickLauncher;

    public ChooseLaunchReference(ManagedActivityResultLauncher postLauncher, ManagedActivityResultLauncher pickLauncher) {
        // Arity 0 matches Function0; the owner, name and signature strings are metadata only and
        // play no part in invoke.
        super(0, TranscribeScreenKt.class, "choose", "TranscribeScreen$choose(Landroidx/activity/compose/ManagedActivityResultLauncher;Landroidx/activity/compose/ManagedActivityResultLauncher;)V", 0);
        this.postLauncher = postLauncher;
        this.pickLauncher = pickLauncher;
    }

    @Override
    public final Object invoke() {
        // Argument order matters: post launcher first, pick launcher second.
        TranscribeScreenKt.requestNotificationPermission(this.postLauncher, this.pickLauncher);
        return Unit.INSTANCE;
    }
}
