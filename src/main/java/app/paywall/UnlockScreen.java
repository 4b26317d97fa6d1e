package app.paywall;

import C0.J_2;

import F.V_2;

import I.W_2;
import I.c0_2;
import I.m0_2;

import androidx.compose.foundation.layout.FillElement;
import androidx.compose.foundation.layout.LayoutWeightElement;

import b0.S_2;

import feature.Feature;

import java.util.List;

import kotlin.jvm.functions.Function1;

import s.K_2;
import s.L_2;

/**
 * Renders the unlock sheet from the values passed in. Every field is final, so a different price,
 * trial state or error needs a new instance. The constructor takes its arguments in a different
 * order from the field list, so callers must follow the parameter order, not the declarations.
 */
public final class UnlockScreen implements Z1.d_2 {
    public final String errorMessage;
    public final boolean checking;
    public final Integer trialDaysLeft;

    public final Feature feature;
    public final String price;
    public final Z1.a_2 onDismiss;
    public final Z1.a_2 onStartTrial;
    public final Z1.a_2 onUnlock;
    public final c0_2 keyInput;
    public final c0_2 showKeyEntry;
    public final Function1 onKeySubmit;
    public final boolean isFreeTrial;

    public UnlockScreen(Feature feature, boolean checking, Function1 onKeySubmit, boolean isFreeTrial, Z1.a_2 onStartTrial, String price, Z1.a_2 onUnlock, Integer trialDaysLeft, String errorMessage, c0_2 showKeyEntry, c0_2 keyInput, Z1.a_2 onDismiss) {
        this.feature = feature;
        this.checking = checking;
        this.onKeySubmit = onKeySubmit;
        this.isFreeTrial = isFreeTrial;
        this.onStartTrial = onStartTrial;
        this.price = price;
        this.onUnlock = onUnlock;
        this.trialDaysLeft = trialDaysLeft;
        this.errorMessage = errorMessage;
        this.showKeyEntry = showKeyEntry;
        this.keyInput = keyInput;
        this.onDismiss = onDismiss;
    }

