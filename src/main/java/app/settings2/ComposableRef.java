package app.settings2;

import app.transcription.CloudProvider;

/**
 * Forwards four arguments to the SetupViewModel held as its receiver.
 */
public final class ComposableRef extends a2.g_2 implements Z1.e_2 {
    public ComposableRef(int arity, int flags, Class owner, Object receiver, String name, String signature) {
        super(arity, flags, owner, receiver, name, signature);
    }

    @Override
    public final Object b(Object p0, Object p1, Object p2, Object p3) {
        CloudProvider provider = (CloudProvider) p0;
        String first = (String) p1;
        String second = (String) p2;
        String third = (String) p3;
        // All four arguments must be non-null before anything is launched.
        a2.i_2.e(provider, "p0");
        a2.i_2.e(first, "p1");
        a2.i_2.e(second, "p2");
        a2.i_2.e(third, "p3");
        SetupViewModel setupViewModel = (SetupViewModel) this.e;
        setupViewModel.getClass();
        // The argument order differs from the parameters: third is passed before second to
        // SaveCloudSettingsCoroutine.
        j2.x_2.p(androidx.lifecycle.P_2.g(setupViewModel), null, new SaveCloudSettingsCoroutine(setupViewModel, provider, first, third, second, null), 3);
        return M1.n_2.a;
    }
}
