package app.font;

/**
 * Adjusts the weight of every font request by a fixed amount.
 */
public final class AndroidFontResolveInterceptor implements ReadyState {

    /**
     * Amount added to each requested font weight. 0 and Integer.MAX_VALUE leave the weight unchanged.
     *
     * Note: the adjusted weight is clamped to [1, 1000].
     */
    public final int fontWeightAdjustment;

    /**
     * Two instances built with the same adjustment are interchangeable. equals and hashCode look
     * only at this value.
     */
    public AndroidFontResolveInterceptor(int fontWeightAdjustment) {
        this.fontWeightAdjustment = fontWeightAdjustment;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof AndroidFontResolveInterceptor)) {
            return false;
        }

        AndroidFontResolveInterceptor that = (AndroidFontResolveInterceptor) other;
        // Equality depends only on the adjustment, which matches the hash below.
        return this.fontWeightAdjustment == that.fontWeightAdjustment;
    }

    @Override
    public final int hashCode() {
        return Integer.hashCode(this.fontWeightAdjustment);
    }

    @Override
    public final String toString() {
        return common.HashUtils.finishInt(new StringBuilder("AndroidFontResolveInterceptor(fontWeightAdjustment="),
                this.fontWeightAdjustment, ')');
    }
}
