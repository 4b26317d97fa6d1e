// Stand-in for whisper.cpp's native library, which is not served: a context is the model file it
// was opened with, and transcription hands the samples to the pocketsphinx stand-in.
package com.jallavia.core.asr

import java.io.File
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.atomic.AtomicLong
import standin.Pocketsphinx

object WhisperLib {
    private val contexts = ConcurrentHashMap<Long, File>()
    private val next = AtomicLong(1)

    /** Opens a model file; 0 when it can't be read. */
    fun initContext(modelPath: String): Long {
        val file = File(modelPath)
        if (!file.isFile) return 0L
        return next.getAndIncrement().also { contexts[it] = file }
    }

    fun fullTranscribe(context: Long, samples: FloatArray, language: String?, prompt: String?): String {
        check(contexts.containsKey(context)) { "No model loaded" }
        return Pocketsphinx.recognize(samples)
    }

    fun freeContext(context: Long) {
        contexts.remove(context)
    }
}
