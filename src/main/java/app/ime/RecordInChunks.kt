/*
 * Wraps service.recorder.record with a FuzzyMatchCallback of kind 4 built over chunkSource as the
 * chunk callback. It returns only when record returns.
 */
package app.ime

import app.transcribe.FuzzyMatchCallback
import audio.codec.record
import com.jallavia.ime.JallaViaImeService
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.Channel

/**
 * Each chunk is forwarded to chunkSource while the full recording is returned.
 */
internal suspend fun CoroutineScope.recordInChunks(service: JallaViaImeService, chunkSource: Channel<FloatArray>): FloatArray {
    val action = FuzzyMatchCallback(4, chunkSource)

    return service.recorder.record(onChunk = action)
}
