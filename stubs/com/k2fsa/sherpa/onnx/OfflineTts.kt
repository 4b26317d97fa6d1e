// Stand-in for sherpa-onnx's offline text-to-speech (OfflineTts and its config classes), whose
// native library is not served: the text goes to Debian's espeak-ng, which returns its samples and
// sample rate. Like the real one, it needs the voice's model file to exist.
package com.k2fsa.sherpa.onnx

import java.io.File
import java.nio.ByteBuffer
import java.nio.ByteOrder

class OfflineTtsVitsModelConfig(var model: String = "", var tokens: String = "", var dataDir: String = "")

class OfflineTtsModelConfig(var vits: OfflineTtsVitsModelConfig = OfflineTtsVitsModelConfig())

class OfflineTtsConfig(var model: OfflineTtsModelConfig = OfflineTtsModelConfig())

class GeneratedAudio(val samples: FloatArray, val sampleRate: Int)

class OfflineTts(var config: OfflineTtsConfig) {
    init {
        require(File(config.model.vits.model).isFile) { "No TTS model at ${config.model.vits.model}" }
    }

    /**
     * sid is ignored, so every speaker id gives the same espeak-ng voice, where sherpa-onnx picks
     * a speaker of a multi-speaker model. speed scales espeak-ng's -s of 175 words per minute: 1.5
     * gives 262.
     */
    fun generate(text: String, sid: Int = 0, speed: Float = 1.0f): GeneratedAudio {
        val process = ProcessBuilder("espeak-ng", "-v", "en-gb", "-s", (175 * speed).toInt().toString(), "--stdout", text)
            .redirectError(ProcessBuilder.Redirect.DISCARD).start()
        val wav = process.inputStream.readBytes()
        process.waitFor()
        val rate = ByteBuffer.wrap(wav, 24, 4).order(ByteOrder.LITTLE_ENDIAN).int
        val pcm = ByteBuffer.wrap(wav, 44, wav.size - 44).order(ByteOrder.LITTLE_ENDIAN).asShortBuffer()
        return GeneratedAudio(FloatArray(pcm.remaining()) { pcm.get() / 32768f }, rate)
    }
}
