// Compose foundation BringIntoView (bringIntoView): copy of library code, merged into AiSettingsComposablesKt; kept out of the build (pom.xml exclusion list).
abstract class BringIntoViewRequester {

    /**
     * A detached node does nothing and returns M1.n_2.a. Otherwise the responder runs, and only a
     * COROUTINE_SUSPENDED result is passed through.
     */
    public static final Object bringIntoView(final t0.l_2 node, final a0.d_2 boundsProvider,
                                             final S1.c_2 continuation) {
        // The attachment flag is read once here to decide whether any work happens at all; the
        // same flag is read again below before the responder lookup.
        final boolean attached = ((U.n_2) node).d.p_3;
        final M1.n_2 unit = M1.n_2.a;
        if (attached) {
            // The coordinator is obtained before the responder lookup and given to M twice:
            // directly, and inside the b0_2 wrapper built with boundsProvider.
            final t0.b0_2 coordinator = t0.f_2.s(node);
            w.a_2 responder;
            if (!((U.n_2) node).d.p_3) {
                responder = null;
            } else {
                w.a_2 found = (w.a_2) t0.f_2.j(node, w.i_2.s);
                // If no responder is found from the node, a new w.j_2 wraps the node itself, so
                // responder is null only when the second check finds the node detached.
                responder = found == null ? new w.j_2(node) : found;
            }
            if (responder != null) {
                final Object result = responder.M(coordinator, new b0_2(boundsProvider, 12, coordinator),
                        continuation);
                // Any result other than COROUTINE_SUSPENDED is discarded and replaced by unit.
                if (result == R1.a_2.COROUTINE_SUSPENDED) {
                    return result;
                }
            }
        }
        // Reached when the node is detached, when no responder is found, or when the responder
        // finished without suspending.
        return unit;
    }
}
