package com.jallavia.core.asr

/**
 * The cloud transcription services the settings offer, stored under "cloud_provider" by key.
 * OPENAI names its own models; CUSTOM uses the model the user types in.
 */
enum class CloudProvider(
    @JvmField val key: String,
    @JvmField val defaultModel: String?,
    @JvmField val realtimeModel: String?,
    @JvmField val realtimeSessionModel: String?,
) {
    OPENAI("openai", "gpt-4o-transcribe", "gpt-4o-transcribe", "gpt-4o-realtime-preview"),
    CUSTOM("custom", null, null, null);

    /** The fixed transcription endpoint the settings dialog saves for this provider; CUSTOM takes the one typed in. */
    @JvmField
    val baseUrl: String? = if (key == "openai") "https://api.openai.com/v1/audio/transcriptions" else null

    companion object {
        @JvmField val providers: List<CloudProvider> = entries

        /** The provider stored under [key]; an unknown or missing key reads as OPENAI. */
        @JvmStatic
        fun fromKey(key: String?): CloudProvider = entries.firstOrNull { it.key == key } ?: OPENAI
    }
}
