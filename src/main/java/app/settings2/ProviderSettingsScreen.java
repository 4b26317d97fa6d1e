package app.settings2;

import androidx.compose.foundation.layout.LayoutWeightElement;

import app.http.AiSettingsComposablesKt;
import app.paywall.AppTheme;
import app.paywall.BooleanToggleAction;
import app.paywall.ColorPalette;
import app.paywall.PaletteAccess;
import app.paywall.StringSetter;
import app.transcribe.ShareAction;
import app.transcribe.TranscribeCallback;
import app.transcription.TranscriptionProvider;
import app.voice.VoiceTypingUi;

import java.util.Iterator;

import kotlin.jvm.functions.Function1;

/**
 * Settings card for choosing and configuring the online transcription provider. It renders when
 * called through f. The selection, custom address, model and show-key state are read through
 * getValue on each pass, so every read below sees the current provider.
 */
public final class ProviderSettingsScreen implements Z1.d_2 {
    public final String apiKey;
    public final Z1.a_2 onCancel;
    public final Z1.e_2 onSave;
    public final Z1.a_2 onRemove;
    public final boolean canRemove;
    public final String endpoint;
    public final String organization;
    public final I.c0_2 customAddress;

    public final I.c0_2 model;
    public final I.c0_2 selectedProvider;
    public final S.v_2 onProviderChange;
    public final I.c0_2 showKey;
    /**
     * endpoint and organization are never shown as fields here. They feed only the save button's
     * enabled state and the save action. canRemove decides whether the Turn off button appears.
     */
    public ProviderSettingsScreen(String endpoint, String apiKey, String organization,
                           Z1.e_2 onSave, I.c0_2 selectedProvider,
                           Z1.a_2 onCancel,
                           I.c0_2 customAddress,
                           I.c0_2 model,
                           I.c0_2 showKey,
                           S.v_2 onProviderChange, boolean canRemove,
                           Z1.a_2 onRemove) {
        this.endpoint = endpoint;
        this.apiKey = apiKey;
        this.organization = organization;
        this.onSave = onSave;
        this.selectedProvider = selectedProvider;
        this.onCancel = onCancel;
        this.customAddress = customAddress;
        this.model = model;
        this.showKey = showKey;
        this.onProviderChange = onProviderChange;
        this.canRemove = canRemove;
        this.onRemove = onRemove;
    }

