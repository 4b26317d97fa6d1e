/*
 * Pairs a loaded value with a cacheable flag; TypefaceLoader.load keeps a result in its cache only
 * while that flag is true.
 */
package app.font;

import state.ObservedState;

public final class FontLoadResult implements ObservedState {

    public final Object value;
    public final boolean cacheable;

    public FontLoadResult(Object value, boolean cacheable) {
        this.value = value;
        this.cacheable = cacheable;
    }

    @Override
    public final Object getValue() {
        return this.value;
    }
}
