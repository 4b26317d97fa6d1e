/*
 * Three-way choice for cloud transcription use: disabled, fallback or preferred.
 */
package app.transcription;

public enum CloudMode {
    DISABLED,
    FALLBACK,
    PREFERRED
}
