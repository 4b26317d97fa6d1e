/*
 * Adapts a four-argument callback onto the SetupViewModel held as its receiver. It casts and
 * null-checks the provider, base URL, key and model, then starts a SaveCloudSettingsCoroutine and
 * returns at once without waiting for the save to finish.
 */
package app.settings2;

import androidx.lifecycle.ViewModelKt;
import com.jallavia.core.asr.CloudProvider;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.Unit;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.FunctionReferenceImpl;

/**
 * Forwards four arguments to the SetupViewModel held as its receiver.
 */
public final class EnableOnlineRef extends FunctionReferenceImpl implements Function4 {
    /**
     * The constructor takes arity and flags first but passes them to the superclass after the
     * receiver, in the order FunctionReferenceImpl takes them.
     */
    public EnableOnlineRef(int arity, int flags, Class owner, Object receiver, String name, String signature) {
        super(arity, receiver, owner, name, signature, flags);
    }

    @Override
    public final Object invoke(Object p0, Object p1, Object p2, Object p3) {
        CloudProvider provider = (CloudProvider) p0;
        String baseUrl = (String) p1;
        String key = (String) p2;
        String model = (String) p3;
        // All four arguments must be non-null before anything is launched.
        stdlib.Intrinsics.checkNotNullParameter(provider, "p0");
        stdlib.Intrinsics.checkNotNullParameter(baseUrl, "p1");
        stdlib.Intrinsics.checkNotNullParameter(key, "p2");
        stdlib.Intrinsics.checkNotNullParameter(model, "p3");
        SetupViewModel setupViewModel = (SetupViewModel) this.receiver;
        // The argument order differs from the parameters: model is passed before key to
        // SaveCloudSettingsCoroutine.
        BuildersKt.launch(ViewModelKt.getViewModelScope(setupViewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SaveCloudSettingsCoroutine(setupViewModel, provider, baseUrl, model, key, null));
        return Unit.INSTANCE;
    }
}
