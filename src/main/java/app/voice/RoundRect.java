// Compose ui-geometry RoundRect (isSimple): a copy of library code that was part of VoiceTypingUi; kept out of the build (pom.xml exclusion list).
abstract class RoundRect {

    /**
     * Every value is compared with b of e rather than with its neighbour. Because && stops at the
     * first mismatch, later corners are not read once one differs.
     */
    public static final boolean hasUniformCorners(a0.e_2 rect) {
        // This is true only when all eight values, b and c of corners e, f, g and h, equal b of e.
        return a0.a_2.b(rect.e) == a0.a_2.c(rect.e) && a0.a_2.b(rect.e) == a0.a_2.b(rect.f) && a0.a_2.b(rect.e) == a0.a_2.c(rect.f) && a0.a_2.b(rect.e) == a0.a_2.b(rect.g) && a0.a_2.b(rect.e) == a0.a_2.c(rect.g) && a0.a_2.b(rect.e) == a0.a_2.b(rect.h) && a0.a_2.b(rect.e) == a0.a_2.c(rect.h);
    }
}
