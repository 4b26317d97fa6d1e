// Stand-in speech recogniser for the outside engines (whisper.cpp, the cloud service): hands 16 kHz
// mono samples to Debian's pocketsphinx (packages pocketsphinx, pocketsphinx-en-us) and returns
// what it recognises.
package standin

import java.io.File
import java.nio.ByteBuffer
import java.nio.ByteOrder
import java.util.concurrent.TimeUnit

object Pocketsphinx {
    private const val MODEL = "/usr/share/pocketsphinx/model/en-us"

    /** The words pocketsphinx recognises in [samples] (16 kHz mono, -1..1), one line. */
    fun recognize(samples: FloatArray): String {
        val pcm = ByteBuffer.allocate(samples.size * 2).order(ByteOrder.LITTLE_ENDIAN)
        for (s in samples) pcm.putShort((s.coerceIn(-1f, 1f) * 32767).toInt().toShort())
        val raw = File.createTempFile("speech", ".raw")
        try {
            raw.writeBytes(pcm.array())
            val process = ProcessBuilder(
                "pocketsphinx_continuous", "-infile", raw.path, "-samprate", "16000",
                "-hmm", "$MODEL/en-us", "-lm", "$MODEL/en-us.lm.bin", "-dict", "$MODEL/cmudict-en-us.dict",
                "-logfn", "/dev/null",
            ).redirectErrorStream(false).start()
            val text = process.inputStream.bufferedReader().readText()
            process.waitFor(60, TimeUnit.SECONDS)
            // The joined text is pocketsphinx's dictionary words, lowercase and unpunctuated,
            // where whisper.cpp and the cloud service return capitalised, punctuated sentences.
            return text.lines().map { it.trim() }.filter { it.isNotEmpty() }.joinToString(" ")
        } finally {
            raw.delete()
        }
    }
}
