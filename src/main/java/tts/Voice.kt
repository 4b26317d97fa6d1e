/*
 * With one constant, any voice choice resolves to DEFAULT.
 */
package tts

/** The read-aloud voice. There is one, the Piper voice en_GB-alba-medium. */
enum class Voice {
    DEFAULT
}
