/*
 * Enum of the two phases reported through ProgressUpdate.phase.
 */
package app.progress;

/**
 * Phase of a file transcription: READING while the file is decoded, WRITING while its parts are
 * transcribed.
 */
public enum ProgressState {
    READING,
    WRITING
}
