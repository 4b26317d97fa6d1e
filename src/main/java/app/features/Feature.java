/*
 * Lists the seven features the unlock adds; ALL is a fixed-size list over values() in declaration
 * order, built once when the class loads.
 */
package app.features;

import java.util.Arrays;
import java.util.List;

/**
 * What the unlock adds, in the order the unlock sheet lists it. Dictating with Tiny and Base stays
 * free and is not here.
 */
public enum Feature {
    SMALL_MODEL,
    FILE_TRANSCRIPTION,
    CUSTOM_VOCABULARY,
    READ_ALOUD,
    FLOATING_MIC,
    LIVE_TYPING,
    AI_CLEANUP;

    public static final List<Feature> ALL = Arrays.asList(values());
}
