package audio.codec;

import M1.n_2;

import a2.r_2;

import java.io.BufferedOutputStream;
import java.io.IOException;

import kotlin.jvm.functions.Function1;

/** Writes each sample as 16-bit little-endian PCM and counts the samples written. */
public final class PcmSampleWriter implements Function1 {
    public final BufferedOutputStream output;
    public final byte[] sampleBytes;
    public final r_2 counter;

    public PcmSampleWriter(final byte[] sampleBytes, final BufferedOutputStream output, final r_2 counter) {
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
        int value = (int) (c2.a_2.m((Float) sample, -1f, 1f) * Short.MAX_VALUE);
        // The two-byte array is reused for every sample, so it only ever holds the latest sample.
        this.sampleBytes[0] = (byte) (value & 0xff);
        this.sampleBytes[1] = (byte) ((value >> 8) & 0xff);
        try {
            this.output.write(this.sampleBytes);
        } catch (IOException e) {
            throw rethrow(e);
        }
        // Counted only after the write succeeded, so the count matches the bytes written.
        this.counter.d++;
        return n_2.a;
    }

    // Rethrows a checked exception unchanged, as Kotlin code does.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
