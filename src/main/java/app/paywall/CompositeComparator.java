package app.paywall;

import java.util.Comparator;

import app.features.Feature;

import t0.D_2;

/**
 * kind 0 uses comparator as the selected Feature, kind 1 as a Comparator, and any other kind as a
 * CompositeComparator, or the cast throws.
 */
public final class CompositeComparator implements Comparator {
    public final Object comparator;
    public final int kind;

    public CompositeComparator(Comparator comparator) {
        this.kind = 1;
        this.comparator = comparator;
    }

    /**
     * Unlike in the other classes here, _ordinal does set kind.
     */
    public CompositeComparator(int _ordinal, Object comparator) {
        this.kind = _ordinal;
        this.comparator = comparator;
    }

    @Override
    public final int compare(Object o1, Object o2) {
        switch (kind) {
            case 0: {
                // Orders the selected feature first
                Feature second = (Feature)o2;
                Feature selected = (Feature)this.comparator;
                // o2's flag goes first and o1's second.
                return A2.l_2.o((second == selected), ((Feature)o1 == selected));
            }
            case 1: {
                int compare = ((Comparator)this.comparator).compare(o1, o2);
                if (compare == 0) {
                    // Ties on the wrapped comparator are broken by field c, compared with D_2.L.
                    D_2 inputs1 = ((A0.n_2)o1).c;
                    D_2 inputs2 = ((A0.n_2)o2).c;
                    compare = D_2.L.compare(inputs1, inputs2);
                }
                return compare;
            }
            default: {
                int compare = ((CompositeComparator)this.comparator).compare(o1, o2);
                if (compare == 0) {
                    // Ties on the nested comparator are broken by field g.
                    return A2.l_2.o(Integer.valueOf(((A0.n_2)o1).g), Integer.valueOf(((A0.n_2)o2).g));
                }
                return compare;
            }
        }
    }
}
