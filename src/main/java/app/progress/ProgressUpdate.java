/*
 * Immutable progress report: all four fields are final and are set only by the constructor.
 */
package app.progress;

/**
 * One progress report of a file transcription; fraction runs from 0 to 1 over the whole job.
 */
public final class ProgressUpdate {
    public final ProgressState phase;
    public final float fraction;
    /**
     * Nothing here ties partsDone to partsTotal or keeps fraction within 0 to 1.
     */
    public final int partsDone;
    public final int partsTotal;

    public ProgressUpdate(ProgressState phase, float fraction, int partsDone, int partsTotal) {
        this.phase = phase;
        this.fraction = fraction;
        this.partsDone = partsDone;
        this.partsTotal = partsTotal;
    }
}
