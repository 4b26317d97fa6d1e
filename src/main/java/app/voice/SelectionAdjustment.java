// Compose foundation SelectionAdjustment: a copy of library code that was part of VoiceTypingUi; kept out of the build (pom.xml exclusion list).
abstract class SelectionAdjustment {

    public static final p_2 newSlot(p_2 anchor, D.o_2 info, int offset) {
        // info.e must be a G_2, and the new slot keeps anchor's c.
        return new p_2(((G_2) info.e).a(offset), offset, anchor.c);
    }

    /**
     * The layout counts as crossed only when layout.c() returns exactly 1. Both ends are resolved
     * through computeOffset with that same flag.
     */
    public static final D.q_2 createPagerState(Q_2 layout, D.k_2 boundary) {
        boolean crossed = layout.c() == 1;
        // layout.d must be a D.o_2, or this cast throws ClassCastException.
        D.o_2 info = (D.o_2) layout.d;
        // The first constructor argument is the start end (isStart true) and the second is the
        // other end. crossed is stored as the third.
        return new D.q_2(computeOffset(info, crossed, true, boundary), computeOffset(info, crossed, false, boundary), crossed);
    }

    /**
     * crossed picks info.b as the target offset and info.c otherwise. targetLine and snapped are
     * only read through getValue on the branches that use them.
     */
    public static final p_2 resolvePage(Q_2 layout, D.o_2 info, p_2 previous) {
        boolean crossed = layout.b;
        int endOffset = info.c;
        int startOffset = info.b;
        int targetOffset;
        // With info.b 4 and info.c 9, crossed gives targetOffset 4 and otherOffset 9. Otherwise
        // they are 9 and 4.
        if (crossed) {
            targetOffset = startOffset;
        } else {
            targetOffset = endOffset;
        }
        M1.e_2 targetLine = a.a_2.G(new D.t_2(info, targetOffset));
        int otherOffset = crossed ? endOffset : startOffset;
        M1.e_2 snapped = a.a_2.G(new D.s_2(info, targetOffset, otherOffset, layout, targetLine));
        // Only a previous selection whose c equals 1 is eligible to be refined. Every other value
        // falls straight back to the snapped result.
        if (1L != previous.c) {
            return (p_2) ((M1.o_2) snapped).getValue();
        }
        int previousOffset = info.d;
        // If the target has not moved from info.d, previous is returned as the same instance.
        if (targetOffset == previousOffset) {
            return previous;
        }
        // info.e must be a G_2 here too. textLayout.e maps previousOffset to the value compared
        // with targetLine, and textLayout.k gives the packed range around the anchor.
        G_2 textLayout = (G_2) info.e;
        int previousLine = textLayout.e(previousOffset);
        // Moving onto another line always snaps.
        if (((Number) ((M1.o_2) targetLine).getValue()).intValue() != previousLine) {
            return (p_2) ((M1.o_2) snapped).getValue();
        }
        int anchorOffset = previous.b;
        long wordBoundary = textLayout.k(anchorOffset);
        // In this test, "startOffset >= endOffset && startOffset > endOffset" reduces to
        // startOffset > endOffset. A previousOffset of -1 always enters this branch.
        if (previousOffset == -1 || targetOffset != previousOffset && (crossed ^ (startOffset >= endOffset && startOffset > endOffset) ? targetOffset < previousOffset : targetOffset > previousOffset)) {
            int unusedRange = I_2.c;
            // The raw offset is used unless the anchor sits exactly on either end of the packed
            // range that textLayout.k returns. The range's start is in the high 32 bits and its
            // end in the low 32 bits.
            if (anchorOffset != (int) (wordBoundary >> 32) && anchorOffset != (int) (4294967295L & wordBoundary)) {
                return info.a(targetOffset);
            }
            return (p_2) ((M1.o_2) snapped).getValue();
        }
        // Movement in the other direction on the same line also returns info.a(targetOffset)
        // directly, without snapping.
        return info.a(targetOffset);
    }

    public static final p_2 computeOffset(D.o_2 info, boolean crossed, boolean isStart, D.k_2 boundary) {
        // Suppose boundary returns 12 in the high half and 18 in the low half. An uncrossed start
        // takes 12 and an uncrossed end takes 18, while a crossed start takes 18.
        long range = boundary.a(info, isStart ? info.b : info.c);
        long offset;
        // When crossed differs from isStart, the offset comes from the high 32 bits of the
        // boundary range, and otherwise from the low 32 bits. The boundary is queried at info.b
        // for the start and at info.c for the end.
        if (crossed ^ isStart) {
            int unusedRange = I_2.c;
            offset = range >> 32;
        } else {
            int unusedRange = I_2.c;
            offset = 4294967295L & range;
        }
        return info.a((int) offset);
    }
}
