package app.transcribe;

import app.paywall.AppTheme;
import app.paywall.PaletteAccess;
import app.paywall.PeekoPalette;

import app.transcription.EngineKind;
import app.transcription.Segment;

import app.voice.VoiceTypingUi;

import app.worker.OutputFormat;
import app.worker.ProgressState;

import F.E_2;
import F.V_2;

import I.W_2;
import I.m0_2;
import I.s0_2;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.util.Log;

import androidx.compose.foundation.layout.FillElement;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import com.jallavia.app.transcribe.TranscribeService;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.charset.Charset;

import kotlin.jvm.functions.Function1;

import org.json.JSONArray;
import org.json.JSONObject;

import r0.F_2;

import s.K_2;
import s.L_2;

import u0.c0_2;
import u0.g0_2;

/**
 * Screen pieces for turning a picked recording into text, plus helpers that name a picked file,
 * keep the last transcript and start the background work.
 */
public abstract class TranscribeScreenKt {
    // Types offered by the recording picker.
    public static final String[] AUDIO_VIDEO_MIME_TYPES = {"audio/*", "video/*"};

    /**
     * Finished-transcript view: a title, a duration and engine line, then either the transcript
     * card with copy, share and export choices or a no-words message, and finally a way to start
     * over.
     */
    public static final void TranscriptResult(DoneResult completed, String fileName, Z1.a_2 onCopy, Z1.a_2 onShare,
            Function1 onFormat, Z1.a_2 onAnother, I.p_2 $composer, int $changed) {
        $composer.U(-1179557012);
        // Each parameter gets its own 3-bit group in $dirty: completed adds 4 or 2, fileName 32 or
        // 16, onCopy 256 or 128, onShare 2048 or 1024, onFormat 16384 or 8192, onAnother 131072 or
        // 65536. The shifts and masks below depend on these positions.
        int $dirty = $changed | ($composer.h(completed) ? 4 : 2) | ($composer.f(fileName) ? 32 : 16)
                | ($composer.h(onCopy) ? 256 : 128) | ($composer.h(onShare) ? 2048 : 1024)
                | ($composer.h(onFormat) ? 16384 : 8192) | ($composer.h(onAnother) ? 131072 : 65536);
        // The skip branch needs bit 0 clear and the lower bit of every parameter group set
        // (0x12492 = 2+16+128+1024+8192+65536). If any parameter took its upper value (4, 32, 256
        // and so on), the body runs.
        if ((0x12493 & $dirty) == 74898 && $composer.z()) {
            $composer.N();
        } else {
            String shownName = completed.fileName;
            V_2.b(i2.h_2.s0(shownName) ? "Your recording" : shownName, null, PaletteAccess.getTextPrimary($composer),
                    a.a_2.A(17), H0.k_2.h, 0L, null, 0L, 0, false, 0, 0, null, $composer, 199680, 0, 131026);
            // Integer division drops the remainder. For example, 125400 ms gives 125 s, shown as
            // "2 min 5 sec". 45000 ms shows only "45 sec", and anything under 1000 ms shows "0
            // sec".
            long seconds = completed.durationMs / 1000;
            long minutes = seconds / 60;
            long rest = seconds % 60;
            String duration = (minutes > 0 ? minutes + " min " : "") + rest + " sec";
            // Only CLOUD reads as "online AI". Every other engine kind is described as running on
            // the phone.
            String where = completed.engine == EngineKind.CLOUD ? "online AI" : "on this phone";
            V_2.b(duration + " of sound \u00b7 " + where, null, PaletteAccess.getTextTertiary($composer),
                    a.a_2.A(13), null, 0L, null, 0L, 0, false, 0, 0, null, $composer, 3072, 0, 131058);
            String result = completed.text;
            boolean blank = i2.h_2.s0(result);
            U.l_2 modifierCompanion = U.l_2.a;
            // When this check on the text passes, only the message is shown. Copy, Share and the
            // three export choices exist only in the else branch. The file name line and "Do
            // another recording" follow in both cases.
            if (blank) {
                $composer.S(1394064280);
                Message("No words could be heard in this recording.", $composer, 6);
                $composer.p(false);
            } else {
                $composer.S(1394175105);
                U.o_2 bounded = androidx.compose.foundation.layout.c_2.c(androidx.compose.foundation.layout.c_2.a, 120,
                        320);
                long cardBackground = PaletteAccess.getCard($composer);
                float cornerRadius = 16;
                U.o_2 cardModifier = androidx.compose.foundation.layout.b_2.c(VoiceTypingUi.withScrollState(
                        androidx.compose.foundation.a_2.b(bounded, cardBackground, y.e_2.a(cornerRadius)),
                        VoiceTypingUi.rememberSavedScope($composer)), cornerRadius);
                F_2 boxPolicy = s.n_2.e(U.b_2.d, false);
                int boxKey = $composer.P;
                m0_2 boxLocals = $composer.m();
                U.o_2 boxModifier = U.a_2.c($composer, cardModifier);
                t0.n_2 constructor = t0.i_2.b;
                $composer.W();
                if ($composer.O) {
                    $composer.l(constructor);
                } else {
                    $composer.f0();
                }
                t0.h_2 setMeasurePolicy = t0.i_2.e;
                I.d_2.O($composer, setMeasurePolicy, boxPolicy);
                t0.h_2 setLocals = t0.i_2.d;
                I.d_2.O($composer, setLocals, boxLocals);
                t0.h_2 setKeyHash = t0.i_2.f;
                if ($composer.O || !a2.i_2.a($composer.I(), boxKey)) {
                    C.c_2.q(boxKey, $composer, boxKey, setKeyHash);
                }
                t0.h_2 setModifier = t0.i_2.c;
                I.d_2.O($composer, setModifier, boxModifier);
                V_2.b(result, null, PaletteAccess.getTextPrimary($composer), a.a_2.A(15), null, 0L, null,
                        a.a_2.A(22), 0, false, 0, 0, null, $composer, 3072, 6, 130034);
                $composer.p(true);
                L_2 rowPolicy = K_2.a(s.j_2.g(10), U.b_2.m, $composer, 6);
                int rowKey = $composer.P;
                m0_2 rowLocals = $composer.m();
                U.o_2 rowModifier = U.a_2.c($composer, modifierCompanion);
                $composer.W();
                if ($composer.O) {
                    $composer.l(constructor);
                } else {
                    $composer.f0();
                }
                I.d_2.O($composer, setMeasurePolicy, rowPolicy);
                I.d_2.O($composer, setLocals, rowLocals);
                if ($composer.O || !a2.i_2.a($composer.I(), rowKey)) {
                    C.c_2.q(rowKey, $composer, rowKey, setKeyHash);
                }
                I.d_2.O($composer, setModifier, rowModifier);
                // onCopy's bits (256/128) shifted left by 3 land on 2048/1024, inside 0x1c00, the
                // group ChoiceButton reads for its handler. Moving onCopy to another parameter
                // slot means changing this shift.
                VoiceTypingUi.ChoiceButton("Copy", false, null, onCopy, $composer, $dirty << 3 & 0x1c00 | 6, 6);
                // onShare already sits at 2048/1024, so its bits pass through unshifted.
                VoiceTypingUi.ChoiceButton("Share", false, null, onShare, $composer, $dirty & 0x1c00 | 6, 6);
                $composer.p(true);
                V_2.b("Save to your phone", null, PaletteAccess.getTextSecondary($composer), a.a_2.A(14), H0.k_2.g,
                        0L, null, 0L, 0, false, 0, 0, null, $composer, 199686, 0, 131026);
                s.t_2 columnPolicy = s.r_2.a(s.j_2.g(8), U.b_2.o, $composer, 6);
                int columnKey = $composer.P;
                m0_2 columnLocals = $composer.m();
                U.o_2 columnModifier = U.a_2.c($composer, modifierCompanion);
                $composer.W();
                if ($composer.O) {
                    $composer.l(constructor);
                } else {
                    $composer.f0();
                }
                I.d_2.O($composer, setMeasurePolicy, columnPolicy);
                I.d_2.O($composer, setLocals, columnLocals);
                if ($composer.O || !a2.i_2.a($composer.I(), columnKey)) {
                    C.c_2.q(columnKey, $composer, columnKey, setKeyHash);
                }
                I.d_2.O($composer, setModifier, columnModifier);
                // Each export choice is remembered until onFormat changes.
                $composer.S(1113141794);
                // This is onFormat's group. All three choices below are rebuilt only when it
                // equals 16384, the upper value. Otherwise the stored objects are reused.
                int formatBits = $dirty & 0xe000;
                boolean plainChanged = formatBits == 16384;
                Object plainSlot = $composer.I();
                W_2 empty = I.l_2.a;
                if (plainChanged || plainSlot == empty) {
                    // The index pairs 0 with "Plain text", 1 with ".srt" and 2 with ".vtt". Keep
                    // it in step with the button labels if the order changes.
                    plainSlot = new FormatChoice(onFormat, 0);
                    $composer.c0(plainSlot);
                }
                Z1.a_2 onPlainText = (Z1.a_2) plainSlot;
                $composer.p(false);
                VoiceTypingUi.ChoiceButton("Plain text", false, null, onPlainText, $composer, 6, 6);
                $composer.S(1113144386);
                boolean srtChanged = formatBits == 16384;
                Object srtSlot = $composer.I();
                if (srtChanged || srtSlot == empty) {
                    srtSlot = new FormatChoice(onFormat, 1);
                    $composer.c0(srtSlot);
                }
                Z1.a_2 onSrt = (Z1.a_2) srtSlot;
                $composer.p(false);
                VoiceTypingUi.ChoiceButton("Subtitles (.srt)", false, null, onSrt, $composer, 6, 6);
                $composer.S(1113146978);
                boolean vttChanged = formatBits == 16384;
                Object vttSlot = $composer.I();
                if (vttChanged || vttSlot == empty) {
                    vttSlot = new FormatChoice(onFormat, 2);
                    $composer.c0(vttSlot);
                }
                Z1.a_2 onVtt = (Z1.a_2) vttSlot;
                $composer.p(false);
                VoiceTypingUi.ChoiceButton("Subtitles (.vtt)", false, null, onVtt, $composer, 6, 6);
                $composer.p(true);
                $composer.p(false);
            }
            $composer.S(-1479010113);
            // This is the name passed in by the caller, separate from completed.fileName above.
            // Nothing is drawn while it is null.
            if (fileName != null) {
                V_2.b(fileName, null, PaletteAccess.getAccentQuiet($composer), a.a_2.A(14), null, 0L, null, 0L, 0,
                        false, 0, 0, null, $composer, 3072, 0, 131058);
            }
            $composer.p(false);
            s.c_2.a($composer, androidx.compose.foundation.layout.c_2.b(modifierCompanion, 4));
            // onAnother's bits (131072/65536) shifted right by 6 land on 2048/1024 inside 0x1c00.
            VoiceTypingUi.ClickableLabel("Do another recording", false, onAnother, $composer,
                    $dirty >> 6 & 0x1c00 | 6, 6);
        }
        s0_2 scope = $composer.s();
        if (scope != null) {
            scope.d = new ActionBatch(completed, fileName, onCopy, onShare, onFormat, onAnother, $changed);
        }
    }

