/*
 * Synthesizes each piece in order and sends its samples with their sample rate to the channel.
 */
package tts

import android.util.Log
import com.k2fsa.sherpa.onnx.OfflineTts
import kotlinx.coroutines.channels.Channel

suspend fun generateAudio(pieces: List<String>, channel: Channel<AudioChunk>, tts: OfflineTts) {
    try {
        for (piece in pieces) {
            val start = System.currentTimeMillis()
            val audio = tts.generate(piece, 0, 1.0f)
            Log.i("ReadAloud", "generated ${piece.length} chars in ${System.currentTimeMillis() - start}ms")
            channel.send(AudioChunk(audio.samples, audio.sampleRate))
        }
    } finally {
        // Closed without a cause, so the reader's loop ends normally even if synthesis fails.
        channel.close(null)
    }
}
