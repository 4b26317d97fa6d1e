/*
 * Suspends the caller until the service's recorder reports recording.
 */
package app.ime

import com.jallavia.ime.JallaViaImeService
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

/**
 * Polls every 10 ms with no timeout; returns true once the recording flag is set, never false.
 */
internal suspend fun CoroutineScope.awaitRecordingStarted(service: JallaViaImeService): Boolean {
    while (!service.recorder.recording.get()) {
        // delay is cancellable, so cancelling the scope ends this otherwise unbounded wait.
        delay(10)
    }
    return true
}