    /**
     * Failure view: title, error message in the palette's error colour, and a retry label.
     */
    public static final void ErrorContent(FailedResult currentState, Z1.a_2 onRetry, I.p_2 $composer, int $changed) {
        $composer.U(-1465806306);
        int $dirty = $changed | ($composer.f(currentState) ? 4 : 2) | ($composer.h(onRetry) ? 32 : 16);
        // The skip branch needs bit 0 clear and both lower group bits set: 18 = 2 (currentState) +
        // 16 (onRetry).
        if (($dirty & 0x13) == 18 && $composer.z()) {
            $composer.N();
        } else {
            String shownName = currentState.fileName;
            V_2.b(i2.h_2.s0(shownName) ? "Your recording" : shownName, null, PaletteAccess.getTextPrimary($composer),
                    a.a_2.A(17), H0.k_2.h, 0L, null, 0L, 0, false, 0, 0, null, $composer, 199680, 0, 131026);
            long errorColor = ((PeekoPalette) $composer.k(AppTheme.localPaletteState)).error;
            long fontSize = a.a_2.A(15);
            long lineHeight = a.a_2.A(21);
            V_2.b(currentState.message, null, errorColor, fontSize, null, 0L, null, lineHeight, 0, false, 0, 0, null,
                    $composer, 3072, 6, 130034);
            s.c_2.a($composer, androidx.compose.foundation.layout.c_2.b(U.l_2.a, 4));
            // onRetry's bits (32/16) shifted left by 6 become 2048/1024 inside 0x1c00.
            VoiceTypingUi.ClickableLabel("Try another recording", false, onRetry, $composer,
                    $dirty << 6 & 0x1c00 | 6, 6);
        }
        s0_2 scope = $composer.s();
        if (scope != null) {
            scope.d = new DispatchAction(currentState, onRetry, $changed, 0);
        }
    }

