/*
 * Four unlock sources in a fixed order, with an empty companion object.
 */
package app.trial

/** What unlocked the paid features, as stored under "unlock_source". */
enum class UnlockSource {
    NONE,
    PLAY,
    LICENCE_KEY,
    TRIAL;

    companion object
}
