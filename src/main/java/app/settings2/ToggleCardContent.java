/*
 * Draws the inside of a settings toggle card for Compose, with fixed wording chosen by index: 0
 * gives the AI cleanup card, any other value the live typing card. Each branch follows the same
 * order: skip when Compose reports nothing changed, emit the description text, build a full-width
 * row node by hand holding a weighted label and a Switch, close that node, then add a notice below
 * when enabled is false. checked sets both the switch and the label, and taps go straight to
 * onCheckedChange, so the card holds no state of its own.
 */
package app.settings2;

import compose.Material3;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.foundation.layout.RowScopeInstance;
import app.paywall.PaletteAccess;
import kotlin.jvm.functions.Function1;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.material3.SwitchColors;
import androidx.compose.material3.SwitchKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.unit.TextUnitKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

/**
 * Body of a settings toggle card (AI cleanup or live typing): a description, an on/off row with
 * a switch, and a notice while the toggle cannot be enabled.
 */
public final class ToggleCardContent implements Function2 {
    /**
     * 0 picks the cleanup wording; every other value the live typing wording.
     */
    public final int index;

    /**
     * False disables the switch and adds the notice under the row.
     */
    public final boolean enabled;

    /**
     * Drives both the switch position and the on/off label; nothing here changes it, only the
     * caller through onCheckedChange.
     */
    public final boolean checked;

    /**
     * Handed unchanged to the Switch, which calls it with the requested checked value.
     */
    public final Function1 onCheckedChange;

