/*
 * Transcribes on the device through one DictationSession guarded by a Mutex. load returns the open
 * session when it still matches the chosen model; otherwise it checks the download, closes the old
 * session and opens a new one from the store's file. transcribe runs on Dispatchers.IO and wraps
 * the trimmed text as a LOCAL result, and release closes the session under the same lock.
 */
package com.jallavia.core.asr

import app.dictation.SettingProvider
import app.models.ModelStore
import app.session.DictationSession
import app.transcription.EngineKind
import app.transcription.GeneralEngineFailure
import app.transcription.Transcriber
import app.transcription.TranscriptionResult
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext

/**
 * The on-device engine: runs the chosen speech model from the model store. The model is loaded on
 * first use (or by warmUp) and reloaded when the chosen model changes.
 */
class WhisperEngine(private val store: ModelStore, private val modelProvider: SettingProvider) : Transcriber {
    override fun kind(): EngineKind = EngineKind.LOCAL

    private val lock = Mutex()
    private var session: DictationSession? = null

    /**
     * The cast throws ClassCastException if the setting holds anything but a WhisperModel.
     */
    private fun chosenModel(): WhisperModel = modelProvider.get() as WhisperModel

    override suspend fun isAvailable(): Boolean = store.isDownloaded(chosenModel())

    /** Loads the chosen model ahead of the first dictation, when it is downloaded. */
    suspend fun warmUp() {
        // isAvailable is checked first, so warmUp does nothing for a model not yet downloaded
        // instead of throwing from load.
        if (isAvailable()) withContext(Dispatchers.IO) { load() }
    }

    override suspend fun transcribe(
        samples: FloatArray,
        language: String?,
        initialPrompt: String?,
        onRegion: Function1<*, *>,
        useTranscriptionModel: Boolean,
    ): Any? = withContext(Dispatchers.IO) {
        val text = load().transcribe(samples, language, initialPrompt).trim()
        TranscriptionResult(text, emptyList<Any>(), language, EngineKind.LOCAL, null)
    }

    /** Frees the loaded model, if any. */
    suspend fun release() {
        lock.withLock {
            session?.close()
            session = null
        }
    }

    private suspend fun load(): DictationSession = lock.withLock {
        val model = chosenModel()
        val loaded = session
        // A change of model is noticed here, on the next call after it, not when the setting
        // changes.
        if (loaded != null && loaded.model == model) return@withLock loaded
        // Checked first, so a missing file leaves the loaded model open for the next call.
        if (!store.isDownloaded(model)) throw GeneralEngineFailure("The ${model.displayName} model is not downloaded", 0)
        loaded?.close()
        DictationSession(model, store.modelFile(model)).also { session = it }
    }
}