    public static final void PickRecording(Z1.a_2 onPick, I.p_2 $composer, int $changed) {
        $composer.U(1722031246);
        int $dirty = ($composer.h(onPick) ? 4 : 2) | $changed;
        if (($dirty & 3) == 2 && $composer.z()) {
            $composer.N();
        } else {
            Message("Choose a recording on your phone. JallaVia will listen to it and write down every word.",
                    $composer, 6);
            Message("You can pick a voice memo, a music file, or a video. A long recording takes a while \u2014 roughly as long as the recording itself. You can close the app and come back; it keeps going.",
                    $composer, 6);
            s.c_2.a($composer, androidx.compose.foundation.layout.c_2.b(U.l_2.a, 4));
            // onPick's bits (4/2) shifted left by 9 become 2048/1024 inside 0x1c00.
            VoiceTypingUi.ClickableLabel("Choose a recording", false, onPick, $composer, $dirty << 9 & 0x1c00 | 6, 6);
        }
        s0_2 scope = $composer.s();
        if (scope != null) {
            scope.d = new ChoiceAction($changed, 0, onPick);
        }
    }

    public static final void Message(String text, I.p_2 $composer, int $changed) {
        $composer.U(128807785);
        int $dirty;
        // If the caller already sets either bit of text's group (callers passing 6 do), those bits
        // are used as given. ProgressContent passes 0 for its computed message, so text is checked
        // here.
        if (($changed & 6) == 0) {
            $dirty = $changed | ($composer.f(text) ? 4 : 2);
        } else {
            $dirty = $changed;
        }
        if (($dirty & 3) == 2 && $composer.z()) {
            $composer.N();
        } else {
            V_2.b(text, null, PaletteAccess.getTextSecondary($composer), a.a_2.A(15), null, 0L, null, a.a_2.A(22), 0,
                    false, 0, 0, null, $composer, $dirty & 0xe | 0xc00, 6, 130034);
        }
        s0_2 scope = $composer.s();
        if (scope != null) {
            scope.d = new ActionHandler($changed, 0, text);
        }
    }

