/*
 * Opens realtime transcription for one utterance with the effective language and the given
 * prompts, and reports the outcome through session instead of throwing, so the caller's coroutine
 * carries on either way.
 */
package app.ime

import android.util.Log
import app.settings.SettingsSnapshot
import app.transcription2.RealtimeConfig
import com.jallavia.ime.JallaViaImeService
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineScope

internal suspend fun CoroutineScope.openLiveSession(
    service: JallaViaImeService,
    settings: SettingsSnapshot,
    prompts: List<String>,
    session: CompletableDeferred<Boolean>,
) {
    // Every path completes the session: true only after beginUtterance succeeds, false otherwise, so
    // streamAudioChunks is not left waiting.
    try {
        service.components.transcriber.beginUtterance(RealtimeConfig(settings.effectiveLanguage(), prompts))
        session.complete(true)
    } catch (e: Exception) {
        Log.w("JallaViaIme", "No live connection; the recording will be sent instead", e)
        session.complete(false)
    }
}
