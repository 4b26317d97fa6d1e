/*
 * Builds a settings card on each call to invoke. The card lets the user pick an online
 * transcription provider from CloudProvider.providers, read its description, cost lines and notes,
 * edit an address and model when CUSTOM is chosen, type or reveal an API key, then save, cancel or
 * turn the provider off. Every part reads selectedProvider, showKey, customAddress and modelState
 * during composition, so a write to one of those states lets Compose draw the card again with the
 * new value. Click and edit callbacks are cached in composer slots and rebuilt only when
 * composer.changed reports a change in what they capture. Nodes and groups are closed in the
 * reverse of the order they were opened.
 */
package app.settings2;

import androidx.compose.foundation.layout.RowScopeInstance;
import app.http.AiSettingsComposablesKt;
import app.paywall.AppTheme;
import app.paywall.BooleanToggleAction;
import app.paywall.AppPalette;
import app.paywall.PaletteAccess;
import app.paywall.StringSetter;
import app.transcribe.ShareAction;
import app.transcribe.TranscribeCallback;
import com.jallavia.core.asr.CloudProvider;
import app.voice.VoiceTypingUi;

import java.util.Iterator;

import kotlin.jvm.functions.Function1;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.text.AnnotatedString;
import androidx.compose.ui.text.LinkAnnotation;
import androidx.compose.ui.text.TextLinkStyles;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.unit.TextUnitKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import androidx.compose.foundation.ScrollKt;
import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.runtime.snapshots.SnapshotStateMap;
import androidx.compose.ui.draw.ClipKt;
import androidx.compose.ui.text.SpanStyle;
import androidx.compose.ui.text.style.TextDecoration;
import kotlin.NoWhenBranchMatchedException;

/**
 * Settings card for choosing and configuring the online transcription provider. It renders when
 * called through invoke. The selection, custom address, model and show-key state are read through
 * getValue on each pass, so every read below sees the current provider.
 */
public final class ProviderSettingsScreen implements Function2 {
    /**
     * Key text shown in the key field and tested by the prefix warning and the save check. It is
     * final, so the text shown only changes when a new instance is built with another value.
     */
    public final String apiKey;
    /**
     * Passed unchanged to the Cancel button. It is also captured by the save action and the Turn
     * off action, so it is a key for both cached callbacks.
     */
    public final Function0 onCancel;
    /**
     * Captured together with endpoint, apiKey, model, onCancel and selectedProvider when
     * SaveSettingsAction is built for the Use label.
     */
    public final Function4 onSave;
    /**
     * Reached only through the Turn off button, which is drawn only while canRemove is true. It is
     * paired with onCancel in one SequentialAction.
     */
    public final Function0 onRemove;
    public final boolean canRemove;
    public final String endpoint;
    public final String model;
    /**
     * Its text field and cached StringSetter are composed only while CUSTOM is selected.
     */
    public final MutableState customAddress;

    public final MutableState modelState;
    /**
     * Holds the CloudProvider the whole card is drawn for. Each read casts the value and
     * dereferences it directly, so it must never hold null.
     */
    public final MutableState selectedProvider;
    /**
     * Never read here. It is only handed, with selectedProvider, to the cached callback for key
     * edits.
     */
    public final SnapshotStateMap keys;
    /**
     * Boolean state that picks the Show/Hide label and the hiding flag of the key field.
     */
    public final MutableState showKey;
    /**
     * endpoint and model are never shown as fields here. They feed only the save button's
     * enabled state and the save action. canRemove decides whether the Turn off button appears.
     */
    public ProviderSettingsScreen(String endpoint, String apiKey, String model,
                           Function4 onSave, MutableState selectedProvider,
                           Function0 onCancel,
                           MutableState customAddress,
                           MutableState modelState,
                           MutableState showKey,
                           SnapshotStateMap keys, boolean canRemove,
                           Function0 onRemove) {
        // Arguments are stored as given and none is checked, so a null state fails only when
        // invoke first reads it.
        this.endpoint = endpoint;
        this.apiKey = apiKey;
        this.model = model;
        this.onSave = onSave;
        this.selectedProvider = selectedProvider;
        this.onCancel = onCancel;
        this.customAddress = customAddress;
        this.modelState = modelState;
        this.showKey = showKey;
        this.keys = keys;
        this.canRemove = canRemove;
        this.onRemove = onRemove;
    }