    /**
     * Full-screen dialog that switches on the shared transcript state: picker, progress, result or
     * error. A Back button is always shown at the bottom.
     */
    public static final void TranscribeDialog(Z1.a_2 onDismiss, I.p_2 $composer, int $changed) {
        a2.i_2.e(onDismiss, "onDismiss");
        $composer.U(-289574973);
        int $dirty = $changed | ($composer.h(onDismiss) ? 4 : 2);
        if (($dirty & 3) == 2 && $composer.z()) {
            $composer.N();
        } else {
            // onDismiss's bits (4/2) shifted left by 3 become 32/16, matching mask 0x70.
            c2.a_2.a(false, onDismiss, $composer, $dirty << 3 & 0x70);
            Context context = (Context) $composer.k(AndroidCompositionLocals_androidKt.b);
            c0_2 clipboard = (c0_2) $composer.k(g0_2.d);
            I.c0_2 uiState = l0.c_2.s(TranscriptState.stateHolder, $composer);
            $composer.S(-1587200975);
            Object formatSlot = $composer.I();
            W_2 empty = I.l_2.a;
            W_2 policy = W_2.i;
            // Created only on the first pass. The chosen export format starts as TXT and persists
            // across recompositions.
            if (formatSlot == empty) {
                formatSlot = I.d_2.H(OutputFormat.TXT, policy);
                $composer.c0(formatSlot);
            }
            I.c0_2 format$delegate = (I.c0_2) formatSlot;
            $composer.p(false);
            $composer.S(-1587198806);
            Object fileNameSlot = $composer.I();
            if (fileNameSlot == empty) {
                // Starts as null, so TranscriptResult shows no saved-file line until this is set.
                fileNameSlot = I.d_2.H(null, policy);
                $composer.c0(fileNameSlot);
            }
            I.c0_2 fileName$delegate = (I.c0_2) fileNameSlot;
            $composer.p(false);
            f.a_2 exportContract = new f.a_2(0);
            $composer.S(-1587183664);
            // The export result handler is rebuilt whenever uiState or context changes, so it
            // never holds an older state holder.
            boolean exportKey = $composer.f(uiState) | $composer.h(context);
            Object exportSlot = $composer.I();
            if (exportKey || exportSlot == empty) {
                exportSlot = new TranscribeCallback(context, uiState, format$delegate, fileName$delegate);
                $composer.c0(exportSlot);
            }
            Function1 onExportResult = (Function1) exportSlot;
            $composer.p(false);
            c.h_2 exportLauncher = a.a_2.M(exportContract, onExportResult, $composer);
            f.a_2 openDocumentContract = new f.a_2(1);
            $composer.S(-1587167620);
            boolean openKey = $composer.h(context);
            Object openSlot = $composer.I();
            if (openKey || openSlot == empty) {
                openSlot = new FuzzyMatchCallback(context, 0, fileName$delegate);
                $composer.c0(openSlot);
            }
            Function1 onOpenResult = (Function1) openSlot;
            $composer.p(false);
            c.h_2 contentLauncher = a.a_2.M(openDocumentContract, onOpenResult, $composer);
            f.a_2 requestPermission = new f.a_2(2);
            $composer.S(-1587152284);
            // The permission result handler holds contentLauncher and is rebuilt if that launcher
            // changes.
            boolean permissionKey = $composer.h(contentLauncher);
            Object permissionSlot = $composer.I();
            if (permissionKey || permissionSlot == empty) {
                permissionSlot = new LaunchPickerCallback(0, contentLauncher);
                $composer.c0(permissionSlot);
            }
            Function1 onPermissionResult = (Function1) permissionSlot;
            $composer.p(false);
            c.h_2 postLauncher = a.a_2.M(requestPermission, onPermissionResult, $composer);
            U.l_2 modifierCompanion = U.l_2.a;
            FillElement fillElement = androidx.compose.foundation.layout.c_2.b;
            U.o_2 backgroundModifier = androidx.compose.foundation.a_2.b(fillElement,
                    PaletteAccess.getBackground($composer), b0.K_2.a);
            F_2 boxPolicy = s.n_2.e(U.b_2.d, false);
            int boxKey = $composer.P;
            m0_2 boxLocals = $composer.m();
            U.o_2 boxModifier = U.a_2.c($composer, backgroundModifier);
            t0.n_2 constructor = t0.i_2.b;
            $composer.W();
            if ($composer.O) {
                $composer.l(constructor);
            } else {
                $composer.f0();
            }
            t0.h_2 setMeasurePolicy = t0.i_2.e;
            I.d_2.O($composer, setMeasurePolicy, boxPolicy);
            t0.h_2 setLocals = t0.i_2.d;
            I.d_2.O($composer, setLocals, boxLocals);
            t0.h_2 setKeyHash = t0.i_2.f;
            if ($composer.O || !a2.i_2.a($composer.I(), boxKey)) {
                C.c_2.q(boxKey, $composer, boxKey, setKeyHash);
            }
            t0.h_2 setModifier = t0.i_2.c;
            I.d_2.O($composer, setModifier, boxModifier);
            U.o_2 scrolled = VoiceTypingUi.withScrollState(s.c_2.e(fillElement),
                    VoiceTypingUi.rememberSavedScope($composer));
            float padding = 20;
            U.o_2 padded = androidx.compose.foundation.layout.b_2.d(scrolled, padding, padding);
            s.t_2 columnPolicy = s.r_2.a(s.j_2.g(14), U.b_2.o, $composer, 6);
            int columnKey = $composer.P;
            m0_2 columnLocals = $composer.m();
            U.o_2 columnModifier = U.a_2.c($composer, padded);
            $composer.W();
            if ($composer.O) {
                $composer.l(constructor);
            } else {
                $composer.f0();
            }
            I.d_2.O($composer, setMeasurePolicy, columnPolicy);
            I.d_2.O($composer, setLocals, columnLocals);
            if ($composer.O || !a2.i_2.a($composer.I(), columnKey)) {
                C.c_2.q(columnKey, $composer, columnKey, setKeyHash);
            }
            I.d_2.O($composer, setModifier, columnModifier);
            V_2.b("Turn a recording into words", null, PaletteAccess.getTextPrimary($composer), a.a_2.A(26),
                    H0.k_2.i, 0L, null, 0L, 0, false, 0, 0, null, $composer, 199686, 0, 131026);
            // Exactly four state types are handled. Any other UiState subtype reaches the throw
            // below, so a new subtype needs its own branch here.
            UiState state = (UiState) uiState.getValue();
            if (state instanceof QueuedState) {
                $composer.S(-665849733);
                $composer.S(-665849114);
                boolean pickKey = $composer.h(postLauncher) | $composer.h(contentLauncher);
                Object pickSlot = $composer.I();
                if (pickKey || pickSlot == empty) {
                    pickSlot = new ChooseLaunchReference(postLauncher, contentLauncher);
                    $composer.c0(pickSlot);
                }
                Z1.a_2 onPick = (Z1.a_2) pickSlot;
                $composer.p(false);
                PickRecording(onPick, $composer, 0);
                $composer.p(false);
            } else if (state instanceof WorkingResult) {
                $composer.S(-665847161);
                WorkingResult currentState = (WorkingResult) state;
                $composer.S(-665844669);
                boolean stopKey = $composer.h(context);
                Object stopSlot = $composer.I();
                if (stopKey || stopSlot == empty) {
                    stopSlot = new ValueSupplier(context, 0);
                    $composer.c0(stopSlot);
                }
                Z1.a_2 onStop = (Z1.a_2) stopSlot;
                $composer.p(false);
                ProgressContent(currentState, onStop, $composer, 0);
                $composer.p(false);
            } else if (state instanceof DoneResult) {
                $composer.S(-665840766);
                DoneResult doneState = (DoneResult) state;
                String currentFileName = (String) fileName$delegate.getValue();
                $composer.S(-665837719);
                // Copy, share and export handlers are keyed on the current state object, so a new
                // DoneResult replaces them and they never act on an older transcript.
                boolean copyKey = $composer.h(clipboard) | $composer.h(state);
                Object copySlot = $composer.I();
                if (copyKey || copySlot == empty) {
                    copySlot = new CopyAction(clipboard, doneState, fileName$delegate, 0);
                    $composer.c0(copySlot);
                }
                Z1.a_2 onCopy = (Z1.a_2) copySlot;
                $composer.p(false);
                $composer.S(-665832354);
                boolean shareKey = $composer.h(context) | $composer.h(state);
                Object shareSlot = $composer.I();
                if (shareKey || shareSlot == empty) {
                    shareSlot = new ShareAction(context, 0, doneState);
                    $composer.c0(shareSlot);
                }
                Z1.a_2 onShare = (Z1.a_2) shareSlot;
                $composer.p(false);
                $composer.S(-665830171);
                boolean formatKey = $composer.h(exportLauncher) | $composer.h(state);
                Object formatChoiceSlot = $composer.I();
                if (formatKey || formatChoiceSlot == empty) {
                    formatChoiceSlot = new TranscribeCallback(exportLauncher, doneState, format$delegate,
                            fileName$delegate);
                    $composer.c0(formatChoiceSlot);
                }
                Function1 onFormat = (Function1) formatChoiceSlot;
                $composer.p(false);
                $composer.S(-665822805);
                boolean anotherKey = $composer.h(context) | $composer.h(postLauncher) | $composer.h(contentLauncher);
                Object anotherSlot = $composer.I();
                if (anotherKey || anotherSlot == empty) {
                    anotherSlot = new PermissionLaunchAction(context, postLauncher, contentLauncher, 0);
                    $composer.c0(anotherSlot);
                }
                Z1.a_2 onAnother = (Z1.a_2) anotherSlot;
                $composer.p(false);
                TranscriptResult(doneState, currentFileName, onCopy, onShare, onFormat, onAnother, $composer, 0);
                $composer.p(false);
            } else {
                // This branch is reached only for a state outside the four known types.
                if (!(state instanceof FailedResult)) {
                    $composer.S(-665850759);
                    $composer.p(false);
                    throw new M1.d_2();
                }
                $composer.S(-665817107);
                FailedResult failedState = (FailedResult) state;
                $composer.S(-665814677);
                boolean retryKey = $composer.h(context) | $composer.h(postLauncher) | $composer.h(contentLauncher);
                Object retrySlot = $composer.I();
                if (retryKey || retrySlot == empty) {
                    retrySlot = new PermissionLaunchAction(context, postLauncher, contentLauncher, 1);
                    $composer.c0(retrySlot);
                }
                Z1.a_2 onRetry = (Z1.a_2) retrySlot;
                $composer.p(false);
                ErrorContent(failedState, onRetry, $composer, 0);
                $composer.p(false);
            }
            s.c_2.a($composer, androidx.compose.foundation.layout.c_2.b(modifierCompanion, 6));
            // onDismiss's bits shifted left by 9 become 2048/1024 inside 0x1c00.
            VoiceTypingUi.ChoiceButton("Back", false, null, onDismiss, $composer, $dirty << 9 & 0x1c00 | 6, 6);
            $composer.p(true);
            $composer.p(true);
        }
        s0_2 scope = $composer.s();
        if (scope != null) {
            scope.d = new ChoiceAction($changed, 1, onDismiss);
        }
    }

