/*
 * Composable content with two uses, chosen by mode. Mode 0 draws a rounded card asking whether to
 * remove the unlock, with Keep it and Remove buttons in a row. Any other mode runs removeAction as
 * content inside a MaterialTheme built from an AppPalette. Each invoke gets a Composer and a
 * changed bitmask and skips everything when Compose reports no change. Otherwise it emits layout
 * nodes by hand: each node is started, created or reused, given its measure policy, locals, key
 * hash and modifier, then filled with children and closed with endNode in reverse order of
 * opening.
 */
package app.paywall;

import compose.Material3;
import app.voice.VoiceTypingUi;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.material3.ColorScheme;
import androidx.compose.material3.MaterialThemeKt;
import androidx.compose.ui.graphics.ColorKt;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.unit.TextUnitKt;
import kotlin.Function;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

/**
 * mode chooses the content. 0 is the remove-unlock confirmation, and any other value applies a
 * theme from an AppPalette. The two payload fields change meaning with mode.
 */
public final class DialogContent implements Function2 {
    /**
     * Fixed at construction, so one instance always takes the same branch of invoke on every pass.
     */
    public final int mode;
    /**
     * Typed Object because the required type depends on mode; invoke copies it into payload and
     * casts it only inside the chosen branch.
     */
    public final Object keepAction;
    public final Function removeAction;

    /**
     * For mode 0, keepAction must be a Function0 and removeAction the action for "Remove". Otherwise
     * keepAction must be an AppPalette and removeAction a ComposableLambda. A mismatch fails with
     * ClassCastException at the casts below.
     */
    public DialogContent(Object keepAction, Function removeAction, int mode) {
        this.mode = mode;
        this.keepAction = keepAction;
        this.removeAction = removeAction;
    }

