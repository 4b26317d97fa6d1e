/*
 * Turns one-argument calls on the setup screen's view model into the Kotlin Function1 interface,
 * so one class can stand in for eleven different method references. The constructor hands arity,
 * receiver, owner, name, signature and flags to FunctionReferenceImpl and keeps kind. invoke casts
 * the bound receiver to SetupViewModel, casts the argument to the type that kind's method takes,
 * makes the call and returns Unit.
 */
package app.callbacks;

import app.settings2.SetupViewModel;

import com.jallavia.core.asr.WhisperModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;

/**
 * A reference to a method with one argument, bound to its receiver; kind picks the method.
 * Kinds 3 to 13 are the setup screen's SetupViewModel methods.
 */
public final class OneArgFunctionRef extends FunctionReferenceImpl implements Function1 {
    /**
     * Set once in the constructor; a value outside 3 to 13 makes invoke do nothing and return
     * Unit.
     */
    public final int kind;

    public OneArgFunctionRef(int arity, Object receiver, Class owner, String name, String signature, int flags, int kind) {
        super(arity, receiver, owner, name, signature, flags);
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object argument) {
        // A non-null receiver of another type throws ClassCastException here, before kind is
        // checked, so even an unmatched kind needs a SetupViewModel receiver.
        SetupViewModel viewModel = (SetupViewModel) this.receiver;
        switch (this.kind) {
            case 3:
                viewModel.download((WhisperModel) argument);
                break;
            case 4:
                viewModel.selectModel((WhisperModel) argument);
                break;
            case 5:
                viewModel.addVocabularyWord((String) argument);
                break;
            case 6:
                viewModel.removeVocabularyWord((String) argument);
                break;
            case 7:
                viewModel.setPolishEnabled((Boolean) argument);
                break;
            case 8:
                viewModel.setStreamingEnabled((Boolean) argument);
                break;
            case 9:
                viewModel.setLanguage((String) argument);
                break;
            case 10:
                viewModel.redeemKey((String) argument);
                break;
            case 11:
                viewModel.setTheme((String) argument);
                break;
            case 12:
                viewModel.setFloatingMic((Boolean) argument);
                break;
            case 13:
                viewModel.onTryItTextChanged((String) argument);
                break;
            default:
                break;
        }
        return Unit.INSTANCE;
    }
}
