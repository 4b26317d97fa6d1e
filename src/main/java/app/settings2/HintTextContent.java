package app.settings2;

import app.paywall.PaletteAccess;

import kotlin.jvm.functions.Function3;

/**
 * Decoration box content for the text fields: shows a hint while the field is empty.
 * Kind 0 and 1 read the text from a state holder, any other kind from the speech UI state.
 */
public final class HintTextContent implements Function3 {
    public final int kind;
    public final Object state;

    public HintTextContent(int kind, Object state) {
        this.kind = kind;
        this.state = state;
    }

    /**
     * Called with the inner content, the composer and the $changed bits, and always returns
     * M1.n_2.a. The three kinds share one flow and differ only in the S key, the hint text, the A
     * size and where the text is read.
     */
    @Override
    public final Object invoke(Object inner, Object obj, Object obj2) {
        switch (kind) {
            case 0:
                {
                    Z1.d_2 inner2 = (Z1.d_2) inner;
                    I.p_2 $this$TextField = (I.p_2) obj;
                    int $changed = ((Number) obj2).intValue();
                    a2.i_2.e(inner2, "inner");
                    int $dirty = $changed;
                    // When bits 1–2 (mask 6) of $changed are both clear, they are filled from
                    // h(inner2): 4 if it returns true, 2 if it returns false.
                    if (($changed & 6) == 0) {
                        $dirty |= $this$TextField.h(inner2) ? 4 : 2;
                    }
                    // Mask 19 keeps bits 0, 1 and 4. Only a result of exactly 18 with z() true
                    // takes the N() branch. For example, $dirty 20 masks to 16, so the hint is
                    // drawn.
                    if (($dirty & 19) != 18 || !$this$TextField.z()) {
                        $this$TextField.S(-1932461308);
                        // Kinds 0 and 1 need state to be an I.c0_2 holding a String, or the casts
                        // fail.
                        boolean isEmpty = ((String) ((I.c0_2) state).getValue()).length() == 0;
                        if (isEmpty) {
                            F.V_2.b("Add a word or name", null, PaletteAccess.getTextTertiary($this$TextField), a.a_2.A(15), null, 0L, null, 0L, 0, false, 0, 0, null, $this$TextField, 3078, 0, 131058);
                        }
                        $this$TextField.p(false);
                        // inner2.f runs whether or not the hint is shown. It receives only bits
                        // 1–3 (mask 14) of $dirty.
                        inner2.f($this$TextField, $dirty & 14);
                    } else {
                        $this$TextField.N();
                    }
                    return M1.n_2.a;
                }
            case 1:
                {
                    Z1.d_2 inner2 = (Z1.d_2) inner;
                    I.p_2 $this$TextField = (I.p_2) obj;
                    int $changed = ((Number) obj2).intValue();
                    a2.i_2.e(inner2, "inner");
                    int $dirty = $changed;
                    if (($changed & 6) == 0) {
                        $dirty |= $this$TextField.h(inner2) ? 4 : 2;
                    }
                    if (($dirty & 19) != 18 || !$this$TextField.z()) {
                        $this$TextField.S(731047401);
                        boolean isEmpty = ((String) ((I.c0_2) state).getValue()).length() == 0;
                        if (isEmpty) {
                            F.V_2.b("Search 100 languages", null, PaletteAccess.getTextTertiary($this$TextField), a.a_2.A(15), null, 0L, null, 0L, 0, false, 0, 0, null, $this$TextField, 3078, 0, 131058);
                        }
                        $this$TextField.p(false);
                        inner2.f($this$TextField, $dirty & 14);
                    } else {
                        $this$TextField.N();
                    }
                    return M1.n_2.a;
                }
            default:
                {
                    Z1.d_2 inner2 = (Z1.d_2) inner;
                    I.p_2 $this$TextField = (I.p_2) obj;
                    int $changed = ((Number) obj2).intValue();
                    a2.i_2.e(inner2, "inner");
                    int $dirty = $changed;
                    if (($changed & 6) == 0) {
                        $dirty |= $this$TextField.h(inner2) ? 4 : 2;
                    }
                    if (($dirty & 19) != 18 || !$this$TextField.z()) {
                        $this$TextField.S(232233778);
                        // Here state must be a SpeechUiState. The hint shows when its transcript
                        // has length zero.
                        boolean isEmpty = ((SpeechUiState) state).transcript.length() == 0;
                        if (isEmpty) {
                            F.V_2.b("Your words will appear here", null, PaletteAccess.getTextTertiary($this$TextField), a.a_2.A(16), null, 0L, null, 0L, 0, false, 0, 0, null, $this$TextField, 3078, 0, 131058);
                        }
                        $this$TextField.p(false);
                        inner2.f($this$TextField, $dirty & 14);
                    } else {
                        $this$TextField.N();
                    }
                    return M1.n_2.a;
                }
        }
    }
}
