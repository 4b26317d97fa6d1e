package app.ime;

import com.jallavia.ime.JallaViaImeService;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.FunctionReferenceImpl;

/**
 * A reference to a method without arguments (`receiver::name`); tag picks the method: 0 is the
 * service's toggleDictation.
 */
public final class NoArgFunctionRef extends FunctionReferenceImpl implements Function0 {
    public final int tag;

    public NoArgFunctionRef(int arity, Object receiver, Class owner, String name, String signature, int flags, int tag) {
        super(arity, receiver, owner, name, signature, flags);
        this.tag = tag;
    }

    @Override
    public final Object invoke() {
        switch (this.tag) {
            default:
                ((JallaViaImeService) this.receiver).toggleDictation();
                return Unit.INSTANCE;
        }
    }
}