    /**
     * The first argument is the Composer and the second an Integer of changed bits.
     */
    @Override
    public final Object invoke(Object composerArg, Object changed) {
        Composer composer = (Composer) composerArg;
        // When the low two bits of changed equal 2 and the composer reports it may skip, nothing
        // is emitted. For example, changed 2 or 6 with skipping true takes this path, while 0 or 1
        // always draws.
        if ((((Number) changed).intValue() & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {

            // The empty Modifier, used for rows that need no size, background or padding.
            Modifier.Companion baseModifier = Modifier.Companion;
            // Applies full width, then the card background in a 20-unit rounded shape, then 20
            // units of padding. Padding comes after background, so it sits inside the coloured
            // area.
            Modifier card = androidx.compose.foundation.layout.PaddingModifiers.padding(
                    androidx.compose.foundation.FoundationModifiers.background(SizeKt.fillMaxWidth(Modifier.Companion, 1.0f),
                            PaletteAccess.getCard(composer), compose.Foundation.RoundedCornerShape(20f)), 20f);
            // Children of the card are spaced 14 units apart and aligned to the start edge.
            MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(compose.Layout.spacedBy(14f), Alignment.Companion.getStart(), composer, 6);
            // The hash is read before the node starts so it can be compared with the value
            // remembered for this node below.
            int outerKeyHash = composer.getCompoundKeyHash();
            CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
            Modifier columnModifier = ComposedModifierKt.materializeModifier(composer, card);
            // The same node constructor serves every layout node in this card.
            Function0 nodeConstructor = ComposeUiNode.Companion.getConstructor();
            composer.startNode();
            // createNode runs only on first insertion. On later passes useNode reuses the existing
            // node.
            if (composer.getInserting()) {
                composer.createNode(nodeConstructor);
            } else {
                composer.useNode();
            }
            compose.Updater.set(composer, ComposeUiNode.Companion.getSetMeasurePolicy(), columnPolicy);
            compose.Updater.set(composer, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), locals);
            Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            // The key hash is applied when the node is first inserted or when the remembered hash
            // differs from the current one. Otherwise the apply is skipped.
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), Integer.valueOf(outerKeyHash))) {
                composer.updateRememberedValue(outerKeyHash); composer.apply(outerKeyHash, setKeyHash);
            }
            compose.Updater.set(composer, ComposeUiNode.Companion.getSetModifier(), columnModifier);
            compose.Material3.Text("Online AI", null, PaletteAccess.getTextPrimary(composer), compose.UiText.sp(21)
                    , FontWeight.Companion.getBold(),
                    0L, null, 0L, 0, false, 0, 0, null, composer, 199686, 0, 131026);

