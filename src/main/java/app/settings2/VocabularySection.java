/*
 * Draws one of two settings panels as a composable lambda: a custom vocabulary editor or a
 * searchable language picker. Both constructors fill the same six fields, and invoke casts each
 * field back to the type its kind stored. The editor lays out a row with a text field and an Add
 * button. When words exist, it adds a column with a tappable count header and, while expanded, one
 * row per word with a Remove link. The picker lays out a column with a title, an explanation, a
 * search field, a height-capped lazy list and a Cancel button. Both branches emit layout nodes by
 * hand through the Composer and cache callbacks in remembered slots keyed on what each callback
 * captures.
 */
package app.settings2;

import androidx.compose.foundation.lazy.LazyDslKt;

import kotlin.jvm.functions.Function3;
import androidx.compose.ui.draw.ClipKt;
import androidx.compose.material3.TextKt;
import androidx.compose.ui.graphics.Brush;
import androidx.compose.ui.text.input.VisualTransformation;
import androidx.compose.foundation.text.KeyboardOptions;
import androidx.compose.foundation.text.KeyboardActions;
import androidx.compose.foundation.text.BasicTextFieldKt;
import androidx.compose.foundation.layout.RowScopeInstance;
import app.paywall.BooleanToggleAction;
import app.paywall.ClearableAction;
import app.paywall.PaletteAccess;
import app.paywall.StringSetter;
import app.transcribe.ShareAction;
import app.transcribe.TranscribeCallback;
import app.voice.VoiceTypingUi;

import java.util.List;

import kotlin.jvm.functions.Function1;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.unit.TextUnitKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

/**
 * Kind 0: custom vocabulary editor. Kind 1: dictation language picker.
 */
public final class VocabularySection implements Function2 {
    /**
     * 0 means the vocabulary editor and 1 the language picker. This decides how the shared fields
     * below are cast in invoke.
     */
    public final int kind;
    /**
     * Kind 0 stores the onRemove Function1 here and kind 1 the selected language String. invoke
     * casts it to match, so swapping constructors would fail the cast.
     */
    public final Object removeOrSelected;
    /**
     * Holds onAdd for kind 0 and onSelect for kind 1; both are Function1 values.
     */
    public final Function1 onSubmit;
    /**
     * Holds the expanded-list MutableState for kind 0 and the onCancel Function0 for kind 1.
     */
    public final Object expandedOrCancel;
    /**
     * The saved words for kind 0, which invoke iterates as Strings, or the language list for kind
     * 1, which is handed whole to the lazy list content.
     */
    public final List items;
    /**
     * The text field state: the word being typed for kind 0 or the search query for kind 1. Both
     * branches read it as a String.
     */
    public final MutableState input;

    /**
     * Builds the language picker. The arguments come in a different order from the fields, so each
     * one is assigned to the shared field that the picker branch casts it from.
     */
    public VocabularySection(MutableState input, Function0 onCancel, String selected, List languages, Function1 onSelect) {
        kind = 1;
        removeOrSelected = selected;
        onSubmit = onSelect;
        expandedOrCancel = onCancel;
        items = languages;
        this.input = input;
    }

    /**
     * Builds the vocabulary editor. onRemove lands in removeOrSelected and the expanded flag lands
     * in expandedOrCancel, which is where the editor branch of invoke reads them back.
     */
    public VocabularySection(List vocabulary, Function1 onAdd, MutableState vocabInput, MutableState vocabListExpanded, Function1 onRemove) {
        kind = 0;
        items = vocabulary;
        onSubmit = onAdd;
        this.input = vocabInput;
        expandedOrCancel = vocabListExpanded;
        removeOrSelected = onRemove;
    }

