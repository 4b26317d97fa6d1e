/*
 * Immutable value for one guide screen: a step label, a title, a drawable resource id and the list
 * of body lines. equals and hashCode use the same four fields, so equal pages hash alike. step,
 * title and lines are dereferenced with no null check, so they must be non-null.
 */
package app.settings2;

import java.util.List;

public final class GuidePage {
    public final String step;
    public final String title;
    public final int image;
    public final List lines;

    public GuidePage(String step, String title, int image, List lines) {
        this.step = step;
        this.title = title;
        this.image = image;
        this.lines = lines;
    }

    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            if ((other instanceof GuidePage) &&
                    this.step.equals(((GuidePage) other).step) &&
                    this.title.equals(((GuidePage) other).title) &&
                    this.image == ((GuidePage) other).image &&
                    this.lines.equals(((GuidePage) other).lines)) {
                return true;
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Standard multiply-by-31 fold. For example, field hashes 1, 2, 3 and 4 give
        // ((1*31+2)*31+3)*31+4 = 31810. Int overflow wraps silently.
        int titleHash = (this.step.hashCode() * 31 + this.title.hashCode()) * 31;
        int imageHash = (titleHash + Integer.hashCode(this.image)) * 31;
        return this.lines.hashCode() + imageHash;
    }

    @Override
    public final String toString() {
        return "GuidePage(step=" + this.step + ", title=" + this.title + ", image=" + this.image + ", lines=" + this.lines + ")";
    }
}
