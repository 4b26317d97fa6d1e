/*
 * Passed to AppContainer.getInstance as its kind argument, one constant per caller.
 */
package app.dictation

/** Which part of the app asked for the container: the app's screens or the keyboard. */
enum class ClientKind {
    APP,
    IME,
}
