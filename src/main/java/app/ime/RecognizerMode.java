/*
 * Three display modes; FloatingMicView switches on their ordinals, so declaration order matters.
 */
package app.ime;

public enum RecognizerMode {
    IDLE,
    LISTENING,
    BUSY
}
