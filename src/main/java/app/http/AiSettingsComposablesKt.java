package app.http;

import C0.J_2;

import D.b0_2;

import F.V_2;

import I.R0_2;
import I.W_2;
import I.c0_2;
import I.m0_2;
import I.s0_2;

import I0.G_2;
import I0.H_2;

import androidx.compose.foundation.layout.FillElement;

import b0.K_2;
import b0.S_2;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import kotlin.jvm.functions.Function1;

import p.O_2;

import s.L_2;
import s.M_2;

import app.http.E_2;
import app.http.j_2;

import u0.g0_2;

import v.N_2;

import app.settings2.ModelNameProvider;
import app.settings2.TextFieldComposable;
import app.settings2.ActionButtonComposable;

import z.Y_2;

public abstract class AiSettingsComposablesKt {
    public static final void showAiCleanupToggle(final boolean aiState,
                                                 final boolean isAiEnabled,
                                                 final boolean isApiAvailable,
                                                 final Z1.a_2 onToggle,
                                                 final Function1 onSetEnabled,
                                                 final boolean isLoading,
                                                 I.p_2 composer,
                                                 final int changed) {
        a2.i_2.e(onToggle, "onToggle");
        a2.i_2.e(onSetEnabled, "onSetEnabled");
        composer.U(-1579371433);
        int dirty;
        // Each parameter owns three bits starting at 3i + 1. Bits the caller already set in a slot
        // are kept; otherwise composer fills in 4 or 2, shifted into place. Example: onToggle is
        // parameter 3, so its slot is 0x1c00 and gets 2048 or 1024.
        if ((changed & 6) == 0) {
            dirty = (composer.g(aiState) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.g(isAiEnabled) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.g(isApiAvailable) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.h(onToggle) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composer.h(onSetEnabled) ? 16384 : 8192;
        }
        if ((0x30000 & changed) == 0) {
            dirty |= composer.g(isLoading) ? 131072 : 65536;
        }
        // 0x12493 covers bit 0 and the low two bits of each of six slots, and 74898 is 0x12492.
        // The test matches only when bit 0 is clear and every slot holds 2 or 6 in its position,
        // such as 16 or 48 for slot 1.
        if ((0x12493 & dirty) == 74898 && composer.z()) {
            composer.N();
        } else {
            // The body opens only when the API is available and nothing is loading; the summary
            // follows aiState alone. In the mask, onToggle stays in slot 3 and isLoading moves
            // from slot 5 to slot 4 (>> 3). 0x30006 settles the constant title and the content
            // lambda, while summary and expanded, being computed here, get no bits.
            showExpandableSection("AI cleanup", aiState ? "On" : "Off", isApiAvailable && !isLoading, onToggle,
                    isLoading, Q.f_2.b(575769650, new app.settings2.ToggleCardContent(isAiEnabled, aiState,
                    onSetEnabled, 0), composer), composer,
                    dirty & 0x1c00 | 0x30006 | dirty >> 3 & 0xe000);
        }
        // The object stored in scope.d repeats this call with the same arguments and the caller's
        // changed mask, not dirty.
        s0_2 scope = composer.s();
        if (scope != null) {
            scope.d = new app.settings2.ToggleRowContent(aiState, isAiEnabled, isApiAvailable, onToggle,
                    onSetEnabled, isLoading, changed, 0);
        }
    }

    public static final void showTextField(final String value,
                                           final Function1 onValueChange,
                                           final String placeholder,
                                           final int maxLines,
                                           boolean singleLine,
                                           I.p_2 composer,
                                           final int changed, final int defaults) {
        composer.U(1576250485);
        // value and onValueChange are always compared, whatever bits the caller set. placeholder
        // is compared only when its slot is empty.
        int dirty = (composer.f(value) ? 4 : 2) | changed | (composer.h(onValueChange) ? 32 : 16);
        if ((changed & 0x180) == 0) {
            dirty |= composer.f(placeholder) ? 256 : 128;
        }
        // Bit 0x10 of defaults means singleLine was omitted. Its slot is then marked settled
        // (0x6000) and the value forced to false before use.
        int singleLineDefault = defaults & 0x10;
        int dirtyAll;
        if (singleLineDefault != 0) {
            dirtyAll = dirty | 0x6000;
        } else {
            dirtyAll = dirty | (composer.g(singleLine) ? 16384 : 8192);
        }
        // Nothing here fills maxLines' slot (0x400), so only the caller's bits for it reach this
        // test.
        if ((dirtyAll & 0x2493) == 9362 && composer.z()) {
            composer.N();
        } else {
            if (singleLineDefault != 0) {
                singleLine = false;
            }
            J_2 mergedStyle = J_2.a((J_2) composer.k(V_2.a), app.ui.AppColors.textPrimary(composer),
                    a.a_2.A(15), null, null, 0L, 0L, null, 16777212);
            S_2 cursorBrush = new S_2(app.ui.AppColors.accent(composer));
            // A set flag masks the entered text.
            H_2 transformation = singleLine ? new I0.s_2() : G_2.a;
            Y_2 keyboardOptions = new Y_2(maxLines, 115);
            FillElement fillMaxWidth = androidx.compose.foundation.layout.c_2.a;
            long borderColor = app.ui.AppColors.border(composer);
            // 12 serves as both the corner radius and the inner padding.
            float inset = 12;
            // Only the value and onValueChange slots of dirtyAll are forwarded; the other mask
            // bits are constants.
            z.k_2.a(value, onValueChange,
                    androidx.compose.foundation.layout.b_2.d(androidx.compose.foundation.a_2.b(A2.l_2.l(fillMaxWidth,
                    1, borderColor, y.e_2.a(inset)), app.ui.AppColors.fieldBackground(composer), y.e_2.a(inset)),
                    inset, inset),
                    false, mergedStyle, keyboardOptions, null, true, 0, 0, transformation, null, cursorBrush,
                    Q.f_2.b(-1679887976, new app.settings2.TextFieldPlaceholder(value, placeholder), composer),
                    composer, dirtyAll & 0xe | 0x6000000 | dirtyAll & 0x70, 196608, 13976);
        }
        s0_2 scope = composer.s();
        // defaults is passed again, so an omitted singleLine is forced to false on every repeat as
        // well.
        if (scope != null) {
            scope.d = new TextFieldComposable(value, onValueChange, placeholder,
                    maxLines, singleLine, changed, defaults);
        }
    }

    public static final void showLabel(final String value, I.p_2 composer,
                                       final int changed) {
        composer.U(-1271839208);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = changed | (composer.f(value) ? 4 : 2);
        } else {
            dirty = changed;
        }
        if ((dirty & 3) == 2 && composer.z()) {
            composer.N();
        } else {
            V_2.b(value, null, app.ui.AppColors.textSecondary(composer), a.a_2.A(13), null, 0L, null, 0L, 0, false,
                    0, 0, null, composer, dirty & 0xe | 0xc00, 0, 131058);
        }
        s0_2 scope = composer.s();
        if (scope != null) {
            scope.d = new app.transcribe.ActionHandler(changed, 6, value);
        }
    }

