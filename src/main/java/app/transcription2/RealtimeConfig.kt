package app.transcription2

/** What a live session is told up front: the spoken language (null: detect) and the words to spell right. */
class RealtimeConfig(@JvmField val language: String?, @JvmField val prompts: List<String>)