            if (!(1.0f > 0.0)) {
                throw new IllegalArgumentException("invalid weight 1.0; must be greater than zero");
            }
            // Weight 1 without fill lets this scrolling column take the space left after the
            // title, the Use label and the button row. Those parts are measured first and stay in
            // view while the provider content scrolls.
            LayoutWeightElement weightModifier = new LayoutWeightElement(1.0f, false);
            // The scroll state starts at 0 and is remembered in the composition, so the scroll
            // position survives redraws of the card.
            Modifier scrollModifier = ScrollKt.verticalScroll(weightModifier,
                    ScrollKt.rememberScrollState(0, composer, 0, 1), true, null, false);
            // The inner column uses the same 14-unit spacing and start alignment as the card.
            MeasurePolicy scopePolicy = ColumnKt.columnMeasurePolicy(compose.Layout.spacedBy(14f), Alignment.Companion.getStart(), composer, 6);
            int keyHash = composer.getCompoundKeyHash();
            locals = composer.getCurrentCompositionLocalMap();
            Modifier contentModifier = ComposedModifierKt.materializeModifier(composer, scrollModifier);
            composer.startNode();
            if (composer.getInserting()) {
                composer.createNode(nodeConstructor);
            } else {
                composer.useNode();
            }
            compose.Updater.set(composer, ComposeUiNode.Companion.getSetMeasurePolicy(), scopePolicy);
            compose.Updater.set(composer, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), locals);
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), Integer.valueOf(keyHash))) {
                composer.updateRememberedValue(keyHash); composer.apply(keyHash, setKeyHash);
            }
            compose.Updater.set(composer, ComposeUiNode.Companion.getSetModifier(), contentModifier);
            compose.Material3.Text("Your speech is sent to the service below to be transcribed, so it leaves your phone and needs a connection. The keyboard shows \"Cloud\" whenever this is what ran.",

                    null, PaletteAccess.getTextSecondary(composer), compose.UiText.sp(14), null, 0L,
                    null, compose.UiText.sp(20), 0, false, 0, 0, null, composer, 3078, 6, 130034);
            AiSettingsComposablesKt.showLabel("Which service", composer, 6);
            // Provider choices share one row, 8 units apart. Each gets weight 1 with fill, so n
            // providers split the row evenly; for example, two take half each.
            MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(compose.Layout.spacedBy(8f), Alignment.Companion.getTop(), composer, 6);
            keyHash = composer.getCompoundKeyHash();
            locals = composer.getCurrentCompositionLocalMap();
            Modifier rowModifier = ComposedModifierKt.materializeModifier(composer, baseModifier);
            composer.startNode();
            if (composer.getInserting()) {
                composer.createNode(nodeConstructor);
            } else {
                composer.useNode();
            }
            compose.Updater.set(composer, ComposeUiNode.Companion.getSetMeasurePolicy(), rowPolicy);
            compose.Updater.set(composer, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), locals);
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), Integer.valueOf(keyHash))) {
                composer.updateRememberedValue(keyHash); composer.apply(keyHash, setKeyHash);
            }
            compose.Updater.set(composer, ComposeUiNode.Companion.getSetModifier(), rowModifier);
            // This startReplaceGroup call is balanced by the endReplaceGroup() right after the loop. Each item opens and
            // balances its own startReplaceGroup/endReplaceGroup() pair inside.
            composer.startReplaceGroup(-1696567577);
            // Choices are drawn in the order CloudProvider.providers yields them.
            Iterator iterator = CloudProvider.providers.iterator();
            Object emptySlot = Composer.Companion.getEmpty();
            while (iterator.hasNext()) {
                CloudProvider provider = (CloudProvider) iterator.next();
                String label = provider.displayName;
                // A row is checked only when its provider is the same object as the value in
                // selectedProvider.
                boolean isSelected = ((CloudProvider) selectedProvider.getValue()) == provider;
                // All items share one group key, so cached lambdas are matched by position in the
                // list. If the list order changes, changed(provider) reports true and the lambda
                // at that position is rebuilt.
                composer.startReplaceGroup(-768264857);
                boolean changedSelection = composer.changed(selectedProvider) | composer.changed(provider);
                Object rememberedLambda = composer.rememberedValue();
                // The ShareAction is rebuilt when selectedProvider or this provider differs from
                // what this slot last recorded, or when the slot is still empty on the first draw.
                if (changedSelection || rememberedLambda == emptySlot) {
                    rememberedLambda = new ShareAction(provider, 3, selectedProvider);
                    composer.updateRememberedValue(rememberedLambda);
                }
                Function0 onSelectAction = (Function0) rememberedLambda;
                composer.endReplaceGroup();
                AiSettingsComposablesKt.showCheckableRow(label, isSelected, onSelectAction, RowScopeInstance.INSTANCE.weight(Modifier.Companion, 1.0F, true), composer, 0);
            }
            // Closes the loop group first and then the row node, the reverse of the order in which
            // they were opened.
            composer.endReplaceGroup();
            composer.endNode();
            compose.Material3.Text(((CloudProvider) selectedProvider.getValue()).description, null,

                    PaletteAccess.getTextSecondary(composer), compose.UiText.sp(12), null, 0L,
                    null, compose.UiText.sp(16), 0, false, 0, 0, null,
                    composer, 3072, 6, 130034);
            // This group is opened whether or not the cost box is drawn, so the groups after it
            // keep their place when the provider changes.
            composer.startReplaceGroup(-1776608140);
            // The box is drawn when at least one of the three cost strings is present. For
            // example, a provider with only recordingCost set shows the box with just the
            // Recordings line.
            if (((CloudProvider) selectedProvider.getValue()).dictationCost != null || ((CloudProvider) selectedProvider.getValue()).recordingCost != null || ((CloudProvider) selectedProvider.getValue()).cleanupCost != null) {
                // Background in a 12-unit rounded shape, then 12 units of padding inside it. The
                // cost lines are 4 units apart.
                Modifier costCard = androidx.compose.foundation.FoundationModifiers.background(SizeKt.fillMaxWidth(Modifier.Companion, 1.0f),
                        PaletteAccess.getBackground(composer), compose.Foundation.RoundedCornerShape(12f));
                Modifier costCardPadder = androidx.compose.foundation.layout.PaddingModifiers.padding(costCard, 12f);
                MeasurePolicy costTextPolicy = ColumnKt.columnMeasurePolicy(compose.Layout.spacedBy(4f),
                        Alignment.Companion.getStart(), composer, 6);
                // outerKeyHash is reused for the cost box's own key hash. Its earlier value for
                // the card is no longer needed at this point.
                outerKeyHash = composer.getCompoundKeyHash();
                locals = composer.getCurrentCompositionLocalMap();
                Modifier costTextModifier = ComposedModifierKt.materializeModifier(composer, costCardPadder);
                composer.startNode();
                if (composer.getInserting()) {
                    composer.createNode(nodeConstructor);
                } else {
                    composer.useNode();
                }
                compose.Updater.set(composer, ComposeUiNode.Companion.getSetMeasurePolicy(), costTextPolicy);
                compose.Updater.set(composer, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), locals);
                Function2 setCostKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
                if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), Integer.valueOf(outerKeyHash))) {
                    composer.updateRememberedValue(outerKeyHash); composer.apply(outerKeyHash, setCostKeyHash);
                }
                compose.Updater.set(composer, ComposeUiNode.Companion.getSetModifier(), costTextModifier);


                compose.Material3.Text("What OpenAI charges you", null, PaletteAccess.getTextPrimary(composer), TextUnitKt.getSp(13), FontWeight.Companion.getSemiBold(), 0L, null, 0L, 0, false, 0, 0, null, composer, 199686, 0, 131026);
                String dictationCost = ((CloudProvider) selectedProvider.getValue()).dictationCost;
                // Each cost line has its own group, so a line that appears or vanishes when the
                // provider changes does not shift the groups that follow.
                composer.startReplaceGroup(-1696517132);
                if (dictationCost != null) {
                    AiSettingsComposablesKt.showTitleWithSubtitle("Dictating", dictationCost, composer, 6);
                }
                composer.endReplaceGroup();
                String recordingCost = ((CloudProvider) selectedProvider.getValue()).recordingCost;
                composer.startReplaceGroup(-1696514475);
                if (recordingCost != null) {
                    AiSettingsComposablesKt.showTitleWithSubtitle("Recordings", recordingCost, composer, 6);
                }
                composer.endReplaceGroup();
                String cleanupCost = ((CloudProvider) selectedProvider.getValue()).cleanupCost;
                composer.startReplaceGroup(-1696511851);
                if (cleanupCost != null) {
                    AiSettingsComposablesKt.showTitleWithSubtitle("AI cleanup", cleanupCost, composer, 6);
                }
                composer.endReplaceGroup();

                compose.Material3.Text("You are charged for audio you actually send. Having the keyboard open costs nothing. These are OpenAI's prices and they can change them.",
                        null, PaletteAccess.getTextTertiary(composer), compose.UiText.sp(11), null, 0L,
                        null, compose.UiText.sp(15), 0, false, 0, 0, null, composer, 3078, 6, 130034);
                composer.endNode();
            }
            composer.endReplaceGroup();
            // The note is read once into a local and drawn only when not null.
            String note = ((CloudProvider) selectedProvider.getValue()).note;
            composer.startReplaceGroup(-1776554041);
            if (note != null) {

                compose.Material3.Text(note, null, PaletteAccess.getTextTertiary(composer),
                        compose.UiText.sp(12), null, 0L, null, compose.UiText.sp(16), 0,
                        false, 0, 0, null, composer, 3072, 6,
                        130034);
            }
            composer.endReplaceGroup();
            composer.startReplaceGroup(-1776545205);
            // The address and model fields appear only for CUSTOM. Their values still live in
            // customAddress and modelState when another provider is selected.
            if (((CloudProvider) selectedProvider.getValue()) == CloudProvider.CUSTOM) {
                AiSettingsComposablesKt.showLabel("Address", composer, 6);

                // The field shows the current value. Its change callback is a StringSetter built
                // from customAddress and cached until composer.changed(customAddress) reports a
                // different state object.
                String address = (String) customAddress.getValue();
                composer.startReplaceGroup(-1776539413);
                boolean changedCustomAddress = composer.changed(customAddress);
                Object rememberedLambda = composer.rememberedValue();
                if (changedCustomAddress || rememberedLambda == emptySlot) {
                    rememberedLambda = new StringSetter(customAddress, 3);
                    composer.updateRememberedValue(rememberedLambda);
                }
                Function1 onCustomAddressChange = (Function1) rememberedLambda;
                composer.endReplaceGroup();
                AiSettingsComposablesKt.showTextField(address, onCustomAddressChange,
                        "https://api.openai.com/v1/audio/transcriptions", 5, false,
                        composer, 3456, 16);
                AiSettingsComposablesKt.showLabel("Model", composer, 6);

                // Same pattern as the address: the current value is shown, and a StringSetter
                // built from modelState is cached per state object.
                String modelName = (String) modelState.getValue();
                composer.startReplaceGroup(-1776528856);
                boolean changedModel = composer.changed(modelState);
                rememberedLambda = composer.rememberedValue();
                if (changedModel || rememberedLambda == emptySlot) {
                    rememberedLambda = new StringSetter(modelState, 4);
                    composer.updateRememberedValue(rememberedLambda);
                }
                Function1 onModelChange = (Function1) rememberedLambda;
                composer.endReplaceGroup();
                AiSettingsComposablesKt.showTextField(modelName, onModelChange, "whisper-1", 1, false,
                        composer, 3072, 16);
            }
            composer.endReplaceGroup();
            // The key label row centers its children vertically. A weight-1 spacer pushes the
            // Show/Hide text to the far end.
            MeasurePolicy apiKeyRowPolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), Alignment.Companion.getCenterVertically(), composer, 48);
            keyHash = composer.getCompoundKeyHash();
            locals = composer.getCurrentCompositionLocalMap();
            Modifier apiKeyRowModifier = ComposedModifierKt.materializeModifier(composer, baseModifier);
            composer.startNode();
            if (composer.getInserting()) {
                composer.createNode(nodeConstructor);
            } else {
                composer.useNode();
            }
            compose.Updater.set(composer, ComposeUiNode.Companion.getSetMeasurePolicy(), apiKeyRowPolicy);
            compose.Updater.set(composer, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), locals);
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), Integer.valueOf(keyHash))) {
                composer.updateRememberedValue(keyHash); composer.apply(keyHash, setKeyHash);
            }
            compose.Updater.set(composer, ComposeUiNode.Companion.getSetModifier(), apiKeyRowModifier);
            // The label is the provider's display name followed by " API key"; a displayName of X
            // gives "X API key".
            AiSettingsComposablesKt.showLabel(((CloudProvider) selectedProvider.getValue()).displayName.concat(" API key"), composer, 0);
            SpacerKt.Spacer(RowScopeInstance.INSTANCE.weight(Modifier.Companion, 1.0F, true), composer, 0);

            // The label names what a tap will do. While showKey is true the key is not hidden, so
            // the label offers Hide.
            String toggleLabel = ((Boolean) showKey.getValue()).booleanValue() ? "Hide" : "Show";
            long accent = PaletteAccess.getAccent(composer);
            long toggleSize = compose.UiText.sp(13);
            // Clip comes before clickable, so touch feedback stays inside the 8-unit rounded
            // shape. Padding is applied after clickable, so the padded area around the text is
            // also tappable.
            Modifier toggleClip = ClipKt.clip(baseModifier, compose.Foundation.RoundedCornerShape(8f));
            composer.startReplaceGroup(-1696440885);
            boolean changedShowKey = composer.changed(showKey);
            Object rememberedToggle = composer.rememberedValue();
            // changed compares the state object, not the Boolean it holds, so flipping Show/Hide
            // reuses the same toggle.
            if (changedShowKey || rememberedToggle == emptySlot) {
                rememberedToggle = new BooleanToggleAction(showKey, 16);
                composer.updateRememberedValue(rememberedToggle);
            }
            Function0 onToggleShowKey = (Function0) rememberedToggle;
            composer.endReplaceGroup();
            Modifier toggleModifier = androidx.compose.foundation.layout.PaddingModifiers.padding(
                    androidx.compose.foundation.FoundationModifiers.clickable(7, toggleClip, onToggleShowKey, null, false), 8f, 4);
            compose.Material3.Text(toggleLabel, toggleModifier, accent, toggleSize, null, 0L, null, 0L, 0,
                    false, 0, 0, null, composer, 3072, 0, 131056);
            composer.endNode();
            composer.startReplaceGroup(-1776498739);
            // The key edit callback is keyed on selectedProvider alone and is rebuilt only when
            // that state object changes.
            boolean changedAction = composer.changed(selectedProvider);
            Object rememberedKeyChange = composer.rememberedValue();
            if (changedAction || rememberedKeyChange == emptySlot) {
                rememberedKeyChange = new TranscribeCallback(keys, 5, selectedProvider);
                composer.updateRememberedValue(rememberedKeyChange);
            }
            Function1 onApiKeyChange = (Function1) rememberedKeyChange;
            composer.endReplaceGroup();
            String keyHint;
            // Only ordinals 0 and 1 have a hint. Any other provider makes rendering throw kotlin.NoWhenBranchMatchedException,
            // so a new provider needs a branch here.
            int ordinal = ((CloudProvider) selectedProvider.getValue()).ordinal();
            if (ordinal != 0) {
                if (ordinal != 1) {
                    throw new NoWhenBranchMatchedException();
                }
                keyHint = "your key";
            } else {
                keyHint = "sk-…";
            }
            // The inverse of showKey, passed to showTextField as its hiding flag.
            boolean hideKey = !((Boolean) showKey.getValue()).booleanValue();
            // The field always shows the apiKey given at construction, not a value read from keys.
            AiSettingsComposablesKt.showTextField(apiKey, onApiKeyChange, keyHint, 7, hideKey, composer, 3072, 0);

            composer.startReplaceGroup(-1776486916);
            // A warning needs three things: a prefix for this provider, a key that is not blank,
            // and a trimmed key that lacks the prefix. The match is case-sensitive; with prefix
            // "ab", the key " abc" passes after trimming, while "Abc" warns.
            String keyPrefix = ((CloudProvider) selectedProvider.getValue()).keyPrefix;
            // Warn when the entered key does not begin with the prefix this provider's keys use.
            if (keyPrefix != null && !StringsKt.isBlank(apiKey) && !StringsKt.startsWith(StringsKt.trim((CharSequence) apiKey).toString(), keyPrefix, false)) {
                // The message quotes the display name and the prefix and is drawn in the error
                // colour read from AppTheme.localColors.
                StringBuilder warning = new StringBuilder("That does not look like an API key for ").append(((CloudProvider) selectedProvider.getValue()).displayName).append(" — they start with \"");
                compose.Material3.Text(warning.append(((CloudProvider) selectedProvider.getValue()).keyPrefix).append("\". Use Show to check what is in the box. You can still save it if you are sure.").toString(), null,

                        ((AppPalette) composer.consume(AppTheme.localColors)).error, TextUnitKt.getSp(12), null, 0L,
                        null, compose.UiText.sp(16), 0, false, 0, 0, null, composer, 3072, 6, 130034);
            }
            composer.endReplaceGroup();

            composer.startReplaceGroup(-1776462302);
            // The text is built in a fixed order: details, then an optional link span, then
            // footnote.
            AnnotatedString.Builder sb = new AnnotatedString.Builder();
            sb.append(((CloudProvider) selectedProvider.getValue()).details);
            String prefix = ((CloudProvider) selectedProvider.getValue()).boldPrefix;
            String restText = ((CloudProvider) selectedProvider.getValue()).restText;
            composer.startReplaceGroup(-1776450575);
            // The link is added only when both strings are present. boldPrefix becomes the link
            // URL and only restText is shown, underlined and clickable. A provider with just one
            // of the two shows details and footnote alone.
            if (prefix != null && restText != null) {
                // The link style uses the quiet accent colour, semibold weight and underline.
                SpanStyle linkStyle = compose.UiText.SpanStyle(PaletteAccess.getAccentQuiet(composer), 0L, FontWeight.Companion.getSemiBold(), null, null, null, null, 0L, null, null, null, 0L, TextDecoration.Companion.getUnderline(), null, 61434);
                TextLinkStyles linkStyles = new TextLinkStyles(linkStyle, null, null, null);
                int linkIndex = sb.pushLink(new LinkAnnotation.Url(prefix, linkStyles, null));
                // sb.pop(linkIndex) is in finally, so it runs even if sb.append(restText) throws. It uses
                // the index returned when the prefix span was added.
                try {
                    sb.append(restText);
                } finally {
                    sb.pop(linkIndex);
                }
            }
            composer.endReplaceGroup();
            sb.append(((CloudProvider) selectedProvider.getValue()).footnote);
            AnnotatedString annotated = sb.toAnnotatedString();

            // Closes the group opened before the builder, so the whole annotated-text setup forms
            // one group.
            composer.endReplaceGroup();
            compose.Material3.Text(annotated, null, PaletteAccess.getTextSecondary(composer), compose.UiText.sp(12), 0L, compose.UiText.sp(16), 0, false, 0, 0, null, null, null, composer, 3072, 261106);
            compose.Material3.Text("The account is yours and the provider bills you directly — JallaVia takes no part in it and never sees the key. It is kept in this app's private storage in clear text, the same protection any app gives a key and no more.",
                    null, PaletteAccess.getTextTertiary(composer), compose.UiText.sp(12), null, 0L,
                    null, compose.UiText.sp(16), 0, false, 0, 0, null,
                    composer, 3078, 6, 130034);
            // Closes the scrolling column. The Use label and button row after it sit outside the
            // scroll area.
            composer.endNode();

            // The label names the chosen provider, such as "Use X". An endpoint of only spaces
            // counts as blank, so the label is disabled even when a key is present.
            String useLabel = "Use ".concat(((CloudProvider) selectedProvider.getValue()).displayName);
            // The save button depends on all three of endpoint, apiKey and model. Any one
            // of them blank disables it.
            boolean canSave = !StringsKt.isBlank(endpoint) && !StringsKt.isBlank(apiKey)
                    && !StringsKt.isBlank(model);
            composer.startReplaceGroup(-1284385114);
            // Every value captured by SaveSettingsAction is a key. If one were dropped, a reused
            // action would save a stale endpoint, key, model or provider.
            changedAction = composer.changed(onSave) | composer.changed(selectedProvider) | composer.changed(endpoint)
                    | composer.changed(apiKey) | composer.changed(model)
                    | composer.changed(onCancel);
            Object rememberedSave = composer.rememberedValue();
            if (changedAction || rememberedSave == emptySlot) {
                rememberedSave = new SaveSettingsAction(onSave, endpoint
                        , apiKey, model, onCancel, selectedProvider);

                composer.updateRememberedValue(rememberedSave);
            }
            // canSave goes to ClickableLabel as its enabled flag. onUse is passed in either case.
            Function0 onUse = (Function0) rememberedSave;
            composer.endReplaceGroup();
            VoiceTypingUi.ClickableLabel(useLabel, canSave, onUse, composer, 0, 2);
            // Buttons sit in a row, 10 units apart, with Cancel first.
            MeasurePolicy buttonPolicy = RowKt.rowMeasurePolicy(compose.Layout.spacedBy(10f),
                    Alignment.Companion.getTop(), composer, 6);
            keyHash = composer.getCompoundKeyHash();
            CompositionLocalMap buttonLocals = composer.getCurrentCompositionLocalMap();
            Modifier buttonRowModifier = ComposedModifierKt.materializeModifier(composer, baseModifier);
            composer.startNode();
            if (composer.getInserting()) {
                composer.createNode(nodeConstructor);
            } else {
                composer.useNode();
            }
            compose.Updater.set(composer, ComposeUiNode.Companion.getSetMeasurePolicy(), buttonPolicy);
            compose.Updater.set(composer, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), buttonLocals);
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), Integer.valueOf(keyHash))) {
                composer.updateRememberedValue(keyHash); composer.apply(keyHash, setKeyHash);
            }
            compose.Updater.set(composer, ComposeUiNode.Companion.getSetModifier(), buttonRowModifier);
            // Cancel gets onCancel directly, with no cached wrapper.
            VoiceTypingUi.ChoiceButton("Cancel", false, null, onCancel, composer, 6, 6);

            composer.startReplaceGroup(-1776389041);
            // Turn off is shown only when canRemove is true. Its startReplaceGroup/endReplaceGroup() pair is balanced on
            // both branches.
            if (canRemove) {
                composer.startReplaceGroup(-1776386797);
                // Rebuilt when either onRemove or onCancel differs from the recorded value, since
                // both are captured in the SequentialAction.
                boolean changedRemove = composer.changed(onRemove) | composer.changed(onCancel);
                Object rememberedTurnOff = composer.rememberedValue();
                if (changedRemove || rememberedTurnOff == emptySlot) {
                    rememberedTurnOff = new SequentialAction(onRemove, onCancel, 0);
                    composer.updateRememberedValue(rememberedTurnOff);
                }
                Function0 onTurnOff = (Function0) rememberedTurnOff;
                composer.endReplaceGroup();
                VoiceTypingUi.ChoiceButton("Turn off", false, null, onTurnOff, composer, 6, 6);
            }
            composer.endReplaceGroup();
            // The last two endNode calls close the button row and then the card column, the first
            // node opened.
            composer.endNode();
            composer.endNode();
        }
        // Unit is returned on both the skipped and the drawn path.
        return Unit.INSTANCE;

    }
}