    // On Android 13 and later the notification permission is requested; older versions open the picker directly.
    public static final void requestNotificationPermission(c.h_2 postLauncher, c.h_2 pickLauncher) {
        // POST_NOTIFICATIONS exists from API 33. On those versions the picker is not opened here.
        // The permission launcher's result handler, built with the content launcher, is left to do
        // that.
        if (Build.VERSION.SDK_INT >= 33) {
            postLauncher.Z("android.permission.POST_NOTIFICATIONS");
            return;
        }
        pickLauncher.Z(AUDIO_VIDEO_MIME_TYPES);
    }

    /**
     * Progress view. The bar reads its fraction through ProgressFraction, which is rebuilt only
     * when currentState's group equals 4.
     */
    public static final void ProgressContent(WorkingResult currentState, Z1.a_2 onStop, I.p_2 $composer,
            int $changed) {
        $composer.U(1966537256);
        int $dirty = $changed | ($composer.f(currentState) ? 4 : 2) | ($composer.h(onStop) ? 32 : 16);
        if (($dirty & 0x13) == 18 && $composer.z()) {
            $composer.N();
        } else {
            String shownName = currentState.fileName;
            V_2.b(i2.h_2.s0(shownName) ? "Your recording" : shownName, null, PaletteAccess.getTextPrimary($composer),
                    a.a_2.A(17), H0.k_2.h, 0L, null, 0L, 0, false, 0, 0, null, $composer, 199680, 0, 131026);
            // partIndex is zero-based. Index 0 of 3 parts reads "Part 1 of 3". A partCount of 0 or
            // 1 shows the plain message without part numbers.
            String message = currentState.stage == ProgressState.READING ? "Opening the recording\u2026"
                    : currentState.partCount <= 1 ? "Writing down the words\u2026"
                            : "Writing down the words. Part " + (currentState.partIndex + 1) + " of "
                                    + currentState.partCount + ".";
            Message(message, $composer, 0);
            long progressColor = PaletteAccess.getAccent($composer);
            long progressTrack = PaletteAccess.getTrack($composer);
            U.o_2 barModifier = androidx.compose.foundation.layout.c_2.b(androidx.compose.foundation.layout.c_2.a, 8);
            $composer.S(228825143);
            boolean stateChanged = ($dirty & 0xe) == 4;
            Object fractionSlot = $composer.I();
            if (stateChanged || fractionSlot == I.l_2.a) {
                fractionSlot = new ProgressFraction(0, currentState);
                $composer.c0(fractionSlot);
            }
            Z1.a_2 fraction = (Z1.a_2) fractionSlot;
            $composer.p(false);
            E_2.a(fraction, barModifier, progressColor, progressTrack, 0, 0.0F, null, $composer, 48);
            Message("You can leave this screen. It will carry on in the background.", $composer, 6);
            s.c_2.a($composer, androidx.compose.foundation.layout.c_2.b(U.l_2.a, 4));
            // onStop's bits (32/16) shifted left by 6 become 2048/1024 inside 0x1c00.
            VoiceTypingUi.ChoiceButton("Stop", false, null, onStop, $composer, 6 | $dirty << 6 & 0x1c00, 6);
        }
        s0_2 scope = $composer.s();
        if (scope != null) {
            scope.d = new DispatchAction(currentState, onStop, $changed, 1);
        }
    }

