// Compose ui ScrollCapture (visitScrollableNodes): copy of library code, merged into AiSettingsComposablesKt; kept out of the build (pom.xml exclusion list).
abstract class ScrollCapture {

    /**
     * The walk is iterative except at scrollable nodes. depth counts scrollable ancestors only,
     * not tree levels.
     */
    public static final void visitScrollableNodes(final A0.n_2 node, int depth, final z0.i_2 visitor) {
        // Nodes are popped from the end, so siblings are visited last to first. 16 is only the
        // starting capacity.
        final K.d_2 stack = new K.d_2(new A0.n_2[16]);
        // The list from node.g(false, false) is the first batch pushed; this call never hands node
        // itself to the visitor, only nodes below it.
        List children = node.g(false, false);
        // The outer loop repeats only through continue outer, each time pushing a newly fetched
        // child list; every other path ends at the return below.
        outer:
        while (true) {
            // Children are pushed on top of the siblings still waiting, so a node's subtree is
            // finished before the walk moves to the next sibling.
            stack.d(stack.f, children);
            while (stack.l()) {
                // stack.d inserts at index stack.f and this reads index stack.f - 1, so f marks
                // the end of the stack and the newest entry is taken first.
                final A0.n_2 child = (A0.n_2) stack.n(stack.f - 1);
                // A node failing this check is dropped together with its whole subtree.
                if (u0.K_2.q(child)) {
                    A0.t_2 invisibleKey = A0.q_2.i;
                    A0.i_2 config = child.d;
                    LinkedHashMap properties = config.d;
                    // A node carrying invisibleKey is skipped along with its subtree.
                    if (properties.containsKey(invisibleKey)) {
                        continue;
                    }
                    final t0.b0_2 coordinator = child.c();
                    if (coordinator == null) {
                        // A semantics node without a coordinator stops the walk: i0 is called and
                        // null is thrown.
                        A2.d_2.i0("Expected semantics node to have a coordinator.");
                        throw null;
                    }
                    // The check below compares a with c and b with d; for example a = c = 40
                    // counts as empty and drops the node.
                    final O0.i_2 bounds = A2.d_2.b0(r0.S_2.d(coordinator));
                    // Only nodes with a < c and b < d go on. Empty bounds drop the node and its
                    // subtree.
                    if (bounds.a < bounds.c && bounds.b < bounds.d) {
                        A0.t_2 scrollActionKey = A0.h_2.e;
                        Z1.d_2 scrollAction = (Z1.d_2) config.d.get(scrollActionKey);
                        // For example, a range whose b.a() yields 0.0 leaves the node a plain
                        // container below, while 120.5 makes it scrollable if the action is also
                        // present.
                        A0.g_2 scrollRange = (A0.g_2) properties.get(A0.q_2.p);
                        // A node counts as scrollable only if it has both a scroll action and a
                        // range whose value is above 0. A range of 0 is searched like a plain
                        // container.
                        if (scrollAction != null && scrollRange != null
                                && ((Number) ((Z1.a_2) scrollRange.b).a()).floatValue() > 0.0F) {
                            // Example: called with depth 0, a scrollable child is reported at 1
                            // and the recursion starts at 1, so scrollable nodes inside it are
                            // reported at 2.
                            int childDepth = depth + 1;
                            // The visitor sees this node before the recursive call reports any
                            // scrollable descendants, each one at childDepth + 1.
                            visitor.invoke(new z0.k_2(child, childDepth, bounds, coordinator));
                            visitScrollableNodes(child, childDepth, visitor);
                            // The recursive call has already covered this subtree, so its children
                            // are not pushed here.
                            continue;
                        }
                        // Only visible, non-empty nodes that are not scrollable reach here, and
                        // their children are fetched with the same g(false, false) call as the
                        // root's.
                        children = child.g(false, false);
                        // Restarts the outer loop so this node's children are pushed above the
                        // remaining stack.
                        continue outer;
                    }
                }
            }
            // Reached only when stack.l() fails, after every pushed node has been taken.
            return;
        }
    }
}
