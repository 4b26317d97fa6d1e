/*
 * Lets a bound method that takes no arguments be passed wherever a Function0 is expected. The
 * constructor hands the arity, receiver, owner, name, signature and flags to FunctionReferenceImpl
 * and keeps only kind for itself. invoke switches on kind, casts the receiver and calls the
 * matching method. Every call returns Unit.INSTANCE, and a kind with no case, such as 1 to 8, is a
 * no-op rather than an error.
 */
package app.ime;

import app.settings2.SetupViewModel;

import com.jallavia.ime.JallaViaImeService;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.FunctionReferenceImpl;

/**
 * A reference to a method without arguments, bound to its receiver; kind picks the method.
 * Kind 0 is the keyboard service's toggleDictation; kinds 9 to 18 are the setup screen's
 * SetupViewModel methods.
 */
public final class NoArgFunctionRef extends FunctionReferenceImpl implements Function0 {
    public final int kind;

    public NoArgFunctionRef(int arity, Object receiver, Class owner, String name, String signature, int flags, int kind) {
        super(arity, receiver, owner, name, signature, flags);
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        // The receiver's type is checked only when invoke runs, so a receiver of the wrong type
        // for its kind fails here with a ClassCastException, not at construction.
        switch (this.kind) {
            case 0:
                ((JallaViaImeService) this.receiver).toggleDictation();
                break;
            case 9:
                ((SetupViewModel) this.receiver).cancelDownload();
                break;
            case 10:
                ((SetupViewModel) this.receiver).disableOnline();
                break;
            case 11:
                ((SetupViewModel) this.receiver).removeUnlock();
                break;
            case 12:
                ((SetupViewModel) this.receiver).startTrial();
                break;
            case 13:
                ((SetupViewModel) this.receiver).clearRedeemError();
                break;
            case 14:
                ((SetupViewModel) this.receiver).downloadVoice();
                break;
            case 15:
                ((SetupViewModel) this.receiver).cancelVoiceDownload();
                break;
            case 16:
                ((SetupViewModel) this.receiver).deleteVoice();
                break;
            case 17:
                ((SetupViewModel) this.receiver).markKeyboardNoticeSeen();
                break;
            case 18:
                ((SetupViewModel) this.receiver).markWelcomeSeen();
                break;
            default:
                break;
        }
        return Unit.INSTANCE;
    }
}
