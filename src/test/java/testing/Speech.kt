/*
 * Turns text into 16 kHz mono float samples for recognition tests. espeak-ng's WAV output on
 * stdout is read with a fixed 44-byte header, scaled to floats, and pushed and drained through
 * Resampler.
 */
package testing

import audio.codec.Resampler
import java.nio.ByteBuffer
import java.nio.ByteOrder

/** Speech for tests: espeak-ng speaks [text], the app's Resampler brings it to 16 kHz mono. */
object Speech {
    fun samples(text: String): FloatArray {
        val process = ProcessBuilder("espeak-ng", "-v", "en-us+m3", "-s", "150", "--stdout", text).start()
        val wav = process.inputStream.readBytes()
        process.waitFor()
        // Bytes 24 to 27 of a canonical WAV header hold the sample rate. PCM is taken to start
        // right after the 44-byte header.
        val rate = ByteBuffer.wrap(wav, 24, 4).order(ByteOrder.LITTLE_ENDIAN).int
        val pcm = ByteBuffer.wrap(wav, 44, wav.size - 44).order(ByteOrder.LITTLE_ENDIAN).asShortBuffer()
        // Dividing by 32768 maps -32768 to -1.0 and 32767 to about 0.99997.
        val input = FloatArray(pcm.remaining()) { pcm.get() / 32768f }
        val out = ArrayList<Float>()
        val resampler = Resampler(rate, 16000)
        resampler.push(input, input.size) { out.add(it as Float); Unit }
        resampler.drain({ out.add(it as Float); Unit }, true)
        return out.toFloatArray()
    }
}
