/*
 * Pairs a label with a policy function and a mutable enabled flag, and passes itself with a value
 * to a receiver's set method; toString prints the label.
 */
package app.accessibility;

public final class AccessibilityKey {
    public final String label;
    public final Z1.d_2 policy;
    public boolean enabled;

    public AccessibilityKey(String name, Z1.d_2 policyFn) {
        super();
        label = name;
        policy = policyFn;
    }

    public AccessibilityKey(String name) {
        // Uses ProcessingState.defaultPolicy as the policy; enabled stays false, the Java default
        // for a boolean field.
        this(name, ProcessingState.defaultPolicy);
    }

    public AccessibilityKey(String name, boolean enabled, Z1.d_2 policyFn) {
        this(name, policyFn);
        this.enabled = enabled;
    }

    public final void accept(GradientColors receiver, Object value) {
        receiver.set(this, value);
    }

    @Override
    public final String toString() {
        return "AccessibilityKey: " + label;
    }
}
