/*
 * An immutable transcript span: start and end in milliseconds, text, an optional speaker and a
 * no-speech probability. CloudTranscriber.parseSegments creates these using the masked
 * constructor. Equality covers all five fields.
 */
package app.transcription;

import java.util.Objects;

/**
 * One transcribed segment. Times are milliseconds from the start of the utterance.
 */
public final class Segment {
    public final long startMs;

    public final long endMs;

    public final String text;

    public final String speaker;

    public final float noSpeechProbability;

    @Override public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof Segment)) return false;
        Segment that = (Segment) other;
        if (startMs != that.startMs) return false;
        if (endMs != that.endMs) return false;
        if (!Objects.equals(text, that.text)) return false;
        if (!Objects.equals(speaker, that.speaker)) return false;
        // Float.compare makes NaN equal NaN, and it treats 0.0 and -0.0 as different.
        if (Float.compare(noSpeechProbability, that.noSpeechProbability) != 0) return false;
        return true;
    }

    @Override public int hashCode() {
        int result = Long.hashCode(startMs);
        result = 31 * result + Long.hashCode(endMs);
        // text must not be null, because its hashCode is called directly, while speaker may be
        // null.
        result = 31 * result + text.hashCode();
        result = 31 * result + (speaker == null ? 0 : speaker.hashCode());
        result = 31 * result + Float.hashCode(noSpeechProbability);
        return result;
    }

    @Override public String toString() {
        return "Segment(startMs=" + startMs + ", endMs=" + endMs + ", text=" + text + ", speaker=" + speaker + ", noSpeechProbability=" + noSpeechProbability + ")";
    }

    public Segment(long startMs, long endMs, String text, String speaker, float noSpeechProbability) {
        this.startMs = startMs;
        this.endMs = endMs;
        this.text = text;
        this.speaker = speaker;
        this.noSpeechProbability = noSpeechProbability;
    }

    // Bits of mask select defaults: 8 for speaker, 16 for noSpeechProbability.
    public Segment(long startMs, long endMs, String text, String speaker, float noSpeechProbability, int mask) {
        // For example, mask 24 ignores both arguments and gives a null speaker and a probability
        // of 0.
        this(startMs, endMs, text, (mask & 8) != 0 ? null : speaker, (mask & 16) != 0 ? 0.0F : noSpeechProbability);
    }

    // Bits of mask keep the original value: 1 for startMs, 2 for endMs, 4 for text.
    public static Segment copy(Segment segment, long startMs, long endMs, String text, int mask) {
        // copy(s, 0, 0, "hi", 3) keeps both times and replaces only the text. speaker and
        // noSpeechProbability are always carried over.
        long newStartMs = (mask & 1) != 0 ? segment.startMs : startMs;
        long newEndMs = (mask & 2) != 0 ? segment.endMs : endMs;
        String newText = (mask & 4) != 0 ? segment.text : text;
        return new Segment(newStartMs, newEndMs, newText, segment.speaker, segment.noSpeechProbability);
    }
}
