package app.settings2;

import java.util.List;

import app.http.HttpSupport;
import app.transcribe.CopyAction;
import app.voice.VoiceTypingUi;
import checks.Checks;
import core.UnitValue;
import core.ValuePair;
import functions.ActionCallable;
import functions.Callback2;
import helpers.HashUtils;
import layout.ColumnMeasure;
import layout.ColumnPolicy;
import layout.SpacedArrangement;
import layout.Spacings;
import modifier.Alignments;
import modifier.EmptyModifier;
import modifier.Modifiers;
import modifier.UiModifier;
import node.NodeFactory;
import node.NodeUpdate;
import node.UiNode;
import node.UiNodeSetters;
import runtime.ComposeUpdates;
import runtime.EmptySlot;
import runtime.LocalsMap;
import runtime.UiComposer;

import kotlin.jvm.functions.Function1;

/**
 * With kind 0, key is the current theme value string. With any other kind, key must be a
 * SetupState.
 */
public final class ThemeOptionsLambda implements Callback2 {
    public final int kind;
    public final Object key;
    public final Function1 onSelect;
    public final ActionCallable onDismiss;

    public ThemeOptionsLambda(
            final Object obj,
            final Function1 function1,
            final ActionCallable actionCallable,
            final int i) {
        this.kind = i;
        this.key = obj;
        this.onSelect = function1;
        this.onDismiss = actionCallable;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        SetupState setupState;
        switch (this.kind) {
            case 0:
                {
                    UiComposer composer = (UiComposer) obj;
                    if ((((Number) obj2).intValue() & 3) == 2 && composer.isSkipping()) {
                        // Both low bits at 2 and a skipping composer mean no input changed, so the
                        // whole body is skipped.
                        composer.skipGroup();
                        return UnitValue.INSTANCE;
                    }
                    final SpacedArrangement spacing = Spacings.spacedBy(6);
                    final EmptyModifier modifier = EmptyModifier.INSTANCE;
                    // Column spaced by 6 and start aligned, holding one row per entry of
                    // themeOptions.
                    final ColumnPolicy columnPolicy = ColumnMeasure.policy(spacing, Alignments.columnStart, composer, 6);
                    final int keyHash = composer.compoundKey;
                    final LocalsMap locals = composer.currentLocals();
                    final UiModifier materialized = Modifiers.materialize(composer, modifier);
                    UiNode.COMPANION.getClass();
                    final NodeFactory constructor = UiNodeSetters.CONSTRUCTOR;
                    composer.startNode();
                    if (composer.inserting) {
                        composer.createNode(constructor);
                    } else {
                        composer.useNode();
                    }
                    ComposeUpdates.update(composer, UiNodeSetters.SET_MEASURE_POLICY, columnPolicy);
                    ComposeUpdates.update(composer, UiNodeSetters.SET_LOCALS, locals);
                    final NodeUpdate setKeyHash = UiNodeSetters.SET_KEY_HASH;
                    if (composer.inserting || !Checks.areEqual(composer.rememberedValue(), keyHash)) {
                        HashUtils.applyKey(keyHash, composer, keyHash, setKeyHash);
                    }
                    ComposeUpdates.update(composer, UiNodeSetters.SET_MODIFIER, materialized);
                    composer.startReplaceGroup(1078023351);
                    for (final ValuePair option : (List<ValuePair>) ThemeOptions.themeOptions) {
                        final String value = (String) option.first;
                        final String label = (String) option.second;
                        // A row is marked selected only on an exact string match, so an unknown
                        // key leaves every row unselected.
                        final boolean selected = Checks.areEqual(value, (String) key);
                        composer.startReplaceGroup(-1647593678);
                        // Uses | so all three changed checks run every time. The select action is
                        // rebuilt only when onSelect, value or onDismiss differs.
                        final boolean changedInstance = composer.changed(onSelect) | composer.changed(value) | composer.changed(onDismiss);
                        Object cachedSelect = composer.rememberedValue();
                        if (changedInstance || cachedSelect == EmptySlot.VALUE) {
                            cachedSelect = new CopyAction(onSelect, value, onDismiss, 1);
                            composer.updateRememberedValue(cachedSelect);
                        }
                        composer.endGroup(false);
                        ThemeOptions.ThemeOptionRow(label, selected, (ActionCallable) cachedSelect, composer, 0);
                    }
                    // Closes the group around the loop. endGroup(true) then closes the node
                    // started above.
                    composer.endGroup(false);
                    composer.endGroup(true);
                    return UnitValue.INSTANCE;
                }
            default:
                {
                    UiComposer composer = (UiComposer) obj;
                    if ((((Number) obj2).intValue() & 3) == 2 && composer.isSkipping()) {
                        composer.skipGroup();
                        return UnitValue.INSTANCE;
                    }
                    setupState = (SetupState) key;
                    HttpSupport.SearchField(setupState, onSelect, composer, 8);
                    // The button appears only when the state is enabled and not yet selected.
                    if (setupState.enabled && !setupState.selected) {
                        VoiceTypingUi.ActionButton("Switch to NovaKeys", true, null, onDismiss, composer, 54, 4);
                    }
                    return UnitValue.INSTANCE;
                }
        }
    }
}
