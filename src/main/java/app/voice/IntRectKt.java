// Compose ui-unit IntRectKt (Rect.roundToIntRect): a copy of library code that was part of VoiceTypingUi; kept out of the build (pom.xml exclusion list).
abstract class IntRectKt {

    /**
     * Each of a_3, b, c and d is rounded separately and passed in that order. Math.round on a
     * float maps NaN to 0 and saturates out-of-range values at the int limits.
     */
    public static final O0.i_2 toIntRect(a0.d_2 rect) {
        // Math.round rounds halves upward, so 1.5 becomes 2 and -1.5 becomes -1.
        return new O0.i_2(Math.round(rect.a_3), Math.round(rect.b), Math.round(rect.c), Math.round(rect.d));
    }
}
