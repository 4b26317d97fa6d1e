package tts

/** How far a voice download has come: [done] of [total] bytes. */
data class Progress(@JvmField val done: Long, @JvmField val total: Long)
