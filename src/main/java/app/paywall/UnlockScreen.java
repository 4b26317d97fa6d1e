/*
 * Composable content for the paywall card. The card holds a header that names the feature or the
 * whole unlock, then a scrolling body with the price pitch, the trial status, a feature checklist
 * and an optional key-entry field with an error line, then a button area below the scroll. invoke
 * reads its inputs from the constructor fields and from the two MutableState values, keyInput and
 * showKeyEntry, which it also hands to remembered action objects. showKeyEntry decides both
 * whether the key field appears in the body and which buttons appear below it. Nodes are opened
 * and closed by hand in strict nesting: card, body, list, then back out.
 */
package app.paywall;

import compose.Material3;
import androidx.compose.foundation.ScrollKt;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.text.BasicTextFieldKt;
import androidx.compose.ui.graphics.Brush;

import app.features.Feature;
import app.voice.VoiceTypingUi;

import kotlin.collections.CollectionsKt;

import java.util.List;

import kotlin.jvm.functions.Function1;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.unit.TextUnitKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.text.TextStyle;

/**
 * Holds the inputs of one render. All fields are final, so a change of price, feature, flags or
 * callbacks needs a new instance, while the two MutableState fields carry values that change
 * without one.
 */
public final class UnlockScreen implements Function2 {
    /**
     * Shown under the key field only while key entry is open; null shows no error line.
     */
    public final String errorMessage;
    /**
     * While true, the submit label reads Checking… and is disabled, and so are the trial-start
     * label and the non-trial unlock label. The trial branch's Unlock now button is not passed
     * this flag.
     */
    public final boolean checking;
    public final Integer trialDaysLeft;

    /**
     * May be null. The header then shows the whole-app title, and no list row is marked.
     */
    public final Feature feature;
    /**
     * Inserted as given into the pitch and the unlock labels. For example, price "9.99" gives
     * "Unlock for 9.99" when no trial is available.
     */
    public final String price;
    public final Function0 onDismiss;
    public final Function0 onStartTrial;
    public final Function0 onUnlock;
    /**
     * Must hold a String: it is cast for the field value and for the blank check before
     * submitting.
     */
    public final MutableState keyInput;
    /**
     * Must hold a Boolean. It switches between the key-entry view and the offer buttons, and it is
     * read twice per pass.
     */
    public final MutableState showKeyEntry;
    /**
     * Wrapped in a remembered ClearableAction together with keyInput; passing a different callback
     * object rebuilds that action on the next pass.
     */
    public final Function1 onKeySubmit;
    /**
     * When true, the trial line and the trial button set are shown, and trialDaysLeft is ignored.
     */
    public final boolean trialAvailable;

    /**
     * Stores every argument unchanged; none is checked for null here.
     */
    public UnlockScreen(Feature feature, boolean checking, Function1 onKeySubmit, boolean trialAvailable, Function0 onStartTrial, String price, Function0 onUnlock, Integer trialDaysLeft, String errorMessage, MutableState showKeyEntry, MutableState keyInput, Function0 onDismiss) {
        this.feature = feature;
        this.checking = checking;
        this.onKeySubmit = onKeySubmit;
        this.trialAvailable = trialAvailable;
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
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = ((Number) changedArg).intValue();
        // When the low two bits of changed equal 2 and composer.getSkipping() returns true, only
        // composer.skipToGroupEnd() runs and nothing below is emitted.
        if ((changed & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // Bare modifier reused for the list column and for each button row, which add no size
            // or padding of their own.
            Modifier.Companion plainModifier = Modifier.Companion;

            // card-like column wrapping everything
            Modifier fillWidth = SizeKt.fillMaxWidth(Modifier.Companion, 1.0f);
            long cardColor = PaletteAccess.cardColor(composer);
            // 20 serves as both the corner radius and the inner padding. Background comes before
            // padding, so the colour fills the padded area.
            float cardPadding = 20;
            Modifier cardModifier = androidx.compose.foundation.layout.PaddingModifiers.padding(androidx.compose.foundation.FoundationModifiers.background(fillWidth, cardColor, compose.Foundation.RoundedCornerShape(cardPadding)), cardPadding);
            Arrangement.HorizontalOrVertical cardSpacing = compose.Layout.spacedBy(14);
            Alignment.Horizontal alignStart = Alignment.Companion.getStart();
            MeasurePolicy cardPolicy = ColumnKt.columnMeasurePolicy(cardSpacing, alignStart, composer, 6);
            int cardKey = composer.getCompoundKeyHash();
            CompositionLocalMap cardLocals = composer.getCurrentCompositionLocalMap();
            Modifier cardMaterialized = ComposedModifierKt.materializeModifier(composer, cardModifier);
            Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
            // Opens the card node. It stays open until the last endNode of the method, so every
            // later child lands inside the card.
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            Function2 setPolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
            compose.Updater.set(composer, setPolicy, cardPolicy);
            Function2 setLocals = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            compose.Updater.set(composer, setLocals, cardLocals);
            Function2 setKey = ComposeUiNode.Companion.getSetCompositeKeyHash();
            // The key is written on the composer.inserting pass, or when the value read back differs from
            // cardKey; otherwise the write is skipped.
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), cardKey)) {
                composer.updateRememberedValue(cardKey); composer.apply(cardKey, setKey);
            }
            Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
            compose.Updater.set(composer, setModifier, cardMaterialized);

