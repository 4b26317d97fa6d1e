/*
 * Map lookups over a compact layout. hashes holds the keys' hash codes in ascending order, and
 * array interleaves the entries, with key i at index 2i and its value at 2i+1, for the first size
 * entries. Lookups binary-search hashes and then scan the run of equal hashes for an equal key.
 * equals, hashCode and toString follow java.util.Map's rules, so this map can compare equal to an
 * ordinary Map with the same entries.
 */
package util.map;

import a2.Intrinsics;

import java.util.Map;

public final class SimpleArrayMap {
    public Object[] array;
    public int[] hashes;
    public int size;

    /**
     * Returns the entry index, or a negative value when absent. That value is -1 when empty, a
     * negative search result passed through, or ~i where i is just past the run of equal hashes.
     * Example: hashes [3, 5, 5, 7] with no matching key at hash 5 scans to index 3 and returns ~3,
     * which is -4.
     */
    public final int indexOf(int hash, Object key) {
        int size = this.size;
        if (size == 0) {
            return -1;
        }
        int[] iArr = this.hashes;
        int bin = IntBinarySearch.binarySearch(iArr, size, hash);
        // The search needs hashes sorted ascending, and array must hold at least 2*size slots.
        if (bin < 0 || Intrinsics.areEqual(key, this.array[bin << 1])) {
            return bin;
        }
        // Equal hashes are adjacent, so look on both sides of the hit.
        int i2 = bin + 1;
        while (i2 < size && iArr[i2] == hash) {
            if (Intrinsics.areEqual(key, this.array[i2 << 1])) {
                return i2;
            }
            i2++;
        }
        for (int i3 = bin - 1; i3 >= 0 && iArr[i3] == hash; i3--) {
            if (Intrinsics.areEqual(key, this.array[i3 << 1])) {
                return i3;
            }
        }
        return ~i2;
    }

    /**
     * Same search as indexOf, using hash 0 and a null key and comparing keys by reference.
     */
    public final int indexOfNull() {
        int size = this.size;
        if (size == 0) {
            return -1;
        }
        int[] iArr = this.hashes;
        int bin = IntBinarySearch.binarySearch(iArr, size, 0);
        if (bin < 0 || this.array[bin << 1] == null) {
            return bin;
        }
        int i2 = bin + 1;
        while (i2 < size && iArr[i2] == 0) {
            if (this.array[i2 << 1] == null) {
                return i2;
            }
            i2++;
        }
        for (int i3 = bin - 1; i3 >= 0 && iArr[i3] == 0; i3--) {
            if (this.array[i3 << 1] == null) {
                return i3;
            }
        }
        return ~i2;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        try {
            if (other instanceof SimpleArrayMap) {
                SimpleArrayMap otherMap = (SimpleArrayMap) other;
                if (this.size != otherMap.size) {
                    return false;
                }
                int count = this.size;
                for (int i2 = 0; i2 < count; i2++) {
                    Object objB = this.array[i2 << 1];
                    Object objD = this.array[(i2 << 1) + 1];
                    // A null value matches only when the other map has the key with a null value;
                    // iT < 0 rules out a missing key.
                    int iT = objB == null ? otherMap.indexOfNull() : otherMap.indexOf(objB.hashCode(), objB);
                    Object otherValue = iT >= 0 ? otherMap.array[(iT << 1) + 1] : null;
                    if (objD == null) {
                        if (otherValue != null || iT < 0) {
                            return false;
                        }
                    } else if (!objD.equals(otherValue)) {
                        return false;
                    }
                }
                return true;
            }
            if ((other instanceof Map) && this.size == ((Map) other).size()) {
                int count = this.size;
                for (int i3 = 0; i3 < count; i3++) {
                    Object objB2 = this.array[i3 << 1];
                    Object objD2 = this.array[(i3 << 1) + 1];
                    // Here containsKey tells a null value apart from a missing key. A Map that
                    // rejects null keys may throw, and a ClassCastException or
                    // NullPointerException then yields false.
                    Object obj = ((Map) other).get(objB2);
                    if (objD2 == null) {
                        if (obj != null || !((Map) other).containsKey(objB2)) {
                            return false;
                        }
                    } else if (!objD2.equals(obj)) {
                        return false;
                    }
                }
                return true;
            }
            return false;
        } catch (ClassCastException unused) {
            return false;
        } catch (NullPointerException unused2) {
            return false;
        }
    }

    public final int hashCode() {
        int i2;
        int[] iArr = this.hashes;
        Object[] objArr = this.array;
        int i3 = this.size;
        int i4 = 0;
        int i5 = 1;
        for (int i6 = 0; i6 < i3; i6++) {
            Object obj = objArr[i5];
            if (obj != null) {
                i2 = obj.hashCode();
            } else {
                i2 = 0;
            }
            // Sum over the entries of valueHash XOR hashes[i]. This is the java.util.Map hash when
            // hashes[i] is the key's hashCode (0 for null), and the sum does not depend on entry
            // order.
            i4 += i2 ^ iArr[i6];
            i5 += 2;
        }
        return i4;
    }

    public final String toString() {
        if (this.size <= 0) {
            return "{}";
        }
        // Starts with room for about 28 characters per entry. A key or value that is this map
        // prints as (this Map) instead of recursing.
        StringBuilder sb = new StringBuilder(this.size * 28);
        sb.append('{');
        int i2 = this.size;
        for (int i3 = 0; i3 < i2; i3++) {
            if (i3 > 0) {
                sb.append(", ");
            }
            Object objB = this.array[i3 << 1];
            if (objB != this) {
                sb.append(objB);
            } else {
                sb.append("(this Map)");
            }
            sb.append('=');
            Object objD = this.array[(i3 << 1) + 1];
            if (objD != this) {
                sb.append(objD);
            } else {
                sb.append("(this Map)");
            }
        }
        sb.append('}');
        String string2 = sb.toString();
        return string2;
    }
}