    // Falls back to the last path segment when it looks like a file name.
    public static final String getDisplayName(Context context, Uri uri) {
        a2.i_2.e(context, "context");
        a2.i_2.e(uri, "uri");
        // Only the display-name column is asked for, so it is always column 0 below.
        String[] projection = {"_display_name"};
        try {
            Cursor cursor = context.getContentResolver().query(uri, projection, null, null, null);
            if (cursor != null) {
                String string = null;
                try {
                    // An empty cursor or a null column leaves string null, and the path fallback
                    // is used.
                    if (cursor.moveToFirst() && !cursor.isNull(0)) {
                        string = cursor.getString(0);
                        a2.i_2.d(string, "getString(...)");
                    }
                } catch (Throwable th) {
                    // The cursor is closed on the throwing path too before the throwable is
                    // rethrown.
                    VoiceTypingUi.closeFinally(cursor, th);
                    throw th;
                }
                cursor.close();
                if (string != null) {
                    return string;
                }
            }
        } catch (Throwable th) {
            // Any throw from querying or reading is caught here, and the name falls back to the
            // path segment.
            c2.a_2.s(th);
        }
        String lastPathSegment = uri.getLastPathSegment();
        if (lastPathSegment == null || !i2.h_2.l0(lastPathSegment, '.')) {
            lastPathSegment = null;
        }
        // Never returns null. The result is the empty string when neither source yields a name.
        return lastPathSegment == null ? "" : lastPathSegment;
    }

