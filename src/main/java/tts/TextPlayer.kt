/*
 * Turns text into audio playback. It splits the trimmed text into pieces, launches a producer that
 * synthesizes them into a one-slot channel, and requests transient audio focus. It then writes
 * each chunk into an AudioTrack created on the first chunk. After the channel closes it waits for
 * the written samples to finish playing, and the producer is cancelled however the function exits.
 */
package tts

import android.media.AudioAttributes
import android.media.AudioFocusRequest
import android.media.AudioManager
import android.media.AudioTrack
import android.util.Log
import com.k2fsa.sherpa.onnx.OfflineTts
import com.jallavia.app.readaloud.ReadAloudService
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.launch

suspend fun playText(
    scope: CoroutineScope,
    service: ReadAloudService,
    text: String,
    tts: OfflineTts
) {
    val trimmed = text.trim()
    if (trimmed.isEmpty()) return
    // Split into pieces of up to 700 chars, cutting at a break found from 350 chars on,
    // else at the last space before the limit.
    val pieces = ArrayList<String>()
    var pos = 0
    while (pos < trimmed.length) {
        // The rest becomes the last piece only if it fits in 700 chars and findBreak gives a
        // negative result from 350 chars past pos.
        if (trimmed.length - pos <= 700 && SentenceBreaks.findBreak(trimmed, pos + 350) < 0) {
            pieces.add(trimmed.substring(pos).trim())
            break
        }
        var cut = SentenceBreaks.findBreak(trimmed, pos + 350)
        // A break below index 1 or beyond the 700-char window is rejected; e.g. with pos 0 and a
        // break at 900, cut becomes 700 and then moves to just after the last space before it.
        if (1 > cut || cut > pos + 700) {
            cut = minOf(pos + 700, trimmed.length)
            val space = trimmed.lastIndexOf(' ', cut - 1)
            if (space > pos) cut = space + 1
        }
        pieces.add(trimmed.substring(pos, cut).trim())
        pos = cut
    }

    val clean = pieces.filter { it.isNotEmpty() }
    if (clean.isEmpty()) return
    Log.i("ReadAloud", "Reading ${text.length} chars as ${clean.size} pieces")

    // Capacity 1 lets the producer synthesize one piece ahead while the current one is written.
    val channel = Channel<AudioChunk>(1)
    val producer = scope.launch { generateAudio(clean, channel, tts) }
    val audioManager = service.getSystemService(AudioManager::class.java)
    if (audioManager != null) {
        val focus = AudioFocusRequest.Builder(AudioManager.AUDIOFOCUS_GAIN_TRANSIENT)
            .setAudioAttributes(AudioAttributes.Builder()
                .setUsage(AudioAttributes.USAGE_MEDIA)
                .setContentType(AudioAttributes.CONTENT_TYPE_SPEECH)
                .build())
            .setOnAudioFocusChangeListener(AudioFocusListener(service))
            .build()
        service.focusRequest = focus
        audioManager.requestAudioFocus(focus)
    }

    // The track is created lazily with the sample rate of the first chunk.
    var track: AudioTrack? = null
    var written = 0L
    try {
        for (chunk in channel) {
            val player = track ?: ReadAloudService.createAudioTrack(service, chunk.sampleRate).also {
                track = it
                service.track = it
                it.play()
            }
            var offset = 0
            while (offset < chunk.samples.size) {
                scope.coroutineContext.ensureActive()
                val count = player.write(chunk.samples, offset, chunk.samples.size - offset, AudioTrack.WRITE_BLOCKING)
                // A zero or negative count ends playback early, skipping awaitPlayback; the
                // finally block still cancels the producer.
                if (count <= 0) return
                offset += count
            }
            written += chunk.samples.size
        }

        ReadAloudService.awaitPlayback(service, track, written)
    } finally {
        producer.cancel()
    }
}
