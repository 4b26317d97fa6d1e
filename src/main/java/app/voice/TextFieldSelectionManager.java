// Compose foundation TextFieldSelectionManager: a copy of library code that was part of VoiceTypingUi; kept out of the build (pom.xml exclusion list).
abstract class TextFieldSelectionManager {

    public static final boolean isOffsetVisible(W_2 manager, boolean isStartHandle) {
        Z_2 state = manager.d;
        if (state != null) {
            q_2 coordinates = state.c();
            if (coordinates != null) {
                a0.d_2 bounds = c2.a_2.X(coordinates);
                // manager.i gives the handle's packed position. a0.c_2.d and a0.c_2.e read its x
                // and y, which are tested against the a_3..c and b..d bounds from c2.a_2.X.
                long position = manager.i(isStartHandle);
                float x = a0.c_2.d(position);
                // Both edges are inclusive, so a handle exactly on the border still counts as
                // visible. A missing state or missing coordinates gives false.
                if (bounds.a_3 <= x && x <= bounds.c) {
                    float y = a0.c_2.e(position);
                    if (bounds.b <= y && y <= bounds.d) {
                        return true;
                    }
                }
            }
        }
        return false;
    }

    public static final void TextFieldSection(boolean enabled, N0.f_2 editEnabled, W_2 value, I.p_2 composer, int changed) {
        // changed packs three bits per parameter: enabled in the 6 mask (2 or 4), editEnabled in
        // 48 (16 or 32) and value in 384 (128 or 256). A group left at zero is filled from the
        // composer's own test, and otherwise changed's bits are kept.
        composer.U(-1344558920);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.g(enabled) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 48) == 0) {
            dirty |= composer.f(editEnabled) ? 32 : 16;
        }
        if ((changed & 384) == 0) {
            dirty |= composer.h(value) ? 256 : 128;
        }
        // 147 keeps bit 0 and the low two bits of each group. The result equals 146 only when
        // every group reads 2, 16 and 128 with bit 0 clear. Only then, and if composer.z() also
        // agrees, does composer.N() run in place of the body.
        if ((dirty & 147) == 146 && composer.z()) {
            composer.N();
        } else {
            // The three remembered values below are read through composer.I() in a fixed order, so
            // they must stay unconditional and keep this order.
            int enabledBits = dirty & 14;
            // The non-short-circuit | makes sure composer.f(value) runs on every pass, even when
            // enabledBits already forces a rebuild. The slot reads therefore line up from one pass
            // to the next.
            boolean observerInvalid = enabledBits == 4 | composer.f(value);
            Object cachedObserver = composer.I();
            I.W_2 empty = I.l_2.a;
            if (observerInvalid || cachedObserver == empty) {
                cachedObserver = new U_2(value, enabled);
                composer.c0(cachedObserver);
            }
            k0_2 observer = (k0_2) cachedObserver;
            // This uses composer.h(value), while the observer check above uses composer.f(value).
            // Either test, or a changed enabled flag (enabledBits == 4), rebuilds the position
            // provider.
            boolean positionInvalid = composer.h(value) | enabledBits == 4;
            Object cachedPosition = composer.I();
            if (positionInvalid || cachedPosition == empty) {
                cachedPosition = new X_2(value, enabled);
                composer.c0(cachedPosition);
            }
            D.n_2 positionProvider = (D.n_2) cachedPosition;
            // collapsed comes from I_2.f on value.j().b and is recomputed on every pass rather
            // than remembered.
            boolean collapsed = I_2.f(value.j().b);
            U.l_2 modifierCompanion = U.l_2.a;
            boolean observerChanged = composer.h(observer);
            Object cachedBlock = composer.I();
            // The Y_2 block captures the observer, so it is rebuilt whenever a new observer
            // instance is remembered.
            if (observerChanged || cachedBlock == empty) {
                cachedBlock = new Y_2(observer, null);
                composer.c0(cachedBlock);
            }
            // (dirty << 3) & 1008 moves enabled's group from bits 1-3 to 4-6 and editEnabled's
            // from 4-6 to 7-9, dropping value's group. This matches their places as the second and
            // third arguments of c2.a_2.f. For example, dirty 20 becomes 160.
            c2.a_2.f(positionProvider, enabled, editEnabled, collapsed, 0L, n0.v_2.a(modifierCompanion, observer, (Z1.d_2) cachedBlock), composer, (dirty << 3) & 1008);
        }
        s0_2 scope = composer.s();
        if (scope != null) {
            // scope.d receives the original changed, not dirty, along with the three arguments.
            // When composer.s() returns null, nothing is stored.
            scope.d = new D.g_2(enabled, editEnabled, value, changed);
        }
    }
}
