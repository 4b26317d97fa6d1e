/*
 * Coroutine body that starts a transcription for a given URI and switches the UI into its
 * transcription view. invoke creates a fresh copy through create with the same URI, activity and
 * state holder, then runs it at once with Unit. invokeSuspend does all its work in one step and
 * never suspends.
 */
package app.settings2;

import android.net.Uri;
import app.transcribe.TranscribeScreenKt;
import com.jallavia.app.MainActivity;
import androidx.compose.runtime.MutableState;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class HandleSelectedUri extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Uri $uri;
    public final MainActivity $activity;
    public final MutableState $showTranscribe;

    public HandleSelectedUri(Uri uri, MainActivity activity, MutableState showTranscribe, Continuation continuation) {
        super(2, continuation);
        this.$uri = uri;
        this.$activity = activity;
        this.$showTranscribe = showTranscribe;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        CoroutineScope coroutineScope = (CoroutineScope) scope;
        HandleSelectedUri lambda = (HandleSelectedUri) create(coroutineScope, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        lambda.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new HandleSelectedUri(this.$uri, this.$activity, this.$showTranscribe, continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
        Uri uri = this.$uri;
        // A null URI does nothing: no transcription starts, and neither showTranscribe nor
        // sharedUri is touched.
        if (uri != null) {
            MainActivity activity = this.$activity;
            // The display name is looked up from the same activity and URI, and is passed along
            // when the transcription starts.
            TranscribeScreenKt.startTranscription(activity, uri, TranscribeScreenKt.getDisplayName(activity, uri));
            this.$showTranscribe.setValue(Boolean.TRUE);
            // Only after the transcription starts and showTranscribe is set to true is the
            // activity's sharedUri reset to null, so that state no longer holds this URI.
            activity.sharedUri.setValue(null);
        }
        return Unit.INSTANCE;
    }
}
