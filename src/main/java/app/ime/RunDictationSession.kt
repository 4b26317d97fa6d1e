/*
 * Runs one dictation. It resolves the engine, resets the live transcript state, and tries cloud
 * streaming first. Otherwise it records audio until stopped and transcribes it in one pass. Every
 * exit sets a keyboard state, and readiness is refreshed after a streaming or batch result.
 */
package app.ime

import app.dictation.ValueMapper
import app.transcription.EngineKind
import com.jallavia.ime.JallaViaImeService
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

internal suspend fun CoroutineScope.runDictationSession(service: JallaViaImeService) {
    val kind = service.components.router.resolveEngineKind()
    // Without a model nothing is recorded; the keyboard shows the no-model notice and setup opens.
    if (kind == null) {
        service.setKeyboardState(NoModelState)
        service.openSetup()
        return
    }
    service.captureLeadingSpace()
    // Clear the stabiliser's state from any earlier session so prefix matching starts fresh.
    service.stabiliser.previousWords = emptyList<String>()
    service.stabiliser.stablePrefixLength = 0
    service.stabiliser.stableOutput = ""
    service.stabiliser.bestPrefixLength = 0
    service.lastPartial = ""
    service.liveMetrics.reset()
    service.setKeyboardState(ListeningState(kind, false))
    // Cloud streaming first; fall back to recording when it can't be used
    if (kind == EngineKind.CLOUD &&
        service.components.settings.getSettings().streaming &&
        service.components.transcriber.connect() &&
        service.runStreamingDictation()
    ) {
        service.refreshReadiness()
        return
    }
    // This is reached when streaming is off, the connect failed, or the streaming run returned
    // false; cloud partials then run in the service scope beside recording.
    if (service.components.settings.getSettings().streaming && kind == EngineKind.CLOUD) {
        service.partialsJob = service.scope.launch { streamPartials(service) }
    }
    val samples = try {
        withContext(Dispatchers.IO) { recordUntilStopped(service) }
    } catch (e: Exception) {
        // Partials stop before the error is shown, so the job launched above does not keep
        // running.
        service.stopPartials()
        service.setKeyboardState(ErrorState(e.message ?: "Microphone error"))
        return
    }
    service.stopPartials()
    service.setKeyboardState(TranscribingState(kind))
    service.applyOutcome(service.components.assistant.transcribe(samples, service.targetPackage, ValueMapper(0) as (String) -> Unit))
    service.refreshReadiness()
}