            // Header: names the feature if there is one
            Material3.Text(
                feature != null ? RedeemDialogKt.featureName(feature) + " is part of the unlock" : "Unlock everything in JallaVia", null,
                PaletteAccess.titleColor(composer), TextUnitKt.getSp(20), FontWeight.Companion.getBold(), 0L, null,
                compose.UiText.sp(26), 0, false, 0, 0, null, composer, 199680, 6, 130002);


            // With weight 1.0 the guard does not throw. When the card's height is bounded, the
            // body column gets the height left after the header and the button area. Because fill
            // is false it may be shorter, and it scrolls when its content is taller.
            float weight = 1.0f;
            if (weight <= 0.0d) {
                throw new IllegalArgumentException("invalid weight 1.0; must be greater than zero");
            }
            // rememberScrollState starts at offset 0 and is remembered at this position, so the
            // scroll offset survives recomposition.
            Modifier weightedScroll = ScrollKt.verticalScroll(ColumnScopeInstance.INSTANCE.weight(Modifier.Companion, weight, false), ScrollKt.rememberScrollState(0, composer, 0, 1), true, null, false);
            Arrangement.HorizontalOrVertical bodySpacing = compose.Layout.spacedBy(12);
            Alignment.Horizontal bodyAlign = Alignment.Companion.getStart();
            MeasurePolicy bodyPolicy = ColumnKt.columnMeasurePolicy(bodySpacing, bodyAlign, composer, 6);
            int bodyKey = composer.getCompoundKeyHash();
            CompositionLocalMap bodyLocals = composer.getCurrentCompositionLocalMap();
            Modifier bodyMaterialized = ComposedModifierKt.materializeModifier(composer, weightedScroll);
            // Opens the body column; it is closed by the endNode right after the key-entry group,
            // so the buttons fall outside the scroll.
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            Function2 setBodyPolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
            compose.Updater.set(composer, setBodyPolicy, bodyPolicy);
            compose.Updater.set(composer, setLocals, bodyLocals);
            Function2 setBodyKey = ComposeUiNode.Companion.getSetCompositeKeyHash();
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), bodyKey)) {
                composer.updateRememberedValue(bodyKey); composer.apply(bodyKey, setBodyKey);
            }
            Function2 setBodyModifier = ComposeUiNode.Companion.getSetModifier();
            compose.Updater.set(composer, setBodyModifier, bodyMaterialized);

            // Body.
            String pitch = "Dictating with the Tiny and Base models stays free, for as long as you use JallaVia. "
                    + "One payment of " + price + " adds everything else, for good:";
            Material3.Text(pitch, null, PaletteAccess.bodyColor(composer), compose.UiText.sp(14), null, 0L, null,
                    compose.UiText.sp(20), 0, false, 0, 0, null, composer, 3072, 6, 130034);

            // The trial offer takes precedence. trialDaysLeft is read only when trialAvailable is
            // false, and a null count shows no trial line at all.
            if (trialAvailable) {
                // Each branch has its own group key, so when trialAvailable or trialDaysLeft
                // changes between passes Compose replaces one branch's slots instead of reusing
                // them for another.
                composer.startReplaceGroup(1565221141);
                Material3.Text(
                        "You can try all of it free for 14 days first. No card, nothing to cancel — when the fortnight is up, the paid features go back to showing a price and dictation carries on free.",
                        null, PaletteAccess.bodyColor(composer), compose.UiText.sp(14), null, 0L, null,
                        compose.UiText.sp(20), 0, false, 0, 0, null, composer, 3078, 6, 130034);
                composer.endReplaceGroup();
            } else {
                Integer daysLeft = trialDaysLeft;
                if (daysLeft != null) {
                    composer.startReplaceGroup(1565767702);
                    int days = daysLeft.intValue();
                    // Worked cases: 3 gives "You are on the free trial — 3 days left.", 1 gives
                    // "Last day of your free trial.", and 0 or any negative count gives "Your free
                    // trial ends today.".
                    String trialText = days > 1
                            ? "You are on the free trial — " + days + " days left."
                            : days == 1 ? "Last day of your free trial." : "Your free trial ends today.";
                    Material3.Text(trialText, null, PaletteAccess.accentColor(composer), TextUnitKt.getSp(14), FontWeight.Companion.getSemiBold(), 0L, null,
                            compose.UiText.sp(20), 0, false, 0, 0, null, composer, 199680, 6, 130002);
                    composer.endReplaceGroup();
                } else {
                    // This branch shows nothing but still keeps its own composer.startReplaceGroup /
                    // composer.endReplaceGroup() pair, like its siblings, so all three branches stay
                    // balanced.
                    composer.startReplaceGroup(1566353912);
                    composer.endReplaceGroup();
                }
            }

            // The checklist is a third column nested in the body, with rows 6 apart.
            Arrangement.HorizontalOrVertical listSpacing = compose.Layout.spacedBy(6);
            Alignment.Horizontal listAlign = Alignment.Companion.getStart();
            MeasurePolicy listPolicy = ColumnKt.columnMeasurePolicy(listSpacing, listAlign, composer, 6);
            int listKey = composer.getCompoundKeyHash();
            CompositionLocalMap listLocals = composer.getCurrentCompositionLocalMap();
            Modifier listMaterialized = ComposedModifierKt.materializeModifier(composer, plainModifier);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            Function2 setListPolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
            compose.Updater.set(composer, setListPolicy, listPolicy);
            Function2 setListLocals = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            compose.Updater.set(composer, setListLocals, listLocals);
            Function2 setListKey = ComposeUiNode.Companion.getSetCompositeKeyHash();
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), listKey)) {
                composer.updateRememberedValue(listKey); composer.apply(listKey, setListKey);
            }
            Function2 setListModifier = ComposeUiNode.Companion.getSetModifier();
            compose.Updater.set(composer, setListModifier, listMaterialized);

            // One row per feature; the current one is marked
            composer.startReplaceGroup(-876314150);
            // Rows come from Feature.ALL sorted by CompositeComparator with the current feature first.
            // The marked row is chosen by reference identity (==), not equals().
            for (Feature item : (List<Feature>) CollectionsKt.sortedWith(Feature.ALL, new CompositeComparator(0, feature))) {
                // When feature is null no item is identical to it, so no row is marked.
                RedeemDialogKt.checkmarkRow(RedeemDialogKt.featureName(item), item == feature, composer, 0);
            }
            composer.endReplaceGroup();
            // Pairs with the list's composer.startReusableNode(). The body and card pairs close further below, in
            // reverse order of opening.
            composer.endNode();

            // This note follows the checklist inside the scrolling body, so it scrolls with it.
            Material3.Text("It is a one-off payment, not a subscription, and it stays with your account rather than this phone.",
                    null, PaletteAccess.mutedColor(composer), compose.UiText.sp(12), null, 0L, null, compose.UiText.sp(16), 0, false, 0,
                    0, null, composer, 3078, 6, 130034);

            // The key-entry block has its own replace group, which is opened and closed whether or
            // not the field shows.
            composer.startReplaceGroup(604743315);
            MutableState showing = showKeyEntry;
            // rememberedValue returns this marker for an unused slot. Comparing against it makes
            // each remembered action below get built only on its first pass at that position.
            Object empty = Composer.Companion.getEmpty();
            MutableState keyState = keyInput;
            // showing is read here inside the body and again after the body closes, so one flip of
            // showKeyEntry changes both the field and the buttons.
            if (((Boolean) showing.getValue()).booleanValue()) {
                Material3.Text("Paste the key from your email", null, PaletteAccess.titleColor(composer), TextUnitKt.getSp(13), FontWeight.Companion.getSemiBold(), 0L, null, 0L, 0, false, 0, 0, null, composer, 199686, 0, 131026);
                String keyText = (String) keyState.getValue();
                TextStyle fieldStyle = compose.UiText.TextStyle(PaletteAccess.titleColor(composer), TextUnitKt.getSp(13));
                Brush cursorBrush = compose.Graphics.SolidColor(PaletteAccess.accentColor(composer));
                long fieldColor = PaletteAccess.fieldColor(composer);
                float fieldPadding = 12;
                Modifier fieldModifier = androidx.compose.foundation.layout.PaddingModifiers.padding(androidx.compose.foundation.FoundationModifiers.background(SizeKt.fillMaxWidth(Modifier.Companion, 1.0f), fieldColor, compose.Foundation.RoundedCornerShape(fieldPadding)), fieldPadding);
                composer.startReplaceGroup(604754646);
                // The StringSetter is created only when the slot is empty, so it keeps the
                // keyState it was first built with even if keyInput later refers to another state.
                Object onKeyChange = composer.rememberedValue();
                if (onKeyChange == empty) {
                    onKeyChange = new StringSetter(keyState, 0);
                    composer.updateRememberedValue(onKeyChange);
                }
                composer.endReplaceGroup();
                // The field shows keyText from keyInput and uses the remembered onKeyChange as its
                // change handler. Typed text therefore appears only after keyInput changes and a
                // recomposition follows.
                BasicTextFieldKt.BasicTextField(keyText, (Function1) onKeyChange, fieldModifier, true, false, fieldStyle, null, null, false, 3, 0, null, null,
                        null, cursorBrush, null, composer, 0, 0, 48344);
                String error = errorMessage;
                if (error != null) {
                    Material3.Text(error, null, PaletteAccess.accentColor(composer), compose.UiText.sp(12), null, 0L, null,
                            compose.UiText.sp(16), 0, false, 0, 0, null, composer, 3072, 6, 130034);
                }
            }
            // endReplaceGroup closes the key-entry group, and endNode closes the body column, so
            // everything after this lies below the scroll area.
            composer.endReplaceGroup();
            composer.endNode();

            if (((Boolean) showing.getValue()).booleanValue()) {
                composer.startReplaceGroup(398367808);
                String submitLabel = checking ? "Checking…" : "Unlock";

                // Submitting needs key text that fails kotlin.text.isBlank and no check in progress. Both
                // conditions must hold.
                boolean canSubmit = !StringsKt.isBlank((String) keyState.getValue()) && !checking;
                // For key text "   " isBlank holds, so canSubmit is false. For "ABC" with checking
                // false, it is true.
                composer.startReplaceGroup(-402785796);
                // composer.changed stores onKeySubmit in a slot and reports whether it differs
                // from the last pass, so a new callback yields a new ClearableAction. keyState is
                // not compared.
                boolean callbackChanged = composer.changed(onKeySubmit);
                Object submitAction = composer.rememberedValue();
                if (callbackChanged || submitAction == empty) {
                    final Function1 submit = onKeySubmit;
                    submitAction = new ClearableAction(submit, keyState, 0);
                    composer.updateRememberedValue(submitAction);
                }
                Function0 onSubmit = (Function0) submitAction;
                composer.endReplaceGroup();
                // The label is disabled while checking or while the key is blank, but the same
                // remembered onSubmit is passed either way.
                VoiceTypingUi.ClickableLabel(submitLabel, canSubmit, onSubmit, composer, 0, 2);
                composer.startReplaceGroup(-402783005);
                Object backAction = composer.rememberedValue();
                if (backAction == empty) {
                    backAction = new BooleanToggleAction(showing, 0);
                    composer.updateRememberedValue(backAction);
                }
                composer.endReplaceGroup();
                VoiceTypingUi.ChoiceButton("Back", false, null, (Function0) backAction, composer, 3078, 6);
                composer.endReplaceGroup();
            } else {
                // Offer view: with the key field hidden, the buttons depend only on
                // trialAvailable.
                if (trialAvailable) {
                    composer.startReplaceGroup(398721673);
                    VoiceTypingUi.ClickableLabel("Start my 14-day free trial", !checking, onStartTrial, composer, 6, 2);
                    VoiceTypingUi.ChoiceButton("Unlock now for " + price, false, SizeKt.fillMaxWidth(Modifier.Companion, 1.0f), onUnlock, composer, 384, 2);
                    // The row is a node directly inside the card, after the closed body, so it is
                    // not scrolled.
                    MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(compose.Layout.spacedBy(10), Alignment.Companion.getTop(), composer, 6);
                    int rowKey = composer.getCompoundKeyHash();
                    CompositionLocalMap rowLocals = composer.getCurrentCompositionLocalMap();
                    Modifier rowMaterialized = ComposedModifierKt.materializeModifier(composer, plainModifier);
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(nodeFactory);
                    } else {
                        composer.useNode();
                    }
                    compose.Updater.set(composer, ComposeUiNode.Companion.getSetMeasurePolicy(), rowPolicy);
                    compose.Updater.set(composer, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), rowLocals);
                    Function2 setRowKey = ComposeUiNode.Companion.getSetCompositeKeyHash();
                    if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), rowKey)) {
                        composer.updateRememberedValue(rowKey); composer.apply(rowKey, setRowKey);
                    }
                    compose.Updater.set(composer, ComposeUiNode.Companion.getSetModifier(), rowMaterialized);
                    // Not now runs onDismiss directly, without a remembered wrapper.
                    VoiceTypingUi.ChoiceButton("Not now", false, null, onDismiss, composer, 6, 6);
                    composer.startReplaceGroup(604824897);
                    Object keyAction = composer.rememberedValue();
                    if (keyAction == empty) {
                        keyAction = new BooleanToggleAction(showing, 1);
                        composer.updateRememberedValue(keyAction);
                    }
                    composer.endReplaceGroup();
                    VoiceTypingUi.ChoiceButton("I have a key", false, null, (Function0) keyAction, composer, 3078, 6);
                    // composer.endNode() pairs with the row's composer.startReusableNode() and composer.endReplaceGroup()
                    // with composer.startReplaceGroup(398721673). Swapping them would mismatch the pairs.
                    composer.endNode();
                    composer.endReplaceGroup();
                } else {
                    composer.startReplaceGroup(399646527);
                    // Without a trial, the unlock label is the main action; for price "9.99" it
                    // reads "Unlock for 9.99" and is disabled while checking.
                    VoiceTypingUi.ClickableLabel("Unlock for " + price, !checking, onUnlock, composer, 0, 2);
                    MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(compose.Layout.spacedBy(10), Alignment.Companion.getTop(), composer, 6);
                    int rowKey = composer.getCompoundKeyHash();
                    CompositionLocalMap rowLocals = composer.getCurrentCompositionLocalMap();
                    Modifier rowMaterialized = ComposedModifierKt.materializeModifier(composer, plainModifier);
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(nodeFactory);
                    } else {
                        composer.useNode();
                    }
                    compose.Updater.set(composer, ComposeUiNode.Companion.getSetMeasurePolicy(), rowPolicy);
                    compose.Updater.set(composer, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), rowLocals);
                    Function2 setRowKey = ComposeUiNode.Companion.getSetCompositeKeyHash();
                    if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), rowKey)) {
                        composer.updateRememberedValue(rowKey); composer.apply(rowKey, setRowKey);
                    }
                    compose.Updater.set(composer, ComposeUiNode.Companion.getSetModifier(), rowMaterialized);
                    VoiceTypingUi.ChoiceButton("Not now", false, null, onDismiss, composer, 6, 6);
                    composer.startReplaceGroup(604839169);
                    Object keyAction = composer.rememberedValue();
                    if (keyAction == empty) {
                        keyAction = new BooleanToggleAction(showing, 2);
                        composer.updateRememberedValue(keyAction);
                    }
                    composer.endReplaceGroup();
                    VoiceTypingUi.ChoiceButton("I have a key", false, null, (Function0) keyAction, composer, 3078, 6);
                    // Same closing order as the trial branch: row first, then the group opened
                    // with composer.startReplaceGroup(399646527).
                    composer.endNode();
                    composer.endReplaceGroup();
                }
            }

            // Pairs with the card's composer.startReusableNode() opened before the header.
            composer.endNode();
        }
        // Reached after either the skip or the full emission.
        return Unit.INSTANCE;
    }
}