    // Keeps the latest transcript as JSON in the app's files folder; failures are only logged.
    public static void saveTranscript(Context context, DoneResult transcript) {
        Object result;
        try {
            JSONArray array = new JSONArray();
            for (Segment segment : transcript.segments) {
                JSONObject object = new JSONObject().put("start", segment.startMs).put("end", segment.endMs)
                        .put("text", segment.text);
                Object speaker = segment.speaker;
                // JSONObject.put with a Java null removes the key. JSONObject.NULL keeps "speaker"
                // present as a JSON null.
                if (speaker == null) {
                    speaker = JSONObject.NULL;
                }
                array.put(object.put("speaker", speaker));
            }
            // The engine is written by enum constant name, so renaming a constant changes what
            // gets stored. Times and duration are in milliseconds.
            JSONObject object = new JSONObject().put("fileName", transcript.fileName).put("text", transcript.text)
                    .put("engine", transcript.engine.name()).put("durationMs", transcript.durationMs)
                    .put("segments", array);
            File file = new File(context.getFilesDir(), "last-transcript.json");
            String json = object.toString();
            a2.i_2.d(json, "toString(...)");
            Charset charset = i2.a_2.a;
            a2.i_2.e(charset, "charset");
            FileOutputStream stream = new FileOutputStream(file);
            try {
                X1.i_2.Q(stream, json, charset);
            } catch (Throwable th) {
                // The stream is closed on the throwing path as well, and the throwable then
                // reaches the outer catch.
                VoiceTypingUi.closeFinally(stream, th);
                throw th;
            }
            stream.close();
            result = M1.n_2.a;
        } catch (Throwable th) {
            result = c2.a_2.s(th);
        }
        Throwable failure = M1.k_2.a(result);
        // Only a failure is logged. The caller is never told whether the save worked.
        if (failure != null) {
            Log.w("TranscriptStore", "could not save transcript", failure);
        }
    }

