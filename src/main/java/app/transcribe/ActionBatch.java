/*
 * Stores a finished transcription result, a status message and four callbacks, so that a
 * composable lambda can later render TranscribeScreenKt.TranscriptResult with them. The
 * constructor keeps everything except its changed argument, which it drops. When invoke runs, it
 * casts its first argument to a Composer and passes flags computed by updateChangedFlags(1) rather
 * than the incoming ones.
 */
package app.transcribe;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;

public final class ActionBatch implements Function2 {
    public final DoneResult completed;
    public final String statusMessage;
    public final Function0 onCopy;
    public final Function0 onShare;
    public final Function1 onFormat;
    public final Function0 onAnother;

    public ActionBatch(DoneResult completed, String statusMessage, Function0 onCopy, Function0 onShare, Function1 onFormat, Function0 onAnother, int changed) {
        this.completed = completed;
        this.statusMessage = statusMessage;
        this.onCopy = onCopy;
        this.onShare = onShare;
        this.onFormat = onFormat;
        this.onAnother = onAnother;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).intValue();
        int key = compose.Runtime.updateChangedFlags(1);
        final DoneResult completed = this.completed;
        final String statusMessage = this.statusMessage;
        final Function0 onCopy = this.onCopy;
        final Function0 onShare = this.onShare;
        final Function1 onFormat = this.onFormat;
        final Function0 onAnother = this.onAnother;
        // The fields are copied into locals and handed over in constructor order; Unit.INSTANCE is
        // returned to satisfy Function2's Object result.
        TranscribeScreenKt.TranscriptResult(completed, statusMessage, onCopy, onShare, onFormat, onAnother, composer, key);
        return Unit.INSTANCE;
    }
}
