package app.paywall;

import F.V_2;

import I.m0_2;

import androidx.compose.foundation.layout.FillElement;

import s.K_2;
import s.L_2;

/**
 * mode chooses the content. 0 is the remove-unlock confirmation, and any other value applies a
 * theme from a ThemePalette. The two payload fields change meaning with mode.
 */
public final class DialogContent implements Z1.d_2 {
    public final int mode;
    public final Object keepAction;
    public final M1.c_2 removeAction;

    /**
     * For mode 0, keepAction must be a Z1.a_2 and removeAction the action for "Remove". Otherwise
     * keepAction must be a ThemePalette and removeAction a Q.a_2. A mismatch fails with
     * ClassCastException at the casts below.
     */
    public DialogContent(Object keepAction, M1.c_2 removeAction, int mode) {
        this.mode = mode;
        this.keepAction = keepAction;
        this.removeAction = removeAction;
    }

    @Override
    public final Object f(Object composerArg, Object changedArg) {
        M1.n_2 unit = M1.n_2.a;
        M1.c_2 callback = removeAction;
        Object payload = keepAction;
        // Only 0 selects the dialog. Every other value, including negatives, falls through to the
        // theme branch.
        switch (this.mode) {
            case 0:
                I.p_2 composer = (I.p_2) composerArg;
                int changed = ((Number) changedArg).intValue();
                if ((changed & 3) == 2 && composer.z()) {
                    composer.N();
                } else {
                    U.l_2 plainModifier = U.l_2.a;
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
                    // The row below reuses setPolicy, setLocals, setKey and setModifier captured
                    // for the card. Both layouts share the same setters.
                    if (composer.O || !a2.i_2.a(composer.I(), cardKey)) {
                        C.c_2.q(cardKey, composer, cardKey, setKey);
                    }
                    t0.h_2 setModifier = t0.i_2.c;
                    I.d_2.O(composer, setModifier, cardMaterialized);
                    V_2.b("Remove the unlock from this phone?", null, PaletteAccess.titleColor(composer), a.a_2.A(19), H0.k_2.i, 0L, null, a.a_2.A(25), 0, false, 0, 0, null, composer, 199686, 6, 130002);
                    String explanation = "The paid features go back to showing a price. Your key is not cancelled — keep the email and you can paste it back in at any time, here or on another phone.";
                    V_2.b(explanation, null, PaletteAccess.bodyColor(composer), a.a_2.A(14), null, 0L, null, a.a_2.A(20), 0, false, 0, 0, null, composer, 3078, 6, 130034);
                    V_2.b("Dictating with Tiny and Base is unaffected. It is free either way.", null, PaletteAccess.mutedColor(composer), a.a_2.A(12), null, 0L, null, a.a_2.A(16), 0, false, 0, 0, null, composer, 3078, 6, 130034);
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
                    I.d_2.O(composer, setPolicy, rowPolicy);
                    I.d_2.O(composer, setLocals, rowLocals);
                    if (composer.O || !a2.i_2.a(composer.I(), rowKey)) {
                        C.c_2.q(rowKey, composer, rowKey, setKey);
                    }
                    I.d_2.O(composer, setModifier, rowMaterialized);
                    // "Keep it" comes first and "Remove" second in the row. Both buttons pass the
                    // same flags, so neither is set apart here.
                    A2.d_2.m("Keep it", false, null, (Z1.a_2) payload, composer, 6, 6);
                    A2.d_2.m("Remove", false, null, (Z1.a_2) callback, composer, 6, 6);
                    // Closes the row first, then the card.
                    composer.p(true);
                    composer.p(true);
                }
                break;
            default:
                I.p_2 themeComposer = (I.p_2) composerArg;
                int themeChanged = ((Number) changedArg).intValue();
                if ((themeChanged & 3) == 2 && themeComposer.z()) {
                    themeComposer.N();
                } else {

                    ThemePalette palette = (ThemePalette) payload;
                    // Dark palettes build F.l_2 directly, with palette colours in the background,
                    // text, surface and error slots. Light palettes go through F.n_2.b with a
                    // smaller set.
                    final F.l_2 scheme = (palette.isDark
                            ? new F.l_2(palette.accent, b0.v_2.c, H.a_2.n, H.a_2.g, H.a_2.c, H.a_2.p, H.a_2.h, H.a_2.q, H.a_2.i, H.a_2.z, H.a_2.j, H.a_2.A, H.a_2.k, palette.background, palette.text, palette.surface, palette.text, H.a_2.y, palette.secondaryText, palette.accent, H.a_2.d, H.a_2.b, palette.error, H.a_2.e, H.a_2.a, H.a_2.f, H.a_2.l, H.a_2.m, H.a_2.o, H.a_2.r, H.a_2.x, H.a_2.s, H.a_2.t, H.a_2.u, H.a_2.v, H.a_2.w)
                            : F.n_2.b(palette.accent, b0.v_2.c, palette.background, palette.text, palette.surface, palette.text, palette.secondaryText, palette.error, -4579332));

                    F.u_2.a(scheme, null, null, (Q.a_2) callback, themeComposer, 0);
                }
                break;
        }
        return unit;
    }
}
