/*
 * Tests Resampler by pushing input in fixed-size chunks, collecting every emitted sample, then
 * draining what remains.
 */
package audio.codec

import org.junit.Assert.assertEquals
import org.junit.Test

class ResamplerTest {
    private fun resample(input: FloatArray, from: Int, to: Int, chunk: Int): FloatArray {
        val out = ArrayList<Float>()
        val resampler = Resampler(from, to)
        input.toList().chunked(chunk).forEach { resampler.push(it.toFloatArray(), it.size) { s -> out.add(s as Float) } }
        resampler.drain({ s -> out.add(s as Float) }, true)
        return out.toFloatArray()
    }

    @Test
    fun downsamplingAveragesEachSpan() {
        // Every third sample is 0.3, so each three-sample span averages to 0.1. 48,000 samples at
        // 48 kHz become 16,000 at 16 kHz.
        val input = FloatArray(48000) { if (it % 3 == 0) 0.3f else 0f }
        val out = resample(input, 48000, 16000, 1000)
        assertEquals(16000, out.size)
        assertEquals(0.1f, out[5000], 1e-6f)
    }

    @Test
    fun upsamplingRepeatsTheNearestSample() {
        // Doubling from 8 kHz to 16 kHz emits each input sample twice.
        val out = resample(floatArrayOf(0.5f, -0.5f), 8000, 16000, 1)
        assertEquals(listOf(0.5f, 0.5f, -0.5f, -0.5f), out.toList())
    }
}
