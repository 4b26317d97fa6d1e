/*
 * Enumerates the downloadable local speech models with their file names, labels and sizes in
 * bytes.
 */
package com.jallavia.core.asr

/**
 * The local speech models the app offers, each one ggml file in files/models. The settings key
 * "model" holds the id; an id that matches none falls back to Base.
 */
enum class WhisperModel(
    @JvmField val id: String,
    @JvmField val fileName: String,
    @JvmField val displayName: String,
    @JvmField val sizeBytes: Long,
) {
    TINY("tiny", "ggml-tiny.bin", "Tiny \u2014 fastest", 77_691_713L),
    BASE("base", "ggml-base.bin", "Base \u2014 balanced", 147_964_211L),
    SMALL("small", "ggml-small.bin", "Small \u2014 most accurate", 487_601_967L);

    companion object {
        @JvmField val models: List<WhisperModel> = entries
        /**
         * DEFAULT and fallback both point at BASE, so a new install and an unknown id end up on
         * the same model.
         */
        @JvmField val DEFAULT: WhisperModel = BASE
        @JvmField val fallback: WhisperModel = BASE
    }
}
