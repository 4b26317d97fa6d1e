/*
 * The coroutine body that polish runs on the IO dispatcher. It asks requestCleanup for a corrected
 * transcript and keeps it only if it passes a size check. Polish settings are read when the job
 * runs. Missing settings, blank input, an empty reply, a rejected size or any thrown exception all
 * return the original text unchanged.
 */
package app.transcription;

import android.util.Log;

import java.util.List;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.text.StringsKt;

public final class PolishJob extends SuspendLambda implements Function2<Object, Object, Object> {
    public final TranscriptPolisher polisher;

    public final String text;

    public final List terms;

    public PolishJob(TranscriptPolisher polisher, String text, List terms, Continuation completion) {
        super(2, completion);
        this.polisher = polisher;
        this.text = text;
        this.terms = terms;
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        // Like other SuspendLambda bodies, each invocation works on a copy from create that is
        // bound to the caller's continuation.
        return ((PolishJob) create(scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new PolishJob(this.polisher, this.text, this.terms, completion);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);

        TranscriptPolisher polisher = this.polisher;
        // A null config means cleanup is not set up, so no request is made.
        PolishConfig config = (PolishConfig) polisher.configProvider.get();
        String original = this.text;

        // Every failure mode below degrades to the original text.
        if (config == null) return original;
        // Whitespace-only text is returned without calling the endpoint.
        if (StringsKt.isBlank(original)) return original;

        try {
            String cleaned = TranscriptPolisher.requestCleanup(polisher, config, original, this.terms);
            // A null reply from requestCleanup, as after a non-2xx status, also keeps the
            // original.
            if (cleaned == null || StringsKt.isBlank(cleaned)) return original;

            if (!StringsKt.isBlank(original)) {
                if (original.length() < 24) {
                    // Short utterances legitimately grow a little from added
                    // punctuation, so cap the absolute growth instead of the ratio.
                    int limit = original.length() * 3 + 24;
                    if (cleaned.length() > limit) {
                        Log.w("TranscriptPolisher", "Cleanup result rejected as implausible; keeping original");
                        return original;
                    }
                } else {
                    // A result outside this size ratio is more than a correction.
                    double ratio = (double) cleaned.length() / original.length();
                    // For a 100-character original, a result of 55 to 180 characters is kept.
                    // Anything else is discarded.
                    if (ratio < 0.55 || ratio > 1.8) {
                        Log.w("TranscriptPolisher", "Cleanup result rejected as implausible; keeping original");
                        return original;
                    }
                }
            }
            return cleaned;
        } catch (Exception cause) {
            Log.w("TranscriptPolisher", "Cleanup failed; keeping original", cause);
            return original;
        }
    }
}
