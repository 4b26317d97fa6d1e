/*
 * Suspend lambda that hands the four saved values to SetupViewModel.saveCloudSettings and
 * completes when that call does. invoke builds a fresh instance through create and runs it. label
 * moves from 0 to 1 before the save, so a resume after suspension only checks the result and never
 * saves twice. The caller gets nothing back but Unit.
 */
package app.settings2;

import com.jallavia.core.asr.CloudProvider;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/**
 * Stores what the Online AI dialog saved (see SetupViewModel.saveCloudSettings). The constructor
 * takes the model before the key, as EnableOnlineRef passes them.
 */
public final class SaveCloudSettingsCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public int label;
    public final SetupViewModel viewModel;
    public final CloudProvider provider;
    public final String baseUrl;
    public final String model;
    public final String key;

    public SaveCloudSettingsCoroutine(SetupViewModel viewModel, CloudProvider provider, String baseUrl, String model, String key,
            Continuation continuation) {
        super(2, continuation);
        this.viewModel = viewModel;
        this.provider = provider;
        this.baseUrl = baseUrl;
        this.model = model;
        this.key = key;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((SaveCloudSettingsCoroutine) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        // All five captured values carry over unchanged, with model kept before key in constructor
        // order.
        return new SaveCloudSettingsCoroutine(this.viewModel, this.provider, this.baseUrl, this.model, this.key, continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        switch (this.label) {
            case 0:
                ResultKt.throwOnFailure(result);
                this.label = 1;
                // saveCloudSettings also takes the model before the key, so the fields pass
                // through one for one.
                if (this.viewModel.saveCloudSettings(this.provider, this.baseUrl, this.model, this.key, this) == suspended) {
                    return suspended;
                }
                break;
            case 1:
                // This is the resumption after saveCloudSettings suspended, and a failed save is
                // rethrown here, not swallowed.
                ResultKt.throwOnFailure(result);
                break;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        return Unit.INSTANCE;
    }
}
