package app.settings2;

import I.R0_2;

import androidx.compose.foundation.layout.FillElement;

import app.http.ScrollList;
import app.paywall.BooleanToggleAction;
import app.paywall.ClearableAction;
import app.paywall.PaletteAccess;
import app.paywall.StringSetter;
import app.transcribe.ShareAction;
import app.transcribe.TranscribeCallback;
import app.voice.VoiceTypingUi;

import java.util.List;

import kotlin.jvm.functions.Function1;

/**
 * Kind 0: custom vocabulary editor. Kind 1: dictation language picker.
 */
public final class VocabularySection implements Z1.d_2 {
    /**
     * 0 means the vocabulary editor and 1 the language picker. This decides how the shared fields
     * below are cast in f.
     */
    public final int kind;
    /**
     * Holds the onRemove Function1 for kind 0 and the selected language String for kind 1.
     */
    public final Object removeOrSelected;
    public final Function1 onSubmit;
    /**
     * Holds the expanded-list I.c0_2 for kind 0 and the onCancel Z1.a_2 for kind 1.
     */
    public final Object expandedOrCancel;
    public final List items;
    public final I.c0_2 input;

    /**
     * Language picker: items are the languages and input is the search query.
     */
    public VocabularySection(I.c0_2 input, Z1.a_2 onCancel, String selected, List languages, Function1 onSelect) {
        kind = 1;
        removeOrSelected = selected;
        onSubmit = onSelect;
        expandedOrCancel = onCancel;
        items = languages;
        this.input = input;
    }

    /**
     * Vocabulary editor: items are the saved words and input is the text being typed.
     */
    public VocabularySection(List vocabulary, Function1 onAdd, I.c0_2 vocabInput, I.c0_2 vocabListExpanded, Function1 onRemove) {
        kind = 0;
        items = vocabulary;
        onSubmit = onAdd;
        this.input = vocabInput;
        expandedOrCancel = vocabListExpanded;
        removeOrSelected = onRemove;
    }