    @Override
    public final Object f(Object composable, Object changed) {
        I.p_2 composer = (I.p_2) composable;
        if ((((Number) changed).intValue() & 3) == 2 && composer.z()) {
            composer.N();
        } else {

            // One base modifier is shared by the provider row, the key row, the Show/Hide toggle
            // and the button row.
            U.l_2 fillHeight = U.l_2.a;
            U.o_2 card = androidx.compose.foundation.layout.b_2.c(
                    androidx.compose.foundation.a_2.b(androidx.compose.foundation.layout.c_2.a,
                            PaletteAccess.getCard(composer), y.e_2.a(20f)), 20f);
            s.t_2 columnPolicy = s.r_2.a(s.j_2.g(14f), U.b_2.o, composer, 6);
            int oldFlags = composer.P;
            I.m0_2 compositionScope = composer.m();
            U.o_2 scopedModifier = U.a_2.c(composer, card);
            t0.n_2 layoutReturn = t0.i_2.b;
            composer.W();
            if (composer.O) {
                composer.l(layoutReturn);
            } else {
                composer.f0();
            }
            I.d_2.O(composer, t0.i_2.e, columnPolicy);
            I.d_2.O(composer, t0.i_2.d, compositionScope);
            t0.h_2 updateMapMod = t0.i_2.f;
            if (composer.O || !a2.i_2.a(composer.I(), Integer.valueOf(oldFlags))) {
                C.c_2.q(oldFlags, composer, oldFlags, updateMapMod);
            }
            I.d_2.O(composer, t0.i_2.c, scopedModifier);
            F.V_2.b("Online AI", null, PaletteAccess.getTextPrimary(composer), a.a_2.A(21)
                    , H0.k_2.i,
                    0L, null, 0L, 0, false, 0, 0, null, composer, 199686, 0, 131026);

            if (!(1.0f > 0.0)) {
                throw new IllegalArgumentException("invalid weight 1.0; must be greater than zero");
            }
            LayoutWeightElement weightModifier = new LayoutWeightElement(1.0f, false);
            U.o_2 weighted = VoiceTypingUi.withScrollState(weightModifier,
                    VoiceTypingUi.rememberSavedScope(composer));
            s.t_2 scopePolicy = s.r_2.a(s.j_2.g(14f), U.b_2.o, composer, 6);
            int oldFlagsScope = composer.P;
            compositionScope = composer.m();
            U.o_2 contentModifier = U.a_2.c(composer, weighted);
            composer.W();
            if (composer.O) {
                composer.l(layoutReturn);
            } else {
                composer.f0();
            }
            I.d_2.O(composer, t0.i_2.e, scopePolicy);
            I.d_2.O(composer, t0.i_2.d, compositionScope);
            if (composer.O || !a2.i_2.a(composer.I(), Integer.valueOf(oldFlagsScope))) {
                C.c_2.q(oldFlagsScope, composer, oldFlagsScope, updateMapMod);
            }
            I.d_2.O(composer, t0.i_2.c, contentModifier);
            F.V_2.b("Your speech is sent to the service below to be transcribed, so it leaves your phone and needs a connection. The keyboard shows \"Cloud\" whenever this is what ran.",

                    null, PaletteAccess.getTextSecondary(composer), a.a_2.A(14), null, 0L,
                    null, a.a_2.A(20), 0, false, 0, 0, null, composer, 3078, 6, 130034);
            AiSettingsComposablesKt.showLabel("Which service", composer, 6);
            s.L_2 rowPolicy = s.K_2.a(s.j_2.g(8f), U.b_2.m, composer, 6);
            oldFlagsScope = composer.P;
            compositionScope = composer.m();
            U.o_2 rowModifier = U.a_2.c(composer, fillHeight);
            composer.W();
            if (composer.O) {
                composer.l(layoutReturn);
            } else {
                composer.f0();
            }
            I.d_2.O(composer, t0.i_2.e, rowPolicy);
            I.d_2.O(composer, t0.i_2.d, compositionScope);
            if (composer.O || !a2.i_2.a(composer.I(), Integer.valueOf(oldFlagsScope))) {
                C.c_2.q(oldFlagsScope, composer, oldFlagsScope, updateMapMod);
            }
            I.d_2.O(composer, t0.i_2.c, rowModifier);
            // This S call is balanced by the p(false) right after the loop. Each item opens and
            // balances its own S/p(false) pair inside.
            composer.S(-1696567577);
            Iterator iterator = TranscriptionProvider.providers.iterator();
            I.W_2 emptySlot = I.l_2.a;
            while (iterator.hasNext()) {
                TranscriptionProvider provider = (TranscriptionProvider) iterator.next();
                String label = provider.name;
                // Selection is compared by identity, which works because providers are enum
                // constants (ordinal() is used below).
                boolean isSelected = ((TranscriptionProvider) selectedProvider.getValue()) == provider;
                composer.S(-768264857);
                // The stored select action is rebuilt only when selectedProvider or this provider
                // reports a change, or when the slot still holds emptySlot. Otherwise the stored
                // ShareAction is reused.
                boolean changedSelection = composer.f(selectedProvider) | composer.f(provider);
                Object rememberedLambda = composer.I();
                if (changedSelection || rememberedLambda == emptySlot) {
                    rememberedLambda = new ShareAction(provider, 3, selectedProvider);
                    composer.c0(rememberedLambda);
                }
                Z1.a_2 onSelectAction = (Z1.a_2) rememberedLambda;
                composer.p(false);
                AiSettingsComposablesKt.showCheckableRow(label, isSelected, onSelectAction, s.M_2.a(), composer, 0);
            }
            composer.p(false);
            composer.p(true);
            // The description always follows the current selection and sits below the whole
            // provider row.
            F.V_2.b(((TranscriptionProvider) selectedProvider.getValue()).description, null,

                    PaletteAccess.getTextSecondary(composer), a.a_2.A(12), null, 0L,
                    null, a.a_2.A(16), 0, false, 0, 0, null,
                    composer, 3072, 6, 130034);
            composer.S(-1776608140);
            // The cost card appears only if at least one of the three costs is non-null. Inside
            // it, each cost line is again shown only for its own non-null value, so a provider
            // with one price gets a card with one line.
            if (((TranscriptionProvider) selectedProvider.getValue()).dictationCost != null || ((TranscriptionProvider) selectedProvider.getValue()).recordingCost != null || ((TranscriptionProvider) selectedProvider.getValue()).cleanupCost != null) {
                U.o_2 costCard = androidx.compose.foundation.a_2.b(androidx.compose.foundation.layout.c_2.a,
                        PaletteAccess.getBackground(composer), y.e_2.a(12f));
                U.o_2 costCardPadder = androidx.compose.foundation.layout.b_2.c(costCard, 12f);
                s.t_2 costTextPolicy = s.r_2.a(s.j_2.g(4f),
                        U.b_2.o, composer, 6);
                oldFlags = composer.P;
                compositionScope = composer.m();
                U.o_2 costTextModifier = U.a_2.c(composer, costCardPadder);
                composer.W();
                if (composer.O) {
                    composer.l(layoutReturn);
                } else {
                    composer.f0();
                }
                I.d_2.O(composer, t0.i_2.e, costTextPolicy);
                I.d_2.O(composer, t0.i_2.d, compositionScope);
                t0.h_2 fieldMap = t0.i_2.f;
                if (composer.O || !a2.i_2.a(composer.I(), Integer.valueOf(oldFlags))) {
                    C.c_2.q(oldFlags, composer, oldFlags, fieldMap);
                }
                I.d_2.O(composer, t0.i_2.c, costTextModifier);


                // This heading names OpenAI for any provider that has cost fields.
                F.V_2.b("What OpenAI charges you", null, PaletteAccess.getTextPrimary(composer), a.a_2.A(13), H0.k_2.h, 0L, null, 0L, 0, false, 0, 0, null, composer, 199686, 0, 131026);
                String str = ((TranscriptionProvider) selectedProvider.getValue()).dictationCost;
                composer.S(-1696517132);
                if (str != null) {
                    AiSettingsComposablesKt.showTitleWithSubtitle("Dictating", str, composer, 6);
                }
                composer.p(false);
                String str2 = ((TranscriptionProvider) selectedProvider.getValue()).recordingCost;
                composer.S(-1696514475);
                if (str2 != null) {
                    AiSettingsComposablesKt.showTitleWithSubtitle("Recordings", str2, composer, 6);
                }
                composer.p(false);
                String str3 = ((TranscriptionProvider) selectedProvider.getValue()).cleanupCost;
                composer.S(-1696511851);
                if (str3 != null) {
                    AiSettingsComposablesKt.showTitleWithSubtitle("AI cleanup", str3, composer, 6);
                }
                composer.p(false);

                F.V_2.b("You are charged for audio you actually send. Having the keyboard open costs nothing. These are OpenAI's prices and they can change them.",
                        null, PaletteAccess.getTextTertiary(composer), a.a_2.A(11), null, 0L,
                        null, a.a_2.A(15), 0, false, 0, 0, null, composer, 3078, 6, 130034);
                composer.p(true);
            }
            composer.p(false);
            String str4 = ((TranscriptionProvider) selectedProvider.getValue()).note;
            composer.S(-1776554041);
            if (str4 != null) {

                F.V_2.b(str4, null, PaletteAccess.getTextTertiary(composer),
                        a.a_2.A(12), null, 0L, null, a.a_2.A(16), 0,
                        false, 0, 0, null, composer, 3072, 6,
                        130034);
            }
            composer.p(false);
            composer.S(-1776545205);
            // The address and model fields appear only for CUSTOM. Their values still live in
            // customAddress and model when another provider is selected.
            if (((TranscriptionProvider) selectedProvider.getValue()) == TranscriptionProvider.CUSTOM) {
                AiSettingsComposablesKt.showLabel("Address", composer, 6);

                String str5 = (String) customAddress.getValue();
                composer.S(-1776539413);
                // The setter is keyed only on the customAddress holder. The current text is read
                // separately each pass, so typing does not rebuild the setter.
                boolean changedCustomAddress = composer.f(customAddress);
                Object rememberedLambda = composer.I();
                if (changedCustomAddress || rememberedLambda == emptySlot) {
                    rememberedLambda = new StringSetter(customAddress, 3);
                    composer.c0(rememberedLambda);
                }
                Function1 onCustomAddressChange = (Function1) rememberedLambda;
                composer.p(false);
                AiSettingsComposablesKt.showTextField(str5, onCustomAddressChange,
                        "https://api.openai.com/v1/audio/transcriptions", 5, false,
                        composer, 3456, 16);
                AiSettingsComposablesKt.showLabel("Model", composer, 6);

                String str6 = (String) model.getValue();
                composer.S(-1776528856);
                boolean changedModel = composer.f(model);
                rememberedLambda = composer.I();
                if (changedModel || rememberedLambda == emptySlot) {
                    rememberedLambda = new StringSetter(model, 4);
                    composer.c0(rememberedLambda);
                }
                Function1 onModelChange = (Function1) rememberedLambda;
                composer.p(false);
                AiSettingsComposablesKt.showTextField(str6, onModelChange, "whisper-1", 1, false,
                        composer, 3072, 16);
            }
            composer.p(false);
            s.L_2 apiKeyRowPolicy = s.K_2.a(s.j_2.a, U.b_2.n, composer, 48);
            oldFlagsScope = composer.P;
            compositionScope = composer.m();
            U.o_2 apiKeyRowModifier = U.a_2.c(composer, fillHeight);
            composer.W();
            if (composer.O) {
                composer.l(layoutReturn);
            } else {
                composer.f0();
            }
            I.d_2.O(composer, t0.i_2.e, apiKeyRowPolicy);
            I.d_2.O(composer, t0.i_2.d, compositionScope);
            if (composer.O || !a2.i_2.a(composer.I(), Integer.valueOf(oldFlagsScope))) {
                C.c_2.q(oldFlagsScope, composer, oldFlagsScope, updateMapMod);
            }
            I.d_2.O(composer, t0.i_2.c, apiKeyRowModifier);
            // The label is built from the provider's name, e.g. a name "X" gives "X API key".
            AiSettingsComposablesKt.showLabel(((TranscriptionProvider) selectedProvider.getValue()).name.concat(" API key"), composer, 0);
            s.c_2.a(composer, s.M_2.a());

            // The toggle text names the action, not the state: it reads "Hide" while the key is
            // visible.
            String str7 = ((Boolean) showKey.getValue()).booleanValue() ? "Hide" : "Show";
            long accent = PaletteAccess.getAccent(composer);
            long toggleSize = a.a_2.A(13);
            U.o_2 toggleClip = a.a_2.q(fillHeight, y.e_2.a(8f));
            composer.S(-1696440885);
            boolean changedShowKey = composer.f(showKey);
            Object rememberedToggle = composer.I();
            if (changedShowKey || rememberedToggle == emptySlot) {
                rememberedToggle = new BooleanToggleAction(showKey, 16);
                composer.c0(rememberedToggle);
            }
            Z1.a_2 onToggleShowKey = (Z1.a_2) rememberedToggle;
            composer.p(false);
            U.o_2 toggleModifier = androidx.compose.foundation.layout.b_2.d(
                    androidx.compose.foundation.a_2.c(7, toggleClip, onToggleShowKey, null, false), 8f, 4);
            F.V_2.b(str7, toggleModifier, accent, toggleSize, null, 0L, null, 0L, 0,
                    false, 0, 0, null, composer, 3072, 0, 131056);
            composer.p(true);
            composer.S(-1776498739);
            // The key-change callback is rebuilt only when selectedProvider reports a change or
            // the slot holds emptySlot.
            boolean changedAction = composer.f(selectedProvider);
            Object rememberedKeyChange = composer.I();
            if (changedAction || rememberedKeyChange == emptySlot) {
                rememberedKeyChange = new TranscribeCallback(onProviderChange, 5, selectedProvider);
                composer.c0(rememberedKeyChange);
            }
            Function1 onApiKeyChange = (Function1) rememberedKeyChange;
            composer.p(false);
            String keyHint;
            // Only ordinals 0 and 1 have a hint. Any other provider makes rendering throw M1.d_2,
            // so a new provider needs a branch here.
            int ordinal = ((TranscriptionProvider) selectedProvider.getValue()).ordinal();
            if (ordinal != 0) {
                if (ordinal != 1) {
                    throw new M1.d_2();
                }
                keyHint = "your key";
            } else {
                keyHint = "sk-…";
            }
            // The field hides the key exactly when the toggle reads "Show".
            boolean hideKey = !((Boolean) showKey.getValue()).booleanValue();
            AiSettingsComposablesKt.showTextField(apiKey, onApiKeyChange, keyHint, 7, hideKey, composer, 3072, 0);

            composer.S(-1776486916);
            String keyPrefix = ((TranscriptionProvider) selectedProvider.getValue()).keyPrefix;
            // Warn when the entered key does not begin with the prefix this provider's keys use.
            if (keyPrefix != null && !i2.h_2.s0(apiKey) && !i2.o_2.h0(i2.h_2.D0(apiKey).toString(), keyPrefix, false)) {
                // This is only a warning. canSave does not look at the prefix, so a key that trips
                // it can still be saved, as the message says.
                StringBuilder warning = new StringBuilder("That does not look like an API key for ").append(((TranscriptionProvider) selectedProvider.getValue()).name).append(" — they start with \"");
                F.V_2.b(warning.append(((TranscriptionProvider) selectedProvider.getValue()).keyPrefix).append("\". Use Show to check what is in the box. You can still save it if you are sure.").toString(), null,

                        ((ColorPalette) composer.k(AppTheme.localColors)).error, a.a_2.A(12), null, 0L,
                        null, a.a_2.A(16), 0, false, 0, 0, null, composer, 3072, 6, 130034);
            }
            composer.p(false);

            composer.S(-1776462302);
            // Text order is details, then the styled prefix with restText, then footnote. All of
            // it is drawn as one annotated block.
            C0.d_2 sb = new C0.d_2();
            sb.c(((TranscriptionProvider) selectedProvider.getValue()).details);
            String prefix = ((TranscriptionProvider) selectedProvider.getValue()).boldPrefix;
            String restText = ((TranscriptionProvider) selectedProvider.getValue()).restText;
            composer.S(-1776450575);
            // The styled part needs both values. If only one of prefix or restText is non-null,
            // neither is shown.
            if (prefix != null && restText != null) {
                C0.B_2 linkStyle = new C0.B_2(PaletteAccess.getAccentQuiet(composer), 0L, H0.k_2.h, null, null, null, null, 0L, null, null, null, 0L, N0.h_2.c, null, 61434);
                C0.H_2 linkStyles = new C0.H_2(linkStyle, null, null, null);
                int linkIndex = sb.e(new C0.k_2(prefix, linkStyles));
                // sb.d(linkIndex) is in finally, so it runs even if sb.c(restText) throws. It uses
                // the index returned when the prefix span was added.
                try {
                    sb.c(restText);
                } finally {
                    sb.d(linkIndex);
                }
            }
            composer.p(false);
            sb.c(((TranscriptionProvider) selectedProvider.getValue()).footnote);
            C0.g_2 annotated = sb.g();

            composer.p(false);
            F.V_2.c(annotated, null, PaletteAccess.getTextSecondary(composer), a.a_2.A(12), 0L, a.a_2.A(16), 0, false, 0, 0, null, null, null, composer, 3072, 261106);
            F.V_2.b("The account is yours and the provider bills you directly — Quillboard takes no part in it and never sees the key. It is kept in this app's private storage in clear text, the same protection any app gives a key and no more.",
                    null, PaletteAccess.getTextTertiary(composer), a.a_2.A(12), null, 0L,
                    null, a.a_2.A(16), 0, false, 0, 0, null,
                    composer, 3078, 6, 130034);
            composer.p(true);

            String useLabel = "Use ".concat(((TranscriptionProvider) selectedProvider.getValue()).name);
            // The save button depends on all three of endpoint, apiKey and organization. Any one
            // of them failing i2.h_2.s0 keeps it enabled.
            boolean canSave = !i2.h_2.s0(endpoint) && !i2.h_2.s0(apiKey)
                    && !i2.h_2.s0(organization);
            composer.S(-1284385114);
            // Every value captured by SaveSettingsAction is a key. If one were dropped, a reused
            // action would save a stale endpoint, key, organization or provider.
            changedAction = composer.f(onSave) | composer.f(selectedProvider) | composer.f(endpoint)
                    | composer.f(apiKey) | composer.f(organization)
                    | composer.f(onCancel);
            Object rememberedActionOrNull = composer.I();
            if (changedAction || rememberedActionOrNull == emptySlot) {
                rememberedActionOrNull = new SaveSettingsAction(onSave, endpoint
                        , apiKey, organization, onCancel, selectedProvider);

                composer.c0(rememberedActionOrNull);
            }
            Z1.a_2 recallSaveActionWithAllDependencies = (Z1.a_2) rememberedActionOrNull;
            composer.p(false);
            VoiceTypingUi.ClickableLabel(useLabel, canSave, recallSaveActionWithAllDependencies, composer, 0, 2);
            s.L_2 buttonPolicy = s.K_2.a(s.j_2.g(10f),
                    U.b_2.m, composer, 6);
            oldFlagsScope = composer.P;
            I.m0_2 scopedBoxScope = composer.m();
            U.o_2 buttonRowModifier = U.a_2.c(composer, fillHeight);
            composer.W();
            if (composer.O) {
                composer.l(layoutReturn);
            } else {
                composer.f0();
            }
            I.d_2.O(composer, t0.i_2.e, buttonPolicy);
            I.d_2.O(composer, t0.i_2.d, scopedBoxScope);
            if (composer.O || !a2.i_2.a(composer.I(), Integer.valueOf(oldFlagsScope))) {
                C.c_2.q(oldFlagsScope, composer, oldFlagsScope, updateMapMod);
            }
            I.d_2.O(composer, t0.i_2.c, buttonRowModifier);
            // Cancel is always present, whatever canRemove is.
            VoiceTypingUi.ChoiceButton("Cancel", false, null, onCancel, composer, 6, 6);

            composer.S(-1776389041);
            // Turn off is shown only when canRemove is true. Its S/p(false) pair is balanced on
            // both branches.
            if (canRemove) {
                composer.S(-1776386797);
                // Both captured callbacks are keys, so replacing either one rebuilds the combined
                // action.
                boolean changedRemove = composer.f(onRemove) | composer.f(onCancel);
                Object rememberedRemoveActionOrNull = composer.I();
                if (changedRemove || rememberedRemoveActionOrNull == emptySlot) {
                    // A single action built from onRemove and onCancel, so one tap runs both.
                    rememberedRemoveActionOrNull = new SequentialAction(onRemove, onCancel, 0);
                    composer.c0(rememberedRemoveActionOrNull);
                }
                Z1.a_2 backRemoveAction = (Z1.a_2) rememberedRemoveActionOrNull;
                composer.p(false);
                VoiceTypingUi.ChoiceButton("Turn off", false, null, backRemoveAction, composer, 6, 6);
            }
            composer.p(false);
            composer.p(true);
            composer.p(true);
        }
        return M1.n_2.a;

    }
}
