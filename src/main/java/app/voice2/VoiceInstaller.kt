package app.voice2

import android.content.ContextWrapper
import android.os.Parcel
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Outline
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.TextUnitType
import java.io.BufferedInputStream
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.io.IOException
import java.net.HttpURLConnection
import java.net.URL
import java.util.concurrent.SynchronousQueue
import java.util.concurrent.ThreadFactory
import java.util.concurrent.ThreadPoolExecutor
import java.util.concurrent.TimeUnit
import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.withContext
import org.apache.commons.compress.archivers.tar.TarArchiveInputStream
import org.apache.commons.compress.compressors.bzip2.BZip2CompressorInputStream
import tts.Progress
import tts.Voice

/**
 * Holder whose [value] is read according to [kind].
 *
 * With kind 10 it wraps the app context and manages the Piper voice used
 * for speech output: the voice is downloaded as a bzip2-compressed tar
 * archive and unpacked into the app's files folder.
 */
class VoiceInstaller(val kind: Int, var value: Any?) : Shape {

    /**
     * Kind 10 holds the context. The voice methods cast value to ContextWrapper, so they work only
     * when value is one.
     */
    constructor(context: ContextWrapper) : this(10, context)

    /**
     * Kind 6 has no core threads and no thread limit. The SynchronousQueue hands each task
     * straight to a thread, and idle threads end after 60 seconds.
     */
    constructor(threadFactory: ThreadFactory) : this(
        6,
        ThreadPoolExecutor(0, Int.MAX_VALUE, 60L, TimeUnit.SECONDS, SynchronousQueue<Runnable>(), threadFactory),
    )

    /**
     * The voice counts as installed only if all three parts exist, so a half-unpacked folder reads
     * as not installed.
     */
    fun isInstalled(voice: Voice): Boolean {
      val dir = voiceDirectory(voice)
      return File(dir, "en_GB-alba-medium.onnx").exists()
          && File(dir, "tokens.txt").exists()
          && File(dir, "espeak-ng-data").isDirectory
    }

    suspend fun downloadVoice(voice: Voice, onProgress: (Progress) -> Unit) {
        withContext(Dispatchers.IO) {
            val target = voiceDirectory(voice)
            // The archive sits beside the voice folder, not inside it. The finally block deletes
            // it after success, failure or cancellation. Files already unpacked are left in place.
            val archive = File(target.parentFile, "${target.name}.tar.bz2")
            try {
                downloadModel(voice, archive, onProgress)
                unpackBz2(archive, target)
            } finally {
                archive.delete()
            }
        }
    }

    /**
     * The voice is one folder - the model, its tokens and the espeak-ng
     * data. The parent "voices" folder is created if it is missing.
     */
    fun voiceDirectory(voice: Voice) = File((value as ContextWrapper).filesDir, "voices").apply { mkdirs() }.let {
      File(it, "en_GB-alba-medium")
    }

    /**
     * Downloads the voice archive into [target], reporting progress about
     * every 512 KiB and once at the end. When the server sends no length,
     * an estimated size is reported as the total.
     */
    suspend fun downloadModel(voice: Voice, target: File, onProgress: (Progress) -> Unit) {
      val connection = URL(downloadUrl)
          .openConnection() as HttpURLConnection
        connection.run {
            instanceFollowRedirects = true
            connectTimeout = 20_000
            readTimeout = 30_000
        }
        try {
            val responseCode = connection.responseCode
            if (responseCode !in 200..299) {
                throw IOException("Download failed: HTTP ${connection.responseCode}")
            }
            // A missing, zero or negative length falls back to 67,000,000 bytes, so the progress
            // total is never zero.
            val expected = connection.contentLengthLong.takeIf { it > 0L } ?: 67_000_000L
            connection.inputStream.use { input ->
                FileOutputStream(target).use { output ->
                    val buffer = ByteArray(65_536)
                    var read = 0L
                    var lastReported = 0L
                    while (true) {
                        // Cancellation is checked once per chunk. The thrown CancellationException
                        // still runs the disconnect in finally.
                        coroutineContext.ensureActive()
                        val count = input.read(buffer)
                        if (count < 0) break
                        output.write(buffer, 0, count)
                        read += count
                        // The test is strictly greater than 512 KiB. With full 64 KiB reads, the
                        // first report comes after 9 chunks, at 589,824 bytes.
                        if (read - lastReported > 524_288L) {
                            onProgress(Progress(read, expected))
                            lastReported = read
                        }
                    }
                    // This final report always fires, even for an empty body, which reports
                    // Progress(0, expected).
                    onProgress(Progress(read, expected))
                }
            }
        } finally {
            connection.disconnect()
        }
    }

    /**
     * Unpacks the bzip2 + tar archive [source] into [target], dropping the
     * archive's top-level folder from every entry name.
     *
     * Refuses any entry that tries to leave the directory ("zip slip").
     */
    suspend fun unpackBz2(
        source: File,
        target: File) {
        val root = target.canonicalPath
        TarArchiveInputStream(
            BZip2CompressorInputStream(BufferedInputStream(FileInputStream(source)))).use { tar ->
            while (true) {
                coroutineContext.ensureActive()
                val entry = tar.nextTarEntry ?: break
                // For example, "top/tokens.txt" becomes "tokens.txt". The "top/" folder entry, and
                // any entry with no slash, become empty and are skipped.
                val name = entry.name.substringAfter('/', "")
                if (name.isEmpty()) continue
                val dest = File(target, name)
                // The canonical path resolves ".." and symbolic links before the check.
                val destPath = dest.canonicalPath
                // Adding the separator stops a sibling whose name only starts like the root, such
                // as "en_GB-alba-medium2", from passing.
                if (destPath != root && !destPath.startsWith(root + File.separator)) {
                    throw IOException("Refusing entry outside the voice folder: ${entry.name}")
                }
                if (entry.isDirectory) dest.mkdirs()
                else {
                    dest.parentFile?.mkdirs()
                    // The tar stream yields only the current entry's bytes, so copyTo stops at the
                    // end of the entry.
                    dest.outputStream().use { tar.copyTo(it, 65_536) }
                }
            }
        }
    }

    companion object {
        /** Where the voice archive is downloaded from; a start or a test points it elsewhere. */
        @JvmField
        var downloadUrl = "https://github.com/k2-fsa/sherpa-onnx/releases/download/tts-models/vits-piper-en_GB-alba-medium.tar.bz2"
    }

    /**
     * This works only when value is a Path.
     */
    override fun createOutline(size: Size, layoutDirection: LayoutDirection, density: Density): Outline =
        Outline.Generic(value as Path)

    fun encode(byte: Byte) {
        (value as Parcel).writeByte(byte)
    }

    fun encode(float: Float) {
        (value as Parcel).writeFloat(float)
    }

    /** Writes the unit type as 0 (unspecified), 1 (sp) or 2 (em), then the value if it has one. */
    fun encode(textUnit: TextUnit) {
        val type = textUnit.type
        val typeCode = when {
            type == TextUnitType.Unspecified -> 0
            type == TextUnitType.Sp -> 1
            type == TextUnitType.Em -> 2
            else -> 0
        }
        encode(typeCode.toByte())
        // Unspecified writes just the type byte, so a reader must read the float only when the
        // code is not 0.
        if (textUnit.type != TextUnitType.Unspecified) {
            encode(textUnit.value)
        }
    }
}
