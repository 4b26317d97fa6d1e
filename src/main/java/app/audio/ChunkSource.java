package app.audio;

/**
 * Receives each block of recorded samples while the microphone is open.
 */
public interface ChunkSource {
    void accept(float[] samples);
}
