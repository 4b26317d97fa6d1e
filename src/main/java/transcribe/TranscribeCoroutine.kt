/*
 * Written as a suspend function of a CoroutineScope, so the caller runs it as a coroutine body and
 * stops it by cancelling. Decoding finishes first and gives the sample count, which sets the
 * number of parts. Each part is read back as two little-endian bytes per sample and scaled to
 * floats. All parts' segments and texts build one DoneResult, while a stop publishes the queued
 * state and any other error a FailedResult.
 */
package transcribe

import android.app.Service
import android.net.Uri
import android.util.Log
import app.dictation.AppContainer
import app.progress.ProgressState
import app.progress.ProgressUpdate
import app.transcribe.DoneResult
import app.transcribe.FailedResult
import app.transcribe.FuzzyMatchCallback
import app.transcribe.QueuedState
import app.transcribe.TranscribeCallback
import app.transcribe.TranscribeScreenKt
import app.transcribe.TranscriptState
import app.transcription.EngineKind
import app.transcription.Segment
import app.transcription.TranscriptionResult
import audio.codec.AudioDecoder
import audio.codec.DecodedAudio
import com.jallavia.app.transcribe.TranscribeService
import java.io.DataInputStream
import java.io.File
import java.nio.ByteBuffer
import java.nio.ByteOrder
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.ensureActive

/**
 * The file transcription TranscribeService runs: decodes the recording into a 16 kHz mono working
 * file, transcribes it a part at a time through the router, keeps and shows the result, then stops
 * the service. The working file is deleted at the end, also when the job fails or is stopped.
 */
class TranscribeCoroutine(
    val container: AppContainer,
    val uri: Uri,
    val name: String,
    val service: TranscribeService,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val progress = TranscribeCallback(service, 1, name)
        val work = File(service.cacheDir, "transcribe-${System.currentTimeMillis()}.pcm")
        try {
            @Suppress("UNCHECKED_CAST")
            val decode = AudioDecoder(service, uri, work, FuzzyMatchCallback(3, progress), null) as suspend CoroutineScope.() -> Any?
            val decoded = coroutineScope(decode) as DecodedAudio
            val settings = container.settings.getSettings()
            val engine = container.router.resolveEngineKind()
            // Ceiling division: 150 s is 2,400,000 samples, so (2,400,000 + 959,999) / 960,000 = 3
            // parts, the last holding 480,000 samples. Zero samples give zero parts and an empty
            // result.
            val partsTotal = (decoded.sampleCount + PART_SAMPLES - 1) / PART_SAMPLES
            val segments = ArrayList<Segment>()
            val texts = ArrayList<String>()
            // Replaced by every part's reported engine, so the result names the last part's
            // engine; the resolved engine, or LOCAL, remains only when there are no parts.
            var usedEngine = engine ?: EngineKind.LOCAL
            DataInputStream(work.inputStream().buffered()).use { input ->
                for (part in 0 until partsTotal) {
                    // Reported before each part, so within the loop the fraction runs 0, 1/3, 2/3
                    // for three parts and never reaches 1.
                    progress.invoke(ProgressUpdate(ProgressState.WRITING, part.toFloat() / partsTotal, part, partsTotal))
                    val count = minOf(PART_SAMPLES, decoded.sampleCount - part * PART_SAMPLES)
                    val bytes = ByteArray(count * 2)
                    // Throws EOFException when the file is shorter than the sample count implies,
                    // which ends the job in the failure branch.
                    input.readFully(bytes)
                    val shorts = ByteBuffer.wrap(bytes).order(ByteOrder.LITTLE_ENDIAN).asShortBuffer()
                    val samples = FloatArray(count) { shorts.get(it) / 32768f }
                    // Checked before every engine call, so a stop is noticed at the latest before
                    // the next part is sent.
                    scope.coroutineContext.ensureActive()
                    val result = (if (engine == EngineKind.CLOUD) {
                        container.router.transcribeWithCloud(samples, settings.effectiveLanguage())
                    } else {
                        container.router.transcribe(samples, settings.effectiveLanguage(), null)
                    }) as TranscriptionResult
                    usedEngine = result.engine
                    // Segment times are moved from the part's start to the recording's start; an
                    // engine that gives no segments gets one covering the whole part.
                    val offset = part * PART_MS
                    val partSegments = result.segments.filterIsInstance<Segment>()
                    if (partSegments.isEmpty() && result.text.isNotBlank()) {
                        // Example: the third part of 150 s starts at 120,000 ms and holds 480,000
                        // samples, so this segment ends at 120,000 + 30,000 = 150,000 ms.
                        segments.add(Segment(offset, offset + count * 1000L / 16000, result.text.trim(), null, 0f))
                    }
                    partSegments.mapTo(segments) { Segment(it.startMs + offset, it.endMs + offset, it.text, it.speaker, it.noSpeechProbability) }
                    if (result.text.isNotBlank()) texts.add(result.text.trim())
                }
            }
            val done = DoneResult(name, segments, texts.joinToString(" "), usedEngine, decoded.sampleCount * 1000L / 16000)
            TranscribeScreenKt.saveTranscript(service, done)
            TranscriptState.publish(done)
            TranscribeService.showResultNotification(service, name,
                if (done.text.isBlank()) "No words could be heard in this recording." else done.text)
        } catch (stopped: CancellationException) {
            // A stopped job leaves nothing behind: the screen offers a new recording.
            TranscriptState.publish(QueuedState.INSTANCE)
            // Rethrown so the cancellation still reaches the caller; this clause must stay above
            // the Throwable one, which would otherwise report a stop as a failure.
            throw stopped
        } catch (failure: Throwable) {
            Log.w("TranscribeService", "transcription failed", failure)
            val message = failure.message ?: "This recording could not be turned into words."
            TranscriptState.publish(FailedResult(name, message))
            TranscribeService.showResultNotification(service, name, message)
        } finally {
            // Runs on success, failure and stop alike, so the service always leaves the foreground
            // and stops itself.
            work.delete()
            service.stopForeground(Service.STOP_FOREGROUND_REMOVE)
            service.stopSelf()
        }
    }

    companion object {
        // Parts of one minute at 16 kHz.
        const val PART_SAMPLES = 16000 * 60
        /**
         * Must equal PART_SAMPLES at 16 samples per millisecond, since segment offsets use it;
         * changing one alone shifts every later part's times.
         */
        const val PART_MS = 60_000L
    }
}
