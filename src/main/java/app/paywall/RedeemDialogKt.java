/*
 * Composable pieces of the unlock flow, plus two plain text helpers. Each composable opens a
 * restart group and compares its arguments against the caller's changed flags. When nothing
 * changed it skips its body, and it always registers a callback that re-runs it with the same
 * arguments. redeemDialog remembers whether key entry is shown and what key was typed, reads the
 * price from DefaultLabelLocal, and passes these with every callback to UnlockScreen, which draws
 * the sheet inside a platform dialog. ActionButtons shows the remove confirmation through
 * DialogContent in a dialog of its own.
 */
package app.paywall;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.unit.TextUnitKt;
import androidx.compose.ui.window.AndroidDialog_androidKt;

import app.features.Feature;

import compose.Material3;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * The unlock sheet and its small pieces: the price shown in the texts, the feature names, the
 * check-marked rows, the busy caption and the remove-unlock dialog.
 */
public abstract class RedeemDialogKt {
    // The price in the texts; "£4.99" unless a price is provided.
    public static final ProvidableCompositionLocal DefaultLabelLocal =
            CompositionLocalKt.compositionLocalOf(SnapshotStateKt.structuralEqualityPolicy(), new ValueFactory(0));

    /**
     * Maps each listed constant to its label. Any other constant gets the default label, and a
     * null feature makes the enum switch throw NullPointerException.
     */
    public static String featureName(Feature feature) {
        switch (feature) {
            case SMALL_MODEL:
                return "The Small model";
            case FILE_TRANSCRIPTION:
                return "Transcribing a recording";
            case CUSTOM_VOCABULARY:
                return "Custom vocabulary";
            case READ_ALOUD:
                return "Read aloud";
            case FLOATING_MIC:
                return "The floating microphone";
            case LIVE_TYPING:
                return "Live typing";
            default:
                return "AI cleanup";
        }
    }

    // Subtitle of the unlock row while the trial runs; the same day counts as the sheet's trial line.
    public static String trialSubtitle(Integer daysLeft) {
        // A null day count is read as 0, so it shows as ending today.
        int days = daysLeft == null ? 0 : daysLeft.intValue();
        // Examples: 3 gives "Free trial — 3 days left" and 1 gives the last-day text. 0, a
        // negative count or null all give the ends-today text.
        return days > 1 ? "Free trial \u2014 " + days + " days left" : days == 1 ? "Free trial \u2014 last day" : "Free trial \u2014 ends today";
    }

    public static final void checkmarkRow(String label, boolean checked, Composer composer, int changed) {
        composer = composer.startRestartGroup(-1043615172);
        // Bits 1–2 record whether label changed (4) or not (2), and bits 4–5 do the same for
        // checked (32 or 16). These are merged with any bits the caller already set.
        int dirty = changed | (composer.changed(label) ? 4 : 2) | (composer.changed(checked) ? 32 : 16);
        // 18 is 2 + 16, meaning both arguments are unchanged. With bit 0 clear as well and the
        // composer able to skip, the row is left as it was last drawn.
        if ((dirty & 0x13) == 18 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // Colour and weight are chosen once, so the mark and the label always match. Unchecked
            // rows pass a null weight, which leaves the text at its default weight.
            final long color = checked ? PaletteAccess.accentColor(composer) : PaletteAccess.bodyColor(composer);
            final FontWeight weight = checked ? FontWeight.Companion.getSemiBold() : null;
            RowKt.Row(Modifier.Companion, Arrangement.INSTANCE.getStart(), Alignment.Companion.getCenterVertically(), (scope, rowComposer, flags) -> {
                // A checked row starts with a tick and an unchecked one with a bullet, each
                // followed by two spaces.
                Material3.Text(checked ? "\u2713  " : "\u2022  ", null, color, TextUnitKt.getSp(14), weight, 0L, null, 0L, 0, false, 0, 0, null, rowComposer, 0, 0, 131026);
                Material3.Text(label, null, color, TextUnitKt.getSp(14), weight, 0L, null, 0L, 0, false, 0, 0, null, rowComposer, 0, 0, 131026);
                return Unit.INSTANCE;
            }, composer, 384, 0);
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            // When this scope is invalidated, the row re-runs with the same label, checked value
            // and original flags.
            scope.updateScope(new ActionLambda(label, checked, changed));
        }
    }

