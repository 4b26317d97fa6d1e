/*
 * Defines what every transcription engine offers callers: its EngineKind, a suspending
 * availability check, and a suspending transcribe call whose untyped result the caller must cast.
 */
package app.transcription

/**
 * Common contract for transcription engines: the kind, whether the engine can run now, and one
 * transcription of 16 kHz mono samples. The fifth argument picks the recording (file) model
 * instead of the dictation model where an engine has both.
 */
interface Transcriber {
    fun kind(): EngineKind

    suspend fun isAvailable(): Boolean

    suspend fun transcribe(samples: FloatArray, language: String?, initialPrompt: String?, onRegion: Function1<*, *>, useTranscriptionModel: Boolean): Any?
}
