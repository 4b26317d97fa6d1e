/*
 * Checked exception, with no message, that requestTranscription throws when a model rejects
 * verbose_json.
 */
package app.transcription;

public final class VerboseJsonUnsupportedException extends Exception {
}
