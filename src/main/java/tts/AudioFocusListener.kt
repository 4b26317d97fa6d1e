/*
 * Tied to one ReadAloudService: a permanent or transient focus loss cancels its current read job,
 * if any; ducking and focus gains change nothing.
 */
package tts

import android.media.AudioManager
import com.jallavia.app.readaloud.ReadAloudService

/** Stops the reading when another app takes the audio focus, for example an incoming call. */
class AudioFocusListener(val service: ReadAloudService) : AudioManager.OnAudioFocusChangeListener {
    override fun onAudioFocusChange(focusChange: Int) {
        if (focusChange == AudioManager.AUDIOFOCUS_LOSS || focusChange == AudioManager.AUDIOFOCUS_LOSS_TRANSIENT) {
            service.readJob?.cancel()
        }
    }
}
