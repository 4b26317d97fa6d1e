// Compose ui-text EditingBuffer (updateRangeAfterDelete): a copy of library code that was part of VoiceTypingUi; kept out of the build (pom.xml exclusion list).
abstract class EditingBuffer {

    /**
     * This shifts or trims range to account for the text span deleted being removed. Overlap is
     * strict, so a deletion that only touches an edge of range moves it instead of trimming it.
     */
    public static final long intersectRanges(long range, long deleted) {
        int start = I_2.e(range);
        int end = I_2.d(range);
        int length;
        // An empty deletion such as [15,15) inside [10,20) passes this overlap test, and the
        // containment branch then subtracts nothing.
        if (I_2.e(deleted) < I_2.d(range) && I_2.e(range) < I_2.d(deleted)) {
            // When the deletion covers the whole range, the range collapses to an empty range at
            // the deletion's start.
            if (I_2.e(deleted) <= I_2.e(range) && I_2.d(range) <= I_2.d(deleted)) {
                start = I_2.e(deleted);
                end = start;
            } else if (I_2.e(range) <= I_2.e(deleted) && I_2.d(deleted) <= I_2.d(range)) {
                length = I_2.c(deleted);
                end -= length;
            } else {
                int deletedStart = I_2.e(deleted);
                // For a partial overlap at the tail, the range is cut at the deletion's start, so
                // [10,20) minus [15,25) gives [10,15). For a partial overlap at the head, it
                // starts at the deletion's start, so [10,20) minus [5,12) gives [5,13).
                if (start >= I_2.d(deleted) || deletedStart > start) {
                    end = I_2.e(deleted);
                } else {
                    start = I_2.e(deleted);
                    length = I_2.c(deleted);
                    end -= length;
                }
            }
        } else if (end > I_2.e(deleted)) {
            start -= I_2.c(deleted);
            length = I_2.c(deleted);
            end -= length;
        }
        // ListeningState.f builds the returned long from the adjusted start and end.
        return ListeningState.f(start, end);
    }
}