    /**
     * Both branches take the Composer from the first argument and the changed bits from the
     * second. Each emits its panel into the current composition and returns Unit.
     */
    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        // Only 0 selects the editor. The picker constructor sets 1, and any other value would also
        // reach the picker branch.
        switch (this.kind) {
            case 0:
                {
                    // The editor needs the composer for every palette lookup, remembered slot and
                    // node call below.
                    Composer composer = (Composer) composerArg;
                    // skipToGroupEnd() is called instead of drawing only when bits 0–1 of changedArg equal 2 and getSkipping() is
                    // true. For example, changedArg = 6 masks to 2, while changedArg = 3 masks to 3 and draws.
                    if ((((Number) changedArg).intValue() & 3) == 2 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        // A fixed explanatory paragraph at 14 sp with a 20 sp line height. It is
                        // emitted before the input row node opens, so it is a sibling of that row,
                        // not a child.
                        compose.Material3.Text("Names, jargon and acronyms JallaVia keeps getting wrong. Add them here and it will bias towards them while transcribing \u2014 and, if AI cleanup is on, correct near-misses to them afterwards.",
                                null, PaletteAccess.getTextSecondary(composer), compose.UiText.sp(14), null, 0L, null, compose.UiText.sp(20), 0, false, 0, 0, null, composer,
                                3078, 6, 130034);
                        // The input row packs its children from the start and centres them
                        // vertically. Its measure policy is built before startNode so it can be
                        // written into the node right after.
                        Alignment.Vertical centerVertically = Alignment.Companion.getCenterVertically();
                        Modifier.Companion modifierCompanion = Modifier.Companion;
                        Arrangement.Horizontal start = Arrangement.INSTANCE.getStart();
                        MeasurePolicy measurePolicy = RowKt.rowMeasurePolicy(start, centerVertically, composer, 48);
                        // The key hash, locals and materialized modifier are read before
                        // startNode. The Updater calls after it write them into the created or
                        // reused node.
                        int compositeKeyHash = composer.getCompoundKeyHash();
                        CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
                        Modifier modifierMaterialize = ComposedModifierKt.materializeModifier(composer, modifierCompanion);
                        // The constructor and the four setters fetched here and below are reused
                        // for the word-list column and the header row. Each word row fetches its
                        // own copies.
                        Function0 nodeConstructor = ComposeUiNode.Companion.getConstructor();
                        // Each startNode() in this method is closed later by an endNode(). Keep them matched
                        // when moving blocks.
                        composer.startNode();
                        // When composer.inserting is set, createNode(nodeConstructor) is called; otherwise useNode() is
                        // called.
                        if (composer.getInserting()) {
                            // createNode only runs while the composer is inserting new content. On
                            // recomposition useNode reattaches the existing node instead.
                            composer.createNode(nodeConstructor);
                        } else {
                            composer.useNode();
                        }
                        Function2 measurePolicySetter = ComposeUiNode.Companion.getSetMeasurePolicy();
                        compose.Updater.set(composer, measurePolicySetter, measurePolicy);
                        Function2 localMapSetter = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
                        compose.Updater.set(composer, localMapSetter, localMap);
                        Function2 compositeKeyHashSetter = ComposeUiNode.Companion.getSetCompositeKeyHash();
                        // The hash setter runs when composer.inserting is set or when Intrinsics.areEqual fails for
                        // composer.rememberedValue() and compositeKeyHash. The same check repeats for every node
                        // below.
                        if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), compositeKeyHash)) {
                            // The hash is stored in the slot before it is applied, so the next
                            // pass compares against it and reruns the setter only when the hash
                            // changes.
                            composer.updateRememberedValue(compositeKeyHash); composer.apply(compositeKeyHash, compositeKeyHashSetter);
                        }
                        Function2 modifierSetter = ComposeUiNode.Companion.getSetModifier();
                        compose.Updater.set(composer, modifierSetter, modifierMaterialize);
                        MutableState vocabInput = this.input;
                        // Read on every pass, so the field always shows the current text of
                        // vocabInput.
                        String value = (String) vocabInput.getValue();
                        // Starts from the ambient LocalTextStyle and overrides only the colour and
                        // the 15 sp size.
                        TextStyle textStyle = compose.UiText.copy((TextStyle) composer.consume(TextKt.getLocalTextStyle()), PaletteAccess.getTextPrimary(composer), TextUnitKt.getSp(15), null, null, 0L, 0L,
                                null, 16777212);
                        Brush cursorBrush = compose.Graphics.SolidColor(PaletteAccess.getAccent(composer));
                        KeyboardOptions keyboardOptions = compose.Foundation.KeyboardOptions(0, 119);
                        // Each startReplaceGroup call in this method is matched by a later endReplaceGroup(). The one
                        // opened before the word loop is closed only after all the word rows.
                        composer.startReplaceGroup(-2041516874);
                        Function1 onAdd = onSubmit;
                        // The TranscribeCallback is rebuilt when changed(onAdd) returns true or the slot
                        // still holds Composer.Companion.Empty. Otherwise the earlier one, with the vocabInput it
                        // captured, is reused.
                        boolean invalid = composer.changed(onAdd);
                        Object remembered = composer.rememberedValue();
                        Object empty = Composer.Companion.getEmpty();
                        // For example, on the first composition remembered is Empty, so a new
                        // callback is stored. On a later pass with the same onAdd, the stored
                        // callback comes back unchanged.
                        if (invalid || remembered == empty) {
                            remembered = new TranscribeCallback(onAdd, 4, vocabInput);
                            composer.updateRememberedValue(remembered);
                        }
                        Function1 onDone = (Function1) remembered;
                        composer.endReplaceGroup();
                        // Only the done action is set, so pressing done on the keyboard adds the
                        // typed word. The other keyboard actions are null.
                        KeyboardActions keyboardActions = new KeyboardActions(onDone, null, null, null, null, null);
                        // A weight of 1 with fill set makes the field take whatever row width is
                        // left after the spacer and the Add button.
                        Modifier rowWeight = RowScopeInstance.INSTANCE.weight(Modifier.Companion, 1.0F, true);
                        float borderWidth = 1;
                        long borderColor = PaletteAccess.getBorder(composer);
                        float corner = 12;
                        // The border is applied first, then the card background, then 12 dp of
                        // padding, so the text sits inside the bordered, rounded card.
                        Modifier fieldModifier = androidx.compose.foundation.layout.PaddingModifiers.padding(androidx.compose.foundation.FoundationModifiers.background(compose.Foundation.border(rowWeight,
                                borderWidth, borderColor, compose.Foundation.RoundedCornerShape(corner)), PaletteAccess.getCard(composer), compose.Foundation.RoundedCornerShape(corner)), corner, corner);
                        // This slot has no key, so the setter is created once and then reused. It
                        // stays bound to the vocabInput it first captured.
                        composer.startReplaceGroup(-2041530319);
                        Object rememberedSetter = composer.rememberedValue();
                        if (rememberedSetter == empty) {
                            rememberedSetter = new StringSetter(vocabInput, 1);
                            composer.updateRememberedValue(rememberedSetter);
                        }
                        Function1 onValueChange = (Function1) rememberedSetter;
                        composer.endReplaceGroup();
                        // An enabled, editable, single-line field. Its decoration box is
                        // HintTextContent kind 0, which shows the hint over an empty field and
                        // then draws the inner text.
                        BasicTextFieldKt.BasicTextField(value, onValueChange, fieldModifier, true, false, textStyle, keyboardOptions, keyboardActions, true, Integer.MAX_VALUE, 1,
                                VisualTransformation.Companion.getNone(), layout -> Unit.INSTANCE, null, cursorBrush,
                                compose.Runtime.rememberComposableLambda(490151778, new HintTextContent(0, vocabInput), composer), composer, 102236208, 196608, 15896);
                        // A 10 dp gap between the field and the Add button. The same value also
                        // sets the word rows' corner radius and vertical padding below.
                        float gap = 10;
                        compose.Layout.Spacer(composer, androidx.compose.foundation.layout.SizeModifiers.width(gap));
                        composer.startReplaceGroup(-2041489814);
                        // Keyed on onAdd just like the done action, so tapping Add and pressing
                        // done on the keyboard both go through the current onAdd with the same
                        // vocabInput.
                        boolean invalidAdd = composer.changed(onAdd);
                        Object rememberedAdd = composer.rememberedValue();
                        if (invalidAdd || rememberedAdd == empty) {
                            rememberedAdd = new ClearableAction(onAdd, vocabInput, 1);
                            composer.updateRememberedValue(rememberedAdd);
                        }
                        Function0 addClick = (Function0) rememberedAdd;
                        composer.endReplaceGroup();
                        // The Add button runs the remembered ClearableAction. It is the last child
                        // of the input row.
                        VoiceTypingUi.ChoiceButton("Add", false, null, addClick, composer, 6, 6);
                        // Closes the row node begun at the first startNode(), before the word list starts.
                        composer.endNode();
                        // With no saved words, neither the column nor the header is emitted, and
                        // the panel ends after the input row.
                        List words = items;
                        if (!words.isEmpty()) {
                            float spacing = 6;
                            // The column spaces the header and each word row 6 dp apart and aligns
                            // them to the start.
                            MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(compose.Layout.spacedBy(spacing), Alignment.Companion.getStart(), composer, 6);
                            int columnHash = composer.getCompoundKeyHash();
                            CompositionLocalMap columnLocals = composer.getCurrentCompositionLocalMap();
                            Modifier columnModifier = ComposedModifierKt.materializeModifier(composer, modifierCompanion);
                            composer.startNode();
                            if (composer.getInserting()) {
                                composer.createNode(nodeConstructor);
                            } else {
                                composer.useNode();
                            }
                            compose.Updater.set(composer, measurePolicySetter, columnPolicy);
                            compose.Updater.set(composer, localMapSetter, columnLocals);
                            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), columnHash)) {
                                composer.updateRememberedValue(columnHash); composer.apply(columnHash, compositeKeyHashSetter);
                            }
                            compose.Updater.set(composer, modifierSetter, columnModifier);
                            // The header fills the width and is clipped to a 10 dp rounded shape
                            // before clickable is applied.
                            Modifier clipped = ClipKt.clip(SizeKt.fillMaxWidth(Modifier.Companion, 1.0f), compose.Foundation.RoundedCornerShape(gap));
                            composer.startReplaceGroup(-2041468059);
                            MutableState vocabListExpanded = (MutableState) expandedOrCancel;
                            // The BooleanToggleAction is rebuilt when changed(vocabListExpanded) returns
                            // true or the slot is still empty.
                            boolean invalidToggle = composer.changed(vocabListExpanded);
                            Object rememberedToggle = composer.rememberedValue();
                            if (invalidToggle || rememberedToggle == empty) {
                                rememberedToggle = new BooleanToggleAction(vocabListExpanded, 3);
                                composer.updateRememberedValue(rememberedToggle);
                            }
                            Function0 onToggle = (Function0) rememberedToggle;
                            composer.endReplaceGroup();
                            // Tapping anywhere in the padded header runs onToggle.
                            Modifier headerModifier = androidx.compose.foundation.layout.PaddingModifiers.padding(androidx.compose.foundation.FoundationModifiers.clickable(7,
                                    clipped, onToggle, null, false), 0.0F, spacing, 1);
                            MeasurePolicy headerPolicy = RowKt.rowMeasurePolicy(start, centerVertically, composer, 48);
                            int headerHash = composer.getCompoundKeyHash();
                            CompositionLocalMap headerLocals = composer.getCurrentCompositionLocalMap();
                            Modifier headerMaterialized = ComposedModifierKt.materializeModifier(composer, headerModifier);
                            composer.startNode();
                            if (composer.getInserting()) {
                                composer.createNode(nodeConstructor);
                            } else {
                                composer.useNode();
                            }
                            compose.Updater.set(composer, measurePolicySetter, headerPolicy);
                            compose.Updater.set(composer, localMapSetter, headerLocals);
                            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), headerHash)) {
                                composer.updateRememberedValue(headerHash); composer.apply(headerHash, compositeKeyHashSetter);
                            }
                            compose.Updater.set(composer, modifierSetter, headerMaterialized);
                            // For example, two words give "2 saved words" and one word gives "1
                            // saved word". Zero never reaches this line because of the isEmpty
                            // check.
                            String qtyLabel = words.size() == 1 ? "1 saved word" : words.size() + " saved words";
                            long labelColor = PaletteAccess.getTextSecondary(composer);
                            long labelSize = compose.UiText.sp(14);
                            FontWeight labelWeight = FontWeight.Companion.getMedium();
                            // Weight 1 pushes the indicator glyph to the row's end by letting the
                            // count label take the spare width.
                            Modifier labelModifier = RowScopeInstance.INSTANCE.weight(Modifier.Companion, 1.0F, true);
                            Iterable wordList = words;
                            State expandedState = vocabListExpanded;
                            compose.Material3.Text(qtyLabel, labelModifier, labelColor, labelSize, labelWeight, 0L, null, 0L, 0, false, 0, 0, null, composer, 199680, 0, 131024);
                            // The glyph is read from the same expanded state that decides below
                            // whether the rows are drawn, so the indicator and the list agree on
                            // every pass.
                            compose.Material3.Text(((Boolean) expandedState.getValue()).booleanValue() ? "\u2304" : "\u203a", null, PaletteAccess.getTextTertiary(composer),
                                    compose.UiText.sp(20), null, 0L, null, 0L, 0, false, 0, 0, null, composer, 3072, 0, 131058);
                            // Closes the header row. The word rows that follow are siblings of the
                            // header inside the column.
                            composer.endNode();
                            composer.startReplaceGroup(-2041444374);
                            // Rows are drawn only while the expanded state holds true. When it is
                            // collapsed, the group still opens and closes but stays empty.
                            if ((Boolean) expandedState.getValue()) {
                                // Each element is cast to String as it is read, so a non-String
                                // entry in items throws here.
                                for (String word : (Iterable<String>) wordList) {
                                    // Each word row fills the width and gets a 1 dp border rounded
                                    // at 10 dp, padded by 12 and 10 inside.
                                    Modifier rowModifier = androidx.compose.foundation.layout.PaddingModifiers.padding(compose.Foundation.border(SizeKt.fillMaxWidth(Modifier.Companion, 1.0f),
                                            borderWidth, PaletteAccess.getBorder(composer), compose.Foundation.RoundedCornerShape(gap)), corner, gap);
                                    MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), centerVertically, composer, 48);
                                    int rowHash = composer.getCompoundKeyHash();
                                    CompositionLocalMap rowLocals = composer.getCurrentCompositionLocalMap();
                                    Modifier rowMaterialized = ComposedModifierKt.materializeModifier(composer, rowModifier);
                                    Function0 rowConstructor = ComposeUiNode.Companion.getConstructor();
                                    composer.startNode();
                                    if (composer.getInserting()) {
                                        composer.createNode(rowConstructor);
                                    } else {
                                        composer.useNode();
                                    }
                                    compose.Updater.set(composer, ComposeUiNode.Companion.getSetMeasurePolicy(), rowPolicy);
                                    compose.Updater.set(composer, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), rowLocals);
                                    Function2 rowHashSetter = ComposeUiNode.Companion.getSetCompositeKeyHash();
                                    if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), rowHash)) {
                                        composer.updateRememberedValue(rowHash); composer.apply(rowHash, rowHashSetter);
                                    }
                                    compose.Updater.set(composer, ComposeUiNode.Companion.getSetModifier(), rowMaterialized);
                                    long wordColor = PaletteAccess.getTextPrimary(composer);
                                    long wordSize = compose.UiText.sp(15);
                                    // Weight 1 lets the word take the space left beside the spacer
                                    // and the Remove link, so long words are limited there rather
                                    // than pushing the link out.
                                    compose.Material3.Text(word, RowScopeInstance.INSTANCE.weight(Modifier.Companion, 1.0F, true), wordColor, wordSize, null, 0L, null, 0L, 2, false, 1, 0, null, composer, 3072,
                                            3120, 120816);
                                    compose.Layout.Spacer(composer, androidx.compose.foundation.layout.SizeModifiers.width(gap));
                                    long color = PaletteAccess.getTextTertiary(composer);
                                    long fontSize = compose.UiText.sp(13);
                                    // Every row reuses this group key, so rows are matched by
                                    // their position in the loop. Keying the action on word keeps
                                    // each row's action in step when the words shift.
                                    composer.startReplaceGroup(607844851);
                                    Function1 onRemove = (Function1) removeOrSelected;
                                    // The action is keyed on both onRemove and word, so the
                                    // ShareAction carries the word of its own row. The
                                    // non-short-circuit | makes both changed calls run on every pass.
                                    boolean invalidRemove = composer.changed(onRemove) | composer.changed(word);
                                    Object rememberedRemove = composer.rememberedValue();
                                    if (invalidRemove || rememberedRemove == empty) {
                                        rememberedRemove = new ShareAction(onRemove, 2, word);
                                        composer.updateRememberedValue(rememberedRemove);
                                    }
                                    Function0 onClick = (Function0) rememberedRemove;
                                    composer.endReplaceGroup();
                                    // The Remove link runs the ShareAction remembered for this
                                    // row.
                                    compose.Material3.Text("Remove", androidx.compose.foundation.FoundationModifiers.clickable(7, modifierCompanion, onClick, null, false), color,
                                            fontSize, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 3078, 0, 131056);
                                    // Closes this word's row node before the next word starts its
                                    // own.
                                    composer.endNode();
                                }
                            }
                            // Closes the startReplaceGroup opened before the loop; the endNode() after it closes the
                            // column node.
                            composer.endReplaceGroup();
                            composer.endNode();
                        }
                    }
                    // Both skipping and drawing end here with Unit.
                    return Unit.INSTANCE;
                }
            default:
                {
                    Composer composer = (Composer) composerArg;
                    // Same skip test as the editor: masked bits equal to 2 while skipping leave
                    // the previously drawn picker in place.
                    if ((((Number) changedArg).intValue() & 3) == 2 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        // The panel fills the width and has a 20 dp rounded surface background,
                        // with 20 dp of padding applied inside it.
                        Modifier.Companion modifierCompanion = Modifier.Companion;
                        Modifier fillMaxWidth = SizeKt.fillMaxWidth(Modifier.Companion, 1.0f);
                        long surface = PaletteAccess.getSurface(composer);
                        float padding = 20;
                        Modifier panelModifier = androidx.compose.foundation.layout.PaddingModifiers.padding(androidx.compose.foundation.FoundationModifiers.background(fillMaxWidth, surface,
                                compose.Foundation.RoundedCornerShape(padding)), padding);
                        float spacing = 12;
                        // Title, text, field, list and button are stacked 12 dp apart, aligned to
                        // the start.
                        MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(compose.Layout.spacedBy(spacing), Alignment.Companion.getStart(), composer, 6);
                        int compositeKeyHash = composer.getCompoundKeyHash();
                        CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
                        Modifier modifierMaterialize = ComposedModifierKt.materializeModifier(composer, panelModifier);
                        Function0 nodeConstructor = ComposeUiNode.Companion.getConstructor();
                        // The panel column is the only node this branch opens. Every child below
                        // is emitted inside it until the final endNode.
                        composer.startNode();
                        if (composer.getInserting()) {
                            composer.createNode(nodeConstructor);
                        } else {
                            composer.useNode();
                        }
                        compose.Updater.set(composer, ComposeUiNode.Companion.getSetMeasurePolicy(), columnPolicy);
                        compose.Updater.set(composer, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), localMap);
                        Function2 compositeKeyHashSetter = ComposeUiNode.Companion.getSetCompositeKeyHash();
                        if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), compositeKeyHash)) {
                            composer.updateRememberedValue(compositeKeyHash); composer.apply(compositeKeyHash, compositeKeyHashSetter);
                        }
                        compose.Updater.set(composer, ComposeUiNode.Companion.getSetModifier(), modifierMaterialize);
                        // A bold 21 sp title, the first child of the panel column.
                        compose.Material3.Text("Dictation language", null, PaletteAccess.getTextPrimary(composer), TextUnitKt.getSp(21), FontWeight.Companion.getBold(), 0L, null, 0L, 0, false,
                                0, 0, null, composer, 199686, 0, 131026);
                        compose.Material3.Text("Leave this on Automatic unless JallaVia keeps guessing wrong. It detects the language itself from the first few seconds.",
                                null, PaletteAccess.getTextSecondary(composer), compose.UiText.sp(14), null, 0L, null, compose.UiText.sp(20), 0, false, 0, 0, null, composer,
                                3078, 6, 130034);
                        MutableState query = this.input;
                        // Read on every pass, so the search field always shows the current query.
                        String value = (String) query.getValue();
                        TextStyle textStyle = compose.UiText.copy((TextStyle) composer.consume(TextKt.getLocalTextStyle()), PaletteAccess.getTextPrimary(composer), TextUnitKt.getSp(15), null, null, 0L, 0L,
                                null, 16777212);
                        Brush cursorBrush = compose.Graphics.SolidColor(PaletteAccess.getAccent(composer));
                        // The search field spans the panel width with a 1 dp border and a card
                        // background, both rounded at 12 dp, and 12 dp of padding inside.
                        Modifier fieldModifier = androidx.compose.foundation.layout.PaddingModifiers.padding(androidx.compose.foundation.FoundationModifiers.background(compose.Foundation.border(fillMaxWidth,
                                1, PaletteAccess.getBorder(composer), compose.Foundation.RoundedCornerShape(spacing)), PaletteAccess.getCard(composer), compose.Foundation.RoundedCornerShape(spacing)), spacing, spacing);
                        // This slot has no key, so the setter is created once and stays bound to
                        // the query state it first captured.
                        composer.startReplaceGroup(878979860);
                        Object remembered = composer.rememberedValue();
                        Object empty = Composer.Companion.getEmpty();
                        if (remembered == empty) {
                            remembered = new StringSetter(query, 2);
                            composer.updateRememberedValue(remembered);
                        }
                        Function1 onValueChange = (Function1) remembered;
                        composer.endReplaceGroup();
                        // Uses the default keyboard options and actions, so unlike the editor
                        // field, pressing done does nothing extra. The decoration is
                        // HintTextContent kind 1.
                        BasicTextFieldKt.BasicTextField(value, onValueChange, fieldModifier, true, false, textStyle, KeyboardOptions.Companion.getDefault(), KeyboardActions.Companion.getDefault(), true, Integer.MAX_VALUE, 1,
                                VisualTransformation.Companion.getNone(), layout -> Unit.INSTANCE, null, cursorBrush,
                                compose.Runtime.rememberComposableLambda(278945974, new HintTextContent(1, query), composer), composer, 100663344, 196608, 16088);
                        // Caps the list at 340 dp tall, so a long language list scrolls inside
                        // that height rather than pushing the Cancel button down.
                        Modifier listModifier = androidx.compose.foundation.layout.SizeModifiers.heightIn(modifierCompanion, 0.0F, 340, 1);
                        // The language items are spaced 2 dp apart.
                        Arrangement.HorizontalOrVertical listArrangement = compose.Layout.spacedBy(2);
                        composer.startReplaceGroup(879017150);
                        // The selected language comes from removeOrSelected and must be a String
                        // for the picker.
                        String selected = (String) removeOrSelected;
                        // The list content is rebuilt when any of selected, onSelect, onCancel or
                        // languages reports a change. The | keeps every check running. languages
                        // is checked with changedInstance and the others with changed.
                        boolean invalidSelected = composer.changed(selected);
                        Function1 onSelect = onSubmit;
                        boolean invalidSelect = invalidSelected | composer.changed(onSelect);
                        Function0 onCancel = (Function0) expandedOrCancel;
                        boolean invalidCancel = invalidSelect | composer.changed(onCancel);
                        List languages = items;
                        boolean invalid = invalidCancel | composer.changedInstance(languages);
                        Object rememberedContent = composer.rememberedValue();
                        if (invalid || rememberedContent == empty) {
                            // The query state itself is handed to ListContent but is not one of
                            // the keys, so typing does not by itself rebuild the remembered
                            // content.
                            ListContent content = new ListContent(query, onCancel, selected, languages, onSelect);
                            composer.updateRememberedValue(content);
                            rememberedContent = content;
                        }
                        // The remembered ListContent is used as the LazyColumn's content lambda.
                        Function1 listContent = (Function1) rememberedContent;
                        composer.endReplaceGroup();
                        // A lazy, user-scrollable column filled by listContent under the height
                        // cap and 2 dp spacing above.
                        LazyDslKt.LazyColumn(listModifier, null, null, false, listArrangement, null, null, true, listContent, composer, 24582, 238);
                        // Cancel runs onCancel directly, the same callback given to ListContent,
                        // and it sits below the list inside the panel.
                        VoiceTypingUi.ChoiceButton("Cancel", false, null, onCancel, composer, 6, 6);
                        // Closes the panel column opened at the start of this branch.
                        composer.endNode();
                    }
                    // Both skipping and drawing end here with Unit.
                    return Unit.INSTANCE;
                }
        }
    }
}
