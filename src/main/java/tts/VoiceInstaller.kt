/*
 * Installs a voice by downloading its archive to the cache, unpacking it into a staging directory
 * under files/voices, and renaming that directory to the voice's final location. The staging
 * directory is removed on any failure, and the archive is deleted in every case.
 */
package tts

import android.util.Log
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.ensureActive
import android.content.ContextWrapper
import app.voice2.VoiceInstaller
import java.io.File
import java.io.IOException

suspend fun installVoice(
    scope: CoroutineScope,
    voiceManager: VoiceInstaller,
    voice: Voice,
    progress: (Progress) -> Unit
) {
    val context = voiceManager.value as ContextWrapper
    val allVoices = File(context.filesDir, "voices").also { it.mkdirs() }
    val extractDir = File(allVoices, "en_GB-alba-medium.partial")
    extractDir.deleteRecursively()
    extractDir.mkdirs()
    val archive = File(context.cacheDir, "en_GB-alba-medium.tar.bz2")
    try {
        voiceManager.downloadModel(voice, archive, progress)
        scope.coroutineContext.ensureActive()
        voiceManager.unpackBz2(archive, extractDir)
        val finalDir = voiceManager.voiceDirectory(voice)
        // The old directory is removed first because renameTo does not replace an existing
        // non-empty directory.
        finalDir.deleteRecursively()
        if (!extractDir.renameTo(finalDir)) throw IOException("Could not put the voice in place")
        Log.i("VoiceManager", "Installed voice en_GB-alba-medium")
    } catch (failure: Throwable) {
        extractDir.deleteRecursively()
        throw failure
    } finally {
        archive.delete()
    }
}