    /**
     * Starts transcription of uri in TranscribeService as a foreground service, passing the URI
     * both as intent data and as the "uri" extra, with the display name in "name".
     */
    public static void startTranscription(Context context, Uri uri, String displayName) {
        a2.i_2.e(context, "context");
        a2.i_2.e(uri, "uri");
        // Importance 2 is NotificationManager.IMPORTANCE_LOW. The channel is created before the
        // service starts so it already exists when the service needs it.
        NotificationChannel channel = new NotificationChannel("transcribe", "Transcribing files", 2);
        context.getSystemService(NotificationManager.class).createNotificationChannel(channel);
        try {
            // Flag 1 is read access. Taking a persistable grant throws for URIs that do not offer
            // one. That is caught, so the job still starts with whatever access the current grant
            // allows.
            context.getContentResolver().takePersistableUriPermission(uri, 1);
        } catch (Throwable th) {
            c2.a_2.s(th);
        }
        // addFlags(1) passes read access for the data URI on to the service.
        Intent serviceIntent = new Intent(context, TranscribeService.class).setAction("com.jallavia.app.TRANSCRIBE")
                .setData(uri).addFlags(1).putExtra("uri", uri.toString()).putExtra("name", displayName);
        a2.i_2.d(serviceIntent, "putExtra(...)");
        // A service started this way must go to the foreground shortly after starting, or the
        // platform stops the app.
        context.startForegroundService(serviceIntent);
    }
}
