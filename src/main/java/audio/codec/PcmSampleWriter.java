package audio.codec;

import java.io.BufferedOutputStream;
import java.io.IOException;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import kotlin.jvm.internal.Ref;
import kotlin.ranges.RangesKt;

/** Writes each sample as 16-bit little-endian PCM and counts the samples written. */
public final class PcmSampleWriter implements Function1 {
    public final BufferedOutputStream output;
    public final byte[] sampleBytes;
    public final Ref.IntRef counter;

    public PcmSampleWriter(final byte[] sampleBytes, final BufferedOutputStream output, final Ref.IntRef counter) {
        this.sampleBytes = sampleBytes;
        this.output = output;
        this.counter = counter;
    }

    /**
     * Scales the sample by Short.MAX_VALUE and writes the low byte first. For example, 0.5 becomes
     * 16383 (0x3FFF), written as 0xFF then 0x3F.
     */
    @Override
    public Object invoke(final Object sample) {
        int value = (int) (RangesKt.coerceIn((float) (Float) sample, -1f, 1f) * Short.MAX_VALUE);
        // The two-byte array is reused for every sample, so it only ever holds the latest sample.
        this.sampleBytes[0] = (byte) (value & 0xff);
        this.sampleBytes[1] = (byte) ((value >> 8) & 0xff);
        try {
            this.output.write(this.sampleBytes);
        } catch (IOException e) {
            throw rethrow(e);
        }
        // Counted only after the write succeeded, so the count matches the bytes written.
        this.counter.element++;
        return Unit.INSTANCE;
    }

    // Rethrows a checked exception unchanged, as Kotlin code does.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
