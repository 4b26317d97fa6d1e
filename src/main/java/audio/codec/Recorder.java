package audio.codec;

import android.media.AudioRecord;

import java.util.Arrays;
import java.util.concurrent.atomic.AtomicBoolean;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.Dispatchers;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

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
    public final StateFlow level;

    public final MutableStateFlow _level = StateFlowKt.MutableStateFlow(0.0F);

    public Recorder() {
        this.level = FlowKt.asStateFlow(this._level);
    }

    // Records on the IO dispatcher; bit 2 of the mask leaves out the chunk callback.
    public static Object record$default(Recorder recorder, Function1 onChunk, Continuation continuation, int mask) {
        Function1 chunkCallback = (mask & 2) != 0 ? null : onChunk;
        return BuildersKt.withContext(Dispatchers.getIO(), new RecordingJob(recorder, chunkCallback, null), continuation);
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
