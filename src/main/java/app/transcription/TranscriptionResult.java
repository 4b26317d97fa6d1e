/*
 * Holds one immutable transcription outcome. Every field is public and final, so a different
 * fallback reason means building a new instance.
 */
package app.transcription;

import java.util.List;

/**
 * What an engine recognised: the text, its timed segments, the language the service detected (or
 * null), the engine that produced it, and why the first engine in line failed, when it did.
 */
public final class TranscriptionResult {
    public final String text;
    public final List segments;
    public final String detectedLanguage;
    public final EngineKind engine;
    public final String fallbackReason;

    public TranscriptionResult(String text, List segments, String detectedLanguage, EngineKind engine, String fallbackReason) {
        this.text = text;
        this.segments = segments;
        this.detectedLanguage = detectedLanguage;
        this.engine = engine;
        this.fallbackReason = fallbackReason;
    }

    /**
     * Copies every field except the reason, which it replaces. The segments list is passed by
     * reference, not copied, so the original and the new result share the same list.
     */
    public static TranscriptionResult withFallbackReason(TranscriptionResult result, String fallbackReason) {
        return new TranscriptionResult(result.text, result.segments, result.detectedLanguage, result.engine, fallbackReason);
    }
}