    /**
     * composerArg must be a Composer and changedArg a Number, or the casts in either branch throw
     * ClassCastException; both branches return Unit.
     */
    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Unit unit = Unit.INSTANCE;
        Function callback = removeAction;
        Object payload = keepAction;
        switch (this.mode) {
            case 0:
                Composer composer = (Composer) composerArg;
                int changed = ((Number) changedArg).intValue();
                // Low two bits equal to 2 mean the caller passed no change. If the composer can
                // also skip, skipToGroupEnd keeps what the previous pass emitted and nothing below
                // runs.
                if ((changed & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    Modifier.Companion plainModifier = Modifier.Companion;
                    Modifier fillWidth = SizeKt.fillMaxWidth(Modifier.Companion, 1.0f);
                    long cardColor = PaletteAccess.cardColor(composer);
                    // cardPadding 20 is used as both the corner radius of the background shape and
                    // the inner padding, so changing it changes both. Background is applied before
                    // padding, so the colour fills the padded area too.
                    float cardPadding = 20;
                    Modifier cardModifier = androidx.compose.foundation.layout.PaddingModifiers.padding(androidx.compose.foundation.FoundationModifiers.background(fillWidth, cardColor, compose.Foundation.RoundedCornerShape(cardPadding)), cardPadding);
                    // Card children are stacked vertically 14 apart and aligned to the start edge.
                    Arrangement.HorizontalOrVertical cardSpacing = compose.Layout.spacedBy(14);
                    Alignment.Horizontal alignStart = Alignment.Companion.getStart();
                    MeasurePolicy cardPolicy = ColumnKt.columnMeasurePolicy(cardSpacing, alignStart, composer, 6);
                    // Key hash, current locals and materialized modifier are captured before
                    // startNode and written into the node just after it is opened.
                    int cardKey = composer.getCompoundKeyHash();
                    CompositionLocalMap cardLocals = composer.getCurrentCompositionLocalMap();
                    Modifier cardMaterialized = ComposedModifierKt.materializeModifier(composer, cardModifier);
                    Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
                    composer.startNode();
                    // On the inserting pass a new node is built from nodeFactory; on later passes
                    // the existing node at this position is reused.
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
                    // The key hash is written only while inserting or when the remembered value
                    // differs, so an unchanged key causes no node update.
                    if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), cardKey)) {
                        composer.updateRememberedValue(cardKey); composer.apply(cardKey, setKey);
                    }
                    Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
                    compose.Updater.set(composer, setModifier, cardMaterialized);
                    // The title, the explanation and the free-dictation note are the card's first
                    // three children; the button row follows as the fourth.
                    Material3.Text("Remove the unlock from this phone?", null, PaletteAccess.titleColor(composer), TextUnitKt.getSp(19), FontWeight.Companion.getBold(), 0L, null, TextUnitKt.getSp(25), 0, false, 0, 0, null, composer, 199686, 6, 130002);
                    String explanation = "The paid features go back to showing a price. Your key is not cancelled — keep the email and you can paste it back in at any time, here or on another phone.";
                    Material3.Text(explanation, null, PaletteAccess.bodyColor(composer), compose.UiText.sp(14), null, 0L, null, compose.UiText.sp(20), 0, false, 0, 0, null, composer, 3078, 6, 130034);
                    Material3.Text("Dictating with Tiny and Base is unaffected. It is free either way.", null, PaletteAccess.mutedColor(composer), compose.UiText.sp(12), null, 0L, null, compose.UiText.sp(16), 0, false, 0, 0, null, composer, 3078, 6, 130034);
                    // The row is a second node nested inside the card. It reuses the setters
                    // fetched for the card and spaces its buttons 10 apart, top-aligned.
                    MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(compose.Layout.spacedBy(10), Alignment.Companion.getTop(), composer, 6);
                    int rowKey = composer.getCompoundKeyHash();
                    CompositionLocalMap rowLocals = composer.getCurrentCompositionLocalMap();
                    // plainModifier is the bare Modifier, so the row adds no size, colour or
                    // padding of its own.
                    Modifier rowMaterialized = ComposedModifierKt.materializeModifier(composer, plainModifier);
                    composer.startNode();
                    if (composer.getInserting()) {
                        composer.createNode(nodeFactory);
                    } else {
                        composer.useNode();
                    }
                    compose.Updater.set(composer, setPolicy, rowPolicy);
                    compose.Updater.set(composer, setLocals, rowLocals);
                    if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), rowKey)) {
                        composer.updateRememberedValue(rowKey); composer.apply(rowKey, setKey);
                    }
                    compose.Updater.set(composer, setModifier, rowMaterialized);
                    // Keep it runs keepAction and Remove runs removeAction. Nothing here closes
                    // the dialog, so what happens next is left to those two actions.
                    VoiceTypingUi.ChoiceButton("Keep it", false, null, (Function0) payload, composer, 6, 6);
                    VoiceTypingUi.ChoiceButton("Remove", false, null, (Function0) callback, composer, 6, 6);
                    // The first endNode closes the row and the second closes the card. The order
                    // must mirror the two startNode calls.
                    composer.endNode();
                    composer.endNode();
                }
                break;
            // Every mode other than 0 lands here, negative values included.
            default:
                Composer themeComposer = (Composer) composerArg;
                int themeChanged = ((Number) changedArg).intValue();
                if ((themeChanged & 3) == 2 && themeComposer.getSkipping()) {
                    themeComposer.skipToGroupEnd();
                } else {

                    // payload must be an AppPalette here. Its isDark flag picks which of the two
                    // scheme builders below is used.
                    AppPalette palette = (AppPalette) payload;
                    // Both schemes take the palette colours in the primary, background, text,
                    // surface and error slots; every other slot keeps the library's dark or light
                    // token.
                    final ColorScheme scheme = (palette.isDark
                            ? compose.Material3.darkColorScheme(palette.accent, ColorKt.Color(0xFFFFFFFFL), palette.background, palette.textPrimary, palette.card, palette.textPrimary, palette.textSecondary, palette.error)
                            : compose.Material3.lightColorScheme(palette.accent, ColorKt.Color(0xFFFFFFFFL), palette.background, palette.textPrimary, palette.card, palette.textPrimary, palette.textSecondary, palette.error, -4579332));

                    // The scheme is passed with null for the next two arguments, and removeAction
                    // is run as the theme's content. callback must therefore be a composable
                    // Function2 that takes a Composer and change flags.
                    MaterialThemeKt.MaterialTheme(scheme, null, null, (Function2) callback, themeComposer, 0, 6);
                }
                break;
        }
        return unit;
    }
}
