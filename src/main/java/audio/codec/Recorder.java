package audio.codec;

import S1.i_2;

import android.media.AudioRecord;

import j2.x_2;

import java.util.Arrays;
import java.util.concurrent.atomic.AtomicBoolean;

import m2.J_2;
import m2.u_2;
import m2.z_2;

import app.transcribe.FuzzyMatchCallback;

/**
 * Holds recorded samples shared between the recording job and readers.
 */
public final class Recorder {
    // pcm samples
    public float[] samples = new float[80000];
    public int sampleCount;
    public AudioRecord audioRecord;
    public final AtomicBoolean recording = new AtomicBoolean(false);

    /**
     * Guards samples and sampleCount. Both must be read and written under it.
     */
    public final Object lock = new Object();
    // audio level of the latest chunk
    public final u_2 level;

    public final J_2 _level = z_2.b(0.0F);

    public Recorder() {
        this.level = new u_2(this._level);
    }

    // Records on the IO dispatcher; bit 2 of the mask leaves out the chunk callback.
    public static Object record$default(Recorder recorder, FuzzyMatchCallback onChunk, i_2 continuation, int mask) {
        FuzzyMatchCallback chunkCallback = (mask & 2) != 0 ? null : onChunk;
        return x_2.x(q2.d_2.f, new RecordingJob(recorder, chunkCallback, null), continuation);
    }

    public final boolean isRecording() {
        return this.recording.get();
    }

    /**
     * Returns a new array holding only the first sampleCount samples. Later recording does not
     * change it.
     */
    public final float[] snapshot() {
        synchronized (this.lock) {
            float[] copy = Arrays.copyOf(this.samples, this.sampleCount);
            return copy;
        }
    }
}
