// Kind 1 of DispatchingFunction2: kotlinx-coroutines SafeCollector.checkContext fold, a copy; superseded by the library, not compiled.
import j2.V_2;
import j2.d0_2;

/**
 * In kind 1 the two f arguments are a running count and an element, not a composer.
 */
    public DispatchingFunction2(n2.r_2 context) {
        // Kind 1 stores the given context in state, and the branch below casts it back to n2.r_2.
        this.kind = 1;
        this.state = context;
    }


            case 1: {
                // Here the composer parameter carries the boxed running count and _unused carries
                // the element. A null count throws on unboxing.
                int count = (Integer) composer;
                Q1.g_2 element = (Q1.g_2) _unused;
                Q1.h_2 key = element.getKey();
                n2.r_2 collector = (n2.r_2) state;
                // collectElement is whatever collector.h.G returns for the same key, and it may be
                // null.
                Q1.g_2 collectElement = collector.h.G(key);

                // Only the key j2.s_2.e takes the parent walk. Every other key is compared by
                // reference identity, not by equals.
                if (key != j2.s_2.e) {
                    // For other keys, a different element gives Integer.MIN_VALUE; a match adds
                    // one to the count.
                    return element != collectElement ? Integer.MIN_VALUE : count + 1;
                } else {
                    // Both casts accept null but throw ClassCastException on any other type.
                    V_2 collectJob = (V_2) collectElement;
                    V_2 emissionParent = (V_2) element;

                    // Walk up through scope coroutines until the collector's job is reached
                    while (true) {
                        if (emissionParent == null) {
                            break;
                        }

                        // Stops at the collector's job, or at the first parent that is not an
                        // o2.q_2.
                        if (emissionParent == collectJob || !(emissionParent instanceof o2.q_2)) {
                            break;
                        }

                        o2.q_2 scopeCoroutine = (o2.q_2) emissionParent;
                        // A null handle ends the walk with emissionParent set to null.
                        j2.k_2 parentHandle = (j2.k_2) d0_2.e.get(scopeCoroutine);
                        if (parentHandle != null) {
                            emissionParent = parentHandle.getParent();
                        } else {
                            emissionParent = null;
                        }
                    }

                    // Example: if the walk reaches null while collectJob is set, the two differ
                    // and the state error is thrown. The message shows both values.
                    if (emissionParent != collectJob) {
                        // Thrown whenever the walk ends somewhere other than the collector's job.
                        throw new IllegalStateException(("Flow invariant is violated:\n\t\tEmission from another coroutine is detected.\n\t\tChild of " + emissionParent + ", expected child of " + collectJob + ".\n\t\tFlowCollector is not thread-safe and concurrent emissions are prohibited.\n\t\tTo mitigate this restriction please use 'channelFlow' builder instead of 'flow'").toString());
                    }

                    // When both are null the check passes, but the count is not increased.
                    if (collectJob != null) {
                        // A successful check adds one, the same as the count + 1 used for other
                        // keys.
                        return count + 1;
                    }
                    return count;
                }
            }

