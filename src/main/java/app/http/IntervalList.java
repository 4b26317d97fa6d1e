// Compose foundation IntervalList / LazyLayoutItemProvider (findIndexByKey): copy of library code, merged into AiSettingsComposablesKt; kept out of the build (pom.xml exclusion list).
abstract class IntervalList {

    // Binary search over entries sorted by start key; returns the entry whose range holds the key.
    public static final int findInsertionIndex(int key, final K.d_2 items) {
        // Edge cases: with no entries (f is 0), high starts at -1 and 0 is returned even though
        // there is no entry. A key below the first start also gives 0, and a key past the last
        // start gives the last index. Example with starts 10, 20, 30: key 25 gives 1, key 15 gives
        // 0 and key 35 gives 2.
        int high = items.f - 1;
        int low = 0;
        while (low < high) {
            // Written as (high - low) / 2 + low so the midpoint cannot overflow int the way low +
            // high could.
            int mid = (high - low) / 2 + low;
            Object[] entries = items.d;
            // The search reads only each entry's start field a, never where an entry ends.
            int midKey = ((u.h_2) entries[mid]).a;
            // An exact start match returns at once, so a key equal to some start always maps to
            // that entry.
            if (midKey == key) {
                return mid;
            }
            if (midKey >= key) {
                // Equal starts have already returned above, so only a start larger than the key
                // moves the upper bound below mid.
                high = mid - 1;
                continue;
            }
            low = mid + 1;
            // low is at most the old high here, so entries[low] is always one of the f entries. If
            // the key is below that start, mid is the last entry that starts before the key.
            if (key < ((u.h_2) entries[low]).a) {
                return mid;
            }
        }
        // Reached when low meets or passes high. Example with starts 10, 20, 30 and key 5: mid 1
        // has start 20, high becomes 0, the loop ends and 0 is returned.
        return low;
    }

    /**
     * Returns index unchanged when obj is null, when a() is 0, or when b(obj) gives -1. Otherwise
     * index wins if c(index) equals obj, and b(obj)'s result is used next. c(index) is read only
     * when index < a().
     */
    public static final int indexOfItem(int index, final Object obj, final u.u_2 itemProvider) {
        final int found;
        if (obj != null && itemProvider.a() != 0) {
            // Checking index first means b is not called when the item still sits at the index it
            // had.
            if (index < itemProvider.a() && obj.equals(itemProvider.c(index))) {
                return index;
            }
            found = itemProvider.b(obj);

            if (found != -1) {
                return found;
            }
        }
        return index;
    }
}
