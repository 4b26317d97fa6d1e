/*
 * Composable content for the floating-microphone setting, called by the composer as a Function2 of
 * (composer, changed flags). It builds one column: two fixed paragraphs, then one of two branches.
 * Without overlay permission it shows an explanation and an "Open that setting" label. With
 * permission it shows either a "Turn it off" button or a "Turn it on" label, chosen by
 * isOverlayOn. All five inputs are fixed at construction, so a new permission or on state needs a
 * new instance from the caller. Each click action is remembered and rebuilt only when its captured
 * inputs change.
 */
package app.settings2;

import compose.Layout;
import compose.Updater;
import app.http.SetupScreensKt;
import app.transcribe.ServiceCommandAction;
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
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public final class OverlayPermissionContent implements Function2 {
    /**
     * Chooses between the permission prompt and the on/off controls.
     */
    public final boolean hasOverlayPermission;
    public final android.content.Context context;
    public final boolean isOverlayOn;
    public final Function1 onToggleOverlay;
    public final Function0 onDismiss;

    public OverlayPermissionContent(boolean hasOverlayPermission, android.content.Context context,
                                    boolean isOverlayOn, Function1 onToggleOverlay,
                                    Function0 onDismiss) {
        this.hasOverlayPermission = hasOverlayPermission;
        this.context = context;
        this.isOverlayOn = isOverlayOn;
        this.onToggleOverlay = onToggleOverlay;
        this.onDismiss = onDismiss;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        // Skip test on the caller's flags. A value of 2 (unchanged, no force bit) lets a skipping
        // composer skip the whole column. Any other low-bit value, such as 0 or 3, runs the body.
        if ((((Number) changedArg).intValue() & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // Children are spaced 10 apart, and the explicit spacers of 2 add to that gap.
            Arrangement.HorizontalOrVertical verticalArrangement = compose.Layout.spacedBy(10);
            Modifier modifier = Modifier.Companion;
            MeasurePolicy measurePolicy = ColumnKt.columnMeasurePolicy(verticalArrangement, Alignment.Companion.getStart(), composer, 6);
            int compoundKeyHash = composer.getCompoundKeyHash();
            CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(composer, modifier);
            Function0 nodeConstructor = ComposeUiNode.Companion.getConstructor();
            // The node must be started before the setters below. On first composition it is
            // created, later the existing one is reused. The endNode() at the end closes it.
            composer.startNode();
            if (composer.getInserting()) {
                composer.createNode(nodeConstructor);
            } else {
                composer.useNode();
            }
            Updater.set(composer, ComposeUiNode.Companion.getSetMeasurePolicy(), measurePolicy);
            Updater.set(composer, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), locals);
            Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            if (composer.getInserting() || !Intrinsics.areEqual(
                    composer.rememberedValue(), compoundKeyHash)) {
                composer.updateRememberedValue(compoundKeyHash); composer.apply(compoundKeyHash, setKeyHash);
            }
            Updater.set(composer, ComposeUiNode.Companion.getSetModifier(), materialized);

            SetupScreensKt.paragraph((
                            "Instead of the keyboard bar at the bottom, JallaVia shows a "
                                    + "small round microphone that floats on top of whatever "
                                    + "you are writing in."
                    ),
                    composer, 6);

            SetupScreensKt.paragraph((
                            "Tap it to start talking. Hold it down to see the other buttons, "
                                    + "including the speaker that reads your writing back to "
                                    + "you. Drag it anywhere you like."
                    ),
                    composer, 6);

            // Sentinel for an empty remember slot, compared by identity in each branch below.
            Object empty = Composer.Companion.getEmpty();
            if (!hasOverlayPermission) {
                // Each branch opens a replaceable group with its own key. When permission or the
                // on state flips, the old branch's slots are dropped instead of being read by the
                // new branch. Every start here is matched by an endReplaceGroup().
                composer.startReplaceableGroup(422408063);
                float spacerHeight = 2;
                Layout.Spacer(composer, androidx.compose.foundation.layout.SizeModifiers.height(modifier, spacerHeight));

                SetupScreensKt.paragraph((
                                "Your phone has to let JallaVia draw on top of other apps "
                                        + "first. Tap the button below, find JallaVia in the "
                                        + "list, and turn the switch on. Then come back here."
                        ),
                        composer, 6);

                Layout.Spacer(composer, androidx.compose.foundation.layout.SizeModifiers.height(modifier, spacerHeight));
                // This inner group keeps the remembered action's slot apart from the surrounding
                // texts and spacers.
                composer.startReplaceableGroup(567829575);
                android.content.Context context = this.context;
                // The open-setting action is rebuilt only when a different Context instance
                // arrives; otherwise the remembered one is reused.
                boolean contextChanged = composer.changedInstance(context);
                Object rememberedValue = composer.rememberedValue();
                if (contextChanged || rememberedValue == empty) {
                    rememberedValue = new ServiceCommandAction(context, 1);
                    composer.updateRememberedValue(rememberedValue);
                }
                Function0 onOpenSetting = (Function0) rememberedValue;
                composer.endReplaceGroup();
                VoiceTypingUi.ClickableLabel("Open that setting", false, onOpenSetting, composer, 6, 6);
                composer.endReplaceGroup();
            } else {
                // With permission granted, the on/off choice also gets keyed groups. Flipping the
                // state then swaps a button for a label without either reading the other's slots.
                composer.startReplaceableGroup(423191309);
                Layout.Spacer(composer, androidx.compose.foundation.layout.SizeModifiers.height(modifier, 2));
                boolean isOverlayOn = this.isOverlayOn;
                Function1 onToggleOverlay = this.onToggleOverlay;
                Function0 onDismiss = this.onDismiss;

                if (isOverlayOn) {
                    composer.startReplaceableGroup(423266329);
                    SetupScreensKt.paragraph("It is on. The keyboard bar stays hidden while you use it.", composer, 6);
                    composer.startReplaceableGroup(567847616);
                    // | is used rather than || so both changed() calls run every time and each
                    // keeps its slot. A change in either callback rebuilds the action.
                    boolean callbacksChanged = composer.changed(onToggleOverlay) | composer.changed(onDismiss);
                    Object rememberedTurnOff = composer.rememberedValue();
                    if (callbacksChanged || rememberedTurnOff == empty) {
                        // The final argument is 0 here under "Turn it off" and 1 in the "Turn it
                        // on" branch. Both actions receive the same two callbacks.
                        rememberedTurnOff = new OverlayToggleAction(onToggleOverlay, onDismiss, 0);
                        composer.updateRememberedValue(rememberedTurnOff);
                    }
                    Function0 onTurnOff = (Function0) rememberedTurnOff;
                    composer.endReplaceGroup();
                    VoiceTypingUi.ChoiceButton("Turn it off", false, null, onTurnOff, composer, 6, 6);
                    composer.endReplaceGroup();
                } else {
                    composer.startReplaceableGroup(423551126);
                    composer.startReplaceableGroup(567853951);
                    boolean callbacksChanged = composer.changed(onToggleOverlay) | composer.changed(onDismiss);
                    Object rememberedTurnOn = composer.rememberedValue();
                    if (callbacksChanged || rememberedTurnOn == empty) {
                        rememberedTurnOn = new OverlayToggleAction(onToggleOverlay, onDismiss, 1);
                        composer.updateRememberedValue(rememberedTurnOn);
                    }
                    Function0 onTurnOn = (Function0) rememberedTurnOn;
                    composer.endReplaceGroup();
                    VoiceTypingUi.ClickableLabel("Turn it on", false, onTurnOn, composer, 6, 6);
                    composer.endReplaceGroup();
                }
                // Closes the permission-granted group; the nested on/off group was closed just
                // above.
                composer.endReplaceGroup();
            }
            // endNode closes the column node started above. The replaceable groups inside it were
            // closed with endReplaceGroup.
            composer.endNode();
        }
        return Unit.INSTANCE;
    }
}
