package tts

/** One generated piece of speech: mono float samples at [sampleRate]. */
class AudioChunk(val samples: FloatArray, val sampleRate: Int)
