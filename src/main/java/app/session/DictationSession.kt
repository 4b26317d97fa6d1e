/*
 * Holds the native handle for one Whisper model and passes audio samples to it until close
 * releases it.
 */
package app.session

import com.jallavia.core.asr.WhisperLib
import com.jallavia.core.asr.WhisperModel
import java.io.File

/**
 * A loaded speech model: the native context for one model file. Close it to free the native side.
 */
class DictationSession(val model: WhisperModel, modelFile: File) {
    /**
     * The native context is created as soon as the object is constructed.
     */
    private var context: Long = WhisperLib.initContext(modelFile.absolutePath)

    fun transcribe(samples: FloatArray, language: String?, prompt: String?): String =
        WhisperLib.fullTranscribe(context, samples, language, prompt)

    fun close() {
        // Zeroing the handle means a second close frees nothing.
        if (context != 0L) WhisperLib.freeContext(context)
        context = 0L
    }
}
