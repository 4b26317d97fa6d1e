/*
 * Wraps a weight number that is range-checked at construction, orders weights numerically and
 * treats two instances with the same number as equal, so a FontWeight can serve as part of a cache
 * key such as TypefaceRequest. The named constants are built once in the static block from the
 * nine weights 100 to 900 in steps of 100.
 */
package app.font;

/**
 * Describes the boldness of a font as a weight in the range [1, 1000].
 */
public final class FontWeight implements Comparable {

    public static final FontWeight Normal;
    public static final FontWeight Medium;
    public static final FontWeight SemiBold;
    public static final FontWeight Bold;

    public static final FontWeight W600;

    static {
        // SemiBold and W600 are assigned the same instance, so they are equal both by equals and
        // by ==.
        FontWeight fontWeight1 = new FontWeight(100);
        FontWeight fontWeight2 = new FontWeight(200);
        FontWeight fontWeight3 = new FontWeight(300);
        FontWeight fontWeight4 = new FontWeight(400);
        FontWeight fontWeight5 = new FontWeight(500);
        FontWeight fontWeight6 = new FontWeight(600);
        FontWeight fontWeight7 = new FontWeight(700);
        FontWeight fontWeight8 = new FontWeight(800);
        FontWeight fontWeight9 = new FontWeight(900);
        Normal = fontWeight4; // W400
        Medium = fontWeight5; // W500
        SemiBold = fontWeight6; // W600
        Bold = fontWeight7; // W700
        W600 = fontWeight6; // W600
        FontWeight[] elements = {fontWeight1, fontWeight2, fontWeight3, fontWeight4, fontWeight5, fontWeight6, fontWeight7, fontWeight8, fontWeight9};
        collections.ArrayUtils.sort(elements);
    }

    public final int weight;

    public FontWeight(int weight) {
        this.weight = weight;
        // Accepts 1 through 1000 inclusive; for example, 0 or 1001 makes the constructor throw
        // IllegalArgumentException with a message that ends with the rejected number.
        if (1 > weight || weight >= 1001) {
            String s = common.HashUtils.concatInt("Font weight can be in range [1, 1000]. Current value: ", weight);
            throw new IllegalArgumentException(s.toString());
        }
    }

    @Override
    public final int compareTo(Object other) {
        // The argument must be a FontWeight; any other type fails this cast with
        // ClassCastException.
        FontWeight otherWeight = (FontWeight) other;
        return intrinsics.Intrinsics.compare(this.weight, otherWeight.weight);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof FontWeight)) {
            return false;
        }

        return this.weight == ((FontWeight) other).weight;
    }

    @Override
    public final int hashCode() {
        // The weight itself is the hash, so equal weights always hash alike, as equals requires.
        return this.weight;
    }

    @Override
    public final String toString() {
        return common.HashUtils.finishInt(new StringBuilder("FontWeight(weight="), this.weight, ')');
    }
}
