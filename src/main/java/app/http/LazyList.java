// Compose foundation LazyList (internal layout): copy of library code, merged into SetupScreensKt; kept out of the build (pom.xml exclusion list).
abstract class LazyList {

    /**
     * Composes a vertical lazy list: it records which arguments changed, remembers an item
     * provider, semantics state, coroutine scope, measure policy and beyond-bounds state keyed on
     * those changes, and passes them with the modifier chain to j_2.e.
     */
    public static final void LazyList(U.o_2 modifier, t.w_2 state, G_2 contentPadding, p.m_2 flingBehavior,
            boolean userScrollEnabled, U.e_2 horizontalAlignment, s.h_2 verticalArrangement, Function1 content,
            I.p_2 composer, int changed, int changed1) {
        composer.U(620764179);
        int dirty;
        // Each argument has a 3-bit slot in changed starting at bit 1: modifier in slot 0, state
        // 1, contentPadding 2, flingBehavior 5, userScrollEnabled 6, horizontalAlignment 8 and
        // verticalArrangement 9.
        if ((changed & 6) == 0) {
            // A zero slot means the caller gave no answer, so composer.f decides: 4 is stored when
            // it is true and 2 when it is false.
            dirty = (composer.f(modifier) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.f(state) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.f(contentPadding) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.g(false) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composer.g(true) ? 16384 : 8192;
        }
        if ((0x30000 & changed) == 0) {
            dirty |= composer.f(flingBehavior) ? 131072 : 65536;
        }
        // Slot 7 is forced to 3 (0xc00000) and is never compared. Slots 3 and 4 are only ever
        // given the constants false and true.
        int dirtyAll = ((changed & 0x180000) == 0 ? dirty | (composer.g(userScrollEnabled) ? 1048576 : 524288) : dirty)
                | 0xc00000;
        if ((changed & 0x6000000) == 0) {
            dirtyAll |= composer.f(horizontalAlignment) ? 67108864 : 33554432;
        }
        if ((changed & 0x30000000) == 0) {
            dirtyAll |= composer.f(verticalArrangement) ? 536870912 : 268435456;
        }
        // 0x36 marks slots 0 and 1 of the second word as fixed, so content in slot 2 is the only
        // part of changed1 still open to comparison.
        int dirty1Base = changed1 | 0x36;
        // content's slot is filled from composer.h only when the caller left slot 2 of changed1 at
        // zero.
        int dirty1 = (changed1 & 0x180) == 0 ? dirty1Base | (composer.h(content) ? 256 : 128) : dirty1Base;
        // 306783378 is 2 in all ten slots of dirtyAll. 146 is 2 in slots 0-2 of dirty1. Both
        // patterns must match, and bit 0 must be clear, before composer.z() is asked.
        if ((dirtyAll & 0x12492493) == 306783378 && (dirty1 & 0x93) == 146 && composer.z()) {
            // The skip path creates nothing new, but the restart scope below is still set.
            composer.N();
        } else {
            // stateFlags moves state's slot from bits 4 to 6 down to bits 1 to 3, ready to combine
            // with another slot for each remembered value.
            int stateFlags = dirtyAll >> 3 & 0xe;
            // dirty1 >> 3 & 0x70 moves content from slot 2 of the second word into slot 1, next to
            // state in slot 0.
            int providerFlags = dirty1 >> 3 & 0x70 | stateFlags;
            c0_2 latestContent = I.d_2.K(content, composer);
            // The provider is rebuilt when state's slot is exactly 4. It is also rebuilt when the
            // slot holds no definite answer and composer.f(state) is true. A slot of 2 or 3 skips
            // composer.f entirely.
            int providerInvalid = (providerFlags & 0xe ^ 6) > 4 && composer.f(state) || (providerFlags & 6) == 4 ? 1 : 0;
            Object providerRef = composer.I();
            W_2 empty = I.l_2.a;
            if (providerInvalid != 0 || providerRef == empty) {
                t.c_2 itemScope = new t.c_2();
                itemScope.a = I.d_2.G(Integer.MAX_VALUE);
                itemScope.b = I.d_2.G(Integer.MAX_VALUE);
                Class<R0_2> stateClass = R0_2.class;
                W_2 structuralPolicy = W_2.g;
                I.F_2 intervalContent = I.d_2.A(structuralPolicy, new E.v_2(latestContent, 1));
                I.F_2 providerState = I.d_2.A(structuralPolicy, new n.p_2(intervalContent, state, itemScope, 3));
                // The provider is remembered and read through its getValue accessor, so the
                // interval content can change without this object being replaced.
                providerRef = new o2.i_2(0, 1, stateClass, providerState, "value", "getValue()Ljava/lang/Object;");
                composer.c0(providerRef);
            }
            g2.c_2 itemProvider = (g2.c_2) providerRef;
            // semanticsFlags keeps state in slot 0 and moves dirtyAll's slot 4, the constant true,
            // into slot 1.
            int semanticsFlags = dirtyAll >> 9 & 0x70 | stateFlags;
            int semanticsStateChanged = (semanticsFlags & 0xe ^ 6) > 4 && composer.f(state) || (semanticsFlags & 6) == 4
                    ? 1 : 0;
            // Slot 1 here carries the answer for the constant true, so the same two-part test runs
            // with composer.g(true).
            int semanticsInvalid = ((semanticsFlags & 0x70 ^ 0x30) > 32 && composer.g(true)
                    || (semanticsFlags & 0x30) == 32 ? 1 : 0) | semanticsStateChanged;
            Object semanticsRef = composer.I();
            if (semanticsInvalid != 0 || semanticsRef == empty) {
                // The semantics state captures only state, so only the state test and the constant
                // test above can replace it.
                semanticsRef = new t.d_2(state);
                composer.c0(semanticsRef);
            }
            u.E_2 semanticState = (u.E_2) semanticsRef;
            Object scopeRef = composer.I();
            // The coroutine scope has no key. It is created on the first draw and kept for as long
            // as this call stays in place.
            if (scopeRef == empty) {
                // The scope is made once from the composer and wrapped in I.y_2, so the same
                // holder is read back on later draws.
                o2.c_2 newScope = I.d_2.w(composer);
                I.y_2 scopeHolder = new I.y_2(newScope);
                composer.c0(scopeHolder);
                scopeRef = scopeHolder;
            }
            o2.c_2 coroutineScope = ((I.y_2) scopeRef).d;
            // The graphics context and the inspection flag are read through composer.k on every
            // draw and compared when deciding whether to rebuild the measure policy.
            b0.A_2 graphicsContext = (b0.A_2) composer.k(u0.g0_2.e);
            boolean notInspecting = !(Boolean) composer.k(u0.g0_2.t);
            // reverseFlags keeps dirtyAll's slot 3, the constant false, in place for the j_2.k
            // call.
            int reverseFlags = dirtyAll & 0x1c00;
            int shifted = dirtyAll >> 6;
            int shifted1 = dirty1 << 21;
            // This repacks dirtyAll and dirty1 so each compared value sits in the slot its test
            // below reads. Moving an argument means changing both this line and the matching test.
            int measureFlags = dirtyAll & 0xfff0 | shifted & 0x70000 | shifted & 0x380000 | shifted1 & 0x1c00000
                    | shifted1 & 0xe000000 | dirtyAll & 0x70000000;
            // After repacking, measureFlags holds state in slot 1, contentPadding in 2, the
            // constants false and true in 3 and 4, horizontalAlignment in 6, the two fixed slots
            // of dirty1 in 7 and 8, and verticalArrangement in 9.
            boolean stateChanged = (measureFlags & 0x70 ^ 0x30) > 32 && composer.f(state)
                    || (measureFlags & 0x30) == 32;
            boolean layoutChanged = ((measureFlags & 0x380 ^ 0x180) > 256 && composer.f(contentPadding)
                    || (measureFlags & 0x180) == 256) | stateChanged
                    | ((measureFlags & 0x1c00 ^ 0xc00) > 2048 && composer.g(false) || (measureFlags & 0xc00) == 2048)
                    | ((0xe000 & measureFlags ^ 0x6000) > 16384 && composer.g(true) || (measureFlags & 0x6000) == 16384)
                    | ((measureFlags & 0x380000 ^ 0x180000) > 1048576 && composer.f(horizontalAlignment)
                    || (measureFlags & 0x180000) == 1048576)
                    | ((measureFlags & 0x1c00000 ^ 0xc00000) > 8388608 && composer.f(null));
            // The measure policy captures state, padding, alignment, arrangement, graphics context
            // and the inspection flag. A change to any of these must rebuild it, or it keeps
            // measuring with the old values.
            boolean measureInvalid = ((measureFlags & 0xe000000 ^ 0x6000000) > 67108864 && composer.f(null))
                    | layoutChanged
                    | ((measureFlags & 0x70000000 ^ 0x30000000) > 536870912 && composer.f(verticalArrangement)
                    || (measureFlags & 0x30000000) == 536870912)
                    | composer.f(graphicsContext) | composer.g(notInspecting);
            // The policy is kept only when no test above reports a change and a value is already
            // stored.
            Object rememberedPolicy = composer.I();
            Object policyRef;
            if (!measureInvalid && rememberedPolicy != empty) {
                policyRef = rememberedPolicy;
            } else {
                policyRef = new t.m_2(state, contentPadding, itemProvider, verticalArrangement, notInspecting,
                        coroutineScope, graphicsContext, horizontalAlignment);
                composer.c0(policyRef);
            }
            Z1.d_2 measurePolicy = (Z1.d_2) policyRef;
            // The orientation is fixed to vertical and passed both to the layout modifier and to
            // j_2.k.
            O_2 orientation = O_2.Vertical;
            // state.k and state.l are appended to modifier before the lazy-layout modifier wraps
            // it with the provider, the semantics state and userScrollEnabled.
            U.o_2 layoutModifier = androidx.compose.foundation.lazy.layout.c_2.a(modifier.e(state.k).e(state.l),
                    itemProvider, semanticState, orientation, userScrollEnabled);
            // beyondBoundsFlags keeps state in slot 0 and moves dirtyAll's slot 7 into slot 1.
            int beyondBoundsFlags = dirtyAll >> 18 & 0x70 | stateFlags;
            // The second half tests the constant 0 through composer.d. It can only count when slot
            // 1 of these flags holds no definite answer.
            int beyondBoundsInvalid = ((beyondBoundsFlags & 0xe ^ 6) > 4 && composer.f(state)
                    || (beyondBoundsFlags & 6) == 4 ? 1 : 0)
                    | ((beyondBoundsFlags & 0x70 ^ 0x30) <= 32 || !composer.d(0) ? 0 : 1);
            Object beyondBoundsRef = composer.I();
            if (beyondBoundsInvalid != 0 || beyondBoundsRef == empty) {
                // The beyond-bounds state captures only state and is rebuilt under the same state
                // test used for the provider.
                beyondBoundsRef = new t.e_2(state);
                composer.c0(beyondBoundsRef);
            }
            t.e_2 beyondBoundsState = (t.e_2) beyondBoundsRef;
            O0.k_2 layoutDirection = (O0.k_2) composer.k(u0.g0_2.l);
            // The modifier given to j_2.e is layoutModifier passed through j_2.k, then extended
            // with state.m_3.i, then A2.l_2.J with the state, orientation, scroll and fling
            // settings; state.o and the measure policy complete the call.
            j_2.e(itemProvider,
                    A2.l_2.J(j_2.k(layoutModifier, beyondBoundsState, state.n, layoutDirection, orientation,
                    userScrollEnabled, composer, 0x200 | reverseFlags | dirtyAll & 0x380000).e(state.m_3.i), state,
                    orientation, userScrollEnabled, flingBehavior, state.f, null, composer, 64), state.o,
                    measurePolicy, composer, 0);
        }
        s0_2 restartScope = composer.s();
        if (restartScope != null) {
            // t.j_2 is built from all arguments and the original changed and changed1 words, not
            // the computed dirty words.
            restartScope.d = new t.j_2(modifier, state, contentPadding, flingBehavior, userScrollEnabled,
                    horizontalAlignment, verticalArrangement, content, changed, changed1);
        }
    }
}
