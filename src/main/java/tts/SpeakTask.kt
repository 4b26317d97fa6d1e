/*
 * Builds a speech engine from the voice's installed directory, then plays the text inside a child
 * scope. Cancellation and any other failure are only logged, and audio focus and the foreground
 * service are released on every exit.
 */
package tts

import android.util.Log
import com.jallavia.app.readaloud.ReadAloudService
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.ensureActive
import app.voice2.VoiceInstaller
import java.util.concurrent.CancellationException

suspend fun speak(
    scope: CoroutineScope,
    service: ReadAloudService,
    voiceManager: VoiceInstaller,
    voice: Voice,
    text: String
) {
    try {
        val voiceDir = voiceManager.voiceDirectory(voice).absolutePath
        val tts = ReadAloudService.createTts(service, voiceDir, voice)
        // Stops here if the scope was cancelled while the engine was being created.
        scope.coroutineContext.ensureActive()
        coroutineScope {
            playText(this, service, text, tts)
        }
    } catch (stopped: CancellationException) {
        Log.i("ReadAloud", "Stopped")
    } catch (failure: Throwable) {
        Log.w("ReadAloud", "Read aloud failed", failure)
    } finally {
        service.releaseAudioFocus()
        service.stopForegroundAndSelf()
    }
}
