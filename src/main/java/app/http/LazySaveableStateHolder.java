// Compose foundation LazySaveableStateHolderProvider: copy of library code, merged into SetupInputs; kept out of the build (pom.xml exclusion list).
abstract class LazySaveableStateHolder {

    /**
     * Provides content with a saveable scope built around the registry read from R.m_2.a. Whether
     * it composes or skips, a restart action made from content and changed is stored at the end.
     */
    public static final void ProvideContextScope(final Q.a_2 content, I.p_2 composer, final int changed) {
        composer.U(674185128);
        // Composes unless changed marks content as unchanged and the composer can skip.
        if ((changed & 3) != 2 || !composer.z()) {
            // The wrapped registry is the only key, so the saved scope is rebuilt whenever the
            // registry instance changes.
            Object[] keys = new Object[1];
            S0_2 localRegistry = R.m_2.a;
            R.k_2 wrappedRegistry = (R.k_2) composer.k(localRegistry);
            keys[0] = wrappedRegistry;
            u.K_2 empty = u.K_2.d;
            J_2 restore = new J_2(wrappedRegistry, 1);
            B.A_2 defaultSaver = R.o_2.a;
            B.A_2 saver = new B.A_2(empty, 8, restore);
            boolean invalid = composer.h(wrappedRegistry);
            // composer.I reads the next remembered slot; finding I.l_2.a there means nothing has
            // been stored yet, as on the first run.
            Object init = composer.I();
            // The init lambda is recreated together with the registry it captures.
            if (invalid || init == I.l_2.a) {
                init = new a0_2(3, wrappedRegistry);
                composer.c0(init);
            }
            // A2.l_2.H gets the keys, the saver built from u.K_2.d and restore, and the remembered
            // init. The scope it returns is provided through localRegistry and is also captured
            // with content by P_2.
            u.L_2 composeScope = (u.L_2) A2.l_2.H(keys, saver, (Z1.a_2) init, composer, 0, 4);
            I.d_2.a(localRegistry.a(composeScope), Q.f_2.b(1863926504, new P_2(composeScope, 13, content), composer), composer, 56);
        } else {
            composer.N();
        }
        // composer.s may return null, and then no restart action is stored.
        s0_2 endRestartGroup = composer.s();
        if (endRestartGroup != null) {
            endRestartGroup.d = new F.b_2(content, changed, 5);
        }
    }
}
