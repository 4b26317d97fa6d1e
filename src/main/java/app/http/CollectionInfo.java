// Compose ui CollectionInfo_android (accessibility collection info): copy of library code, merged into SetupInputs; kept out of the build (pom.xml exclusion list).
abstract class CollectionInfo {

    /**
     * Sums the horizontal and vertical gaps between neighbouring nodes and returns true
     * unless the summed vertical gap is smaller than the horizontal one.
     */
    public static final boolean hasMinimumSpacing(final ArrayList actualGrid) {
        // With fewer than two nodes there is no gap to measure, and the result is true.
        if (actualGrid.size() >= 2) {
            List points;
            if (actualGrid.size() != 0 && actualGrid.size() != 1) {
                ArrayList gaps = new ArrayList<>();
                points = gaps;
                // previous trails next by one entry, so each pass measures one neighbouring pair
                // in list order.
                Object previous = actualGrid.get(0);
                int lastIndex = N1.n_2.o0(actualGrid);
                int index = 0;
                // n nodes give n-1 gaps, each between consecutive list entries.
                while (index < lastIndex) {
                    index++;
                    Object next = actualGrid.get(index);
                    // Entries are cast to A0.n_2, so a list holding any other type fails here with
                    // ClassCastException.
                    A0.n_2 nextNode = (A0.n_2) next;
                    A0.n_2 previousNode = (A0.n_2) previous;
                    // Each gap packs the absolute x and y differences into one long.
                    long gap = c2.a_2.e(Math.abs(a0.c_2.d(previousNode.e().a()) - a0.c_2.d(nextNode.e().a())),
                            Math.abs(a0.c_2.e(previousNode.e().a()) - a0.c_2.e(nextNode.e().a())));
                    gaps.add(new a0.c_2(gap));
                    previous = next;
                }
            } else {
                points = N1.v_2.d;
            }
            long total;
            // A single gap is taken as the total without reducing.
            if (points.size() == 1) {
                total = ((a0.c_2) N1.m_2.y0(points)).a_3;
            } else {
                if (points.isEmpty()) {
                    throw new UnsupportedOperationException("Empty collection can't be reduced.");
                }
                // The fold starts from the first gap and combines each later gap with a0.c_2.h,
                // boxing each running total in a new a0.c_2.
                Object accumulator = N1.m_2.y0(points);
                int lastIndex = N1.n_2.o0(points);
                // The loop visits indices 1 through lastIndex inclusive and ends on the equality
                // check rather than on a loop condition.
                if (1 <= lastIndex) {
                    int index = 1;
                    while (true) {
                        long next = ((a0.c_2) points.get(index)).a_3;
                        long sum = a0.c_2.h(((a0.c_2) accumulator).a_3, next);
                        accumulator = new a0.c_2(sum);
                        if (index == lastIndex) {
                            break;
                        }
                        index++;
                    }
                }
                total = ((a0.c_2) accumulator).a_3;
            }
            // xDiff and yDiff unpack the summed x and y parts from the packed total.
            float xDiff = a0.c_2.d(total);
            float yDiff = a0.c_2.e(total);
            // Returns true only when the summed y gap is strictly below the summed x gap. Example:
            // nodes at x 0,100,200 on one y give (200,0), which is true. Equal sums give false.
            return yDiff < xDiff;
        }
        return true;
    }

    /**
     * Fills nodeInfo's collection item info from node's position among the parent's children that
     * carry the A0.q_2.A entry, and chooses column or row placement from hasMinimumSpacing over
     * those siblings.
     */
    public static final void applyCollectionItemInfo(e1.e_2 nodeInfo, A0.n_2 node) {
        Object itemInfo = node.i().d.get(A0.q_2.g);
        if ((itemInfo == null ? null : itemInfo) != null) {
            throw new ClassCastException();
        }
        // Nothing is set without a parent that carries collection info and a non-negative range.
        A0.n_2 parent = node.j();
        if (parent == null) {
            return;
        }
        // The parent's collection info is only tested for presence; its value is never read.
        Object collectionInfo = parent.i().d.get(A0.q_2.e);
        if ((collectionInfo == null ? null : collectionInfo) == null) {
            return;
        }
        Object range = parent.i().d.get(A0.q_2.f);
        A0.b_2 rangeInfo = (A0.b_2) (range != null ? range : null);
        if (rangeInfo != null && (rangeInfo.a < 0 || rangeInfo.b < 0)) {
            return;
        }
        // Only nodes carrying the A0.q_2.A entry get item info, and siblings are counted by the
        // same test.
        if (!node.i().d.containsKey(A0.q_2.A)) {
            return;
        }
        ArrayList selectables = new ArrayList<>();
        // Children are fetched with argument 4. If node appears among them, it never counts toward
        // its own position, because the comparison below is strict.
        List children = A0.n_2.h(parent, 4);
        int column = 0;
        int size = children.size();
        for (int index = 0; index < size; index++) {
            A0.n_2 child = (A0.n_2) children.get(index);
            if (child.i().d.containsKey(A0.q_2.A)) {
                selectables.add(child);
                // The position is the number of qualifying siblings whose c.t() is lower than this
                // node's.
                if (child.c.t() < node.c.t()) {
                    column++;
                }
            }
        }
        if (selectables.isEmpty()) {
            return;
        }
        // The qualifying siblings are passed in child order, so gaps are measured between
        // neighbours in that order rather than by c.t() rank.
        boolean verticalScrolling = hasMinimumSpacing(selectables);
        // A true result places the position in the column with row 0; false places it in the row.
        int row = verticalScrolling ? 0 : column;
        // Example: with two qualifying siblings whose c.t() is lower, a true result gives row 0
        // and column 2, and a false result gives row 2 and column 0.
        int columnIndex = verticalScrolling ? column : 0;
        Object selected = node.i().d.get(A0.q_2.A);
        // Both spans are 1. Selection defaults to false when the entry is absent.
        AccessibilityNodeInfo.CollectionItemInfo collectionItemInfo = AccessibilityNodeInfo.CollectionItemInfo.obtain(row, 1, columnIndex, 1, false,
                ((Boolean) (selected == null ? Boolean.FALSE : selected)).booleanValue());
        // This call is the only write to nodeInfo; every early return above leaves it unchanged.
        nodeInfo.a.setCollectionItemInfo(collectionItemInfo);
    }
}
