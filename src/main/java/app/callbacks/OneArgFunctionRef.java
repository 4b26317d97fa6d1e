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
    public final int kind;

    public OneArgFunctionRef(int arity, Object receiver, Class owner, String name, String signature, int flags, int kind) {
        super(arity, receiver, owner, name, signature, flags);
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object p0) {
        SetupViewModel viewModel = (SetupViewModel) this.receiver;
        switch (this.kind) {
            case 3:
                viewModel.download((WhisperModel) p0);
                break;
            case 4:
                viewModel.selectModel((WhisperModel) p0);
                break;
            case 5:
                viewModel.addVocabularyWord((String) p0);
                break;
            case 6:
                viewModel.removeVocabularyWord((String) p0);
                break;
            case 7:
                viewModel.setPolishEnabled((Boolean) p0);
                break;
            case 8:
                viewModel.setStreamingEnabled((Boolean) p0);
                break;
            case 9:
                viewModel.setLanguage((String) p0);
                break;
            case 10:
                viewModel.redeemKey((String) p0);
                break;
            case 11:
                viewModel.setTheme((String) p0);
                break;
            case 12:
                viewModel.setFloatingMic((Boolean) p0);
                break;
            case 13:
                viewModel.onTryItTextChanged((String) p0);
                break;
            default:
                break;
        }
        return Unit.INSTANCE;
    }
}
