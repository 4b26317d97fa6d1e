/*
 * Reads text aloud as a foreground media-playback service. onStartCommand either stops the service
 * (a stop request, a missing or blank text, or a read already running) or posts an ongoing
 * notification whose Stop action sends ACTION_STOP back here, then goes foreground and launches
 * speak on the service's own background scope. The companion's static helpers build the offline
 * TTS engine from a voice directory, build a streaming float audio track and wait for its playback
 * to end; each takes the service as an argument. The audio focus request, the track and the
 * running read job are held on the service, and onDestroy cancels the scope and with it any read
 * in progress.
 */
package com.jallavia.app.readaloud

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.app.Service
import android.content.Intent
import android.content.pm.ServiceInfo
import android.media.AudioAttributes
import android.media.AudioFocusRequest
import android.media.AudioFormat
import android.media.AudioManager
import android.media.AudioTrack
import android.os.Build
import android.os.IBinder
import androidx.core.app.NotificationCompat
import app.voice2.VoiceInstaller
import com.k2fsa.sherpa.onnx.OfflineTts
import com.k2fsa.sherpa.onnx.OfflineTtsConfig
import com.k2fsa.sherpa.onnx.OfflineTtsModelConfig
import com.k2fsa.sherpa.onnx.OfflineTtsVitsModelConfig
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import tts.Voice
import tts.speak

/**
 * Reads a text (EXTRA_TEXT, from the keyboard's read-aloud button) aloud in the foreground with the installed voice (tts/SpeakTask). ACTION_STOP, the
 * notification's Stop, a second start while reading and a lost audio focus end it.
 */
class ReadAloudService : Service() {
    var focusRequest: AudioFocusRequest? = null
    var track: AudioTrack? = null
    /**
     * Checked on every start; a job that has finished no longer counts as active.
     */
    var readJob: Job? = null
    /**
     * SupervisorJob keeps one failed read from cancelling the scope, so later starts can still
     * launch; synthesis runs off the main thread on Dispatchers.Default.
     */
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Default)

    override fun onBind(intent: Intent?): IBinder? = null

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        val text = intent?.getStringExtra(Intent.EXTRA_TEXT)
        // A null intent yields a null text, so it also takes this branch and stops the service.
        if (intent?.action == ACTION_STOP || text.isNullOrBlank() || readJob?.isActive == true) {
            readJob?.cancel()
            stopForegroundAndSelf()
            return START_NOT_STICKY
        }
        val manager = getSystemService(NotificationManager::class.java)!!
        manager.createNotificationChannel(NotificationChannel(CHANNEL, "Reading aloud", NotificationManager.IMPORTANCE_LOW))
        // Request code 0 with FLAG_UPDATE_CURRENT reuses one PendingIntent; its ACTION_STOP
        // arrives in onStartCommand and takes the stopping branch above.
        val stop = PendingIntent.getService(this, 0, Intent(this, ReadAloudService::class.java).setAction(ACTION_STOP),
            PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT)
        val notification = NotificationCompat.Builder(this, CHANNEL)
            .setSmallIcon(android.R.drawable.ic_lock_silent_mode_off)
            .setContentTitle("Reading aloud")
            .setOngoing(true)
            .addAction(android.R.drawable.ic_media_pause, "Stop", stop)
            .build()
        // The three-argument startForeground with a service type exists only from API 29.
        if (Build.VERSION.SDK_INT >= 29) {
            startForeground(NOTIFICATION_ID, notification, ServiceInfo.FOREGROUND_SERVICE_TYPE_MEDIA_PLAYBACK)
        } else {
            startForeground(NOTIFICATION_ID, notification)
        }
        readJob = scope.launch {
            speak(this, this@ReadAloudService, VoiceInstaller(this@ReadAloudService), Voice.DEFAULT, text)
        }
        // With START_NOT_STICKY the system does not recreate the service after killing it, so an
        // interrupted read is not resumed.
        return START_NOT_STICKY
    }

    /**
     * Both fields are nulled after release, so a second call does nothing.
     */
    fun releaseAudioFocus() {
        focusRequest?.let { getSystemService(AudioManager::class.java)?.abandonAudioFocusRequest(it) }
        focusRequest = null
        track?.release()
        track = null
    }

    fun stopForegroundAndSelf() {
        // STOP_FOREGROUND_REMOVE also takes the notification down.
        stopForeground(STOP_FOREGROUND_REMOVE)
        stopSelf()
    }

    override fun onDestroy() {
        scope.cancel()
        super.onDestroy()
    }

    companion object {
        const val ACTION_STOP = "com.jallavia.app.READ_ALOUD_STOP"
        const val CHANNEL = "read_aloud"
        const val NOTIFICATION_ID = 44

        /** The voice in [voiceDir]: its VITS model, tokens and espeak-ng data. */
        @JvmStatic
        fun createTts(service: ReadAloudService, voiceDir: String, voice: Voice): OfflineTts = OfflineTts(
            OfflineTtsConfig(OfflineTtsModelConfig(OfflineTtsVitsModelConfig(
                model = "$voiceDir/en_GB-alba-medium.onnx", tokens = "$voiceDir/tokens.txt", dataDir = "$voiceDir/espeak-ng-data"))))

        /** A streaming mono float track for speech at [sampleRate]. */
        @JvmStatic
        fun createAudioTrack(service: ReadAloudService, sampleRate: Int): AudioTrack = AudioTrack.Builder()
            .setAudioAttributes(AudioAttributes.Builder().setUsage(AudioAttributes.USAGE_MEDIA)
                .setContentType(AudioAttributes.CONTENT_TYPE_SPEECH).build())
            .setAudioFormat(AudioFormat.Builder().setEncoding(AudioFormat.ENCODING_PCM_FLOAT).setSampleRate(sampleRate)
                .setChannelMask(AudioFormat.CHANNEL_OUT_MONO).build())
            .setBufferSizeInBytes(maxOf(AudioTrack.getMinBufferSize(sampleRate, AudioFormat.CHANNEL_OUT_MONO, AudioFormat.ENCODING_PCM_FLOAT), sampleRate * 4))
            .setTransferMode(AudioTrack.MODE_STREAM)
            .build()

        /** Waits until the track has played the [written] frames (at most their length and a second), then stops it. */
        @JvmStatic
        suspend fun awaitPlayback(service: ReadAloudService, track: AudioTrack?, written: Long) {
            if (track == null) return
            // The deadline allows the written frames' duration plus one second; for example 44,100
            // frames at 22,050 Hz give 2,000 ms, so the wait ends after at most 3 s.
            val deadline = System.currentTimeMillis() + written * 1000 / track.sampleRate + 1000
            // playbackHeadPosition is a wrapping int; masking with 0xffffffff reads it as
            // unsigned, so a position past Int.MAX_VALUE does not turn negative. The head is
            // polled every 50 ms.
            while (track.playbackHeadPosition.toLong() and 0xffffffffL < written && System.currentTimeMillis() < deadline) {
                delay(50)
            }
            // The track is stopped whether the frames finished or the deadline passed.
            track.stop()
        }
    }
}