    // The small muted caption shown while something is busy.
    public static final void captionText(Modifier modifier, Composer composer, int changed) {
        composer = composer.startRestartGroup(1733340409);
        // Only bit 0 of the caller's flags is tested, so the modifier is not compared before
        // skipping.
        if ((changed & 1) == 0 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            Material3.Text("Working on it\u2026", modifier, PaletteAccess.mutedColor(composer), TextUnitKt.getSp(12), null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131056);
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new DispatchingFunction2(changed, 0, modifier));
        }
    }

    /**
     * The unlock sheet as a dialog: what the unlock adds, the trial offer, the purchase button and
     * the licence key entry (UnlockScreen).
     */
    public static final void redeemDialog(Feature feature, Function0 onPurchase, Function1 onRedeemKey, String error, boolean busy,
            Function0 onClose, boolean trialAvailable, Integer trialDays, Function0 onStartTrial, Composer composer, int changed) {
        composer = composer.startRestartGroup(-1207334826);
        Object empty = Composer.Companion.getEmpty();
        // The two remembered slots sit in their own group and are created only when the slot is
        // empty, that is on first composition. After that they keep their values across
        // recompositions.
        composer.startReplaceGroup(-1207333001);
        Object showSlot = composer.rememberedValue();
        if (showSlot == empty) {
            showSlot = new ValueFactory(7).invoke();
            composer.updateRememberedValue(showSlot);
        }
        MutableState showKeyEntry = (MutableState) showSlot;
        Object keySlot = composer.rememberedValue();
        if (keySlot == empty) {
            // The typed key starts as an empty string.
            keySlot = SnapshotStateKt.mutableStateOf("", SnapshotStateKt.structuralEqualityPolicy());
            composer.updateRememberedValue(keySlot);
        }
        MutableState keyInput = (MutableState) keySlot;
        composer.endReplaceGroup();
        // The price is read on every composition, so a nearer provider of DefaultLabelLocal
        // changes the price the sheet shows.
        String price = (String) composer.consume(DefaultLabelLocal);
        UnlockScreen sheet = new UnlockScreen(feature, busy, onRedeemKey, trialAvailable, onStartTrial, price, onPurchase, trialDays, error, showKeyEntry, keyInput, onClose);
        // Dialog calls onClose when it is dismissed. The remembered composable lambda keeps one
        // instance and takes the new sheet on each run.
        AndroidDialog_androidKt.Dialog(onClose, null, (Function2) ComposableLambdaKt.rememberComposableLambda(-1207322113, true, sheet, composer, 54), composer, 384, 2);
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            // This composable has no skip check, so every restart draws the whole sheet again.
            scope.updateScope(new ContentLambda(feature, onPurchase, onRedeemKey, error, busy, onClose, trialAvailable, trialDays, onStartTrial, changed));
        }
    }

    // Asks before removing the unlock from this phone (DialogContent mode 0): "Keep it" closes, "Remove" removes.
    public static final void ActionButtons(Function0 onRemove, Function0 onClose, Composer composer, int changed) {
        composer = composer.startRestartGroup(2047190437);
        // Function arguments are compared by instance, so passing a new lambda each time prevents
        // the skip below.
        int dirty = changed | (composer.changedInstance(onRemove) ? 4 : 2) | (composer.changedInstance(onClose) ? 32 : 16);
        if ((dirty & 0x13) == 18 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // Mode 0 of DialogContent gives the remove confirmation, and onClose also serves as
            // the dialog's dismiss action.
            AndroidDialog_androidKt.Dialog(onClose, null, (Function2) ComposableLambdaKt.rememberComposableLambda(2047193390, true, new DialogContent(onClose, onRemove, 0), composer, 54), composer, 384, 2);
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new app.transcribe.DispatchAction(onRemove, onClose, changed));
        }
    }
}
