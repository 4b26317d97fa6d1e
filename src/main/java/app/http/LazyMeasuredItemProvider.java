// Compose foundation pager getAndMeasure (createLazyItem): copy of library code, merged into SetupScreensKt; kept out of the build (pom.xml exclusion list).
abstract class LazyMeasuredItemProvider {

    /**
     * Gathers one item's key and placeables and passes them, with the other arguments unchanged,
     * to v.k_2. The v.k_2 constructor takes them in a different order from this method:
     * beforeContentPadding comes second and placeables third, ahead of sizeWithSpacings.
     */
    public static final v.k_2 createLazyItem(
            u.w_2 measureScope,
            int index,
            long initialOffset,
            v.v_2 itemKeyProvider,
            long sizeWithSpacings,
            O_2 orientation,
            U.e_2 alignment,
            U.f_2 finalMeasurePolicy,
            O0.k_2 placementAnimator,
            boolean isVertical,
            int beforeContentPadding) {
        Object key;
        List placeables;
        // The key is looked up before the placeables are measured. Both are stored in the v_2.k_2
        // object together with the padding and placement values passed through unchanged.
        key = itemKeyProvider.c(index);
        // measureScope.c takes initialOffset before index, the reverse of this method's parameter
        // order, and its list goes into v.k_2 without being inspected.
        placeables = measureScope.c(initialOffset, index);
        return new v.k_2(
                index,
                beforeContentPadding,
                placeables,
                sizeWithSpacings,
                key,
                orientation,
                alignment,
                finalMeasurePolicy,
                placementAnimator,
                isVertical);
    }
}