    /**
     * index is the last argument though it is the first field.
     */
    public ToggleCardContent(boolean enabled, boolean checked, Function1 onCheckedChange, int index) {
        this.index = index;
        this.enabled = enabled;
        this.checked = checked;
        this.onCheckedChange = onCheckedChange;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (this.index) {
            case 0: {
                Composer composer = (Composer) composerArg;
                int changed = ((Number) changedArg).intValue();
                // Compose skip check: when bits 0 and 1 of changed equal 2 and the composer is
                // skipping, the output of the last composition is kept and nothing below runs.
                // E.g. changed 2 while skipping returns at once; changed 0 or 1 always draws.
                if ((changed & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                    return Unit.INSTANCE;
                }
                // The descriptions go into the caller's layout, so they sit above the row built
                // below; 14sp body with 20sp line height.
                Material3.Text(
                        "Sends the finished text to an AI to fix punctuation, capitalisation and misheard words that simple rules can't catch. This is the layer that separates good dictation from great.",
                        null,
                        PaletteAccess.getTextSecondary(composer),
                        TextUnitKt.getSp(14),
                        null,
                        0L,
                        null,
                        TextUnitKt.getSp(20),
                        0,
                        false, 0, 0, null, composer, 3078, 6, 130034);
                // Tertiary colour at 13sp, after the first description and before the row.
                Material3.Text(
                        "Your transcript leaves the phone when this is on — even if you transcribe offline. It adds about a second, and never changes your wording; if the result looks like anything other than a correction, it is discarded and your original text is used. It uses your own OpenAI key and costs a fraction of a penny each time — OpenAI bills you, not us.",
                        null,
                        PaletteAccess.getTextTertiary(composer),
                        TextUnitKt.getSp(13), null, 0L, null, TextUnitKt.getSp(18),
                        0, false, 0, 0, null, composer,
                        3078, 6, 130034);
                // The Row layout is expanded inline: full-width modifier, start arrangement with
                // vertical centring, then the node opened and filled by hand below.
                Modifier modifier = SizeKt.fillMaxWidth(Modifier.Companion, 1.0f);
                Alignment.Vertical alignment = Alignment.Companion.getCenterVertically();
                MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), alignment, composer, 48);
                // Key hash, composition locals and the materialised modifier are read from the
                // composer before startNode and written into the node once it is open.
                int keyHash = composer.getCompoundKeyHash();
                CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
                Modifier materialized = ComposedModifierKt.materializeModifier(composer, modifier);
                Function0 nodeConstructor = ComposeUiNode.Companion.getConstructor();
                // startNode must come before the setters below and be matched by endNode() before
                // the notice. That way the notice sits outside the row.
                composer.startNode();
                // A node is created only while the composer is inserting, on the first composition
                // of this spot; on recomposition useNode reuses the existing one and the setters
                // update it in place.
                if (composer.getInserting()) {
                    composer.createNode(nodeConstructor);
                } else
                    composer.useNode();
                compose.Updater.set(composer, ComposeUiNode.Companion.getSetMeasurePolicy(), rowPolicy);
                compose.Updater.set(composer, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), locals);
                Function2 keyHashSetter = ComposeUiNode.Companion.getSetCompositeKeyHash();
                // The key hash is applied when inserting or when it differs from the remembered
                // value, which is updated first; an unchanged hash skips the write.
                if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), Integer.valueOf(keyHash))) {
                    composer.updateRememberedValue(keyHash); composer.apply(keyHash, keyHashSetter);
                }
                compose.Updater.set(composer, ComposeUiNode.Companion.getSetModifier(), materialized);
                boolean isSelected = this.checked;
                // The label follows checked only: with enabled false and checked true it still
                // reads Cleanup is on.
                String label = isSelected ? "Cleanup is on" : "Cleanup is off";
                long labelColor = PaletteAccess.getTextPrimary(composer);
                long labelSize = TextUnitKt.getSp(15);
                FontWeight fontWeight = FontWeight.Companion.getMedium();
                // Weight 1 with fill makes the label take the width the switch leaves, which
                // places the switch at the row's end.
                Material3.Text(label, RowScopeInstance.INSTANCE.weight(Modifier.Companion, 1.0F, true), labelColor, labelSize, fontWeight, 0L, null, 0L, 0, false, 0, 0, null, composer, 199680, 0, 131024);
                long checkedThumb = PaletteAccess.getTextPrimary(composer);
                long checkedTrack = PaletteAccess.getAccent(composer);
                long uncheckedTrack = PaletteAccess.getTrack(composer);
                SwitchColors switchColors = Material3.switchColors(checkedThumb, checkedTrack, uncheckedTrack, composer);
                // With enabled false the switch shows its state but ignores taps, so
                // onCheckedChange is not called.
                SwitchKt.Switch(isSelected, this.onCheckedChange, null, null, this.enabled, switchColors, null, composer, 0, 76);
                composer.endNode();
                // Shown exactly when the switch is disabled, in accent colour at 13sp.
                if (!this.enabled) {
                    Material3.Text(
                            "Needs the API key from Online AI above. Set that up first — you can still transcribe offline and use cleanup only.",
                            null,
                            PaletteAccess.getAccent(composer),
                            TextUnitKt.getSp(13),
                            null,
                            0L,
                            null,
                            TextUnitKt.getSp(18),
                            0, false, 0, 0, null, composer,
                            3078, 6, 130034);
                }
                return Unit.INSTANCE;
            }
            // Same sequence as case 0, with live typing wording, one description instead of two
            // and a different notice.
            default: {
                Composer composer = (Composer) composerArg;
                int changed = ((Number) changedArg).intValue();
                if ((changed & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                    return Unit.INSTANCE;
                }
                // Same 14sp body and 20sp line height as the first cleanup description.
                Material3.Text(
                        "Shows your words as you speak, updating as JallaVia hears more, instead of waiting until you stop. The provisional text is underlined until it settles.",
                        null,
                        PaletteAccess.getTextSecondary(composer),
                        TextUnitKt.getSp(14),
                        null,
                        0L,
                        null,
                        TextUnitKt.getSp(20),
                        0,
                        false, 0, 0, null, composer, 3078, 6, 130034);
                Modifier modifier = SizeKt.fillMaxWidth(Modifier.Companion, 1.0f);
                Alignment.Vertical alignment = Alignment.Companion.getCenterVertically();
                MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), alignment, composer, 48);
                int keyHash = composer.getCompoundKeyHash();
                CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
                Modifier materialized = ComposedModifierKt.materializeModifier(composer, modifier);
                Function0 nodeConstructor = ComposeUiNode.Companion.getConstructor();
                // Must be matched by the endNode below before the notice, as in case 0, so the
                // notice stays outside the row.
                composer.startNode();
                if (composer.getInserting()) {
                    composer.createNode(nodeConstructor);
                } else
                    composer.useNode();
                compose.Updater.set(composer, ComposeUiNode.Companion.getSetMeasurePolicy(), rowPolicy);
                compose.Updater.set(composer, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), locals);
                Function2 keyHashSetter = ComposeUiNode.Companion.getSetCompositeKeyHash();
                if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), Integer.valueOf(keyHash))) {
                    composer.updateRememberedValue(keyHash); composer.apply(keyHash, keyHashSetter);
                }
                compose.Updater.set(composer, ComposeUiNode.Companion.getSetModifier(), materialized);
                boolean isSelected = this.checked;
                // As in case 0, the label ignores enabled and follows checked alone.
                String label = isSelected ? "Live typing is on" : "Live typing is off";
                long labelColor = PaletteAccess.getTextPrimary(composer);
                long labelSize = TextUnitKt.getSp(15);
                FontWeight fontWeight = FontWeight.Companion.getMedium();
                Material3.Text(label, RowScopeInstance.INSTANCE.weight(Modifier.Companion, 1.0F, true), labelColor, labelSize, fontWeight, 0L, null, 0L, 0, false, 0, 0, null, composer, 199680, 0, 131024);
                long checkedThumb = PaletteAccess.getTextPrimary(composer);
                long checkedTrack = PaletteAccess.getAccent(composer);
                long uncheckedTrack = PaletteAccess.getTrack(composer);
                SwitchColors switchColors = Material3.switchColors(checkedThumb, checkedTrack, uncheckedTrack, composer);
                SwitchKt.Switch(isSelected, this.onCheckedChange, null, null, this.enabled, switchColors, null, composer, 0, 76);
                composer.endNode();
                // Same condition as in case 0: the notice shows exactly when the switch is
                // disabled.
                if (!this.enabled) {
                    Material3.Text(
                            "Needs Online AI. On-device models cannot transcribe fast enough to keep up with speech, so live typing stays off for them.",
                            null,
                            PaletteAccess.getAccent(composer),
                            TextUnitKt.getSp(13),
                            null,
                            0L,
                            null,
                            TextUnitKt.getSp(18),
                            0, false, 0, 0, null, composer,
                            3078, 6, 130034);
                }
                return Unit.INSTANCE;
            }
        }
    } // End of invoke
}