    @Override
    public final Object f(Object composerArg, Object changedArg) {
        I.p_2 composer = (I.p_2) composerArg;
        int changed = ((Number) changedArg).intValue();
        // When the low two bits of changed equal 2 and composer.z() returns true, only
        // composer.N() runs and nothing below is emitted.
        if ((changed & 3) == 2 && composer.z()) {
            composer.N();
        } else {
            U.l_2 plainModifier = U.l_2.a;

            // card-like column wrapping everything
            FillElement fillWidth = androidx.compose.foundation.layout.c_2.a;
            long cardColor = PaletteAccess.cardColor(composer);
            float cardPadding = 20;
            U.o_2 cardModifier = androidx.compose.foundation.layout.b_2.c(androidx.compose.foundation.a_2.b(fillWidth, cardColor, y.e_2.a(cardPadding)), cardPadding);
            s.g_2 cardSpacing = s.j_2.g(14);
            U.e_2 alignStart = U.b_2.o;
            s.t_2 cardPolicy = s.r_2.a(cardSpacing, alignStart, composer, 6);
            int cardKey = composer.P;
            m0_2 cardLocals = composer.m();
            U.o_2 cardMaterialized = U.a_2.c(composer, cardModifier);
            t0.j_2.c.getClass();
            t0.n_2 nodeFactory = t0.i_2.b;
            composer.W();
            if (composer.O) {
                composer.l(nodeFactory);
            } else {
                composer.f0();
            }
            t0.h_2 setPolicy = t0.i_2.e;
            I.d_2.O(composer, setPolicy, cardPolicy);
            t0.h_2 setLocals = t0.i_2.d;
            I.d_2.O(composer, setLocals, cardLocals);
            t0.h_2 setKey = t0.i_2.f;
            // The key is written on the composer.O pass, or when the value read back differs from
            // cardKey; otherwise the write is skipped.
            if (composer.O || !a2.i_2.a(composer.I(), cardKey)) {
                C.c_2.q(cardKey, composer, cardKey, setKey);
            }
            t0.h_2 setModifier = t0.i_2.c;
            I.d_2.O(composer, setModifier, cardMaterialized);

            // Header: names the feature if there is one
            V_2.b(
                feature != null ? PaywallComponents.featureName(feature) + " is part of the unlock" : "Unlock everything in Voxlet", null,
                PaletteAccess.titleColor(composer), a.a_2.A(20), H0.k_2.i, 0L, null,
                a.a_2.A(26), 0, false, 0, 0, null, composer, 199680, 6, 130002);


            // weight is fixed at 1.0, so this check never throws here. It stays as the rule for
            // any change: zero or a negative weight is rejected.
            float weight = 1.0f;
            if (weight <= 0.0d) {
                throw new IllegalArgumentException("invalid weight 1.0; must be greater than zero");
            }
            U.o_2 weightedScroll = A2.d_2.l0(new LayoutWeightElement(weight, false), A2.d_2.Z(composer));
            s.g_2 bodySpacing = s.j_2.g(12);
            U.e_2 bodyAlign = U.b_2.o;
            s.t_2 bodyPolicy = s.r_2.a(bodySpacing, bodyAlign, composer, 6);
            int bodyKey = composer.P;
            m0_2 bodyLocals = composer.m();
            U.o_2 bodyMaterialized = U.a_2.c(composer, weightedScroll);
            composer.W();
            if (composer.O) {
                composer.l(nodeFactory);
            } else {
                composer.f0();
            }
            t0.h_2 setBodyPolicy = t0.i_2.e;
            I.d_2.O(composer, setBodyPolicy, bodyPolicy);
            I.d_2.O(composer, setLocals, bodyLocals);
            t0.h_2 setBodyKey = t0.i_2.f;
            if (composer.O || !a2.i_2.a(composer.I(), bodyKey)) {
                C.c_2.q(bodyKey, composer, bodyKey, setBodyKey);
            }
            t0.h_2 setBodyModifier = t0.i_2.c;
            I.d_2.O(composer, setBodyModifier, bodyMaterialized);

            // Body.
            String pitch = "Dictating with the Tiny and Base models stays free, for as long as you use Voxlet. "
                    + "One payment of " + price + " adds everything else, for good:";
            V_2.b(pitch, null, PaletteAccess.bodyColor(composer), a.a_2.A(14), null, 0L, null,
                    a.a_2.A(20), 0, false, 0, 0, null, composer, 3072, 6, 130034);

            // The trial offer takes precedence. trialDaysLeft is read only when isFreeTrial is
            // false, and a null count shows no trial line at all.
            if (isFreeTrial) {
                composer.S(1565221141);
                V_2.b(
                        "You can try all of it free for 14 days first. No card, nothing to cancel — when the fortnight is up, the paid features go back to showing a price and dictation carries on free.",
                        null, PaletteAccess.bodyColor(composer), a.a_2.A(14), null, 0L, null,
                        a.a_2.A(20), 0, false, 0, 0, null, composer, 3078, 6, 130034);
                composer.p(false);
            } else {
                Integer daysLeft = trialDaysLeft;
                if (daysLeft != null) {
                    composer.S(1565767702);
                    int days = daysLeft.intValue();
                    // 3 gives "3 days left", 1 gives "Last day", and 0 or any negative count gives
                    // "ends today".
                    String trialText = days > 1
                            ? "You are on the free trial — " + days + " days left."
                            : days == 1 ? "Last day of your free trial." : "Your free trial ends today.";
                    V_2.b(trialText, null, PaletteAccess.accentColor(composer), a.a_2.A(14), H0.k_2.h, 0L, null,
                            a.a_2.A(20), 0, false, 0, 0, null, composer, 199680, 6, 130002);
                    composer.p(false);
                } else {
                    // This branch shows nothing but still keeps its own composer.S /
                    // composer.p(false) pair, like its siblings, so all three branches stay
                    // balanced.
                    composer.S(1566353912);
                    composer.p(false);
                }
            }

            s.g_2 listSpacing = s.j_2.g(6);
            U.e_2 listAlign = U.b_2.o;
            s.t_2 listPolicy = s.r_2.a(listSpacing, listAlign, composer, 6);
            int listKey = composer.P;
            m0_2 listLocals = composer.m();
            U.o_2 listMaterialized = U.a_2.c(composer, plainModifier);
            composer.W();
            if (composer.O) {
                composer.l(nodeFactory);
            } else {
                composer.f0();
            }
            t0.h_2 setListPolicy = t0.i_2.e;
            I.d_2.O(composer, setListPolicy, listPolicy);
            t0.h_2 setListLocals = t0.i_2.d;
            I.d_2.O(composer, setListLocals, listLocals);
            t0.h_2 setListKey = t0.i_2.f;
            if (composer.O || !a2.i_2.a(composer.I(), listKey)) {
                C.c_2.q(listKey, composer, listKey, setListKey);
            }
            t0.h_2 setListModifier = t0.i_2.c;
            I.d_2.O(composer, setListModifier, listMaterialized);

            // One row per feature; the current one is marked
            composer.S(-876314150);
            // Rows come from Feature.ALL passed through FeatureFilter with the current feature.
            // The marked row is chosen by reference identity (==), not equals().
            for (Feature item : (List<Feature>) N1.m_2.I0(Feature.ALL, new FeatureFilter(0, feature))) {
                PaywallComponents.featureRow(PaywallComponents.featureName(item), item == feature, composer, 0);
            }
            composer.p(false);
            // Pairs with the list's composer.W(). The body and card pairs close at 222 and 316, in
            // reverse order of opening.
            composer.p(true);

            V_2.b("It is a one-off payment, not a subscription, and it stays with your account rather than this phone.",
                    null, PaletteAccess.mutedColor(composer), a.a_2.A(12), null, 0L, null, a.a_2.A(16), 0, false, 0,
                    0, null, composer, 3078, 6, 130034);

            composer.S(604743315);
            c0_2 showing = showKeyEntry;
            W_2 empty = I.l_2.a;
            c0_2 keyState = keyInput;
            // showing is read here and again for the buttons. Both sections switch together on the
            // same state.
            if (((Boolean) showing.getValue()).booleanValue()) {
                V_2.b("Paste the key from your email", null, PaletteAccess.titleColor(composer), a.a_2.A(13), H0.k_2.h, 0L, null, 0L, 0, false, 0, 0, null, composer, 199686, 0, 131026);
                String keyText = (String) keyState.getValue();
                J_2 fieldStyle = new J_2(PaletteAccess.titleColor(composer), a.a_2.A(13), null, 0L, 0, 0L, 16777212);
                S_2 cursorBrush = new S_2(PaletteAccess.accentColor(composer));
                long fieldColor = PaletteAccess.fieldColor(composer);
                float fieldPadding = 12;
                U.o_2 fieldModifier = androidx.compose.foundation.layout.b_2.c(androidx.compose.foundation.a_2.b(androidx.compose.foundation.layout.c_2.a, fieldColor, y.e_2.a(fieldPadding)), fieldPadding);
                composer.S(604754646);
                Object onKeyChange = composer.I();
                // The setter is built only when the slot holds the empty marker, so later renders
                // reuse the first instance bound to keyState.
                if (onKeyChange == empty) {
                    onKeyChange = new StringSetter(keyState, 0);
                    composer.c0(onKeyChange);
                }
                composer.p(false);
                z.k_2.a(keyText, (Function1) onKeyChange, fieldModifier, false, fieldStyle, null, null, false, 3, 0, null, null,
                        cursorBrush, null, composer, 905969712, 0, 48344);
                String error = errorMessage;
                // The error line appears only while key entry is open. With the entry closed,
                // errorMessage is not shown.
                if (error != null) {
                    V_2.b(error, null, PaletteAccess.accentColor(composer), a.a_2.A(12), null, 0L, null,
                            a.a_2.A(16), 0, false, 0, 0, null, composer, 3072, 6, 130034);
                }
            }
            composer.p(false);
            composer.p(true);

            if (((Boolean) showing.getValue()).booleanValue()) {
                composer.S(398367808);
                // The label changes while a check runs, but the button stays on screen and is
                // disabled through canSubmit.
                String submitLabel = checking ? "Checking…" : "Unlock";

                // Submitting needs key text that fails i2.h_2.s0 and no check in progress. Both
                // conditions must hold.
                boolean canSubmit = !i2.h_2.s0((String) keyState.getValue()) && !checking;
                composer.S(-402785796);
                boolean callbackChanged = composer.f(onKeySubmit);
                Object submitAction = composer.I();
                // The submit action is rebuilt when onKeySubmit changes, so a new callback takes
                // effect. Changes to keyInput alone do not trigger a rebuild.
                if (callbackChanged || submitAction == empty) {
                    final Function1 submit = onKeySubmit;
                    submitAction = new ClearableAction(submit, keyState, 0);
                    composer.c0(submitAction);
                }
                Z1.a_2 onSubmit = (Z1.a_2) submitAction;
                composer.p(false);
                A2.d_2.e(submitLabel, canSubmit, onSubmit, composer, 0, 2);
                composer.S(-402783005);
                Object backAction = composer.I();
                if (backAction == empty) {
                    backAction = new BooleanToggleAction(showing, 0);
                    composer.c0(backAction);
                }
                composer.p(false);
                A2.d_2.m("Back", false, null, (Z1.a_2) backAction, composer, 3078, 6);
                composer.p(false);
            } else {
                if (isFreeTrial) {
                    composer.S(398721673);
                    // Starting the trial is blocked while checking. The unlock button beside it
                    // receives onUnlock without that condition.
                    A2.d_2.e("Start my 14-day free trial", !checking, onStartTrial, composer, 6, 2);
                    A2.d_2.m("Unlock now for " + price, false, androidx.compose.foundation.layout.c_2.a, onUnlock, composer, 384, 2);
                    L_2 rowPolicy = K_2.a(s.j_2.g(10), U.b_2.m, composer, 6);
                    int rowKey = composer.P;
                    m0_2 rowLocals = composer.m();
                    U.o_2 rowMaterialized = U.a_2.c(composer, plainModifier);
                    composer.W();
                    if (composer.O) {
                        composer.l(nodeFactory);
                    } else {
                        composer.f0();
                    }
                    I.d_2.O(composer, t0.i_2.e, rowPolicy);
                    I.d_2.O(composer, t0.i_2.d, rowLocals);
                    t0.h_2 setRowKey = t0.i_2.f;
                    if (composer.O || !a2.i_2.a(composer.I(), rowKey)) {
                        C.c_2.q(rowKey, composer, rowKey, setRowKey);
                    }
                    I.d_2.O(composer, t0.i_2.c, rowMaterialized);
                    A2.d_2.m("Not now", false, null, onDismiss, composer, 6, 6);
                    composer.S(604824897);
                    Object keyAction = composer.I();
                    if (keyAction == empty) {
                        keyAction = new BooleanToggleAction(showing, 1);
                        composer.c0(keyAction);
                    }
                    composer.p(false);
                    A2.d_2.m("I have a key", false, null, (Z1.a_2) keyAction, composer, 3078, 6);
                    // composer.p(true) pairs with the row's composer.W() and composer.p(false)
                    // with composer.S(398721673). Swapping them would mismatch the pairs.
                    composer.p(true);
                    composer.p(false);
                } else {
                    composer.S(399646527);
                    A2.d_2.e("Unlock for " + price, !checking, onUnlock, composer, 0, 2);
                    L_2 rowPolicy = K_2.a(s.j_2.g(10), U.b_2.m, composer, 6);
                    int rowKey = composer.P;
                    m0_2 rowLocals = composer.m();
                    U.o_2 rowMaterialized = U.a_2.c(composer, plainModifier);
                    composer.W();
                    if (composer.O) {
                        composer.l(nodeFactory);
                    } else {
                        composer.f0();
                    }
                    I.d_2.O(composer, t0.i_2.e, rowPolicy);
                    I.d_2.O(composer, t0.i_2.d, rowLocals);
                    t0.h_2 setRowKey = t0.i_2.f;
                    if (composer.O || !a2.i_2.a(composer.I(), rowKey)) {
                        C.c_2.q(rowKey, composer, rowKey, setRowKey);
                    }
                    I.d_2.O(composer, t0.i_2.c, rowMaterialized);
                    A2.d_2.m("Not now", false, null, onDismiss, composer, 6, 6);
                    composer.S(604839169);
                    Object keyAction = composer.I();
                    if (keyAction == empty) {
                        keyAction = new BooleanToggleAction(showing, 2);
                        composer.c0(keyAction);
                    }
                    composer.p(false);
                    A2.d_2.m("I have a key", false, null, (Z1.a_2) keyAction, composer, 3078, 6);
                    // Same closing order as the trial branch: row first, then the group opened
                    // with composer.S(399646527).
                    composer.p(true);
                    composer.p(false);
                }
            }

            // Pairs with the card's composer.W() opened before the header.
            composer.p(true);
        }
        return M1.n_2.a;
    }
}
