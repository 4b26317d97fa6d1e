/*
 * Stateless static helpers that turn transcript segments into text. toPlainText uses hasText to
 * drop segments with no content, and formatTimestamp builds cue times for subtitle formats.
 */
package app.text;

import app.transcription.Segment;

import java.util.List;
import java.util.Locale;

import kotlin.text.StringsKt;

/**
 * Text helpers for saving a transcript: which segments count, cue times, plain text.
 */
public abstract class TranscriptText {
    public static boolean hasText(String text) {
        // Null, empty and whitespace-only text all count as having no text.
        return text != null && !StringsKt.isBlank(text);
    }

    // HH:MM:SS followed by the separator and the milliseconds: ',' for SRT, '.' for WebVTT.
    public static String formatTimestamp(long ms, char separator) {
        // Negative times are clamped to zero.
        long clamped = Math.max(ms, 0L);
        // For example, 3723004 ms with ',' gives 01:02:03,004. Hours do not wrap, so 100 hours
        // prints as 100.
        return String.format(Locale.ROOT, "%02d:%02d:%02d%c%03d", clamped / 3600000, clamped / 60000 % 60,
                clamped / 1000 % 60, separator, clamped % 1000);
    }

    // One line per segment with text, prefixed "name: " when the segment has a speaker.
    public static String toPlainText(List segments) {
        StringBuilder sb = new StringBuilder();
        for (Object item : segments) {
            Segment segment = (Segment) item;
            if (hasText(segment.text)) {
                if (segment.speaker != null) {
                    sb.append(segment.speaker).append(": ");
                }
                // The text is trimmed but the speaker is written as it is. Every line, including
                // the last, ends in a newline, and an empty list gives an empty string.
                sb.append(StringsKt.trim((CharSequence) segment.text).toString()).append('\n');
            }
        }
        return sb.toString();
    }
}
