package audio.codec;

import java.util.Arrays;

import kotlin.jvm.functions.Function1;
import kotlin.ranges.RangesKt;

/** Changes the sample rate by averaging the input samples each output sample covers. */
public final class Resampler {
    public final double ratio;
    public float[] window;
    public int filled;
    /**
     * consumed is the absolute input index of window[0]. position counts output samples emitted so
     * far.
     */
    public long consumed;
    public long position;

    public Resampler(final int srcSampleRate, final int dstSampleRate) {
        // For example, 44100 to 16000 gives 2.75625. Output 0 then covers inputs 0 to 1, and
        // output 1 covers inputs 2 to 4.
        this.ratio = srcSampleRate / (double) dstSampleRate;
        float[] window = new float[8192];
        this.window = window;
    }

    public final void drain(Function1 writer, boolean isFinal) {
        long windowEnd = consumed + (long) filled;

        while (true) {
            long outputStart = (long) ((double) position * ratio);

            long outputEnd = (long) ((double) (position + 1L) * ratio);

            // wait for more input unless this is the final drain
            if (!isFinal && outputEnd > windowEnd) {
                break;
            }

            if (outputStart >= windowEnd) {
                break;
            }

            int start = (int) (Math.max(outputStart, consumed) - consumed);

            int end = (int) (Math.min(outputEnd, windowEnd) - consumed);

            if (end <= start) {
                // When upsampling, a span can be empty. The nearest buffered sample is then
                // repeated, for example at ratio 0.5 for output 0.
                writer.invoke(window[RangesKt.coerceIn(start, 0, filled - 1)]);

            } else {
                float sum = 0.0F;

                for (int i = start; i < end; ++i) {
                    sum += window[i];
                }

                writer.invoke(sum / (float) (end - start));
            }

            ++position;

            // drop input that no later output sample needs
            int discard = (int) (Math.min((long) ((double) position * ratio), windowEnd) - consumed);

            if (discard > 0) {
                System.arraycopy(window, discard, window, 0, filled - discard);
                filled -= discard;
                consumed += discard;
            }
        }
    }

    public final void push(float[] samples, int n, Function1 writer) {
        // Empty or negative counts are ignored.
        if (n <= 0) return;

        int needed = filled + n;
        float[] currentWindow = window;

        if (needed > currentWindow.length) {
            int newCapacity;
            // doubles until the samples fit
            for (newCapacity = currentWindow.length; newCapacity < needed; newCapacity *= 2) {
            }

            window = Arrays.copyOf(window, newCapacity);
        }

        System.arraycopy(samples, 0, window, filled, n);
        filled += n;
        drain(writer, false);
    }
}