    @Override
    public final Object f(Object p0, Object p1) {
        switch (this.kind) {
            case 0:
                {
                    I.p_2 composer = (I.p_2) p0;
                    // N() is called instead of drawing only when bits 0–1 of p1 equal 2 and z() is
                    // true. For example, p1 = 6 masks to 2, while p1 = 3 masks to 3 and draws.
                    if ((((Number) p1).intValue() & 3) == 2 && composer.z()) {
                        composer.N();
                    } else {
                        F.V_2.b("Names, jargon and acronyms JallaVia keeps getting wrong. Add them here and it will bias towards them while transcribing \u2014 and, if AI cleanup is on, correct near-misses to them afterwards.",
                                null, PaletteAccess.getTextSecondary(composer), a.a_2.A(14), null, 0L, null, a.a_2.A(20), 0, false, 0, 0, null, composer,
                                3078, 6, 130034);
                        U.f_2 centerVertically = U.b_2.n;
                        U.l_2 modifierCompanion = U.l_2.a;
                        s.b_2 start = s.j_2.a;
                        s.L_2 measurePolicy = s.K_2.a(start, centerVertically, composer, 48);
                        int compositeKeyHash = composer.P;
                        I.m0_2 localMap = composer.m();
                        U.o_2 modifierMaterialize = U.a_2.c(composer, modifierCompanion);
                        t0.j_2.c.getClass();
                        t0.n_2 nodeConstructor = t0.i_2.b;
                        // Each W() in this method is closed later by a p(true). Keep them matched
                        // when moving blocks.
                        composer.W();
                        // When composer.O is set, l(nodeConstructor) is called; otherwise f0() is
                        // called.
                        if (composer.O) {
                            composer.l(nodeConstructor);
                        } else {
                            composer.f0();
                        }
                        t0.h_2 measurePolicySetter = t0.i_2.e;
                        I.d_2.O(composer, measurePolicySetter, measurePolicy);
                        t0.h_2 localMapSetter = t0.i_2.d;
                        I.d_2.O(composer, localMapSetter, localMap);
                        t0.h_2 compositeKeyHashSetter = t0.i_2.f;
                        // The hash setter runs when composer.O is set or when a2.i_2.a fails for
                        // composer.I() and compositeKeyHash. The same check repeats for every node
                        // below.
                        if (composer.O || !a2.i_2.a(composer.I(), compositeKeyHash)) {
                            C.c_2.q(compositeKeyHash, composer, compositeKeyHash, compositeKeyHashSetter);
                        }
                        t0.h_2 modifierSetter = t0.i_2.c;
                        I.d_2.O(composer, modifierSetter, modifierMaterialize);
                        I.c0_2 vocabInput = this.input;
                        String value = (String) vocabInput.getValue();
                        C0.J_2 textStyle = C0.J_2.a((C0.J_2) composer.k(F.V_2.a), PaletteAccess.getTextPrimary(composer), a.a_2.A(15), null, null, 0L, 0L,
                                null, 16777212);
                        b0.S_2 cursorBrush = new b0.S_2(PaletteAccess.getAccent(composer));
                        z.Y_2 keyboardOptions = new z.Y_2(0, 119);
                        // Each S call in this method is matched by a later p(false). The one
                        // opened before the word loop is closed only after all the word rows.
                        composer.S(-2041516874);
                        Function1 onAdd = onSubmit;
                        // The TranscribeCallback is rebuilt when f(onAdd) returns true or the slot
                        // still holds I.l_2.a. Otherwise the earlier one, with the vocabInput it
                        // captured, is reused.
                        boolean invalid = composer.f(onAdd);
                        Object remembered = composer.I();
                        I.W_2 empty = I.l_2.a;
                        if (invalid || remembered == empty) {
                            remembered = new TranscribeCallback(onAdd, 4, vocabInput);
                            composer.c0(remembered);
                        }
                        Function1 onDone = (Function1) remembered;
                        composer.p(false);
                        z.X_2 keyboardActions = new z.X_2(onDone, 62);
                        U.o_2 rowWeight = s.M_2.a();
                        float borderWidth = 1;
                        long borderColor = PaletteAccess.getBorder(composer);
                        float corner = 12;
                        U.o_2 fieldModifier = androidx.compose.foundation.layout.b_2.d(androidx.compose.foundation.a_2.b(A2.l_2.l(rowWeight,
                                borderWidth, borderColor, y.e_2.a(corner)), PaletteAccess.getCard(composer), y.e_2.a(corner)), corner, corner);
                        composer.S(-2041530319);
                        // This StringSetter has no key check, so it keeps the vocabInput captured
                        // on the first pass.
                        Object rememberedSetter = composer.I();
                        if (rememberedSetter == empty) {
                            rememberedSetter = new StringSetter(vocabInput, 1);
                            composer.c0(rememberedSetter);
                        }
                        Function1 onValueChange = (Function1) rememberedSetter;
                        composer.p(false);
                        // The hint content reads the same vocabInput as the field, so the hint
                        // disappears as soon as text is typed.
                        z.k_2.a(value, onValueChange, fieldModifier, false, textStyle, keyboardOptions, keyboardActions, true, 0, 0, null, null, cursorBrush,
                                Q.f_2.b(490151778, new HintTextContent(0, vocabInput), composer), composer, 102236208, 196608, 15896);
                        float gap = 10;
                        s.c_2.a(composer, androidx.compose.foundation.layout.c_2.j(gap));
                        composer.S(-2041489814);
                        // The Add button's ClearableAction is keyed only on onAdd, like the
                        // keyboard action above, and captures vocabInput.
                        boolean invalidAdd = composer.f(onAdd);
                        Object rememberedAdd = composer.I();
                        if (invalidAdd || rememberedAdd == empty) {
                            rememberedAdd = new ClearableAction(onAdd, vocabInput, 1);
                            composer.c0(rememberedAdd);
                        }
                        Z1.a_2 addClick = (Z1.a_2) rememberedAdd;
                        composer.p(false);
                        VoiceTypingUi.ChoiceButton("Add", false, null, addClick, composer, 6, 6);
                        // Closes the row node begun at the first W(), before the word list starts.
                        composer.p(true);
                        List words = items;
                        // With no saved words, the counter, the toggle arrow and the list are all
                        // skipped, so the label never reads 0.
                        if (!words.isEmpty()) {
                            float spacing = 6;
                            s.t_2 columnPolicy = s.r_2.a(s.j_2.g(spacing), U.b_2.o, composer, 6);
                            int columnHash = composer.P;
                            I.m0_2 columnLocals = composer.m();
                            U.o_2 columnModifier = U.a_2.c(composer, modifierCompanion);
                            composer.W();
                            if (composer.O) {
                                composer.l(nodeConstructor);
                            } else {
                                composer.f0();
                            }
                            I.d_2.O(composer, measurePolicySetter, columnPolicy);
                            I.d_2.O(composer, localMapSetter, columnLocals);
                            if (composer.O || !a2.i_2.a(composer.I(), columnHash)) {
                                C.c_2.q(columnHash, composer, columnHash, compositeKeyHashSetter);
                            }
                            I.d_2.O(composer, modifierSetter, columnModifier);
                            U.o_2 clipped = a.a_2.q(androidx.compose.foundation.layout.c_2.a, y.e_2.a(gap));
                            composer.S(-2041468059);
                            I.c0_2 vocabListExpanded = (I.c0_2) expandedOrCancel;
                            // The BooleanToggleAction is rebuilt when f(vocabListExpanded) returns
                            // true or the slot is still empty.
                            boolean invalidToggle = composer.f(vocabListExpanded);
                            Object rememberedToggle = composer.I();
                            if (invalidToggle || rememberedToggle == empty) {
                                rememberedToggle = new BooleanToggleAction(vocabListExpanded, 3);
                                composer.c0(rememberedToggle);
                            }
                            Z1.a_2 onToggle = (Z1.a_2) rememberedToggle;
                            composer.p(false);
                            // The whole header row, both the count label and the arrow, responds
                            // to onToggle.
                            U.o_2 headerModifier = androidx.compose.foundation.layout.b_2.e(androidx.compose.foundation.a_2.c(7,
                                    clipped, onToggle, null, false), 0.0F, spacing, 1);
                            s.L_2 headerPolicy = s.K_2.a(start, centerVertically, composer, 48);
                            int headerHash = composer.P;
                            I.m0_2 headerLocals = composer.m();
                            U.o_2 headerMaterialized = U.a_2.c(composer, headerModifier);
                            composer.W();
                            if (composer.O) {
                                composer.l(nodeConstructor);
                            } else {
                                composer.f0();
                            }
                            I.d_2.O(composer, measurePolicySetter, headerPolicy);
                            I.d_2.O(composer, localMapSetter, headerLocals);
                            if (composer.O || !a2.i_2.a(composer.I(), headerHash)) {
                                C.c_2.q(headerHash, composer, headerHash, compositeKeyHashSetter);
                            }
                            I.d_2.O(composer, modifierSetter, headerMaterialized);
                            // The singular is used only for exactly one word. For example, 1 gives
                            // "1 saved word" and 3 gives "3 saved words".
                            String qtyLabel = words.size() == 1 ? "1 saved word" : words.size() + " saved words";
                            long labelColor = PaletteAccess.getTextSecondary(composer);
                            long labelSize = a.a_2.A(14);
                            H0.k_2 labelWeight = H0.k_2.g;
                            U.o_2 labelModifier = s.M_2.a();
                            Iterable wordList = words;
                            R0_2 expandedState = vocabListExpanded;
                            F.V_2.b(qtyLabel, labelModifier, labelColor, labelSize, labelWeight, 0L, null, 0L, 0, false, 0, 0, null, composer, 199680, 0, 131024);
                            // The arrow glyph follows the expanded flag, which is read again on
                            // every pass.
                            F.V_2.b(((Boolean) expandedState.getValue()).booleanValue() ? "\u2304" : "\u203a", null, PaletteAccess.getTextTertiary(composer),
                                    a.a_2.A(20), null, 0L, null, 0L, 0, false, 0, 0, null, composer, 3072, 0, 131058);
                            composer.p(true);
                            composer.S(-2041444374);
                            // Words are listed only while expanded, in the order of items.
                            if ((Boolean) expandedState.getValue()) {
                                for (String w : (Iterable<String>) wordList) {
                                    U.o_2 rowModifier = androidx.compose.foundation.layout.b_2.d(A2.l_2.l(androidx.compose.foundation.layout.c_2.a,
                                            borderWidth, PaletteAccess.getBorder(composer), y.e_2.a(gap)), corner, gap);
                                    s.L_2 rowPolicy = s.K_2.a(s.j_2.a, centerVertically, composer, 48);
                                    int rowHash = composer.P;
                                    I.m0_2 rowLocals = composer.m();
                                    U.o_2 rowMaterialized = U.a_2.c(composer, rowModifier);
                                    t0.j_2.c.getClass();
                                    t0.n_2 rowConstructor = t0.i_2.b;
                                    composer.W();
                                    if (composer.O) {
                                        composer.l(rowConstructor);
                                    } else {
                                        composer.f0();
                                    }
                                    I.d_2.O(composer, t0.i_2.e, rowPolicy);
                                    I.d_2.O(composer, t0.i_2.d, rowLocals);
                                    t0.h_2 rowHashSetter = t0.i_2.f;
                                    if (composer.O || !a2.i_2.a(composer.I(), rowHash)) {
                                        C.c_2.q(rowHash, composer, rowHash, rowHashSetter);
                                    }
                                    I.d_2.O(composer, t0.i_2.c, rowMaterialized);
                                    long wordColor = PaletteAccess.getTextPrimary(composer);
                                    long wordSize = a.a_2.A(15);
                                    F.V_2.b(w, s.M_2.a(), wordColor, wordSize, null, 0L, null, 0L, 2, false, 1, 0, null, composer, 3072,
                                            3120, 120816);
                                    s.c_2.a(composer, androidx.compose.foundation.layout.c_2.j(gap));
                                    long color = PaletteAccess.getTextTertiary(composer);
                                    long fontSize = a.a_2.A(13);
                                    composer.S(607844851);
                                    Function1 onRemove = (Function1) removeOrSelected;
                                    // The action is keyed on both onRemove and w, so the
                                    // ShareAction carries the word of its own row. The
                                    // non-short-circuit | makes both f calls run on every pass.
                                    boolean invalidRemove = composer.f(onRemove) | composer.f(w);
                                    Object rememberedRemove = composer.I();
                                    if (invalidRemove || rememberedRemove == empty) {
                                        rememberedRemove = new ShareAction(onRemove, 2, w);
                                        composer.c0(rememberedRemove);
                                    }
                                    Z1.a_2 onClick = (Z1.a_2) rememberedRemove;
                                    composer.p(false);
                                    F.V_2.b("Remove", androidx.compose.foundation.a_2.c(7, modifierCompanion, onClick, null, false), color,
                                            fontSize, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 3078, 0, 131056);
                                    composer.p(true);
                                }
                            }
                            // Closes the S opened before the loop; the p(true) after it closes the
                            // column node.
                            composer.p(false);
                            composer.p(true);
                        }
                    }
                    return M1.n_2.a;
                }
            default:
                {
                    I.p_2 composer = (I.p_2) p0;
                    if ((((Number) p1).intValue() & 3) == 2 && composer.z()) {
                        composer.N();
                    } else {
                        U.l_2 modifierCompanion = U.l_2.a;
                        FillElement fillMaxWidth = androidx.compose.foundation.layout.c_2.a;
                        long surface = PaletteAccess.getSurface(composer);
                        // 20 serves both as the background corner radius and as the panel padding.
                        float padding = 20;
                        U.o_2 panelModifier = androidx.compose.foundation.layout.b_2.c(androidx.compose.foundation.a_2.b(fillMaxWidth, surface,
                                y.e_2.a(padding)), padding);
                        // 12 is the column gap and also the field's corner radius and padding.
                        float spacing = 12;
                        s.t_2 columnPolicy = s.r_2.a(s.j_2.g(spacing), U.b_2.o, composer, 6);
                        int compositeKeyHash = composer.P;
                        I.m0_2 localMap = composer.m();
                        U.o_2 modifierMaterialize = U.a_2.c(composer, panelModifier);
                        t0.j_2.c.getClass();
                        t0.n_2 nodeConstructor = t0.i_2.b;
                        composer.W();
                        if (composer.O) {
                            composer.l(nodeConstructor);
                        } else {
                            composer.f0();
                        }
                        I.d_2.O(composer, t0.i_2.e, columnPolicy);
                        I.d_2.O(composer, t0.i_2.d, localMap);
                        t0.h_2 compositeKeyHashSetter = t0.i_2.f;
                        if (composer.O || !a2.i_2.a(composer.I(), compositeKeyHash)) {
                            C.c_2.q(compositeKeyHash, composer, compositeKeyHash, compositeKeyHashSetter);
                        }
                        I.d_2.O(composer, t0.i_2.c, modifierMaterialize);
                        F.V_2.b("Dictation language", null, PaletteAccess.getTextPrimary(composer), a.a_2.A(21), H0.k_2.i, 0L, null, 0L, 0, false,
                                0, 0, null, composer, 199686, 0, 131026);
                        F.V_2.b("Leave this on Automatic unless JallaVia keeps guessing wrong. It detects the language itself from the first few seconds.",
                                null, PaletteAccess.getTextSecondary(composer), a.a_2.A(14), null, 0L, null, a.a_2.A(20), 0, false, 0, 0, null, composer,
                                3078, 6, 130034);
                        I.c0_2 query = this.input;
                        String value = (String) query.getValue();
                        C0.J_2 textStyle = C0.J_2.a((C0.J_2) composer.k(F.V_2.a), PaletteAccess.getTextPrimary(composer), a.a_2.A(15), null, null, 0L, 0L,
                                null, 16777212);
                        b0.S_2 cursorBrush = new b0.S_2(PaletteAccess.getAccent(composer));
                        U.o_2 fieldModifier = androidx.compose.foundation.layout.b_2.d(androidx.compose.foundation.a_2.b(A2.l_2.l(fillMaxWidth,
                                1, PaletteAccess.getBorder(composer), y.e_2.a(spacing)), PaletteAccess.getCard(composer), y.e_2.a(spacing)), spacing, spacing);
                        composer.S(878979860);
                        Object remembered = composer.I();
                        I.W_2 empty = I.l_2.a;
                        // The query setter is created once, with no key check, and keeps the query
                        // captured on the first pass.
                        if (remembered == empty) {
                            remembered = new StringSetter(query, 2);
                            composer.c0(remembered);
                        }
                        Function1 onValueChange = (Function1) remembered;
                        composer.p(false);
                        z.k_2.a(value, onValueChange, fieldModifier, false, textStyle, null, null, true, 0, 0, null, null, cursorBrush,
                                Q.f_2.b(278945974, new HintTextContent(1, query), composer), composer, 100663344, 196608, 16088);
                        U.o_2 listModifier = androidx.compose.foundation.layout.c_2.d(modifierCompanion, 0.0F, 340, 1);
                        s.g_2 listArrangement = s.j_2.g(2);
                        composer.S(879017150);
                        String selected = (String) removeOrSelected;
                        // The list content is rebuilt when any of selected, onSelect, onCancel or
                        // languages reports a change. The | keeps every check running. languages
                        // is checked with h and the others with f.
                        boolean invalidSelected = composer.f(selected);
                        Function1 onSelect = onSubmit;
                        boolean invalidSelect = invalidSelected | composer.f(onSelect);
                        Z1.a_2 onCancel = (Z1.a_2) expandedOrCancel;
                        boolean invalidCancel = invalidSelect | composer.f(onCancel);
                        List languages = items;
                        boolean invalid = invalidCancel | composer.h(languages);
                        Object rememberedContent = composer.I();
                        if (invalid || rememberedContent == empty) {
                            LanguageListContent content = new LanguageListContent(query, onCancel, selected, languages, onSelect);
                            composer.c0(content);
                            rememberedContent = content;
                        }
                        Function1 listContent = (Function1) rememberedContent;
                        composer.p(false);
                        ScrollList.verticalList(listModifier, null, null, listArrangement, null, null, false, listContent, composer, 24582);
                        // The same onCancel goes both to the list content and to this button.
                        VoiceTypingUi.ChoiceButton("Cancel", false, null, onCancel, composer, 6, 6);
                        composer.p(true);
                    }
                    return M1.n_2.a;
                }
        }
    }
}
