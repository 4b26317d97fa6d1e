package app.ime

/**
 * What the keyboard shows: one of the state classes beside this file, or one of the two
 * notices below, which send a mic tap to setup instead of dictating.
 */
interface RecognizerState

/** The microphone permission is not granted. */
data object NoPermissionState : RecognizerState

/** No speech model (local or cloud) is ready. */
data object NoModelState : RecognizerState
