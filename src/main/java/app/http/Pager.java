// Compose foundation Pager (internal layout): copy of library code, merged into AiSettingsComposablesKt; kept out of the build (pom.xml exclusion list).
abstract class Pager {

    /**
     * Lays out a horizontal pager and caches each object it derives in the composer's slots,
     * rebuilding one only when an input it captures reports a change. changed and changed1 give
     * three bits per parameter. Where the caller left a slot at zero, the value is compared here
     * and the result is written into the slot. The ten parameters and both caller masks are kept
     * at the end for the restart action.
     */
    public static final void showLazyRow(final U.o_2 modifier,
                                         final v.d_2 state,
                                         final s.G_2 contentPadding,
                                         final q.h_2 flingBehavior,
                                         final boolean userScrollEnabled,
                                         final float spacing,
                                         final v.l_2 layoutConfig,
                                         final v.a_2 scrollConnection,
                                         final U.f_2 verticalAlignment,
                                         final q.m_2 scrollSpec,
                                         I.p_2 composer,
                                         final int changed,
                                         final int changed1) {
        // Orientation, horizontal alignment and content are fixed here rather than passed in. They
        // still own slots in the masks: slot 4 of dirtyAll, and slots 2 and 5 of dirty1.
        O_2 orientation = O_2.Horizontal;
        U.e_2 horizontalAlignment = U.b_2.p;
        Q.a_2 content = app.settings2.SetupComposables.rowContent;
        composer.U(538371694);
        // Slots in dirty and dirtyAll: 0 modifier, 1 state, 2 contentPadding, 3 the constant
        // false, 4 orientation, 5 flingBehavior, 6 userScrollEnabled, 7 the constant 0, 8 spacing,
        // 9 layoutConfig.
        int dirty;
        // A slot the caller filled is kept as is. Otherwise the comparison writes 4 (changed) or 2
        // (same), shifted into that slot: modifier gets 4 or 2, and state gets 32 or 16.
        if ((changed & 6) == 0) {
            dirty = changed | (composer.f(modifier) ? 4 : 2);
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
            dirty |= composer.f(orientation) ? 16384 : 8192;
        }
        if ((changed & 0x30000) == 0) {
            dirty |= composer.f(flingBehavior) ? 131072 : 65536;
        }
        if ((changed & 0x180000) == 0) {
            dirty |= composer.g(userScrollEnabled) ? 1048576 : 524288;
        }
        if ((changed & 0xc00000) == 0) {
            dirty |= composer.d(0) ? 8388608 : 4194304;
        }
        if ((changed & 0x6000000) == 0) {
            dirty |= composer.c(spacing) ? 67108864 : 33554432;
        }
        // dirtyAll, not dirty, is what every later test reads; it differs only by layoutConfig's
        // result in slot 9.
        int dirtyAll = (changed & 0x30000000) == 0 ? dirty | (composer.f(layoutConfig) ? 536870912 : 268435456)
                : dirty;
        int dirty1;
        // Slots in dirty1: 0 scrollConnection, 1 the null argument, 2 horizontalAlignment, 3
        // verticalAlignment, 4 scrollSpec, 5 content.
        if ((changed1 & 6) == 0) {
            dirty1 = changed1 | (composer.h(scrollConnection) ? 4 : 2);
        } else {
            dirty1 = changed1;
        }
        if ((changed1 & 0x30) == 0) {
            dirty1 |= composer.h(null) ? 32 : 16;
        }
        if ((changed1 & 0x180) == 0) {
            dirty1 |= composer.f(horizontalAlignment) ? 256 : 128;
        }
        if ((changed1 & 0xc00) == 0) {
            dirty1 |= composer.f(verticalAlignment) ? 2048 : 1024;
        }
        if ((changed1 & 0x6000) == 0) {
            dirty1 |= composer.f(scrollSpec) ? 16384 : 8192;
        }
        if ((changed1 & 0x30000) == 0) {
            dirty1 |= composer.h(content) ? 131072 : 65536;
        }
        // Skipping needs both masks to show every slot as unchanged: ten slots in dirtyAll
        // (306783378 is 0x12492492) and six in dirty1 (74898 is 0x12492). An int holds only ten
        // three-bit slots above bit 0, so the parameters after the tenth use changed1. Slot 9, for
        // example, is 0x30000000.
        if ((dirtyAll & 0x12492493) == 306783378 && (dirty1 & 0x12493) == 74898 && composer.z()) {
            // Skipping leaves every cached slot untouched; only the restart action below is still
            // recorded.
            composer.N();
        } else {
            int stateDirty = dirtyAll & 0x70;
            boolean stateChanged = stateDirty == 32;
            // Each composer.I call reads the next remembered slot, so the reads and c0 writes
            // below must keep this order on every run. Reordering them would hand a cached object
            // to the wrong variable.
            Object cachedRangeSupplier = composer.I();
            W_2 empty = I.l_2.a;
            // Rebuilt only when state's slot reports 32, which is slot 1 holding 4.
            if (stateChanged || cachedRangeSupplier == empty) {
                // v.f_2 is built with 1 here and with 0 for stateSupplier below, so these are two
                // separately cached objects over the same state.
                cachedRangeSupplier = new v.f_2(state, 1);
                composer.c0(cachedRangeSupplier);
            }
            Z1.a_2 itemRangeSupplier = (Z1.a_2) cachedRangeSupplier;
            int stateShifted = dirtyAll >> 3;
            int stateBits = stateShifted & 0xe;
            int dirty1Shifted = dirty1 >> 12;
            // content and, below, the null argument are wrapped by I.d_2.K. It is these wrappers,
            // not the raw values, that providerChanged compares and n.p_2 captures.
            c0_2 latestContent = I.d_2.K(content, composer);
            // Repacks slots so the test above reads state in slot 0. State comes from slot 1 of
            // dirtyAll (>> 3), content from slot 5 of dirty1 (>> 12) and the null argument from
            // slot 1 of dirty1 (<< 3). Only the state slot is then tested; content, the null state
            // and the range supplier are compared directly.
            int providerDirty = stateBits | dirty1Shifted & 0x70 | dirty1 << 3 & 0x380;
            c0_2 latestNull = I.d_2.K(null, composer);
            // This slot test recurs below. For a slot value v, (v ^ 6) > 4 holds only for 0 or
            // values with bit 3 set, and only then is composer.f consulted. Values 2 and 6 skip
            // the comparison, and (v & 6) == 4 forces true. For example, v = 4 gives true without
            // calling composer.f.
            boolean providerChanged = ((providerDirty & 0xe ^ 6) > 4 && composer.f(state) || (providerDirty & 6) == 4)
                    | composer.f(latestContent) | composer.f(latestNull) | composer.f(itemRangeSupplier);
            Object cachedProvider = composer.I();
            // The provider is built from two derived states under policy W_2.g: intervalContent
            // from content, null and the range supplier, and then itemProviderState from
            // intervalContent and state. o2.i_2 gets the holder's class, the property name value
            // and its getter signature.
            if (providerChanged || cachedProvider == empty) {
                Class<R0_2> stateClass = R0_2.class;
                W_2 policy = W_2.g;
                I.F_2 intervalContent = I.d_2.A(policy, new n.p_2(latestContent, latestNull, itemRangeSupplier, 7));
                I.F_2 itemProviderState = I.d_2.A(policy, new b0_2(intervalContent, 11, state));
                cachedProvider = new o2.i_2(0, 2, stateClass, itemProviderState, "value",
                        "getValue()Ljava/lang/Object;");
                composer.c0(cachedProvider);
            }
            g2.c_2 itemProviderLambda = (g2.c_2) cachedProvider;
            Object cachedScope = composer.I();
            // The coroutine scope is created only on the first run and held in I.y_2, so every
            // later run reuses the same scope.
            if (cachedScope == empty) {
                o2.c_2 createdScope = I.d_2.w(composer);
                I.y_2 scopeHolder = new I.y_2(createdScope);
                composer.c0(scopeHolder);
                cachedScope = scopeHolder;
            }
            o2.c_2 coroutineScope = ((I.y_2) cachedScope).d;
            // This repeats the stateDirty test because stateSupplier has its own remembered slot;
            // it is rebuilt under the same condition as itemRangeSupplier.
            boolean stateChangedAgain = stateDirty == 32;
            Object cachedStateSupplier = composer.I();
            if (stateChangedAgain || cachedStateSupplier == empty) {
                cachedStateSupplier = new v.f_2(state, 0);
                composer.c0(cachedStateSupplier);
            }
            Z1.a_2 stateSupplier = (Z1.a_2) cachedStateSupplier;
            int dirtyShifted = dirtyAll >> 6;
            int dirty1Moved = dirty1 << 18;
            // Repacks slots for the measure-policy test. Slots 1 to 4 of dirtyAll stay, slots 7 to
            // 9 move down to 5 to 7, and slots 2 and 3 of dirty1 (the two alignments) go to 8 and
            // 9. Slot 0, the modifier, is dropped because the policy does not take it.
            int policyDirty = 0xfff0 & dirtyAll | dirtyShifted & 0x70000 | dirtyShifted & 0x380000
                    | dirtyShifted & 0x1c00000 | dirty1Moved & 0xe000000 | dirty1Moved & 0x70000000;
            // reverseDirty keeps slot 3, the constant false, for the mask passed to j_2.k below.
            int reverseDirty = dirtyAll & 0x1c00;
            // state is still in slot 1 of policyDirty. There, 32 gives true without comparing, 16
            // and 48 give false, and 0 leaves the answer to composer.f.
            boolean policyStateChanged = (policyDirty & 0x70 ^ 0x30) > 32 && composer.f(state)
                    || (policyDirty & 0x30) == 32;
            // The terms are joined with | rather than ||, so every comparison runs even after an
            // earlier term is already true. The shifted slots are 2 for contentPadding, 3 for
            // false, 4 for orientation, 6 for spacing, 7 for layoutConfig, and 8 and 9 for the
            // alignments.
            boolean policyChanged = ((policyDirty & 0x380 ^ 0x180) > 256 && composer.f(contentPadding)
                    || (policyDirty & 0x180) == 256) | policyStateChanged
                    | ((policyDirty & 0x1c00 ^ 0xc00) > 2048 && composer.g(false) || (policyDirty & 0xc00) == 2048)
                    | ((0xe000 & policyDirty ^ 0x6000) > 16384 && composer.f(orientation)
                    || (policyDirty & 0x6000) == 16384)
                    | ((0xe000000 & policyDirty ^ 0x6000000) > 67108864 && composer.f(horizontalAlignment)
                    || (policyDirty & 0x6000000) == 67108864)
                    | ((0x70000000 & policyDirty ^ 0x30000000) > 536870912 && composer.f(verticalAlignment)
                    || (policyDirty & 0x30000000) == 536870912)
                    | ((policyDirty & 0x380000 ^ 0x180000) > 1048576 && composer.c(spacing)
                    || (policyDirty & 0x180000) == 1048576)
                    | ((0x1c00000 & policyDirty ^ 0xc00000) > 8388608 && composer.f(layoutConfig)
                    || (policyDirty & 0xc00000) == 8388608);
            boolean scrollSpecChanged;
            // scrollSpec sits in slot 4 of dirty1, which the >> 12 above moved to slot 0. This is
            // the same slot test with its branches swapped.
            if (((dirty1Shifted & 0xe ^ 6) <= 4 || !composer.f(scrollSpec)) && (dirty1Shifted & 6) != 4) {
                scrollSpecChanged = false;
            } else {
                scrollSpecChanged = true;
            }
            // composer.d(0) is tested at slot 5 of policyDirty, where slot 7 of dirtyAll ended up.
            // stateSupplier and coroutineScope have no slot bits, so they are compared on every
            // run that is not skipped.
            boolean measureChanged = policyChanged | scrollSpecChanged | composer.f(stateSupplier)
                    | ((policyDirty & 0x70000 ^ 0x30000) > 131072 && composer.d(0) || (policyDirty & 0x30000) == 131072)
                    | composer.f(coroutineScope);
            Object cachedPolicy = composer.I();
            Object measurePolicy;
            // The policy is rebuilt when any value it captures has changed, including
            // stateSupplier and the coroutine scope. Otherwise the cached instance is kept.
            if (!measureChanged && cachedPolicy != empty) {
                measurePolicy = cachedPolicy;
            } else {
                // The new policy is stored with c0, so the next run's read into cachedPolicy
                // returns it.
                measurePolicy = new v.y_2(state, contentPadding, spacing, layoutConfig, itemProviderLambda,
                        stateSupplier, verticalAlignment, scrollSpec, coroutineScope);
                composer.c0(measurePolicy);
            }
            Z1.d_2 measurePolicyFunction = (Z1.d_2) measurePolicy;
            // stateBits already holds state's slot moved down to slot 0, which is why the slot
            // test here uses 0xe and 6 without a shift.
            boolean semanticStateChanged = ((stateBits ^ 6) > 4 && composer.f(state) || (stateShifted & 6) == 4)
                    | composer.g(false);
            Object cachedSemanticState = composer.I();
            if (semanticStateChanged || cachedSemanticState == empty) {
                cachedSemanticState = new v.j_2(state, false);
                composer.c0(cachedSemanticState);
            }
            u.E_2 semanticState = (u.E_2) cachedSemanticState;
            // Rebuilt when state or flingBehavior (slot 5, 131072) reports a change.
            boolean flingChanged = (stateDirty == 32) | ((dirtyAll & 0x70000) == 131072);
            Object cachedFling = composer.I();
            if (flingChanged || cachedFling == empty) {
                cachedFling = new N_2(flingBehavior, state);
                composer.c0(cachedFling);
            }
            N_2 flingHolder = (N_2) cachedFling;
            // localSpec is read with composer.k on each run and is compared by value, since it has
            // no slot bit in either mask.
            p.d_2 localSpec = (p.d_2) composer.k(p.g_2.a);
            // Rebuilt when state changes or the spec read from p.g_2.a differs from the cached
            // one.
            boolean localSpecChanged = (stateDirty == 32) | composer.f(localSpec);
            Object cachedSpec = composer.I();
            if (localSpecChanged || cachedSpec == empty) {
                cachedSpec = new v.n_2(state, localSpec);
                composer.c0(cachedSpec);
            }
            v.n_2 specHolder = (v.n_2) cachedSpec;
            // The modifier chain is built anew on every run that is not skipped; only the objects
            // passed into it are cached. state.x and state.v_3 are appended to the caller's
            // modifier first.
            U.o_2 layoutModifier = androidx.compose.foundation.lazy.layout.c_2.a(modifier.e(state.x).e(state.v_3),
                    itemProviderLambda, semanticState, orientation, userScrollEnabled);
            U.l_2 baseModifier = U.l_2.a;
            // Scroll semantics are attached only when userScrollEnabled is set; otherwise the base
            // modifier is appended unchanged.
            U.o_2 semanticsModifier = userScrollEnabled
                    ? layoutModifier.e(A0.j_2.a(baseModifier, new v.r_2(false, state, coroutineScope)))
                    : layoutModifier.e(baseModifier);
            // beyondDirty puts state in slot 0 and moves the constant 0 from slot 7 to slot 1,
            // since shifting right by 18 takes bits 22 to 24 down to 4 to 6.
            int beyondDirty = stateBits | dirtyAll >> 18 & 0x70;
            boolean beyondStateChanged = (beyondDirty & 0xe ^ 6) > 4 && composer.f(state) || (beyondDirty & 6) == 4;
            boolean beyondChanged = ((beyondDirty & 0x70 ^ 0x30) > 32 && composer.d(0) || (beyondDirty & 0x30) == 32)
                    | beyondStateChanged;
            Object cachedBeyond = composer.I();
            if (beyondChanged || cachedBeyond == empty) {
                cachedBeyond = new v.m_2(state);
                composer.c0(cachedBeyond);
            }
            v.m_2 beyondBoundsState = (v.m_2) cachedBeyond;
            O0.k_2 layoutDirection = (O0.k_2) composer.k(g0_2.l);
            // The mask for j_2.k combines slot 6 (userScrollEnabled), 0x200, reverseDirty and
            // orientation's slot 4 moved up to slot 5 by the left shift of 3. The result is
            // wrapped by A2.l_2.J with flingHolder and specHolder, then by n0.v_2.a and
            // scrollConnection, before j_2.e receives it with state.t and the policy.
            j_2.e(itemProviderLambda,
                    androidx.compose.ui.input.nestedscroll.a_2.a(A2.l_2.J(j_2.k(semanticsModifier, beyondBoundsState,
                    state.u_3, layoutDirection, orientation, userScrollEnabled, composer,
                    dirtyAll & 0x380000 | (0x200 | reverseDirty | dirtyAll << 3 & 0x70000)), state, orientation,
                    userScrollEnabled, flingHolder, state.q, specHolder, composer, 0)
                    .e(n0.v_2.a(baseModifier, state, new v.i_2(state, null))), scrollConnection), state.t,
                    measurePolicyFunction, composer, 0);
        }
        // v.e_2 is built from the ten parameters and the caller's own changed and changed1, never
        // from dirtyAll or dirty1.
        s0_2 scope = composer.s();
        if (scope != null) {
            scope.d = new v.e_2(modifier, state, contentPadding, flingBehavior, userScrollEnabled, spacing,
                    layoutConfig, scrollConnection, verticalAlignment, scrollSpec, changed, changed1);
        }
    }
}
