/*
 * A plain call to service.recorder.record with its defaults, returning only when that call
 * returns.
 */
package app.ime

import audio.codec.record
import com.jallavia.ime.JallaViaImeService
import kotlinx.coroutines.CoroutineScope

/**
 * Records without a chunk callback; runDictationSession calls it on Dispatchers.IO.
 */
internal suspend fun CoroutineScope.recordUntilStopped(service: JallaViaImeService): FloatArray {
    return service.recorder.record()
}
