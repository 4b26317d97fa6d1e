package app.paywall;

import java.util.Comparator;

import app.features.Feature;

import androidx.compose.ui.node.LayoutNode;
import androidx.compose.ui.semantics.SemanticsNode;

import kotlin.comparisons.ComparisonsKt;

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
     * Unlike in the other classes here, the int argument does set kind.
     */
    public CompositeComparator(int kind, Object comparator) {
        this.kind = kind;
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
                return ComparisonsKt.compareValues((second == selected), ((Feature)o1 == selected));
            }
            case 1: {
                int compare = ((Comparator)this.comparator).compare(o1, o2);
                if (compare == 0) {
                    // Ties on the wrapped comparator are broken by the layout nodes, in z order.
                    LayoutNode node1 = ((SemanticsNode)o1).getLayoutNode$ui_release();
                    LayoutNode node2 = ((SemanticsNode)o2).getLayoutNode$ui_release();
                    compare = LayoutNode.Companion.getZComparator$ui_release().compare(node1, node2);
                }
                return compare;
            }
            default: {
                int compare = ((CompositeComparator)this.comparator).compare(o1, o2);
                if (compare == 0) {
                    // Ties on the nested comparator are broken by the node id.
                    return ComparisonsKt.compareValues(Integer.valueOf(((SemanticsNode)o1).getId()), Integer.valueOf(((SemanticsNode)o2).getId()));
                }
                return compare;
            }
        }
    }
}
