// Compose foundation LazyLayoutIntervalContent (abstract members): copy of library code, merged into SetupInputs; kept out of the build (pom.xml exclusion list).
abstract class LazyLayoutIntervalContent {

    /**
     * Supplies the interval list; getItemKey calls it anew on every lookup and uses the holder
     * returned by its e(index).
     */
    public abstract D.l_2 getIntervals();

    /**
     * Maps a global index to its interval. Example: an interval starting at 10 turns index 12 into
     * local index 2.
     */
    public Object getItemKey(int index) {
        u.h_2 intervalHolder = getIntervals().e(index);
        int localIntervalIndex = index - intervalHolder.a;
        // The key function receives the local index, so keys are numbered from 0 within each
        // interval; the fallback u.f_2 uses the global index instead.
        Function1 key = intervalHolder.c.getKey();
        if (key != null) {
            Object itemKey = key.invoke(localIntervalIndex);
            if (itemKey != null) {
                return itemKey;
            }
        }
        // Falls back to an index-based key when the interval has no key function or the function
        // returns null.
        return new u.f_2(index);
    }
}