    public static final void showLiveTypingToggle(final boolean liveTypingState,
                                                  final boolean isApiAvailable,
                                                  final boolean isEnabled,
                                                  final Z1.a_2 onToggle,
                                                  final Function1 onSetEnabled,
                                                  final boolean isLoading,
                                                  I.p_2 composer,
                                                  final int changed) {
        a2.i_2.e(onToggle, "onToggle");
        a2.i_2.e(onSetEnabled, "onSetEnabled");
        composer.U(-1653761804);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.g(liveTypingState) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.g(isApiAvailable) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.g(isEnabled) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.h(onToggle) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composer.h(onSetEnabled) ? 16384 : 8192;
        }
        if ((0x30000 & changed) == 0) {
            dirty |= composer.g(isLoading) ? 131072 : 65536;
        }
        if ((0x12493 & dirty) == 74898 && composer.z()) {
            composer.N();
        } else {
            // The summary reads "On" only when both liveTypingState and isApiAvailable hold, and
            // the body opens on isEnabled and not loading. ToggleCardContent takes these two flags
            // in the opposite order from the AI cleanup card. The mask is forwarded as in
            // showAiCleanupToggle.
            showExpandableSection("Live typing", liveTypingState && isApiAvailable ? "On" : "Off",
                    isEnabled && !isLoading, onToggle, isLoading,
                    Q.f_2.b(731102329, new app.settings2.ToggleCardContent(isApiAvailable, liveTypingState,
                    onSetEnabled, 1), composer), composer,
                    dirty & 0x1c00 | 0x30006 | dirty >> 3 & 0xe000);
        }
        s0_2 scope = composer.s();
        if (scope != null) {
            scope.d = new app.settings2.ToggleRowContent(liveTypingState, isApiAvailable, isEnabled, onToggle,
                    onSetEnabled, isLoading, changed, 1);
        }
    }

    public static final void showApiKeyDialog(final String currentProvider,
                                              final String key,
                                              final String currentModel,
                                              final Map keys,
                                              final boolean showPassword,
                                              final Z1.e_2 onSave,
                                              final Z1.a_2 onDisable,
                                              final Z1.a_2 onDismiss,
                                              I.p_2 composer,
                                              final int changed) {
        a2.i_2.e(currentProvider, "currentProvider");
        a2.i_2.e(currentModel, "currentModel");
        a2.i_2.e(keys, "keys");
        a2.i_2.e(onSave, "onSave");
        a2.i_2.e(onDisable, "onDisable");
        a2.i_2.e(onDismiss, "onDismiss");
        composer.U(-1905445143);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.f(currentProvider) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.f(key) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.f(currentModel) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.h(keys) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composer.g(showPassword) ? 16384 : 8192;
        }
        if ((0x30000 & changed) == 0) {
            dirty |= composer.h(onSave) ? 131072 : 65536;
        }
        if ((0x180000 & changed) == 0) {
            dirty |= composer.h(onDisable) ? 1048576 : 524288;
        }
        if ((0xc00000 & changed) == 0) {
            dirty |= composer.h(onDismiss) ? 8388608 : 4194304;
        }
        if ((0x492493 & dirty) == 4793490 && composer.z()) {
            composer.N();
        } else {
            Object[] providerInputs = new Object[0];
            composer.S(-1519890900);
            int providerDirty = dirty & 0xe;
            boolean providerChanged = providerDirty == 4;
            Object cachedProviderInit = composer.I();
            W_2 empty = I.l_2.a;
            // Selection is re-seeded from currentProvider only when its slot reports 4. An
            // unchanged 2, or a 6 from the caller, keeps the user's pick.
            if (providerChanged || cachedProviderInit == empty) {
                cachedProviderInit = new app.transcribe.ValueSupplier(2, currentProvider);
                composer.c0(cachedProviderInit);
            }
            Z1.a_2 providerInit = (Z1.a_2) cachedProviderInit;
            composer.p(false);
            c0_2 selectedProvider = (c0_2) A2.l_2.H(providerInputs, null, providerInit, composer, 0, 6);
            Object[] pickerInputs = new Object[0];
            composer.S(-1519880432);
            Object cachedPickerInit = composer.I();
            if (cachedPickerInit == empty) {
                cachedPickerInit = new app.paywall.ValueFactory(15);
                composer.c0(cachedPickerInit);
            }
            Z1.a_2 pickerInit = (Z1.a_2) cachedPickerInit;
            composer.p(false);
            c0_2 pickerState = (c0_2) A2.l_2.H(pickerInputs, null, pickerInit, composer, 3072, 6);
            composer.S(-1519873994);
            Object cachedKeys = composer.I();
            // Filled only once, with one entry per AiProvider and "" for each missing key. It is
            // not rebuilt if keys changes later.
            if (cachedKeys == empty) {
                S.v_2 initialKeys = new S.v_2();
                cachedKeys = initialKeys;
                T1.a_2 providers = app.transcription.AiProvider.entries;
                N1.b_2 iterator = new N1.b_2(providers);
                while (iterator.hasNext()) {
                    app.transcription.AiProvider provider = (app.transcription.AiProvider) iterator.next();
                    String storedKey = (String) keys.get(provider);
                    if (storedKey == null) {
                        storedKey = "";
                    }
                    initialKeys.put(provider, storedKey);
                }
                composer.c0(cachedKeys);
            }
            S.v_2 keyMap = (S.v_2) cachedKeys;
            composer.p(false);
            String selectedKey = (String) keyMap.get((app.transcription.AiProvider) selectedProvider.getValue());
            // A provider without an entry reads as "".
            String currentKey = selectedKey == null ? "" : selectedKey;
            Object[] baseUrlInputs = new Object[0];
            composer.S(-1519860901);
            // Reinitialised when currentProvider or key changes.
            boolean baseUrlChanged = providerChanged | ((dirty & 0x70) == 32);
            Object cachedBaseUrlInit = composer.I();
            if (baseUrlChanged || cachedBaseUrlInit == empty) {
                cachedBaseUrlInit = new ModelNameProvider(key, currentProvider, 0);
                composer.c0(cachedBaseUrlInit);
            }
            Z1.a_2 baseUrlInit = (Z1.a_2) cachedBaseUrlInit;
            composer.p(false);
            c0_2 baseUrlState = (c0_2) A2.l_2.H(baseUrlInputs, null, baseUrlInit, composer, 0, 6);
            Object[] modelInputs = new Object[0];
            composer.S(-1519853323);
            // Reinitialised when currentProvider or currentModel changes.
            boolean modelChanged = ((dirty & 0x380) == 256) | providerChanged;
            Object cachedModelInit = composer.I();
            if (modelChanged || cachedModelInit == empty) {
                cachedModelInit = new ModelNameProvider(currentModel, currentProvider, 1);
                composer.c0(cachedModelInit);
            }
            Z1.a_2 modelInit = (Z1.a_2) cachedModelInit;
            composer.p(false);
            c0_2 modelState = (c0_2) A2.l_2.H(modelInputs, null, modelInit, composer, 0, 6);
            // Providers with a fixed endpoint ignore the edited value.
            String fixedBaseUrl = ((app.transcription.AiProvider) selectedProvider.getValue()).baseUrl;
            String baseUrl = fixedBaseUrl == null ? (String) baseUrlState.getValue() : fixedBaseUrl;
            // Only CUSTOM uses the edited model; every other provider shows its defaultModel
            // regardless of what was typed.
            String model = (app.transcription.AiProvider) selectedProvider.getValue()
                    == app.transcription.AiProvider.CUSTOM ? (String) modelState.getValue()
                    : ((app.transcription.AiProvider) selectedProvider.getValue()).defaultModel;
            // onDismiss moves from slot 7 to slot 0 (>> 21), and 0x180 settles slot 2 for the
            // content lambda.
            a.a_2.b(onDismiss, null,
                    Q.f_2.b(726530368, new app.settings2.ProviderSettingsScreen(baseUrl, currentKey, model, onSave,
                    selectedProvider, onDismiss, baseUrlState, modelState, pickerState, keyMap, showPassword,
                    onDisable), composer),
                    composer, dirty >> 21 & 0xe | 0x180, 2);
        }
        s0_2 scope = composer.s();
        if (scope != null) {
            scope.d = new app.settings2.SettingsRowComposable(currentProvider, key, currentModel, keys, showPassword,
                    onSave, onDisable, onDismiss, changed);
        }
    }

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
        int dirty;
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
        int dirtyAll = (changed & 0x30000000) == 0 ? dirty | (composer.f(layoutConfig) ? 536870912 : 268435456)
                : dirty;
        int dirty1;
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
            composer.N();
        } else {
            int stateDirty = dirtyAll & 0x70;
            boolean stateChanged = stateDirty == 32;
            Object cachedRangeSupplier = composer.I();
            W_2 empty = I.l_2.a;
            // Rebuilt only when state's slot reports 32, which is slot 1 holding 4.
            if (stateChanged || cachedRangeSupplier == empty) {
                cachedRangeSupplier = new v.f_2(state, 1);
                composer.c0(cachedRangeSupplier);
            }
            Z1.a_2 itemRangeSupplier = (Z1.a_2) cachedRangeSupplier;
            int stateShifted = dirtyAll >> 3;
            int stateBits = stateShifted & 0xe;
            int dirty1Shifted = dirty1 >> 12;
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
            int reverseDirty = dirtyAll & 0x1c00;
            boolean policyStateChanged = (policyDirty & 0x70 ^ 0x30) > 32 && composer.f(state)
                    || (policyDirty & 0x30) == 32;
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
                measurePolicy = new v.y_2(state, contentPadding, spacing, layoutConfig, itemProviderLambda,
                        stateSupplier, verticalAlignment, scrollSpec, coroutineScope);
                composer.c0(measurePolicy);
            }
            Z1.d_2 measurePolicyFunction = (Z1.d_2) measurePolicy;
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
            U.o_2 layoutModifier = androidx.compose.foundation.lazy.layout.c_2.a(modifier.e(state.x).e(state.v_3),
                    itemProviderLambda, semanticState, orientation, userScrollEnabled);
            U.l_2 baseModifier = U.l_2.a;
            // Scroll semantics are attached only when userScrollEnabled is set; otherwise the base
            // modifier is appended unchanged.
            U.o_2 semanticsModifier = userScrollEnabled
                    ? layoutModifier.e(A0.j_2.a(baseModifier, new v.r_2(false, state, coroutineScope)))
                    : layoutModifier.e(baseModifier);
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
            j_2.e(itemProviderLambda,
                    androidx.compose.ui.input.nestedscroll.a_2.a(A2.l_2.J(j_2.k(semanticsModifier, beyondBoundsState,
                    state.u_3, layoutDirection, orientation, userScrollEnabled, composer,
                    dirtyAll & 0x380000 | (0x200 | reverseDirty | dirtyAll << 3 & 0x70000)), state, orientation,
                    userScrollEnabled, flingHolder, state.q, specHolder, composer, 0)
                    .e(n0.v_2.a(baseModifier, state, new v.i_2(state, null))), scrollConnection), state.t,
                    measurePolicyFunction, composer, 0);
        }
        s0_2 scope = composer.s();
        if (scope != null) {
            scope.d = new v.e_2(modifier, state, contentPadding, flingBehavior, userScrollEnabled, spacing,
                    layoutConfig, scrollConnection, verticalAlignment, scrollSpec, changed, changed1);
        }
    }

    public static final void showTitleWithSubtitle(final String title,
                                                   final String subtitle,
                                                   I.p_2 composer,
                                                   final int changed) {
        composer.U(-1390834774);
        // Only subtitle is compared. 0x13 covers bits 0, 1 and 4, and 18 needs bits 1 and 4 set
        // with bit 0 clear. The title slot therefore passes only if the caller put 2 or 6 in it.
        if (((changed | (composer.f(subtitle) ? 32 : 16)) & 0x13) == 18 && composer.z()) {
            composer.N();
        } else {
            composer.S(-2049374066);
            C0.d_2 builder = new C0.d_2();
            int titleStyle = builder.f(new C0.B_2(app.ui.AppColors.textPrimary(composer), 0L, null, null,
                    null, null, null, 0L, null, null,
                    null, 0L, null, null, 65534));
            // The finally pairs each f() with d() on its returned index on every path, even if c()
            // throws.
            try {
                builder.c(title);
            } finally {
                builder.d(titleStyle);
            }
            int subtitleStyle = builder.f(new C0.B_2(app.ui.AppColors.textSecondary(composer), 0L, null, null,
                    null, null, null, 0L, null, null,
                    null, 0L, null, null, 65534));
            try {
                // The dash and subtitle share the textSecondary style.
                builder.c(" \u2014 ");
                builder.c(subtitle);
            } finally {
                builder.d(subtitleStyle);
            }
            C0.g_2 text = builder.g();
            composer.p(false);
            long fontSize = a.a_2.A(12);
            long lineHeight = a.a_2.A(17);
            V_2.c(text, androidx.compose.foundation.layout.c_2.a, 0L, fontSize, 0L, lineHeight, 0, false, 0, 0, null,
                    null, null, composer, 3120, 261108);
        }
        s0_2 scope = composer.s();
        if (scope != null) {
            scope.d = new app.settings2.SegmentActions(changed, 2, title, subtitle);
        }
    }

    public static final void showCheckableRow(final String value,
                                              final boolean selected,
                                              final Z1.a_2 onAction,
                                              final U.o_2 modifier,
                                              I.p_2 composer,
                                              final int changed) {
        composer.U(-1225903596);
        // All four parameters are compared on every call, regardless of bits the caller set.
        int dirty = changed | (composer.f(value) ? 4 : 2) | (composer.g(selected) ? 32 : 16)
                | (composer.h(onAction) ? 256 : 128) | (composer.f(modifier) ? 2048 : 1024);
        // 0x493 covers bit 0 and the low two bits of four slots, and 1170 is 0x492.
        if ((dirty & 0x493) == 1170 && composer.z()) {
            composer.N();
        } else {
            composer.S(889254991);
            // Selected rows use b0.v_2.c text, H0.k_2.h weight and the accent color for both fill
            // and border. Unselected rows use textSecondary, H0.k_2.f and the field and border
            // colors.
            long textColor = selected ? b0.v_2.c : app.ui.AppColors.textSecondary(composer);
            composer.p(false);
            long fontSize = a.a_2.A(14);
            H0.k_2 fontWeight = selected ? H0.k_2.h : H0.k_2.f;
            float radius = 12;
            U.o_2 clipped = a.a_2.q(modifier, y.e_2.a(radius));
            long background;
            // Each branch opens with its own key, and both share the p(false) that follows, so S
            // and p(false) stay paired on either path.
            if (selected) {
                composer.S(889266013);
                background = app.ui.AppColors.accent(composer);
            } else {
                composer.S(889266785);
                background = app.ui.AppColors.fieldBackground(composer);
            }
            composer.p(false);
            U.o_2 withBackground = androidx.compose.foundation.a_2.b(clipped, background, K_2.a);
            float borderWidth = 1;
            long borderColor;
            if (selected) {
                composer.S(889269885);
                borderColor = app.ui.AppColors.accent(composer);
            } else {
                composer.S(889270653);
                borderColor = app.ui.AppColors.border(composer);
            }
            composer.p(false);
            V_2.b(value,
                    androidx.compose.foundation.layout.b_2.d(androidx.compose.foundation.a_2.c(7,
                    A2.l_2.l(withBackground, borderWidth, borderColor, y.e_2.a(radius)), onAction, null, false), 6,
                    radius), textColor, fontSize, fontWeight, 0L, new N0.g_2(3), 0L, 0,
                    false, 1, 0, null, composer, dirty & 0xe | 0xc00, 3072, 122320);
        }
        s0_2 scope = composer.s();
        if (scope != null) {
            scope.d = new ActionButtonComposable(changed, modifier, onAction, value, selected);
        }
    }

    /**
     * Card with a clickable header row: the title, the summary while collapsed, and either a
     * loading indicator or a glyph. content is shown below the header only while expanded.
     */
    public static final void showExpandableSection(final String title,
                                                   final String summary,
                                                   final boolean expanded,
                                                   final Z1.a_2 onToggle,
                                                   final boolean isLoading,
                                                   final Q.a_2 content,
                                                   I.p_2 composer,
                                                   final int changed) {
        a2.i_2.e(summary, "summary");
        a2.i_2.e(onToggle, "onToggle");
        composer.U(614448257);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.f(title) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.f(summary) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.g(expanded) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.h(onToggle) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composer.g(isLoading) ? 16384 : 8192;
        }
        int dirtyAll = (0x30000 & changed) == 0 ? dirty | (composer.h(content) ? 131072 : 65536) : dirty;
        if ((dirtyAll & 0x12493) == 74898 && composer.z()) {
            composer.N();
        } else {
            U.l_2 baseModifier = U.l_2.a;
            FillElement fillMaxWidth = androidx.compose.foundation.layout.c_2.a;
            long cardColor = app.ui.AppColors.cardBackground(composer);
            float padding = 16;
            U.o_2 cardModifier = androidx.compose.foundation.a_2.b(fillMaxWidth, cardColor, y.e_2.a(padding));
            s.d_2 topArrangement = s.j_2.c;
            U.e_2 startAlignment = U.b_2.o;
            s.t_2 cardPolicy = s.r_2.a(topArrangement, startAlignment, composer, 0);
            int cardHash = composer.P;
            m0_2 cardLocals = composer.m();
            U.o_2 cardMaterialized = U.a_2.c(composer, cardModifier);
            t0.n_2 nodeConstructor = t0.i_2.b;
            composer.W();
            if (composer.O) {
                composer.l(nodeConstructor);
            } else {
                composer.f0();
            }
            t0.h_2 setMeasurePolicy = t0.i_2.e;
            I.d_2.O(composer, setMeasurePolicy, cardPolicy);
            t0.h_2 setLocals = t0.i_2.d;
            I.d_2.O(composer, setLocals, cardLocals);
            t0.h_2 setHash = t0.i_2.f;
            if (composer.O || !a2.i_2.a(composer.I(), cardHash)) {
                C.c_2.q(cardHash, composer, cardHash, setHash);
            }
            t0.h_2 setModifier = t0.i_2.c;
            I.d_2.O(composer, setModifier, cardMaterialized);
            U.f_2 centerVertically = U.b_2.n;
            U.o_2 headerModifier = androidx.compose.foundation.layout.b_2.c(androidx.compose.foundation.a_2.c(7,
                    fillMaxWidth, onToggle, null, false), padding);
            L_2 rowMeasurer = s.K_2.a(s.j_2.a, centerVertically, composer, 48);
            int rowHash = composer.P;
            m0_2 rowLocals = composer.m();
            U.o_2 rowMaterialized = U.a_2.c(composer, headerModifier);
            composer.W();
            if (composer.O) {
                composer.l(nodeConstructor);
            } else {
                composer.f0();
            }
            I.d_2.O(composer, setMeasurePolicy, rowMeasurer);
            I.d_2.O(composer, setLocals, rowLocals);
            if (composer.O || !a2.i_2.a(composer.I(), rowHash)) {
                C.c_2.q(rowHash, composer, rowHash, setHash);
            }
            I.d_2.O(composer, setModifier, rowMaterialized);
            U.o_2 weightedModifier = M_2.a();
            s.t_2 textPolicy = s.r_2.a(topArrangement, startAlignment, composer, 0);
            int textHash = composer.P;
            m0_2 textLocals = composer.m();
            U.o_2 textMaterialized = U.a_2.c(composer, weightedModifier);
            composer.W();
            if (composer.O) {
                composer.l(nodeConstructor);
            } else {
                composer.f0();
            }
            I.d_2.O(composer, setMeasurePolicy, textPolicy);
            I.d_2.O(composer, setLocals, textLocals);
            if (composer.O || !a2.i_2.a(composer.I(), textHash)) {
                C.c_2.q(textHash, composer, textHash, setHash);
            }
            I.d_2.O(composer, setModifier, textMaterialized);
            V_2.b(title, null, app.ui.AppColors.textPrimary(composer), a.a_2.A(17), H0.k_2.h, 0L, null, 0L, 0, false,
                    0, 0, null, composer, dirtyAll & 0xe | 0x30c00, 0, 131026);
            composer.S(2027799889);
            // The summary is hidden while expanded.
            if (!expanded) {
                V_2.b(summary, null, app.ui.AppColors.textSecondary(composer), a.a_2.A(14), null, 0L, null, 0L, 0,
                        false, 0, 0, null, composer, dirtyAll >> 3 & 0xe | 0xc00, 0, 131058);
            }
            composer.p(false);
            composer.p(true);
            // While loading, the indicator replaces the glyph. Otherwise expanded shows the first
            // glyph and collapsed shows the second.
            if (isLoading) {
                composer.S(373427167);
                app.ui.LoadingIndicator.show(null, composer, 0);
                composer.p(false);
            } else {
                composer.S(373479526);
                V_2.b(expanded ? "\u2304" : "\u203a", null, app.ui.AppColors.textTertiary(composer), a.a_2.A(22), null,
                        0L, null, 0L, 0, false, 0, 0, null, composer, 3072, 0, 131058);
                composer.p(false);
            }
            composer.p(true);
            composer.S(323734299);
            // content is composed only while expanded, in a column whose items are spaced 12
            // apart.
            if (expanded) {
                U.o_2 bodyPadding = androidx.compose.foundation.layout.b_2.f(baseModifier, padding, 0.0F, padding,
                        padding, 2);
                s.t_2 bodyPolicy = s.r_2.a(s.j_2.g(12), startAlignment, composer, 6);
                int bodyHash = composer.P;
                m0_2 bodyLocals = composer.m();
                U.o_2 bodyMaterialized = U.a_2.c(composer, bodyPadding);
                composer.W();
                if (composer.O) {
                    composer.l(nodeConstructor);
                } else {
                    composer.f0();
                }
                I.d_2.O(composer, setMeasurePolicy, bodyPolicy);
                I.d_2.O(composer, setLocals, bodyLocals);
                if (composer.O || !a2.i_2.a(composer.I(), bodyHash)) {
                    C.c_2.q(bodyHash, composer, bodyHash, setHash);
                }
                I.d_2.O(composer, setModifier, bodyMaterialized);
                // content's slot 5 moves to slot 0 (>> 15), since the lambda takes no other
                // parameter.
                content.f(composer, dirtyAll >> 15 & 0xe);
                composer.p(true);
            }
            composer.p(false);
            composer.p(true);
        }
        s0_2 scope = composer.s();
        if (scope != null) {
            scope.d = new app.settings2.SectionContent(title, summary, expanded, onToggle, isLoading, content, changed);
        }
    }

    public static final void showValueRow(final String label,
                                          final String value,
                                          final Z1.a_2 onClick,
                                          boolean isLoading,
                                          I.p_2 composer,
                                          final int changed,
                                          final int defaults) {
        a2.i_2.e(value, "value");
        a2.i_2.e(onClick, "onClick");
        composer.U(1193580951);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = changed | (composer.f(label) ? 4 : 2);
        } else {
            dirty = changed;
        }
        // onClick is always compared; value is compared only when its slot is empty.
        int dirtyWithClick = ((changed & 0x30) == 0 ? dirty | (composer.f(value) ? 32 : 16) : dirty)
                | (composer.h(onClick) ? 256 : 128);
        // Bit 8 of defaults means isLoading was omitted. It is then false and its slot is marked
        // settled (0xc00).
        int loadingDefault = defaults & 8;
        int dirtyAll;
        if (loadingDefault != 0) {
            dirtyAll = dirtyWithClick | 0xc00;
        } else {
            dirtyAll = dirtyWithClick | (composer.g(isLoading) ? 2048 : 1024);
        }
        if ((dirtyAll & 0x493) == 1170 && composer.z()) {
            composer.N();
        } else {
            if (loadingDefault != 0) {
                isLoading = false;
            }
            U.f_2 centerVertically = U.b_2.n;
            FillElement fillMaxWidth = androidx.compose.foundation.layout.c_2.a;
            long cardColor = app.ui.AppColors.cardBackground(composer);
            float padding = 16;
            U.o_2 rowModifier = androidx.compose.foundation.layout.b_2.c(androidx.compose.foundation.a_2.c(7,
                    androidx.compose.foundation.a_2.b(fillMaxWidth, cardColor, y.e_2.a(padding)), onClick, null,
                    false), padding);
            L_2 rowMeasurer = s.K_2.a(s.j_2.a, centerVertically, composer, 48);
            int rowHash = composer.P;
            m0_2 rowLocals = composer.m();
            U.o_2 rowMaterialized = U.a_2.c(composer, rowModifier);
            t0.n_2 nodeConstructor = t0.i_2.b;
            composer.W();
            if (composer.O) {
                composer.l(nodeConstructor);
            } else {
                composer.f0();
            }
            t0.h_2 setMeasurePolicy = t0.i_2.e;
            I.d_2.O(composer, setMeasurePolicy, rowMeasurer);
            t0.h_2 setLocals = t0.i_2.d;
            I.d_2.O(composer, setLocals, rowLocals);
            t0.h_2 setHash = t0.i_2.f;
            if (composer.O || !a2.i_2.a(composer.I(), rowHash)) {
                C.c_2.q(rowHash, composer, rowHash, setHash);
            }
            t0.h_2 setModifier = t0.i_2.c;
            I.d_2.O(composer, setModifier, rowMaterialized);
            U.o_2 weightedModifier = M_2.a();
            s.t_2 columnPolicy = s.r_2.a(s.j_2.c, U.b_2.o, composer, 0);
            int columnHash = composer.P;
            m0_2 columnLocals = composer.m();
            U.o_2 columnMaterialized = U.a_2.c(composer, weightedModifier);
            composer.W();
            if (composer.O) {
                composer.l(nodeConstructor);
            } else {
                composer.f0();
            }
            I.d_2.O(composer, setMeasurePolicy, columnPolicy);
            I.d_2.O(composer, setLocals, columnLocals);
            if (composer.O || !a2.i_2.a(composer.I(), columnHash)) {
                C.c_2.q(columnHash, composer, columnHash, setHash);
            }
            I.d_2.O(composer, setModifier, columnMaterialized);
            V_2.b(label, null, app.ui.AppColors.textPrimary(composer), a.a_2.A(17), H0.k_2.h, 0L, null, 0L, 0, false,
                    0, 0, null, composer, dirtyAll & 0xe | 0x30c00, 0, 131026);
            V_2.b(value, null, app.ui.AppColors.textSecondary(composer), a.a_2.A(14), null, 0L, null, 0L, 0, false,
                    0, 0, null, composer, 0xe & dirtyAll >> 3 | 0xc00, 0, 131058);
            composer.p(true);
            // While loading, the indicator replaces the trailing glyph.
            if (isLoading) {
                composer.S(-1017765235);
                app.ui.LoadingIndicator.show(null, composer, 0);
                composer.p(false);
            } else {
                composer.S(-1017764672);
                V_2.b("\u203a", null, app.ui.AppColors.textTertiary(composer), a.a_2.A(22), null, 0L, null, 0L, 0,
                        false, 0, 0, null, composer, 3078, 0, 131058);
                composer.p(false);
            }
            composer.p(true);
        }
        s0_2 scope = composer.s();
        if (scope != null) {
            scope.d = new app.paywall.TextContent(label, value, onClick, isLoading, changed, defaults);
        }
    }

    public static final void showCustomVocabulary(final List words,
                                                  final boolean expanded,
                                                  final Z1.a_2 onToggle,
                                                  final Function1 onAdd,
                                                  final Function1 onRemove,
                                                  final boolean isLoading,
                                                  I.p_2 composer,
                                                  final int changed) {
        a2.i_2.e(words, "words");
        a2.i_2.e(onToggle, "onToggle");
        a2.i_2.e(onAdd, "onAdd");
        a2.i_2.e(onRemove, "onRemove");
        composer.U(1519449638);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.h(words) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.g(expanded) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.h(onToggle) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.h(onAdd) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composer.h(onRemove) ? 16384 : 8192;
        }
        int dirtyAll = (0x30000 & changed) == 0 ? dirty | (composer.g(isLoading) ? 131072 : 65536) : dirty;
        if ((0x12493 & dirtyAll) == 74898 && composer.z()) {
            composer.N();
        } else {
            composer.S(-904674076);
            Object cachedInput = composer.I();
            W_2 empty = I.l_2.a;
            if (cachedInput == empty) {
                // The typed word starts as "" and is created only once, so it is kept across runs;
                // nothing here clears it after onAdd.
                cachedInput = I.d_2.H("", W_2.i);
                composer.c0(cachedInput);
            }
            c0_2 newWord = (c0_2) cachedInput;
            composer.p(false);
            Object[] inputs = new Object[0];
            composer.S(-904671714);
            Object cachedInit = composer.I();
            if (cachedInit == empty) {
                cachedInit = new app.paywall.ValueFactory(7);
                composer.c0(cachedInit);
            }
            Z1.a_2 initializer = (Z1.a_2) cachedInit;
            composer.p(false);
            c0_2 savedState = (c0_2) A2.l_2.H(inputs, null, initializer, composer, 3072, 6);
            int size = words.size();
            // The summary depends on the count: 0 gives "None yet", 1 gives "1 word" and 3 gives
            // "3 words". In the mask, onToggle moves from slot 2 to slot 3 (<< 3) and isLoading
            // from slot 5 to slot 4.
            showExpandableSection("Custom vocabulary",
                    size != 0 ? size != 1 ? words.size() + " words" : "1 word" : "None yet",
                    expanded && !isLoading, onToggle, isLoading,
                    Q.f_2.b(-620376575, new app.settings2.VocabularySection(words, onAdd, newWord, savedState,
                    onRemove), composer), composer,
                    dirtyAll << 3 & 0x1c00 | 0x30006 | 0xe000 & dirtyAll >> 3);
        }
        s0_2 scope = composer.s();
        if (scope != null) {
            scope.d = new app.settings2.SectionContent(words, expanded, onToggle, onAdd, onRemove, isLoading, changed);
        }
    }

    // Binary search over entries sorted by start key; returns the entry whose range holds the key.
    public static final int findInsertionIndex(int key, final K.d_2 items) {
        // Edge cases: with no entries (f is 0), high starts at -1 and 0 is returned even though
        // there is no entry. A key below the first start also gives 0, and a key past the last
        // start gives the last index. Example with starts 10, 20, 30: key 25 gives 1, key 15 gives
        // 0 and key 35 gives 2.
        int high = items.f - 1;
        int low = 0;
        while (low < high) {
            // Written as (high - low) / 2 + low so the midpoint cannot overflow int the way low +
            // high could.
            int mid = (high - low) / 2 + low;
            Object[] entries = items.d;
            int midKey = ((u.h_2) entries[mid]).a;
            if (midKey == key) {
                return mid;
            }
            if (midKey >= key) {
                high = mid - 1;
                continue;
            }
            low = mid + 1;
            // low is at most the old high here, so entries[low] is always one of the f entries. If
            // the key is below that start, mid is the last entry that starts before the key.
            if (key < ((u.h_2) entries[low]).a) {
                return mid;
            }
        }
        return low;
    }

    // Quotes the key, percent-encoding line breaks and quote characters.
    public static void appendEscapedQuoted(final StringBuilder sb, final String key) {
        // Only \n, \r and " are replaced; every other character, including '%' and backslash, is
        // copied as is. Example: a"b becomes "a%22b", including the surrounding quotes.
        a2.i_2.e(key, "key");
        sb.append('"');
        int i = 0;
        final int length = key.length();
        while (i < length) {
            final char charAt = key.charAt(i);
            if (charAt == '\n') {
                sb.append("%0A");
            } else if (charAt == '\r') {
                sb.append("%0D");
            } else if (charAt == '"') {
                sb.append("%22");
            } else {
                sb.append(charAt);
            }
            i++;
        }
        sb.append('"');
    }

    /**
     * Returns index unchanged when obj is null, when a() is 0, or when b(obj) gives -1. Otherwise
     * index wins if c(index) equals obj, and b(obj)'s result is used next. c(index) is read only
     * when index < a().
     */
    public static final int indexOfItem(int index, final Object obj, final u.u_2 itemProvider) {
        final int found;
        if (obj != null && itemProvider.a() != 0) {
            if (index < itemProvider.a() && obj.equals(itemProvider.c(index))) {
                return index;
            }
            found = itemProvider.b(obj);

            if (found != -1) {
                return found;
            }
        }
        return index;
    }

    public static E_2 parseTlsVersion(final String javaName) {
        a2.i_2.e(javaName, "javaName");
        // Dispatch is on hashCode, but every branch confirms with equals, so a colliding name
        // still ends in the exception. Matching is case-sensitive: "tlsv1.2" throws.
        final int hashCode = javaName.hashCode();
        if (hashCode != 79201641) {
            if (hashCode != 79923350) {
                switch (hashCode) {
                    case -503070503:
                        if (javaName.equals("TLSv1.1")) {
                            return E_2.TLS_1_1;
                        }
                        break;
                    case -503070502:
                        if (javaName.equals("TLSv1.2")) {
                            return E_2.TLS_1_2;
                        }
                        break;
                    case -503070501:
                        if (javaName.equals("TLSv1.3")) {
                            return E_2.TLS_1_3;
                        }
                        break;
                }
            } else if (javaName.equals("TLSv1")) {
                return E_2.TLS_1_0;
            }
        } else if (javaName.equals("SSLv3")) {
            return E_2.SSL_3_0;
        }
        throw new IllegalArgumentException(new StringBuilder("Unexpected TLS version: ").append(javaName).toString());
    }

    /**
     * A detached node does nothing and returns M1.n_2.a. Otherwise the responder runs, and only a
     * COROUTINE_SUSPENDED result is passed through.
     */
    public static final Object bringIntoView(final t0.l_2 node, final a0.d_2 boundsProvider,
                                             final S1.c_2 continuation) {
        final boolean attached = ((U.n_2) node).d.p_3;
        final M1.n_2 unit = M1.n_2.a;
        if (attached) {
            final t0.b0_2 coordinator = t0.f_2.s(node);
            w.a_2 responder;
            if (!((U.n_2) node).d.p_3) {
                responder = null;
            } else {
                w.a_2 found = (w.a_2) t0.f_2.j(node, w.i_2.s);
                // If no responder is found from the node, a new w.j_2 wraps the node itself, so
                // responder is null only when the second check finds the node detached.
                responder = found == null ? new w.j_2(node) : found;
            }
            if (responder != null) {
                final Object result = responder.M(coordinator, new b0_2(boundsProvider, 12, coordinator),
                        continuation);
                // Any result other than COROUTINE_SUSPENDED is discarded and replaced by unit.
                if (result == R1.a_2.COROUTINE_SUSPENDED) {
                    return result;
                }
            }
        }
        return unit;
    }

    /**
     * The walk is iterative except at scrollable nodes. depth counts scrollable ancestors only,
     * not tree levels.
     */
    public static final void visitScrollableNodes(final A0.n_2 node, int depth, final z0.i_2 visitor) {
        // Nodes are popped from the end, so siblings are visited last to first. 16 is only the
        // starting capacity.
        final K.d_2 stack = new K.d_2(new A0.n_2[16]);
        List children = node.g(false, false);
        outer:
        while (true) {
            // Children are pushed on top of the siblings still waiting, so a node's subtree is
            // finished before the walk moves to the next sibling.
            stack.d(stack.f, children);
            while (stack.l()) {
                final A0.n_2 child = (A0.n_2) stack.n(stack.f - 1);
                // A node failing this check is dropped together with its whole subtree.
                if (u0.K_2.q(child)) {
                    A0.t_2 invisibleKey = A0.q_2.i;
                    A0.i_2 config = child.d;
                    LinkedHashMap properties = config.d;
                    // A node carrying invisibleKey is skipped along with its subtree.
                    if (properties.containsKey(invisibleKey)) {
                        continue;
                    }
                    final t0.b0_2 coordinator = child.c();
                    if (coordinator == null) {
                        // A semantics node without a coordinator stops the walk: i0 is called and
                        // null is thrown.
                        A2.d_2.i0("Expected semantics node to have a coordinator.");
                        throw null;
                    }
                    final O0.i_2 bounds = A2.d_2.b0(r0.S_2.d(coordinator));
                    // Only nodes with a < c and b < d go on. Empty bounds drop the node and its
                    // subtree.
                    if (bounds.a < bounds.c && bounds.b < bounds.d) {
                        A0.t_2 scrollActionKey = A0.h_2.e;
                        Z1.d_2 scrollAction = (Z1.d_2) config.d.get(scrollActionKey);
                        A0.g_2 scrollRange = (A0.g_2) properties.get(A0.q_2.p);
                        // A node counts as scrollable only if it has both a scroll action and a
                        // range whose value is above 0. A range of 0 is searched like a plain
                        // container.
                        if (scrollAction != null && scrollRange != null
                                && ((Number) ((Z1.a_2) scrollRange.b).a()).floatValue() > 0.0F) {
                            int childDepth = depth + 1;
                            // The visitor sees this node before the recursive call reports any
                            // scrollable descendants, each one at childDepth + 1.
                            visitor.invoke(new z0.k_2(child, childDepth, bounds, coordinator));
                            visitScrollableNodes(child, childDepth, visitor);
                            // The recursive call has already covered this subtree, so its children
                            // are not pushed here.
                            continue;
                        }
                        children = child.g(false, false);
                        // Restarts the outer loop so this node's children are pushed above the
                        // remaining stack.
                        continue outer;
                    }
                }
            }
            return;
        }
    }
}
