/*
 * Draws the screen that turns a chosen audio or video recording into text, and helps start and
 * finish that work. TranscribeDialog collects the shared transcript state and, by its subtype,
 * shows one of four views: the picker prompt, progress with a Stop button, the finished transcript
 * with copy, share and export actions, or an error with a retry link. Each composable opens a
 * restart group and folds its arguments' change bits into $dirty. It skips its body when nothing
 * changed, and registers a restart object at the end. startTranscription hands a picked Uri to a
 * foreground service, getDisplayName finds a name to show for it, and saveTranscript writes a
 * finished transcript as JSON into app storage.
 */
package app.transcribe;

import app.paywall.AppTheme;
import app.paywall.PaletteAccess;
import app.paywall.AppPalette;

import app.transcription.EngineKind;
import app.transcription.Segment;

import app.voice.VoiceTypingUi;

import app.export.OutputFormat;
import app.progress.ProgressState;

import compose.Material3;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.util.Log;

import androidx.activity.compose.ActivityResultRegistryKt;
import androidx.activity.compose.BackHandlerKt;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.compose.runtime.SnapshotMutationPolicy;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.State;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.compose.ui.platform.CompositionLocalsKt;

import com.jallavia.app.transcribe.TranscribeService;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.charset.Charset;

import kotlin.jvm.functions.Function1;

import org.json.JSONArray;
import org.json.JSONObject;

import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.WindowInsetsPadding_androidKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.RectangleShapeKt;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.unit.TextUnitKt;
import kotlin.NoWhenBranchMatchedException;
import kotlin.Result;
import kotlin.io.CloseableKt;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import androidx.activity.compose.ManagedActivityResultLauncher;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.platform.ClipboardManager;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.text.Charsets;

/**
 * Groups static composables, helpers and the picker MIME list; being abstract, it is not
 * instantiated directly.
 */
public abstract class TranscribeScreenKt {
    // Types offered by the recording picker.
    public static final String[] AUDIO_VIDEO_MIME_TYPES = {"audio/*", "video/*"};

