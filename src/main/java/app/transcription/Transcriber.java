package app.transcription;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.jvm.functions.Function1;

/**
 * Common contract for transcription engines. The Object-returning methods are suspend calls that
 * take a continuation.
 */
public interface Transcriber {
    EngineKind getKind();

    Object isConfigured(ContinuationImpl $completion);

    Object transcribe(float[] floatSamples, String language, String initialPrompt, Function1 onRegion, boolean translateToEnglish, ContinuationImpl $completion);

}
