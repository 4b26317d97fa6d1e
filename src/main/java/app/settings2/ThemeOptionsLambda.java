/*
 * Composable lambda with two bodies chosen by kind, and key and the two callbacks mean different
 * things in each. Kind 0 draws the theme list: a column spaced by 6 with one ThemeOptionRow per
 * themeOptions entry, where key is the current stored theme value. Any other kind treats key as a
 * SetupState and shows the try-it field wired to onSelect. It adds a switch button wired to
 * onDismiss only when the keyboard is enabled but not selected.
 */
package app.settings2;

import java.util.List;

import app.http.SetupInputs;
import app.transcribe.CopyAction;
import app.voice.VoiceTypingUi;

import kotlin.jvm.functions.Function1;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public final class ThemeOptionsLambda implements Function2 {
    /**
     * Selects the body in invoke: 0 for the theme list, and any other value for the setup body.
     */
    public final int kind;
    public final Object key;
    public final Function1 onSelect;
    public final Function0 onDismiss;

    public ThemeOptionsLambda(
            final Object key,
            final Function1 onSelect,
            final Function0 onDismiss,
            final int kind) {
        this.kind = kind;
        this.key = key;
        this.onSelect = onSelect;
        this.onDismiss = onDismiss;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        SetupState setupState;
        switch (this.kind) {
            case 0:
                {
                    Composer composer = (Composer) composerArg;
                    // When the low two bits of changedArg equal 2 and the composer allows
                    // skipping, nothing is emitted and the previous output is kept.
                    if ((((Number) changedArg).intValue() & 3) == 2 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                        return Unit.INSTANCE;
                    }
                    final Arrangement.HorizontalOrVertical spacing = compose.Layout.spacedBy(6);
                    final Modifier modifier = Modifier.Companion;
                    final MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(spacing, Alignment.Companion.getStart(), composer, 6);
                    final int keyHash = composer.getCompoundKeyHash();
                    final CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
                    final Modifier materialized = ComposedModifierKt.materializeModifier(composer, modifier);
                    final Function0 constructor = ComposeUiNode.Companion.getConstructor();
                    composer.startNode();
                    if (composer.getInserting()) {
                        composer.createNode(constructor);
                    } else {
                        composer.useNode();
                    }
                    compose.Updater.set(composer, ComposeUiNode.Companion.getSetMeasurePolicy(), columnPolicy);
                    compose.Updater.set(composer, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), locals);
                    final Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
                    if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), keyHash)) {
                        composer.updateRememberedValue(keyHash); composer.apply(keyHash, setKeyHash);
                    }
                    compose.Updater.set(composer, ComposeUiNode.Companion.getSetModifier(), materialized);
                    composer.startReplaceGroup(1078023351);
                    // Each row's click action is remembered in its own group. It is rebuilt only
                    // on first composition, when the slot still holds Composer.Empty, or when
                    // onSelect, the row's value or onDismiss changes. The action captures all
                    // three.
                    for (final Pair option : (List<Pair>) ThemeOptions.themeOptions) {
                        final String value = (String) option.getFirst();
                        final String label = (String) option.getSecond();
                        // Only the row whose stored value equals key is marked selected. With key
                        // "system", for example, just the "Follow my phone" row gets the highlight
                        // and check mark.
                        final boolean selected = Intrinsics.areEqual(value, (String) key);
                        composer.startReplaceGroup(-1647593678);
                        final boolean inputsChanged = composer.changed(onSelect) | composer.changed(value) | composer.changed(onDismiss);
                        Object cachedSelect = composer.rememberedValue();
                        if (inputsChanged || cachedSelect == Composer.Companion.getEmpty()) {
                            cachedSelect = new CopyAction(onSelect, value, onDismiss, 1);
                            composer.updateRememberedValue(cachedSelect);
                        }
                        composer.endReplaceGroup();
                        // Passing 0 as changed gives the row no change information, so the row
                        // compares each of its arguments itself.
                        ThemeOptions.ThemeOptionRow(label, selected, (Function0) cachedSelect, composer, 0);
                    }
                    // Closes the group around the loop. endNode() then closes the node
                    // started above.
                    composer.endReplaceGroup();
                    composer.endNode();
                    return Unit.INSTANCE;
                }
            default:
                {
                    Composer composer = (Composer) composerArg;
                    if ((((Number) changedArg).intValue() & 3) == 2 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                        return Unit.INSTANCE;
                    }
                    // The cast relies on every non-zero kind having been built with a SetupState
                    // as key.
                    setupState = (SetupState) key;
                    SetupInputs.TryItField(setupState, onSelect, composer, 8);
                    // With keyboardEnabled true and keyboardSelected false, the switch button
                    // appears under the try-it field. Any other combination shows the field alone.
                    if (setupState.keyboardEnabled && !setupState.keyboardSelected) {
                        VoiceTypingUi.ChoiceButton("Switch to JallaVia", true, null, onDismiss, composer, 54, 4);
                    }
                    return Unit.INSTANCE;
                }
        }
    }
}
