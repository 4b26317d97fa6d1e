/*
 * Three transcript formats, each holding its file extension as a public final string set by the
 * constructor.
 */
package app.export;

/**
 * Formats a transcript can be saved in; the ordinal picks the writer in TranscriptSaver.
 */
public enum OutputFormat {
    TXT("txt"),
    SRT("srt"),
    VTT("vtt");

    public final String extension;

    OutputFormat(String extension) {
        this.extension = extension;
    }
}
