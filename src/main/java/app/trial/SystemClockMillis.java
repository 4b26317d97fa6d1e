/*
 * Zero-argument function object whose invoke returns System.currentTimeMillis() as a boxed Long.
 * The constructor arguments only describe that method to the reference base class, and INSTANCE is
 * the one shared object.
 */
package app.trial;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.FunctionReferenceImpl;

public final class SystemClockMillis extends FunctionReferenceImpl implements Function0 {
    public static final SystemClockMillis INSTANCE = new SystemClockMillis(0, System.class, "currentTimeMillis", "currentTimeMillis()J", 0);

    public SystemClockMillis(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }

    @Override
    public final Object invoke() {
        return System.currentTimeMillis();
    }
}
