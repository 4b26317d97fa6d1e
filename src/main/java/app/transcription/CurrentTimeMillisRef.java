/*
 * A Kotlin Function0 that returns System.currentTimeMillis() boxed as a Long. The constructor
 * arguments only describe the referenced function to the FunctionReferenceImpl base.
 */
package app.transcription;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.FunctionReferenceImpl;

// Function reference to System.currentTimeMillis(), used as a clock.
public final class CurrentTimeMillisRef extends FunctionReferenceImpl implements Function0 {
    /**
     * Shared instance. Arity 0 matches Function0, and the owner, name and JVM signature identify
     * System.currentTimeMillis.
     */
    public static final CurrentTimeMillisRef CLOCK = new CurrentTimeMillisRef(0, System.class, "currentTimeMillis", "currentTimeMillis()J", 0);

    @Override
    public final Object invoke() {
        return System.currentTimeMillis();
    }

    public CurrentTimeMillisRef(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }
}
