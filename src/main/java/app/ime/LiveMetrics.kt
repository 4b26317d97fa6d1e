/*
 * Times one live dictation against the elapsedRealtime clock. reset marks the start and clears
 * everything, record counts every result and keeps the delay to the first non-empty text, and
 * toString reports these with lastInfo.
 */
package app.ime

import android.os.SystemClock
import app.transcription2.ResultState

/** What one live dictation saw: how many updates, how soon the first text came, the last event. */
class LiveMetrics {
    @JvmField var lastInfo: String? = null
    private var startedAt = 0L
    /**
     * Stays -1 until a result has text, and then holds that delay until the next reset.
     */
    private var firstTextMs = -1L
    private var updates = 0

    fun reset() {
        startedAt = SystemClock.elapsedRealtime()
        firstTextMs = -1L
        updates = 0
        lastInfo = null
    }

    fun record(result: ResultState) {
        updates++
        if (firstTextMs < 0 && result.text.isNotEmpty()) firstTextMs = SystemClock.elapsedRealtime() - startedAt
    }

    override fun toString(): String = "updates=$updates, firstTextMs=$firstTextMs, last=$lastInfo"
}
