/*
 * Holds header fields as one flat array that alternates names and values, so pair i sits at slots
 * 2i and 2i+1. Lookup, printing, iteration and equality all read that array directly.
 */
package app.http;

import I.n0_2;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;

public final class Headers implements Iterable, b2.a_2 {
    /**
     * Expected to have even length, because size() halves it and the accessors double the pair
     * index.
     */
    public final String[] namesAndValues;

    public Headers(String[] namesAndValues) {
        this.namesAndValues = namesAndValues;
    }

    /** Returns the last value for the given name, ignoring case, or null. */
    public final String get(String name) {
        a2.i_2.e(name, "name");
        String[] d = this.namesAndValues;
        // Scans from the last pair backwards in steps of two, so a repeated name yields its later
        // value; a length-6 array starts at slot 4.
        int i = d.length - 2;
        int last = A2.l_2.y(i, 0, -2);
        if (last <= i) {
            // Comparison ignores case; i stays on a name slot because it starts even and drops by
            // two.
            while (!name.equalsIgnoreCase(d[i])) {
                if (i == last) {
                    return null;
                }
                i -= 2;
            }
            return d[i + 1];
        } else {
            return null;
        }
    }

    public final String nameAt(int index) {
        // The index is a pair index, so pair 1 reads slot 2.
        return this.namesAndValues[index * 2];
    }

    public final n0_2 newBuilder() {
        n0_2 result = new n0_2(3);
        ArrayList list = result.d;
        a2.i_2.e(list, "<this>");
        String[] elements = this.namesAndValues;
        a2.i_2.e(elements, "elements");
        list.addAll(N1.l_2.X(elements));
        return result;
    }

    public final String valueAt(int index) {
        return this.namesAndValues[(index * 2) + 1];
    }

    @Override
    public final boolean equals(Object other) {
        // Comparison is element by element, so the same fields in another order, or with different
        // case, are unequal.
        return (other instanceof Headers) && Arrays.equals(this.namesAndValues, ((Headers) other).namesAndValues);
    }

    @Override
    public final int hashCode() {
        return Arrays.hashCode(this.namesAndValues);
    }

    public final int size() {
        return this.namesAndValues.length / 2;
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder();
        int size = size();
        for (int i = 0; i < size; i++) {
            String name = nameAt(i);
            String value = valueAt(i);
            builder.append(name).append(": ");
            // Values of sensitive headers are masked
            builder.append(t2.b_2.r(name) ? "██" : value).append("\n");
        }
        String it = builder.toString();
        a2.i_2.d(it, "StringBuilder().apply(builderAction).toString()");
        return it;
    }

    @Override
    public final Iterator iterator() {
        int size = size();
        M1.h_2[] result = new M1.h_2[size];
        // Pairs are built in array order, so iteration follows the stored order, duplicates
        // included.
        for (int i = 0; i < size; i++) {
            result[i] = new M1.h_2(nameAt(i), valueAt(i));
        }
        return a2.i_2.g(result);
    }
}
