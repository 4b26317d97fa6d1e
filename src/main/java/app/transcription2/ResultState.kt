package app.transcription2

/** A live transcript update: the text so far and the server event that brought it. */
class ResultState(@JvmField val text: String, @JvmField val info: String?)
