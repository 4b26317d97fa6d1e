/*
 * Tells on-device engines from network ones; CloudTranscriber reports CLOUD.
 */
package app.transcription;

public enum EngineKind {
    LOCAL,
    CLOUD,
}