    /**
     * Shows a finished transcript: its name, length and where it was transcribed, the text in a
     * scrolling card, Copy and Share buttons, three export buttons, an optional status line and a
     * link to start another recording. A blank transcript replaces the card and all of those
     * buttons with a single message, while the status line and the final link still appear. Each
     * callback comes from TranscribeDialog, which rebuilds it only when its captured values
     * change.
     */
    public static final void TranscriptResult(DoneResult completed, String statusMessage, Function0 onCopy, Function0 onShare,
            Function1 onFormat, Function0 onAnother, Composer $composer, int $changed) {
        // The integer key identifies this function's group; it closes at endRestartGroup below,
        // and every branch in between must open and close its own groups in matching pairs.
        $composer.startRestartGroup(-1179557012);
        // Each parameter gets its own 3-bit group in $dirty: completed adds 4 or 2, statusMessage 32 or
        // 16, onCopy 256 or 128, onShare 2048 or 1024, onFormat 16384 or 8192, onAnother 131072 or
        // 65536. The shifts and masks below depend on these positions.
        int $dirty = $changed | ($composer.changedInstance(completed) ? 4 : 2) | ($composer.changed(statusMessage) ? 32 : 16)
                | ($composer.changedInstance(onCopy) ? 256 : 128) | ($composer.changedInstance(onShare) ? 2048 : 1024)
                | ($composer.changedInstance(onFormat) ? 16384 : 8192) | ($composer.changedInstance(onAnother) ? 131072 : 65536);
        // 0x12493 keeps bit 0 and the low bit of each 3-bit group. The value 0x12492 (74898) means
        // bit 0 is clear and all six arguments reported the unchanged value (2, 16, 128, 1024,
        // 8192, 65536). So the body is skipped only when nothing changed and the composer allows
        // skipping.
        if ((0x12493 & $dirty) == 74898 && $composer.getSkipping()) {
            $composer.skipToGroupEnd();
        } else {
            String shownName = completed.fileName;
            // A blank or empty fileName falls back to "Your recording"; ErrorContent and
            // ProgressContent use the same fallback.
            Material3.Text(StringsKt.isBlank(shownName) ? "Your recording" : shownName, null, PaletteAccess.getTextPrimary($composer),
                    TextUnitKt.getSp(17), FontWeight.Companion.getSemiBold(), 0L, null, 0L, 0, false, 0, 0, null, $composer, 199680, 0, 131026);
            // Integer division truncates: 125,400 ms gives 125 s, so minutes 2 and rest 5, shown
            // as "2 min 5 sec"; 42,900 ms gives 42 s and no minutes part, shown as "42 sec".
            long seconds = completed.durationMs / 1000;
            long minutes = seconds / 60;
            long rest = seconds % 60;
            // The minutes part appears only when minutes is positive, so a zero duration reads "0
            // sec".
            String duration = (minutes > 0 ? minutes + " min " : "") + rest + " sec";
            // Only EngineKind.CLOUD reads as online; every other engine value is described as
            // running on the phone.
            String where = completed.engine == EngineKind.CLOUD ? "online AI" : "on this phone";
            Material3.Text(duration + " of sound \u00b7 " + where, null, PaletteAccess.getTextTertiary($composer),
                    compose.UiText.sp(13), null, 0L, null, 0L, 0, false, 0, 0, null, $composer, 3072, 0, 131058);
            String result = completed.text;
            // isBlank treats whitespace-only text as empty too, so a transcript of only spaces
            // gets the no-words message.
            boolean blank = StringsKt.isBlank(result);
            Modifier.Companion modifierCompanion = Modifier.Companion;
            // The blank and non-blank branches use replace groups with different keys, so
            // switching between them swaps the composed content instead of reusing slots.
            if (blank) {
                $composer.startReplaceGroup(1394064280);
                Message("No words could be heard in this recording.", $composer, 6);
                $composer.endReplaceGroup();
            } else {
                $composer.startReplaceGroup(1394175105);
                // The card takes the full width and grows with the text from 120 up to 320, after
                // which the text scrolls inside it. Background and rounded shape come before
                // verticalScroll, so the card stays put while its content moves, and the padding
                // is applied inside the scroll.
                Modifier bounded = androidx.compose.foundation.layout.SizeModifiers.heightIn(SizeKt.fillMaxWidth(Modifier.Companion, 1.0f), 120,
                        320);
                long cardBackground = PaletteAccess.getCard($composer);
                // The same 16 serves as corner radius and as inner padding of the card.
                float cornerRadius = 16;
                Modifier cardModifier = androidx.compose.foundation.layout.PaddingModifiers.padding(VoiceTypingUi.verticalScroll(
                        androidx.compose.foundation.FoundationModifiers.background(bounded, cardBackground, compose.Foundation.RoundedCornerShape(cornerRadius)),
                        VoiceTypingUi.rememberScrollState($composer)), cornerRadius);
                // Emits the card's layout node by hand: start a reusable node, create it on first
                // insertion or reuse the existing one, then set measure policy, composition
                // locals, key hash and modifier before the children. The row, the column and
                // TranscribeDialog's box and column repeat this sequence, and each must end with
                // endNode.
                MeasurePolicy boxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getTopStart(), false);
                int boxKey = $composer.getCompoundKeyHash();
                CompositionLocalMap boxLocals = $composer.getCurrentCompositionLocalMap();
                Modifier boxModifier = ComposedModifierKt.materializeModifier($composer, cardModifier);
                Function0 constructor = ComposeUiNode.Companion.getConstructor();
                $composer.startReusableNode();
                if ($composer.getInserting()) {
                    $composer.createNode(constructor);
                } else {
                    $composer.useNode();
                }
                Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
                compose.Updater.set($composer, setMeasurePolicy, boxPolicy);
                Function2 setLocals = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
                compose.Updater.set($composer, setLocals, boxLocals);
                Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
                // The compound key hash is written only on first insertion or when the remembered
                // hash differs, so an unchanged node is not updated on every recomposition.
                if ($composer.getInserting() || !Intrinsics.areEqual($composer.rememberedValue(), boxKey)) {
                    $composer.updateRememberedValue(boxKey); $composer.apply(boxKey, setKeyHash);
                }
                Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
                compose.Updater.set($composer, setModifier, boxModifier);
                // This Text is the card's only child, so the endNode right after it closes the
                // card.
                Material3.Text(result, null, PaletteAccess.getTextPrimary($composer), compose.UiText.sp(15), null, 0L, null,
                        compose.UiText.sp(22), 0, false, 0, 0, null, $composer, 3072, 6, 130034);
                $composer.endNode();
                // Copy and Share sit side by side, 10 apart and top-aligned, in a row with a plain
                // modifier.
                MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(compose.Layout.spacedBy(10), Alignment.Companion.getTop(), $composer, 6);
                int rowKey = $composer.getCompoundKeyHash();
                CompositionLocalMap rowLocals = $composer.getCurrentCompositionLocalMap();
                Modifier rowModifier = ComposedModifierKt.materializeModifier($composer, modifierCompanion);
                $composer.startReusableNode();
                if ($composer.getInserting()) {
                    $composer.createNode(constructor);
                } else {
                    $composer.useNode();
                }
                compose.Updater.set($composer, setMeasurePolicy, rowPolicy);
                compose.Updater.set($composer, setLocals, rowLocals);
                if ($composer.getInserting() || !Intrinsics.areEqual($composer.rememberedValue(), rowKey)) {
                    $composer.updateRememberedValue(rowKey); $composer.apply(rowKey, setKeyHash);
                }
                compose.Updater.set($composer, setModifier, rowModifier);
                // Shifting $dirty left by 3 moves onCopy's change bits from 0x380 to 0x1c00, the
                // group of ChoiceButton's fourth argument; onShare's bits already sit at 0x1c00,
                // so the Share call masks without shifting.
                VoiceTypingUi.ChoiceButton("Copy", false, null, onCopy, $composer, $dirty << 3 & 0x1c00 | 6, 6);
                VoiceTypingUi.ChoiceButton("Share", false, null, onShare, $composer, $dirty & 0x1c00 | 6, 6);
                $composer.endNode();
                Material3.Text("Save to your phone", null, PaletteAccess.getTextSecondary($composer), TextUnitKt.getSp(14), FontWeight.Companion.getMedium(),
                        0L, null, 0L, 0, false, 0, 0, null, $composer, 199686, 0, 131026);
                // The three export choices stack vertically, 8 apart and left-aligned; this column
                // is closed by the endNode after the .vtt button.
                MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(compose.Layout.spacedBy(8), Alignment.Companion.getStart(), $composer, 6);
                int columnKey = $composer.getCompoundKeyHash();
                CompositionLocalMap columnLocals = $composer.getCurrentCompositionLocalMap();
                Modifier columnModifier = ComposedModifierKt.materializeModifier($composer, modifierCompanion);
                $composer.startReusableNode();
                if ($composer.getInserting()) {
                    $composer.createNode(constructor);
                } else {
                    $composer.useNode();
                }
                compose.Updater.set($composer, setMeasurePolicy, columnPolicy);
                compose.Updater.set($composer, setLocals, columnLocals);
                if ($composer.getInserting() || !Intrinsics.areEqual($composer.rememberedValue(), columnKey)) {
                    $composer.updateRememberedValue(columnKey); $composer.apply(columnKey, setKeyHash);
                }
                compose.Updater.set($composer, setModifier, columnModifier);
                // Each export choice is remembered until onFormat changes.
                $composer.startReplaceGroup(1113141794);
                // formatBits isolates onFormat's group; a value of 16384 means the composer
                // reported a new onFormat instance, and all three callbacks below use that same
                // test to decide whether to rebuild.
                int formatBits = $dirty & 0xe000;
                boolean plainChanged = formatBits == 16384;
                Object plainSlot = $composer.rememberedValue();
                Object empty = Composer.Companion.getEmpty();
                if (plainChanged || plainSlot == empty) {
                    // Index 0 goes with the Plain text button, and 1 and 2 below go with the .srt
                    // and .vtt buttons; all three wrap the same onFormat.
                    plainSlot = new FormatCallback(onFormat, 0);
                    $composer.updateRememberedValue(plainSlot);
                }
                Function0 onPlainText = (Function0) plainSlot;
                $composer.endReplaceGroup();
                VoiceTypingUi.ChoiceButton("Plain text", false, null, onPlainText, $composer, 6, 6);
                $composer.startReplaceGroup(1113144386);
                boolean srtChanged = formatBits == 16384;
                Object srtSlot = $composer.rememberedValue();
                if (srtChanged || srtSlot == empty) {
                    srtSlot = new FormatCallback(onFormat, 1);
                    $composer.updateRememberedValue(srtSlot);
                }
                Function0 onSrt = (Function0) srtSlot;
                $composer.endReplaceGroup();
                VoiceTypingUi.ChoiceButton("Subtitles (.srt)", false, null, onSrt, $composer, 6, 6);
                $composer.startReplaceGroup(1113146978);
                boolean vttChanged = formatBits == 16384;
                Object vttSlot = $composer.rememberedValue();
                if (vttChanged || vttSlot == empty) {
                    vttSlot = new FormatCallback(onFormat, 2);
                    $composer.updateRememberedValue(vttSlot);
                }
                Function0 onVtt = (Function0) vttSlot;
                $composer.endReplaceGroup();
                VoiceTypingUi.ChoiceButton("Subtitles (.vtt)", false, null, onVtt, $composer, 6, 6);
                $composer.endNode();
                // Closes the non-blank replace group; the column node was closed just before it.
                $composer.endReplaceGroup();
            }
            $composer.startReplaceGroup(-1479010113);
            // This is the message passed in by the caller, separate from completed.fileName above.
            // Nothing is drawn while it is null.
            if (statusMessage != null) {
                Material3.Text(statusMessage, null, PaletteAccess.getAccentQuiet($composer), compose.UiText.sp(14), null, 0L, null, 0L, 0,
                        false, 0, 0, null, $composer, 3072, 0, 131058);
            }
            $composer.endReplaceGroup();
            // A 4-high spacer separates the content from the final link in both the blank and
            // non-blank cases.
            compose.Layout.Spacer($composer, androidx.compose.foundation.layout.SizeModifiers.height(modifierCompanion, 4));
            VoiceTypingUi.ClickableLabel("Do another recording", false, onAnother, $composer,
                    $dirty >> 6 & 0x1c00 | 6, 6);
        }
        // endRestartGroup returns null when the body read no observable state. Otherwise the scope
        // gets an ActionBatch built from the same arguments and the caller's original $changed, so
        // this function can be run again on its own.
        ScopeUpdateScope scope = $composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ActionBatch(completed, statusMessage, onCopy, onShare, onFormat, onAnother, $changed));
        }
    }

    /**
     * Shows a failed transcription: the name with the same blank fallback, the failure message in
     * the theme's error color, and a link that calls onRetry. The skip test (dirty & 0x13) == 18
     * passes only when bit 0 is clear and both arguments report unchanged (2 and 16).
     */
    public static final void ErrorContent(FailedResult currentState, Function0 onRetry, Composer $composer, int $changed) {
        $composer.startRestartGroup(-1465806306);
        // changed compares currentState by equality, while changedInstance compares onRetry by
        // identity.
        int $dirty = $changed | ($composer.changed(currentState) ? 4 : 2) | ($composer.changedInstance(onRetry) ? 32 : 16);
        if (($dirty & 0x13) == 18 && $composer.getSkipping()) {
            $composer.skipToGroupEnd();
        } else {
            String shownName = currentState.fileName;
            Material3.Text(StringsKt.isBlank(shownName) ? "Your recording" : shownName, null, PaletteAccess.getTextPrimary($composer),
                    TextUnitKt.getSp(17), FontWeight.Companion.getSemiBold(), 0L, null, 0L, 0, false, 0, 0, null, $composer, 199680, 0, 131026);
            // The error color is read directly from the AppTheme.localColors composition local
            // rather than through PaletteAccess like the other colors here.
            long errorColor = ((AppPalette) $composer.consume(AppTheme.localColors)).error;
            long fontSize = compose.UiText.sp(15);
            long lineHeight = compose.UiText.sp(21);
            Material3.Text(currentState.message, null, errorColor, fontSize, null, 0L, null, lineHeight, 0, false, 0, 0, null,
                    $composer, 3072, 6, 130034);
            compose.Layout.Spacer($composer, androidx.compose.foundation.layout.SizeModifiers.height(Modifier.Companion, 4));
            // onRetry's bits move from bits 4-6 into 0x1c00 by a left shift of 6.
            VoiceTypingUi.ClickableLabel("Try another recording", false, onRetry, $composer,
                    $dirty << 6 & 0x1c00 | 6, 6);
        }
        ScopeUpdateScope scope = $composer.endRestartGroup();
        if (scope != null) {
            // ProgressContent registers the same DispatchAction class with 1 as the last argument
            // instead of 0.
            scope.updateScope(new DispatchAction(currentState, onRetry, $changed, 0));
        }
    }

    /**
     * Shows the starting prompt: two explanatory messages, a spacer and a link that calls onPick.
     * With one argument, the skip test is just bit 0 clear and onPick unchanged, (dirty & 3) == 2.
     */
    public static final void PickRecording(Function0 onPick, Composer $composer, int $changed) {
        $composer.startRestartGroup(1722031246);
        int $dirty = ($composer.changedInstance(onPick) ? 4 : 2) | $changed;
        if (($dirty & 3) == 2 && $composer.getSkipping()) {
            $composer.skipToGroupEnd();
        } else {
            Message("Choose a recording on your phone. JallaVia will listen to it and write down every word.",
                    $composer, 6);
            Message("You can pick a voice memo, a music file, or a video. A long recording takes a while \u2014 roughly as long as the recording itself. You can close the app and come back; it keeps going.",
                    $composer, 6);
            compose.Layout.Spacer($composer, androidx.compose.foundation.layout.SizeModifiers.height(Modifier.Companion, 4));
            // A left shift of 9 moves onPick's bits from 0xe into 0x1c00.
            VoiceTypingUi.ClickableLabel("Choose a recording", false, onPick, $composer, $dirty << 9 & 0x1c00 | 6, 6);
        }
        ScopeUpdateScope scope = $composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ChoiceAction($changed, 0, onPick));
        }
    }

    /**
     * Draws one paragraph of body text in the secondary color, size 15 with line height 22.
     */
    public static final void Message(String text, Composer $composer, int $changed) {
        $composer.startRestartGroup(128807785);
        int $dirty;
        // When the caller already encoded text's state in bits 1-2, as the literal calls do with
        // 6, the composer is not asked; since 6 & 3 is 2, such a call can skip on recomposition.
        // ProgressContent passes 0 for its computed message, so that one is compared each time.
        if (($changed & 6) == 0) {
            $dirty = $changed | ($composer.changed(text) ? 4 : 2);
        } else {
            $dirty = $changed;
        }
        if (($dirty & 3) == 2 && $composer.getSkipping()) {
            $composer.skipToGroupEnd();
        } else {
            Material3.Text(text, null, PaletteAccess.getTextSecondary($composer), compose.UiText.sp(15), null, 0L, null, compose.UiText.sp(22), 0,
                    false, 0, 0, null, $composer, $dirty & 0xe | 0xc00, 6, 130034);
        }
        ScopeUpdateScope scope = $composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ActionHandler($changed, 0, text));
        }
    }

    /**
     * Entry composable for the whole screen. It checks onDismiss for null, reads context and
     * clipboard, observes the shared transcript state, remembers the chosen export format and a
     * status message, and registers three activity-result launchers. It then draws a full-screen
     * box holding a scrolling column with a title, the part matching the current state and a Back
     * button.
     */
    public static final void TranscribeDialog(Function0 onDismiss, Composer $composer, int $changed) {
        stdlib.Intrinsics.checkNotNullParameter(onDismiss, "onDismiss");
        $composer.startRestartGroup(-289574973);
        int $dirty = $changed | ($composer.changedInstance(onDismiss) ? 4 : 2);
        if (($dirty & 3) == 2 && $composer.getSkipping()) {
            $composer.skipToGroupEnd();
        } else {
            BackHandlerKt.BackHandler(false, onDismiss, $composer, $dirty << 3 & 0x70, 0);
            // Context and clipboard come from composition locals; the callbacks below capture
            // them, so a new instance rebuilds those callbacks.
            Context context = (Context) $composer.consume(AndroidCompositionLocals_androidKt.getLocalContext());
            ClipboardManager clipboard = (ClipboardManager) $composer.consume(CompositionLocalsKt.getLocalClipboardManager());
            // Re-reads TranscriptState.stateHolder on each emission; the branch drawn below is
            // chosen from its current value.
            State uiState = SnapshotStateKt.collectAsState(TranscriptState.stateHolder, null, $composer, 0, 1);
            $composer.startReplaceGroup(-1587200975);
            Object formatSlot = $composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            // Both state holders use structural equality, so writing an equal value does not
            // trigger recomposition.
            SnapshotMutationPolicy policy = SnapshotStateKt.structuralEqualityPolicy();
            if (formatSlot == empty) {
                // TXT is the export format until another value is written into format$delegate;
                // the holder survives recomposition but not leaving the composition.
                formatSlot = compose.Runtime.mutableStateOf(OutputFormat.TXT, policy);
                $composer.updateRememberedValue(formatSlot);
            }
            MutableState format$delegate = (MutableState) formatSlot;
            $composer.endReplaceGroup();
            $composer.startReplaceGroup(-1587198806);
            Object messageSlot = $composer.rememberedValue();
            if (messageSlot == empty) {
                // Starts as null, so TranscriptResult shows no status-message line until this is set.
                messageSlot = compose.Runtime.mutableStateOf(null, policy);
                $composer.updateRememberedValue(messageSlot);
            }
            MutableState message$delegate = (MutableState) messageSlot;
            $composer.endReplaceGroup();
            // The document to create is requested as text/plain whichever format is chosen.
            ActivityResultContracts.CreateDocument exportContract = new ActivityResultContracts.CreateDocument("text/plain");
            $composer.startReplaceGroup(-1587183664);
            // The save callback is keyed on uiState and context, so it is recreated when either
            // instance changes; the format and message holders it captures stay the same objects
            // across recompositions.
            boolean exportKey = $composer.changed(uiState) | $composer.changedInstance(context);
            Object exportSlot = $composer.rememberedValue();
            if (exportKey || exportSlot == empty) {
                exportSlot = new TranscriptSaver(context, uiState, format$delegate, message$delegate);
                $composer.updateRememberedValue(exportSlot);
            }
            Function1 onExportResult = (Function1) exportSlot;
            $composer.endReplaceGroup();
            // The launcher stays stable across recompositions and passes the created document's
            // Uri, or null when the user cancels, to onExportResult.
            ManagedActivityResultLauncher exportLauncher = ActivityResultRegistryKt.rememberLauncherForActivityResult(exportContract, onExportResult, $composer, 0);
            ActivityResultContracts.OpenDocument openDocumentContract = new ActivityResultContracts.OpenDocument();
            $composer.startReplaceGroup(-1587167620);
            boolean openKey = $composer.changedInstance(context);
            Object openSlot = $composer.rememberedValue();
            if (openKey || openSlot == empty) {
                // The picker's chosen Uri, or null when cancelled, goes to TranscribeCallback
                // together with context and the message holder.
                openSlot = new TranscribeCallback(context, 0, message$delegate);
                $composer.updateRememberedValue(openSlot);
            }
            Function1 onOpenResult = (Function1) openSlot;
            $composer.endReplaceGroup();
            // contentLauncher must exist before the permission launcher is built, because the
            // permission callback captures it.
            ManagedActivityResultLauncher contentLauncher = ActivityResultRegistryKt.rememberLauncherForActivityResult(openDocumentContract, onOpenResult, $composer, 0);
            ActivityResultContracts.RequestPermission requestPermission = new ActivityResultContracts.RequestPermission();
            $composer.startReplaceGroup(-1587152284);
            boolean permissionKey = $composer.changedInstance(contentLauncher);
            Object permissionSlot = $composer.rememberedValue();
            if (permissionKey || permissionSlot == empty) {
                // The Boolean result of the permission request goes to FuzzyMatchCallback, which
                // holds contentLauncher; the callback is rebuilt if that launcher instance
                // changes.
                permissionSlot = new FuzzyMatchCallback(0, contentLauncher);
                $composer.updateRememberedValue(permissionSlot);
            }
            Function1 onPermissionResult = (Function1) permissionSlot;
            $composer.endReplaceGroup();
            ManagedActivityResultLauncher postLauncher = ActivityResultRegistryKt.rememberLauncherForActivityResult(requestPermission, onPermissionResult, $composer, 0);
            Modifier.Companion modifierCompanion = Modifier.Companion;
            // fillElement is reused: it sizes the background box and, with system bar padding
            // added, the inner column.
            Modifier fillElement = SizeKt.fillMaxSize(Modifier.Companion, 1.0f);
            Modifier backgroundModifier = androidx.compose.foundation.FoundationModifiers.background(fillElement,
                    PaletteAccess.getBackground($composer), RectangleShapeKt.getRectangleShape());
            MeasurePolicy boxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getTopStart(), false);
            int boxKey = $composer.getCompoundKeyHash();
            CompositionLocalMap boxLocals = $composer.getCurrentCompositionLocalMap();
            Modifier boxModifier = ComposedModifierKt.materializeModifier($composer, backgroundModifier);
            Function0 constructor = ComposeUiNode.Companion.getConstructor();
            $composer.startReusableNode();
            if ($composer.getInserting()) {
                $composer.createNode(constructor);
            } else {
                $composer.useNode();
            }
            Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
            compose.Updater.set($composer, setMeasurePolicy, boxPolicy);
            Function2 setLocals = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            compose.Updater.set($composer, setLocals, boxLocals);
            Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            if ($composer.getInserting() || !Intrinsics.areEqual($composer.rememberedValue(), boxKey)) {
                $composer.updateRememberedValue(boxKey); $composer.apply(boxKey, setKeyHash);
            }
            Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
            compose.Updater.set($composer, setModifier, boxModifier);
            // The column is kept clear of the system bars, scrolls vertically, then gets 20 on
            // each side inside the scroll; its items are spaced 14 apart.
            Modifier scrolled = VoiceTypingUi.verticalScroll(WindowInsetsPadding_androidKt.systemBarsPadding(fillElement),
                    VoiceTypingUi.rememberScrollState($composer));
            float padding = 20;
            Modifier padded = androidx.compose.foundation.layout.PaddingModifiers.padding(scrolled, padding, padding);
            MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(compose.Layout.spacedBy(14), Alignment.Companion.getStart(), $composer, 6);
            int columnKey = $composer.getCompoundKeyHash();
            CompositionLocalMap columnLocals = $composer.getCurrentCompositionLocalMap();
            Modifier columnModifier = ComposedModifierKt.materializeModifier($composer, padded);
            $composer.startReusableNode();
            if ($composer.getInserting()) {
                $composer.createNode(constructor);
            } else {
                $composer.useNode();
            }
            compose.Updater.set($composer, setMeasurePolicy, columnPolicy);
            compose.Updater.set($composer, setLocals, columnLocals);
            if ($composer.getInserting() || !Intrinsics.areEqual($composer.rememberedValue(), columnKey)) {
                $composer.updateRememberedValue(columnKey); $composer.apply(columnKey, setKeyHash);
            }
            compose.Updater.set($composer, setModifier, columnModifier);
            // The title is drawn in every state, above the state-specific part.
            Material3.Text("Turn a recording into words", null, PaletteAccess.getTextPrimary($composer), compose.UiText.sp(26),
                    FontWeight.Companion.getBold(), 0L, null, 0L, 0, false, 0, 0, null, $composer, 199686, 0, 131026);
            // The state value is read inside the column, so a new emission recomposes this part;
            // each subtype gets a replace group with its own key.
            UiState state = (UiState) uiState.getValue();
            if (state instanceof QueuedState) {
                $composer.startReplaceGroup(-665849733);
                $composer.startReplaceGroup(-665849114);
                boolean pickKey = $composer.changedInstance(postLauncher) | $composer.changedInstance(contentLauncher);
                Object pickSlot = $composer.rememberedValue();
                if (pickKey || pickSlot == empty) {
                    // The pick action holds both launchers, the same pair that
                    // requestNotificationPermission takes.
                    pickSlot = new ChooseLaunchReference(postLauncher, contentLauncher);
                    $composer.updateRememberedValue(pickSlot);
                }
                Function0 onPick = (Function0) pickSlot;
                $composer.endReplaceGroup();
                PickRecording(onPick, $composer, 0);
                $composer.endReplaceGroup();
            } else if (state instanceof WorkingResult) {
                $composer.startReplaceGroup(-665847161);
                WorkingResult currentState = (WorkingResult) state;
                $composer.startReplaceGroup(-665844669);
                boolean stopKey = $composer.changedInstance(context);
                Object stopSlot = $composer.rememberedValue();
                if (stopKey || stopSlot == empty) {
                    // Stop is a ServiceCommandAction on context with index 0, rebuilt only when
                    // context changes.
                    stopSlot = new ServiceCommandAction(context, 0);
                    $composer.updateRememberedValue(stopSlot);
                }
                Function0 onStop = (Function0) stopSlot;
                $composer.endReplaceGroup();
                // All four branches pass 0 as $changed, leaving change detection to the called
                // composable.
                ProgressContent(currentState, onStop, $composer, 0);
                $composer.endReplaceGroup();
            } else if (state instanceof DoneResult) {
                $composer.startReplaceGroup(-665840766);
                DoneResult doneState = (DoneResult) state;
                // Reading the holder here means any write to message$delegate recomposes this
                // branch and shows the new status line.
                String statusMessage = (String) message$delegate.getValue();
                $composer.startReplaceGroup(-665837719);
                // Copy, share and export callbacks are also keyed on the state instance, so a new
                // DoneResult rebuilds them around the new transcript.
                boolean copyKey = $composer.changedInstance(clipboard) | $composer.changedInstance(state);
                Object copySlot = $composer.rememberedValue();
                if (copyKey || copySlot == empty) {
                    copySlot = new CopyAction(clipboard, doneState, message$delegate, 0);
                    $composer.updateRememberedValue(copySlot);
                }
                Function0 onCopy = (Function0) copySlot;
                $composer.endReplaceGroup();
                $composer.startReplaceGroup(-665832354);
                boolean shareKey = $composer.changedInstance(context) | $composer.changedInstance(state);
                Object shareSlot = $composer.rememberedValue();
                if (shareKey || shareSlot == empty) {
                    shareSlot = new ShareAction(context, 0, doneState);
                    $composer.updateRememberedValue(shareSlot);
                }
                Function0 onShare = (Function0) shareSlot;
                $composer.endReplaceGroup();
                $composer.startReplaceGroup(-665830171);
                boolean formatKey = $composer.changedInstance(exportLauncher) | $composer.changedInstance(state);
                Object formatChoiceSlot = $composer.rememberedValue();
                if (formatKey || formatChoiceSlot == empty) {
                    // This TranscriptSaver takes the export launcher and the transcript, unlike
                    // the one registered as the export result handler, which takes context and
                    // uiState.
                    formatChoiceSlot = new TranscriptSaver(exportLauncher, doneState, format$delegate,
                            message$delegate);
                    $composer.updateRememberedValue(formatChoiceSlot);
                }
                Function1 onFormat = (Function1) formatChoiceSlot;
                $composer.endReplaceGroup();
                $composer.startReplaceGroup(-665822805);
                boolean anotherKey = $composer.changedInstance(context) | $composer.changedInstance(postLauncher) | $composer.changedInstance(contentLauncher);
                Object anotherSlot = $composer.rememberedValue();
                if (anotherKey || anotherSlot == empty) {
                    // The another and retry actions use PermissionLaunchAction with the same
                    // captures and differ only in the last argument, 0 here and 1 for retry.
                    anotherSlot = new PermissionLaunchAction(context, postLauncher, contentLauncher, 0);
                    $composer.updateRememberedValue(anotherSlot);
                }
                Function0 onAnother = (Function0) anotherSlot;
                $composer.endReplaceGroup();
                TranscriptResult(doneState, statusMessage, onCopy, onShare, onFormat, onAnother, $composer, 0);
                $composer.endReplaceGroup();
            } else {
                // UiState is handled as exactly four subtypes; any other value closes an empty
                // group and throws NoWhenBranchMatchedException.
                if (!(state instanceof FailedResult)) {
                    $composer.startReplaceGroup(-665850759);
                    $composer.endReplaceGroup();
                    throw new NoWhenBranchMatchedException();
                }
                $composer.startReplaceGroup(-665817107);
                FailedResult failedState = (FailedResult) state;
                $composer.startReplaceGroup(-665814677);
                boolean retryKey = $composer.changedInstance(context) | $composer.changedInstance(postLauncher) | $composer.changedInstance(contentLauncher);
                Object retrySlot = $composer.rememberedValue();
                if (retryKey || retrySlot == empty) {
                    retrySlot = new PermissionLaunchAction(context, postLauncher, contentLauncher, 1);
                    $composer.updateRememberedValue(retrySlot);
                }
                Function0 onRetry = (Function0) retrySlot;
                $composer.endReplaceGroup();
                ErrorContent(failedState, onRetry, $composer, 0);
                $composer.endReplaceGroup();
            }
            compose.Layout.Spacer($composer, androidx.compose.foundation.layout.SizeModifiers.height(modifierCompanion, 6));
            // Back is drawn after every state's content. onDismiss's bits shift left 9 into
            // 0x1c00, and the earlier left shift of 3 fed the same bits to BackHandler's second
            // argument.
            VoiceTypingUi.ChoiceButton("Back", false, null, onDismiss, $composer, $dirty << 9 & 0x1c00 | 6, 6);
            // The first endNode closes the column and the second closes the full-screen box, in
            // reverse order of opening.
            $composer.endNode();
            $composer.endNode();
        }
        ScopeUpdateScope scope = $composer.endRestartGroup();
        if (scope != null) {
            // PickRecording registers the same ChoiceAction class with 0 as its second argument;
            // here it carries 1 and onDismiss.
            scope.updateScope(new ChoiceAction($changed, 1, onDismiss));
        }
    }

    // On Android 13 and later the notification permission is requested; older versions open the picker directly.
    public static final void requestNotificationPermission(ManagedActivityResultLauncher postLauncher, ManagedActivityResultLauncher pickLauncher) {
        // TIRAMISU is API 33, the first level where POST_NOTIFICATIONS is a runtime permission; on
        // that path this method returns without launching pickLauncher itself.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            postLauncher.launch("android.permission.POST_NOTIFICATIONS");
            return;
        }
        // The picker receives both MIME patterns, so audio and video files are offered together.
        pickLauncher.launch(AUDIO_VIDEO_MIME_TYPES);
    }

    /**
     * Progress view. The bar reads its fraction through ValueSupplier, which is rebuilt only
     * when currentState's group equals 4.
     */
    public static final void ProgressContent(WorkingResult currentState, Function0 onStop, Composer $composer,
            int $changed) {
        $composer.startRestartGroup(1966537256);
        // currentState is compared by equality and onStop by identity, with the same skip test as
        // ErrorContent.
        int $dirty = $changed | ($composer.changed(currentState) ? 4 : 2) | ($composer.changedInstance(onStop) ? 32 : 16);
        if (($dirty & 0x13) == 18 && $composer.getSkipping()) {
            $composer.skipToGroupEnd();
        } else {
            String shownName = currentState.fileName;
            Material3.Text(StringsKt.isBlank(shownName) ? "Your recording" : shownName, null, PaletteAccess.getTextPrimary($composer),
                    TextUnitKt.getSp(17), FontWeight.Companion.getSemiBold(), 0L, null, 0L, 0, false, 0, 0, null, $composer, 199680, 0, 131026);
            // partsDone is zero-based. Index 0 of 3 parts reads "Part 1 of 3". A partsTotal of 0 or
            // 1 shows the plain message without part numbers.
            String message = currentState.phase == ProgressState.READING ? "Opening the recording\u2026"
                    : currentState.partsTotal <= 1 ? "Writing down the words\u2026"
                            : "Writing down the words. Part " + (currentState.partsDone + 1) + " of "
                                    + currentState.partsTotal + ".";
            // Passing 0 makes Message compare the computed text on every call.
            Message(message, $composer, 0);
            long progressColor = PaletteAccess.getAccent($composer);
            long progressTrack = PaletteAccess.getTrack($composer);
            Modifier barModifier = androidx.compose.foundation.layout.SizeModifiers.height(SizeKt.fillMaxWidth(Modifier.Companion, 1.0f), 8);
            $composer.startReplaceGroup(228825143);
            boolean stateChanged = ($dirty & 0xe) == 4;
            Object fractionSlot = $composer.rememberedValue();
            if (stateChanged || fractionSlot == Composer.Companion.getEmpty()) {
                fractionSlot = new ValueSupplier(0, currentState);
                $composer.updateRememberedValue(fractionSlot);
            }
            Function0 fraction = (Function0) fractionSlot;
            $composer.endReplaceGroup();
            // The bar takes a function rather than a number, so the fraction is read when the bar
            // draws; it is full width and 8 high, in the accent color over the track color.
            Material3.LinearProgressIndicator(fraction, barModifier, progressColor, progressTrack, 0, 0.0F, null, $composer, 48);
            Message("You can leave this screen. It will carry on in the background.", $composer, 6);
            compose.Layout.Spacer($composer, androidx.compose.foundation.layout.SizeModifiers.height(Modifier.Companion, 4));
            // onStop's bits shift left 6, from 0x70 to 0x1c00.
            VoiceTypingUi.ChoiceButton("Stop", false, null, onStop, $composer, 6 | $dirty << 6 & 0x1c00, 6);
        }
        ScopeUpdateScope scope = $composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new DispatchAction(currentState, onStop, $changed, 1));
        }
    }

    // Falls back to the last path segment when it looks like a file name.
    public static final String getDisplayName(Context context, Uri uri) {
        stdlib.Intrinsics.checkNotNullParameter(context, "context");
        stdlib.Intrinsics.checkNotNullParameter(uri, "uri");
        // _display_name is the value of OpenableColumns.DISPLAY_NAME; it is the only column
        // requested, so it is read at index 0.
        String[] projection = {"_display_name"};
        try {
            // A null cursor skips straight to the path fallback.
            Cursor cursor = context.getContentResolver().query(uri, projection, null, null, null);
            if (cursor != null) {
                String name = null;
                try {
                    // An empty cursor or a null column leaves name null, and the path fallback
                    // is used.
                    if (cursor.moveToFirst() && !cursor.isNull(0)) {
                        name = cursor.getString(0);
                        stdlib.Intrinsics.checkNotNullExpressionValue(name, "getString(...)");
                    }
                } catch (Throwable failure) {
                    // closeFinally closes the cursor while keeping the original exception, which
                    // is rethrown and then caught by the outer handler.
                    CloseableKt.closeFinally(cursor, failure);
                    throw failure;
                }
                // On the normal path the cursor is closed before any name is returned.
                cursor.close();
                if (name != null) {
                    return name;
                }
            }
        } catch (Throwable failure) {
            // Any failure from the query is wrapped and dropped, and the path fallback runs.
            kotlin.ResultKt.createFailure(failure);
        }
        String lastPathSegment = uri.getLastPathSegment();
        // Only a last segment containing a dot counts: "/recordings/memo.m4a" gives "memo.m4a",
        // while a segment of digits only gives the empty string.
        if (lastPathSegment == null || !StringsKt.contains((CharSequence) lastPathSegment, '.', false)) {
            lastPathSegment = null;
        }
        // Never returns null; the empty string means no name was found.
        return lastPathSegment == null ? "" : lastPathSegment;
    }

    // Keeps the latest transcript as JSON in the app's files folder; failures are only logged.
    public static void saveTranscript(Context context, DoneResult transcript) {
        // result ends as Unit on success or as a failure wrapper, so one check at the end handles
        // any error from building the JSON, opening the file or writing it.
        Object result;
        try {
            JSONArray array = new JSONArray();
            // Each segment becomes an object with start, end, text and speaker, with the times
            // copied from startMs and endMs.
            for (Segment segment : transcript.segments) {
                JSONObject object = new JSONObject().put("start", segment.startMs).put("end", segment.endMs)
                        .put("text", segment.text);
                Object speaker = segment.speaker;
                if (speaker == null) {
                    // org.json drops a key whose value is put as null, so JSONObject.NULL keeps
                    // "speaker" present and written as null.
                    speaker = JSONObject.NULL;
                }
                array.put(object.put("speaker", speaker));
            }
            // The engine is stored by its enum name; the top-level object carries fileName, text,
            // engine, durationMs and segments.
            JSONObject object = new JSONObject().put("fileName", transcript.fileName).put("text", transcript.text)
                    .put("engine", transcript.engine.name()).put("durationMs", transcript.durationMs)
                    .put("segments", array);
            // With one fixed file name, each save replaces the previous transcript;
            // FileOutputStream without append truncates the file first.
            File file = new File(context.getFilesDir(), "last-transcript.json");
            String json = object.toString();
            stdlib.Intrinsics.checkNotNullExpressionValue(json, "toString(...)");
            Charset charset = Charsets.UTF_8;
            stdlib.Intrinsics.checkNotNullParameter(charset, "charset");
            FileOutputStream stream = new FileOutputStream(file);
            try {
                // The JSON is written as UTF-8 bytes in one call; on failure the stream is closed
                // with the original error kept, and the error is rethrown to the outer catch.
                stream.write(json.getBytes(charset));
            } catch (Throwable failure) {
                CloseableKt.closeFinally(stream, failure);
                throw failure;
            }
            stream.close();
            result = Unit.INSTANCE;
        } catch (Throwable failure) {
            result = kotlin.ResultKt.createFailure(failure);
        }
        Throwable failure = result instanceof Result.Failure ? ((Result.Failure) result).exception : null;
        if (failure != null) {
            // Logged as a warning under the TranscriptStore tag; the caller is not told that the
            // save failed.
            Log.w("TranscriptStore", "could not save transcript", failure);
        }
    }

    /**
     * Sets up the low-importance "transcribe" notification channel, tries to keep read access to
     * the Uri, then starts TranscribeService in the foreground with the Uri and display name.
     */
    public static void startTranscription(Context context, Uri uri, String displayName) {
        stdlib.Intrinsics.checkNotNullParameter(context, "context");
        stdlib.Intrinsics.checkNotNullParameter(uri, "uri");
        // Creating the channel on every call is allowed, because re-creating a channel with an
        // existing id does not reset the user's settings for it. It is set up before the service
        // starts, so a notification on it has a channel to go to.
        NotificationChannel channel = new NotificationChannel("transcribe", "Transcribing files", NotificationManager.IMPORTANCE_LOW);
        context.getSystemService(NotificationManager.class).createNotificationChannel(channel);
        try {
            // A persistable grant keeps read access across restarts but only works for Uris the
            // provider grants persistably, such as those from OpenDocument; any failure is
            // swallowed and the service still starts.
            context.getContentResolver().takePersistableUriPermission(uri, Intent.FLAG_GRANT_READ_URI_PERMISSION);
        } catch (Throwable th) {
            kotlin.ResultKt.createFailure(th);
        }
        // The Uri travels twice: as intent data with the read grant flag, and as the string extra
        // "uri". The display name goes under "name".
        Intent serviceIntent = new Intent(context, TranscribeService.class).setAction("com.jallavia.app.TRANSCRIBE")
                .setData(uri).addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION).putExtra("uri", uri.toString()).putExtra("name", displayName);
        stdlib.Intrinsics.checkNotNullExpressionValue(serviceIntent, "putExtra(...)");
        // The platform requires a service started this way to call startForeground shortly after
        // it starts.
        context.startForegroundService(serviceIntent);
    }
}
