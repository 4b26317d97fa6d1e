/*
 * Holds the five values that identify one typeface load and gives them value semantics: equals
 * compares all five fields and hashCode combines the same five, so equal requests reach the same
 * cache entry in TypefaceLoader. toString prints the style and synthesis codes as names.
 */
package app.font;

import hash.Hashing;
import intrinsics.Intrinsics;

/**
 * Represents the parameters required to load a typeface. Used as a cache key as well.
 */
public final class TypefaceRequest {

    public final ProcessingState fontFamily;
    public final FontWeight fontWeight;
    public final int fontStyle;
    public final int fontSynthesis;
    public final Object resourceLoaderCacheKey;

    public TypefaceRequest(ProcessingState fontFamily, FontWeight fontWeight, int fontStyle, int fontSynthesis, Object resourceLoaderCacheKey) {
        this.fontFamily = fontFamily;
        this.fontWeight = fontWeight;
        this.fontStyle = fontStyle;
        this.fontSynthesis = fontSynthesis;
        this.resourceLoaderCacheKey = resourceLoaderCacheKey;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof TypefaceRequest)) {
            return false;
        }

        TypefaceRequest that = (TypefaceRequest) other;
        if (!Intrinsics.areEqual(this.fontFamily, that.fontFamily)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.fontWeight, that.fontWeight)) {
            return false;
        }
        if (this.fontStyle != that.fontStyle || this.fontSynthesis != that.fontSynthesis) {
            return false;
        }
        if (!Intrinsics.areEqual(this.resourceLoaderCacheKey, that.resourceLoaderCacheKey)) {
            return false;
        }

        return true;
    }

    @Override
    public final int hashCode() {
        // A null family contributes 0, but fontWeight is read directly, so a request needs a
        // non-null weight to be hashed.
        int hashCode = this.fontFamily == null ? 0 : this.fontFamily.hashCode();

        // Family hash times 31 plus the weight number, times 31 again; for a null family and
        // weight 400 this gives (0 * 31 + 400) * 31 = 12400 before style and synthesis are mixed
        // in.
        int result = (hashCode * 31 + this.fontWeight.weight) * 31;

        int result2 = Hashing.mixInt(this.fontStyle, result, 31);
        int result3 = Hashing.mixInt(this.fontSynthesis, result2, 31);

        return result3 + (this.resourceLoaderCacheKey != null ? this.resourceLoaderCacheKey.hashCode() : 0);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("TypefaceRequest(fontFamily=");
        sb.append(this.fontFamily);
        sb.append(", fontWeight=");
        sb.append(this.fontWeight);
        sb.append(", fontStyle=");
        int style = this.fontStyle;
        String str = "Invalid";
        // Style 0 prints Normal and 1 prints Italic; any other code prints Invalid, as do
        // synthesis codes outside 0 to 3 below.
        sb.append((Object) (style == 0 ? "Normal" : style == 1 ? "Italic" : str));
        sb.append(", fontSynthesis=");
        int synthesis = this.fontSynthesis;
        sb.append((Object) (synthesis == 0 ? "None" : synthesis == 1 ? "All" : synthesis == 2 ? "Weight" : synthesis == 3 ? "Style" : str));
        sb.append(", resourceLoaderCacheKey=");
        sb.append(this.resourceLoaderCacheKey);
        sb.append(')');
        return sb.toString();
    }
}
