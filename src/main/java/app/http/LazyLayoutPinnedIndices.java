// Compose foundation calculateLazyLayoutPinnedIndices: copy of library code, merged into SetupScreensKt; kept out of the build (pom.xml exclusion list).
abstract class LazyLayoutPinnedIndices {

    /**
     * Returns the pinned item indices lying outside the beyond-bounds span, followed by every
     * index of that span capped to the item count.
     */
    public static final List calculateLazyLayoutPinnedIndices(u.u_2 itemProvider, u.z_2 pinnedItemList,
            n0.h_2 beyondBoundsInfo) {
        // When there are no beyond-bounds intervals and nothing is pinned, the call returns
        // N1.v_2.d without allocating anything.
        if (!beyondBoundsInfo.a.l() && pinnedItemList.d.isEmpty()) {
            return N1.v_2.d;
        }
        ArrayList indices = new ArrayList<>();
        // intervals is scanned twice below, once for the smallest start and once for the largest
        // end, each pass covering all f entries.
        K.d_2 intervals = beyondBoundsInfo.a;
        boolean hasIntervals = intervals.l();
        int i = 0;
        f2.b_2 range;
        if (hasIntervals) {
            if (intervals.k()) {
                throw new NoSuchElementException("MutableVector is empty.");
            }
            Object[] startItems = intervals.d;
            // The range spans from the smallest start to the largest end over all intervals, not
            // just the first. For example, intervals 3..7 and 5..12 give 3..12.
            int minIndex = ((u.i_2) startItems[0]).a;
            int startCount = intervals.f;
            if (startCount > 0) {
                int j = 0;
                do {
                    int start = ((u.i_2) startItems[j]).a;
                    if (start < minIndex) {
                        minIndex = start;
                    }
                } while (++j < startCount);
            }
            // Starts must be non-negative. A negative start throws instead of being clamped.
            if (minIndex < 0) {
                throw new IllegalArgumentException("negative minIndex");
            }
            if (intervals.k()) {
                throw new NoSuchElementException("MutableVector is empty.");
            }
            Object[] endItems = intervals.d;
            // Ends are scanned in a separate pass from starts and are seeded from entry 0 the same
            // way.
            int maxIndex = ((u.i_2) endItems[0]).b;
            int endCount = intervals.f;
            if (endCount > 0) {
                int j = 0;
                do {
                    int end = ((u.i_2) endItems[j]).b;
                    if (end > maxIndex) {
                        maxIndex = end;
                    }
                } while (++j < endCount);
            }
            // The end is capped at itemProvider.a() - 1. In the example above, a value of 10 turns
            // 3..12 into 3..9. A value of 0 gives 3..-1, which adds nothing below.
            int lastIndex = Math.min(maxIndex, itemProvider.a() - 1);
            range = new f2.d_2(minIndex, lastIndex, 1);
        } else {
            // Without beyond-bounds intervals, f2.d_2.g stands in as the range, and its bounds
            // decide which pinned items count as outside it.
            range = f2.d_2.g;
        }
        // Pinned items outside the beyond-bounds range are added first.
        int size = pinnedItemList.d.size();
        // Pinned items are visited in list order and nothing removes a repeated index, so that
        // order is kept as it is.
        for (; i < size; i++) {
            u.y_2 item = (u.y_2) pinnedItemList.get(i);
            Object key = item.a;
            // Each pinned item's current index comes from c_2.n, given its stored index
            // item.c.g(), its key and itemProvider.
            int index = c_2.n(item.c.g(), key, itemProvider);
            int rangeStart = range.d;
            // A pinned item is added only when it lies outside the range and within 0 to
            // itemProvider.a() - 1. Pinned items inside the range are left to the range loop, so
            // they appear once. Pinned items always come before the range indices.
            if ((index > range.e || rangeStart > index) && index >= 0 && index < itemProvider.a()) {
                indices.add(Integer.valueOf(index));
            }
        }
        // first and last are read from range; for the 3..9 example they give 3, 4, and so on up to
        // 9 after any pinned indices.
        int first = range.d;
        int last = range.e;
        // The range is appended in ascending order, and only when first <= last. This loop ends
        // when first reaches last, so last itself is included.
        if (first <= last) {
            while (true) {
                indices.add(Integer.valueOf(first));
                if (first == last) {
                    return indices;
                }
                first++;
            }
        }
        // Reached only when first exceeds last, so the list holds just the pinned indices.
        return indices;
    }
}
