package app.ime

import app.transcribe.FuzzyMatchCallback
import com.jallavia.ime.JallaViaImeService
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.Channel
import org.json.JSONObject
import java.io.ByteArrayOutputStream
import java.util.Base64

internal suspend fun CoroutineScope.streamAudioChunks(
    session: CompletableDeferred<Boolean>,
    chunkSource: Channel<FloatArray>,
    service: JallaViaImeService,
) {
    // Suspends until the send attempt settles; on false the channel is still emptied so senders
    // are not left suspended.
    if (!session.await()) {
        // Without a live connection the chunks are only drained
        for (sampleData in chunkSource) {
        }
        return
    }
    for (sampleData in chunkSource) {
        val transcriber = service.components.transcriber
        val socket = transcriber.socket
        // Socket and connection are rechecked per chunk, so after a drop the remaining chunks are
        // skipped.
        if (socket != null && transcriber.connected.get() && sampleData.isNotEmpty()) {
            val stream = ByteArrayOutputStream(sampleData.size * 3)
            transcriber.resampler.push(sampleData, sampleData.size, FuzzyMatchCallback(1, stream))
            // Empty resampler output sends nothing and leaves the clock unchanged; 1,600 samples add
            // 100 ms.
            if (stream.size() != 0) {
                // Audio is 16 kHz; advance the sent-audio clock by the chunk's duration
                transcriber.sentAudioMs = sampleData.size * 1000L / 16000 + transcriber.sentAudioMs
                val message = JSONObject()
                    .put("type", "input_audio_buffer.append")
                    .put("audio", Base64.getEncoder().encodeToString(stream.toByteArray()))
                    .toString()
                socket.send(message)
            }
        }
    }
}
