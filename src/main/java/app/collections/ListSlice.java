/*
 * Presents a read-through window on a source list. get adds the stored offset to the index before
 * reading the source, and subList builds a new slice on the same source with shifted bounds
 * instead of wrapping this slice.
 */
package app.collections;

import java.util.List;

public final class ListSlice extends N1.e_2 {
    public final M.c_2 source;
    public final int offset;
    public final int size;

    public ListSlice(M.c_2 source, int fromIndex, int toIndex) {
        super(0);
        this.source = source;
        this.offset = fromIndex;
        A2.d_2.F(fromIndex, toIndex, source.a());
        this.size = toIndex - fromIndex;
    }

    @Override
    public final int a() {
        return this.size;
    }

    @Override
    public final Object get(int index) {
        A2.d_2.D(index, this.size);
        return this.source.get(this.offset + index);
    }

    @Override
    public final List subList(int fromIndex, int toIndex) {
        A2.d_2.F(fromIndex, toIndex, this.size);
        M.c_2 indexedList = this.source;
        int i = this.offset;
        // Adding offset keeps nested slices pointing straight at the original source. Example:
        // slicing 1 to 3 of a slice at offset 2 gives a slice over source indexes 3 to 5.
        return new ListSlice(indexedList, i + fromIndex, i + toIndex);
    }
}
