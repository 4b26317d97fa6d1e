// Compose ui-unit ConstraintsKt: a copy of library code that was part of VoiceTypingUi; kept out of the build (pom.xml exclusion list).
abstract class ConstraintsKt {

    /**
     * ListeningState.c builds the returned long from the two results. Unlike minConstraints,
     * nothing passes back through createConstraints' checks.
     */
    public static final long maxConstraints(long constraints, long size) {
        // The high 32 bits of size go through c2.a_2.n with the j..h pair of constraints, and the
        // low 32 bits with the i..g pair.
        return ListeningState.c(c2.a_2.n((int) (size >> 32), O0.a_2.j(constraints), O0.a_2.h(constraints)), c2.a_2.n((int) (size & 4294967295L), O0.a_2.i(constraints), O0.a_2.g(constraints)));
    }

    public static final long minConstraints(long constraints, long other) {
        // Each of other's four bounds goes through c2.a_2.n with constraints' pair on the same
        // axis and is then repacked. The repacking means createConstraints' checks apply to the
        // result.
        return createConstraints(c2.a_2.n(O0.a_2.j(other), O0.a_2.j(constraints), O0.a_2.h(constraints)), c2.a_2.n(O0.a_2.h(other), O0.a_2.j(constraints), O0.a_2.h(constraints)), c2.a_2.n(O0.a_2.i(other), O0.a_2.i(constraints), O0.a_2.g(constraints)), c2.a_2.n(O0.a_2.g(other), O0.a_2.i(constraints), O0.a_2.g(constraints)));
    }

    /**
     * value goes through c2.a_2.n with the i..g pair, while constrainHeight below uses the j..h
     * pair. Both return that int unchanged.
     */
    public static final int constrainWidth(long constraints, int value) {
        return c2.a_2.n(value, O0.a_2.i(constraints), O0.a_2.g(constraints));
    }

    public static final int constrainHeight(long constraints, int value) {
        return c2.a_2.n(value, O0.a_2.j(constraints), O0.a_2.h(constraints));
    }

    public static final long offsetConstraints(int horizontal, int vertical, long constraints) {
        // Width bounds move by horizontal and height bounds by vertical, each clamped at zero,
        // while Integer.MAX_VALUE maximums stay unbounded. Both bounds of an axis shift by the
        // same amount before clamping, so min <= max still holds. For example, width 10..50
        // shifted by -20 gives 0..30.
        int minWidth = O0.a_2.j(constraints) + horizontal;
        // maxHeight starts at 0, so a bounded maximum shifted below zero leaves it at 0 with no
        // separate branch. A bounded maximum that stays non-negative replaces it, and an unbounded
        // one is copied as is.
        int maxHeight = 0;
        if (minWidth < 0) {
            minWidth = 0;
        }
        int maxWidth = O0.a_2.h(constraints);
        if (maxWidth != Integer.MAX_VALUE) {
            maxWidth += horizontal;
            if (maxWidth < 0) {
                maxWidth = 0;
            }
        }
        // Height uses i for its minimum and g for its maximum. For example, height
        // 5..Integer.MAX_VALUE shifted by -8 gives 0..Integer.MAX_VALUE.
        int minHeight = O0.a_2.i(constraints) + vertical;
        if (minHeight < 0) {
            minHeight = 0;
        }
        int currentMaxHeight = O0.a_2.g(constraints);
        if (currentMaxHeight != Integer.MAX_VALUE) {
            currentMaxHeight += vertical;
            if (currentMaxHeight >= 0) {
                maxHeight = currentMaxHeight;
            }
        } else {
            maxHeight = currentMaxHeight;
        }
        return createConstraints(minWidth, maxWidth, minHeight, maxHeight);
    }

    /**
     * The packConstraints result is returned only when both maximums are at least their minimums
     * and both minimums are non-negative. For example, arguments 0, 100, 50, 40 fail the height
     * check, and 5, 10, -1, 3 fail the last check.
     */
    public static final long createConstraints(int minWidth, int maxWidth, int minHeight, int maxHeight) {
        // valid stays false unless both minimums are non-negative.
        boolean valid = false;
        // The checks run in order: width ordering, then height ordering, then non-negative
        // minimums. An Integer.MAX_VALUE maximum passes and means unbounded.
        if (maxWidth < minWidth) {
            c2.a_2.T("maxWidth(" + maxWidth + ") must be >= than minWidth(" + minWidth + ')');
            // If c2.a_2.T returns, throw null raises a NullPointerException. Control therefore
            // never falls through to a later check or to packConstraints.
            throw null;
        }
        if (maxHeight < minHeight) {
            c2.a_2.T("maxHeight(" + maxHeight + ") must be >= than minHeight(" + minHeight + ')');
            throw null;
        }
        if (minWidth >= 0 && minHeight >= 0) {
            valid = true;
        }
        if (valid) {
            return packConstraints(minWidth, maxWidth, minHeight, maxHeight);
        }
        c2.a_2.T("minWidth(" + minWidth + ") and minHeight(" + minHeight + ") must be >= 0");
        throw null;
    }

    public static long constraintsWithDefaults(int maxWidth, int maxHeight, int defaults) {
        // Bit 2 of defaults makes the maximum width unbounded and bit 8 the maximum height. Both
        // minimums are always 0, so defaults 10 ignores both size arguments.
        int width = (defaults & 2) != 0 ? Integer.MAX_VALUE : maxWidth;
        // Only bits 2 and 8 of defaults are read, so other bits have no effect.
        return createConstraints(0, width, 0, (defaults & 8) != 0 ? Integer.MAX_VALUE : maxHeight);
    }
}
