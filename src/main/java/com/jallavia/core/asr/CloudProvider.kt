/*
 * Lists the cloud transcription providers with their models and the text the settings screens
 * show. Every derived field is chosen by comparing key with "openai", so OPENAI gets the filled-in
 * values and any other entry gets the custom ones. fromKey maps a stored key back to an entry.
 */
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
    /**
     * Dictation and realtime use the same transcription model, while the realtime session names a
     * model of its own.
     */
    OPENAI("openai", "gpt-4o-transcribe", "gpt-4o-transcribe", "gpt-4o-realtime-preview"),
    /**
     * All models are null, so the model has to come from what the user enters.
     */
    CUSTOM("custom", null, null, null);

    /** The fixed transcription endpoint the settings dialog saves for this provider; CUSTOM takes the one typed in. */
    @JvmField
    val baseUrl: String? = if (key == "openai") "https://api.openai.com/v1/audio/transcriptions" else null

    // What the Online AI dialog shows for each service.
    @JvmField val displayName: String = if (key == "openai") "OpenAI" else "Custom"
    @JvmField val description: String = if (key == "openai") {
        "OpenAI's own transcription. The most accurate, and the only one live typing works with."
    } else {
        "Any service that takes OpenAI-style transcription requests. Enter its address and model below."
    }
    // OpenAI's prices as the terms quote them; a custom service has none to show.
    @JvmField val dictationCost: String? = if (key == "openai") "About 80p for an hour of speech" else null
    @JvmField val recordingCost: String? = if (key == "openai") "About 30p for an hour of recording" else null
    @JvmField val cleanupCost: String? = if (key == "openai") "A fraction of a penny each time" else null
    @JvmField val note: String? = if (key == "openai") null else "Live typing needs OpenAI."
    /**
     * Null for CUSTOM, whose keys have no known prefix.
     */
    @JvmField val keyPrefix: String? = if (key == "openai") "sk-" else null
    // The key help: details, then a link (address, text), then the footnote.
    @JvmField val details: String = if (key == "openai") "Create a key at " else "Use the key your service gives you."
    @JvmField val boldPrefix: String? = if (key == "openai") "https://platform.openai.com/api-keys" else null
    @JvmField val restText: String? = if (key == "openai") "platform.openai.com/api-keys" else null
    @JvmField val footnote: String = if (key == "openai") " and paste it here." else ""

    companion object {
        /**
         * entries keeps declaration order, so OPENAI comes first.
         */
        @JvmField val providers: List<CloudProvider> = entries

        /** The provider stored under [key]; an unknown or missing key reads as OPENAI. */
        @JvmStatic
        fun fromKey(key: String?): CloudProvider = entries.firstOrNull { it.key == key } ?: OPENAI
    }
}
