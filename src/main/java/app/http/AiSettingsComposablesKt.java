/*
 * Builds the composable pieces of a settings screen: three expandable cards (AI cleanup, live
 * typing, custom vocabulary) that all delegate to showExpandableSection, a dialog for choosing a
 * cloud provider and editing its key, base URL and model, and small building blocks for a text
 * field, a label, a selectable chip, a title line and a tappable value row. Every function follows
 * the same protocol. It opens a restart group with a fixed key and merges the caller's change bits
 * with its own parameter comparisons into a dirty mask. It skips the body when nothing changed,
 * and otherwise emits layout and forwards remapped masks to the functions it calls. Last, it
 * registers a restart object that repeats the call with the same arguments. Colors come from
 * PaletteAccess on each pass, and per-call state lives in remembered or saveable slots keyed by
 * replace groups.
 */
package app.http;

import androidx.compose.ui.window.AndroidDialog_androidKt;
import java.util.List;
import java.util.Map;

import kotlin.jvm.functions.Function1;


import app.settings2.ModelNameProvider;
import app.settings2.TextFieldComposable;
import app.settings2.ActionButtonComposable;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.material3.TextKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.draw.ClipKt;
import androidx.compose.ui.graphics.RectangleShapeKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.text.AnnotatedString;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.unit.TextUnitKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function4;
import androidx.compose.foundation.text.BasicTextFieldKt;
import androidx.compose.ui.graphics.Brush;
import androidx.compose.ui.text.input.VisualTransformation;
import androidx.compose.ui.text.input.PasswordVisualTransformation;
import androidx.compose.foundation.text.KeyboardOptions;
import androidx.compose.runtime.snapshots.SnapshotStateMap;
import com.jallavia.core.asr.CloudProvider;
import java.util.Iterator;
import app.paywall.PaletteAccess;
import kotlin.Unit;
import androidx.compose.runtime.RecomposeScopeImplKt;
import compose.Runtime;
import compose.Material3;
import compose.Layout;

/**
 * Holds only static composable functions and declares no fields, so every value reaches a function
 * through its parameters, remembered slots or the Composer passed near the end of the parameter
 * list.
 */
public abstract class AiSettingsComposablesKt {
    /**
     * Renders the AI cleanup card. changed packs the caller's knowledge about each argument into
     * 3-bit slots, enabled at bits 1–3 up to locked at bits 16–18, and bit 0 asks for a forced
     * recompose.
     */
    public static final void showAiCleanupToggle(final boolean enabled,
                                                 final boolean hasApiKey,
                                                 final boolean expanded,
                                                 final Function0 onToggle,
                                                 final Function1 onSetEnabled,
                                                 final boolean locked,
                                                 Composer composer,
                                                 final int changed) {
        // The parameter checks run before the restart group opens, so a failing check never leaves
        // a group half open.
        stdlib.Intrinsics.checkNotNullParameter(onToggle, "onToggle");
        stdlib.Intrinsics.checkNotNullParameter(onSetEnabled, "onSetEnabled");
        // The group key is a constant for this function; it must not change between passes or the
        // runtime cannot match stored slots to this call.
        composer.startRestartGroup(-1579371433);
        int dirty;
        // A slot is compared here only when the caller left it at 0 (uncertain); 2 then records
        // Same and 4 Different, so enabled going from false to true puts 4 into bits 1–3.
        if ((changed & 6) == 0) {
            dirty = (composer.changed(enabled) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changed(hasApiKey) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changed(expanded) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.changedInstance(onToggle) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composer.changedInstance(onSetEnabled) ? 16384 : 8192;
        }
        if ((0x30000 & changed) == 0) {
            dirty |= composer.changed(locked) ? 131072 : 65536;
        }
        // 0x12493 selects bit 0 and the low bit of each of the six slots; the result equals
        // 0x12492 only when the force bit is clear and every slot is Same (2) or Static (6), so a
        // single Different slot such as 4 for enabled rules out the skip.
        if ((0x12493 & dirty) == 74898 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // The body opens only when the card is expanded and is not locked; the summary
            // follows enabled alone. In the mask, onToggle stays in slot 3 and locked moves
            // from slot 5 to slot 4 (>> 3). 0x30006 settles the constant title and the content
            // lambda, while summary and expanded, being computed here, get no bits.
            showExpandableSection("AI cleanup", enabled ? "On" : "Off", expanded && !locked, onToggle,
                    locked, compose.Runtime.rememberComposableLambda(575769650, new app.settings2.ToggleCardContent(hasApiKey, enabled,
                    onSetEnabled, 0), composer), composer,
                    dirty & 0x1c00 | 0x30006 | dirty >> 3 & 0xe000);
        }
        // The object given to scope.updateScope repeats this call with the same arguments and the caller's
        // changed mask, not dirty.
        ScopeUpdateScope scope = composer.endRestartGroup();
        // endRestartGroup returns null when the runtime keeps no restart scope for this group, and
        // then nothing is registered.
        if (scope != null) {
            scope.updateScope(new app.settings2.ToggleRowContent(enabled, hasApiKey, expanded, onToggle,
                    onSetEnabled, locked, changed, 0));
        }
    }

    /**
     * Draws a rounded, bordered text field across the full width, styled from the ambient text
     * style with the palette's primary color at 15sp and an accent-colored cursor; defaults
     * carries one bit per omitted parameter.
     */
    public static final void showTextField(final String value,
                                           final Function1 onValueChange,
                                           final String placeholder,
                                           final int keyboardType,
                                           boolean masked,
                                           Composer composer,
                                           final int changed, final int defaults) {
        composer.startRestartGroup(1576250485);
        // value and onValueChange are compared on every call, whatever the caller's bits say, and
        // the results are ORed into changed rather than replacing its slots.
        int dirty = (composer.changed(value) ? 4 : 2) | changed | (composer.changedInstance(onValueChange) ? 32 : 16);
        if ((changed & 0x180) == 0) {
            dirty |= composer.changed(placeholder) ? 256 : 128;
        }
        // Bit 0x10 of defaults means masked was omitted. Its slot is then marked settled
        // (0x6000) and the value forced to false before use.
        int maskedDefault = defaults & 0x10;
        int dirtyAll;
        if (maskedDefault != 0) {
            dirtyAll = dirty | 0x6000;
        } else {
            dirtyAll = dirty | (composer.changed(masked) ? 16384 : 8192);
        }
        // Nothing here fills keyboardType's slot (0x400), so only the caller's bits for it reach this
        // test.
        if ((dirtyAll & 0x2493) == 9362 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (maskedDefault != 0) {
                masked = false;
            }
            // Starting from LocalTextStyle keeps the theme's text settings and overrides only the
            // color and the 15sp size.
            TextStyle mergedStyle = compose.UiText.copy((TextStyle) composer.consume(TextKt.getLocalTextStyle()), PaletteAccess.getTextPrimary(composer),
                    compose.UiText.sp(15), null, null, 0L, 0L, null, 16777212);
            Brush cursorBrush = compose.Graphics.SolidColor(PaletteAccess.getAccent(composer));
            // A set flag masks the entered text.
            VisualTransformation transformation = masked ? new PasswordVisualTransformation() : VisualTransformation.Companion.getNone();
            KeyboardOptions keyboardOptions = compose.Foundation.KeyboardOptions(keyboardType, 115);
            Modifier fillMaxWidth = androidx.compose.foundation.layout.SizeModifiers.FillWholeMaxWidth;
            long borderColor = PaletteAccess.getBorder(composer);
            float inset = 12;
            // The modifier chain goes from outer to inner: full width, a 1-wide border, then the
            // field background, both on the same 12-radius rounded shape, then 12 of padding on
            // both axes so the text keeps clear of the border.
            BasicTextFieldKt.BasicTextField(value, onValueChange,
                    androidx.compose.foundation.layout.PaddingModifiers.padding(androidx.compose.foundation.FoundationModifiers.background(compose.Foundation.border(fillMaxWidth,
                    1, borderColor, compose.Foundation.RoundedCornerShape(inset)), PaletteAccess.fieldColor(composer), compose.Foundation.RoundedCornerShape(inset)),
                    inset, inset),
                    false, false, mergedStyle, keyboardOptions, null, true, 0, 0, transformation, null, null, cursorBrush,
                    compose.Runtime.rememberComposableLambda(-1679887976, new app.settings2.PlaceholderTextComposable(value, placeholder), composer),
                    composer, dirtyAll & 0xe | 0x6000000 | dirtyAll & 0x70, 196608, 13976);
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        // defaults is passed again, so an omitted masked is forced to false on every repeat as
        // well.
        if (scope != null) {
            scope.updateScope(new TextFieldComposable(value, onValueChange, placeholder,
                    keyboardType, masked, changed, defaults));
        }
    }

    /**
     * Draws value as 13sp text in the palette's secondary color.
     */
    public static final void showLabel(final String value, Composer composer,
                                       final int changed) {
        composer.startRestartGroup(-1271839208);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = changed | (composer.changed(value) ? 4 : 2);
        } else {
            dirty = changed;
        }
        // (dirty & 3) == 2 holds when the force bit is clear and value's slot is Same or Static.
        if ((dirty & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // value's slot passes through as slot 0, and 0xc00 marks the fourth argument, the
            // constant size, as static.
            compose.Material3.Text(value, null, PaletteAccess.getTextSecondary(composer), TextUnitKt.getSp(13), null, 0L, null, 0L, 0, false,
                    0, 0, null, composer, dirty & 0xe | 0xc00, 0, 131058);
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new app.transcribe.ActionHandler(changed, 6, value));
        }
    }

    /**
     * Mirrors showAiCleanupToggle slot for slot, with onlineActive in slot 1 in place of
     * hasApiKey; the trailing 1 given to ToggleCardContent and ToggleRowContent is where the AI
     * cleanup card passes 0.
     */
    public static final void showLiveTypingToggle(final boolean enabled,
                                                  final boolean onlineActive,
                                                  final boolean expanded,
                                                  final Function0 onToggle,
                                                  final Function1 onSetEnabled,
                                                  final boolean locked,
                                                  Composer composer,
                                                  final int changed) {
        stdlib.Intrinsics.checkNotNullParameter(onToggle, "onToggle");
        stdlib.Intrinsics.checkNotNullParameter(onSetEnabled, "onSetEnabled");
        composer.startRestartGroup(-1653761804);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changed(enabled) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changed(onlineActive) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changed(expanded) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.changedInstance(onToggle) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composer.changedInstance(onSetEnabled) ? 16384 : 8192;
        }
        if ((0x30000 & changed) == 0) {
            dirty |= composer.changed(locked) ? 131072 : 65536;
        }
        // The same six-slot skip test as the AI cleanup card, with onlineActive in hasApiKey's
        // position.
        if ((0x12493 & dirty) == 74898 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // The summary reads "On" only when both enabled and onlineActive hold, and
            // the body opens on expanded and not locked. ToggleCardContent takes these two flags
            // in the opposite order from the AI cleanup card. The mask is forwarded as in
            // showAiCleanupToggle.
            showExpandableSection("Live typing", enabled && onlineActive ? "On" : "Off",
                    expanded && !locked, onToggle, locked,
                    compose.Runtime.rememberComposableLambda(731102329, new app.settings2.ToggleCardContent(onlineActive, enabled,
                    onSetEnabled, 1), composer), composer,
                    dirty & 0x1c00 | 0x30006 | dirty >> 3 & 0xe000);
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new app.settings2.ToggleRowContent(enabled, onlineActive, expanded, onToggle,
                    onSetEnabled, locked, changed, 1));
        }
    }

    /**
     * Shows a dialog for picking a cloud provider and editing its key, base URL and model. The
     * parameters seed saveable state, the dialog content reads and writes that state, and onSave,
     * onDisable and onDismiss hand the results back. Eight slots fill bits 1–24 of changed, with
     * onDismiss last.
     */
    public static final void showApiKeyDialog(final String currentProvider,
                                              final String endpoint,
                                              final String currentModel,
                                              final Map keys,
                                              final boolean configured,
                                              final Function4 onSave,
                                              final Function0 onDisable,
                                              final Function0 onDismiss,
                                              Composer composer,
                                              final int changed) {
        // Every object parameter except endpoint is checked before the group opens; endpoint is
        // passed on unchecked.
        stdlib.Intrinsics.checkNotNullParameter(currentProvider, "currentProvider");
        stdlib.Intrinsics.checkNotNullParameter(currentModel, "currentModel");
        stdlib.Intrinsics.checkNotNullParameter(keys, "keys");
        stdlib.Intrinsics.checkNotNullParameter(onSave, "onSave");
        stdlib.Intrinsics.checkNotNullParameter(onDisable, "onDisable");
        stdlib.Intrinsics.checkNotNullParameter(onDismiss, "onDismiss");
        composer.startRestartGroup(-1905445143);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changed(currentProvider) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changed(endpoint) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changed(currentModel) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            // changedInstance compares by identity, so a new map with equal contents still counts
            // as Different.
            dirty |= composer.changedInstance(keys) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composer.changed(configured) ? 16384 : 8192;
        }
        if ((0x30000 & changed) == 0) {
            dirty |= composer.changedInstance(onSave) ? 131072 : 65536;
        }
        if ((0x180000 & changed) == 0) {
            dirty |= composer.changedInstance(onDisable) ? 1048576 : 524288;
        }
        if ((0xc00000 & changed) == 0) {
            dirty |= composer.changedInstance(onDismiss) ? 8388608 : 4194304;
        }
        // 0x492493 selects the force bit and the low bit of all eight slots; 0x492492 means every
        // slot is Same or Static.
        if ((0x492493 & dirty) == 4793490 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            Object[] providerInputs = new Object[0];
            // Each cached initializer sits in its own replace group with a fixed key, so
            // rememberedValue reads back exactly the slot that group wrote on the previous pass.
            composer.startReplaceGroup(-1519890900);
            int providerDirty = dirty & 0xe;
            // providerChanged is true only when currentProvider's slot reads exactly 4
            // (Different); a caller's Static (6) or Same (2) keeps the cached initializer, and
            // only a computed 4 rebuilds it.
            boolean providerChanged = providerDirty == 4;
            Object cachedProviderInit = composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            if (providerChanged || cachedProviderInit == empty) {
                cachedProviderInit = new app.transcribe.ValueSupplier(2, currentProvider);
                composer.updateRememberedValue(cachedProviderInit);
            }
            Function0 providerInit = (Function0) cachedProviderInit;
            composer.endReplaceGroup();
            // The provider state comes from rememberSaveable with no inputs and the cached
            // initializer; below it is read as a CloudProvider.
            MutableState selectedProvider = (MutableState) compose.Runtime.rememberSaveable(providerInputs, null, providerInit, composer, 0, 6);
            Object[] pickerInputs = new Object[0];
            composer.startReplaceGroup(-1519880432);
            Object cachedPickerInit = composer.rememberedValue();
            // This initializer depends on no parameter, so it is created on the first pass and
            // then reused unchanged.
            if (cachedPickerInit == empty) {
                cachedPickerInit = new app.paywall.ValueFactory(15);
                composer.updateRememberedValue(cachedPickerInit);
            }
            Function0 pickerInit = (Function0) cachedPickerInit;
            composer.endReplaceGroup();
            MutableState pickerState = (MutableState) compose.Runtime.rememberSaveable(pickerInputs, null, pickerInit, composer, 3072, 6);
            composer.startReplaceGroup(-1519873994);
            Object cachedKeys = composer.rememberedValue();
            // The map is filled only on the first pass. Each provider in CloudProvider.providers
            // starts with its stored key, or "" when keys has none. Later changes to keys do not
            // refill it, so edits made in the dialog survive recomposition.
            if (cachedKeys == empty) {
                SnapshotStateMap initialKeys = new SnapshotStateMap();
                cachedKeys = initialKeys;
                List providers = CloudProvider.providers;
                Iterator iterator = providers.iterator();
                while (iterator.hasNext()) {
                    CloudProvider provider = (CloudProvider) iterator.next();
                    String storedKey = (String) keys.get(provider);
                    if (storedKey == null) {
                        storedKey = "";
                    }
                    initialKeys.put(provider, storedKey);
                }
                composer.updateRememberedValue(cachedKeys);
            }
            // As a SnapshotStateMap, writes made by the dialog content are observed by readers
            // such as the lookup just below, which triggers a new pass.
            SnapshotStateMap keyMap = (SnapshotStateMap) cachedKeys;
            composer.endReplaceGroup();
            String selectedKey = (String) keyMap.get((CloudProvider) selectedProvider.getValue());
            // A provider with no entry falls back to an empty key, so the content always receives
            // a non-null string.
            String currentKey = selectedKey == null ? "" : selectedKey;
            Object[] baseUrlInputs = new Object[0];
            composer.startReplaceGroup(-1519860901);
            // Reinitialised when currentProvider or endpoint changes.
            boolean baseUrlChanged = providerChanged | ((dirty & 0x70) == 32);
            Object cachedBaseUrlInit = composer.rememberedValue();
            if (baseUrlChanged || cachedBaseUrlInit == empty) {
                cachedBaseUrlInit = new ModelNameProvider(endpoint, currentProvider, 0);
                composer.updateRememberedValue(cachedBaseUrlInit);
            }
            Function0 baseUrlInit = (Function0) cachedBaseUrlInit;
            composer.endReplaceGroup();
            MutableState baseUrlState = (MutableState) compose.Runtime.rememberSaveable(baseUrlInputs, null, baseUrlInit, composer, 0, 6);
            Object[] modelInputs = new Object[0];
            composer.startReplaceGroup(-1519853323);
            // currentModel's slot is bits 7–9, with 256 as its Different code; together with
            // providerChanged, a change to either parameter rebuilds the model initializer.
            boolean modelChanged = ((dirty & 0x380) == 256) | providerChanged;
            Object cachedModelInit = composer.rememberedValue();
            if (modelChanged || cachedModelInit == empty) {
                // ModelNameProvider serves both initializers, built from endpoint with 0 for the
                // base URL and from currentModel with 1 here.
                cachedModelInit = new ModelNameProvider(currentModel, currentProvider, 1);
                composer.updateRememberedValue(cachedModelInit);
            }
            Function0 modelInit = (Function0) cachedModelInit;
            composer.endReplaceGroup();
            MutableState modelState = (MutableState) compose.Runtime.rememberSaveable(modelInputs, null, modelInit, composer, 0, 6);
            // Providers with a fixed endpoint ignore the edited value.
            String fixedBaseUrl = ((CloudProvider) selectedProvider.getValue()).baseUrl;
            String baseUrl = fixedBaseUrl == null ? (String) baseUrlState.getValue() : fixedBaseUrl;
            // Only CloudProvider.CUSTOM shows the edited model; for every other provider
            // defaultModel is shown, so modelState edits do not reach the displayed model.
            String model = (CloudProvider) selectedProvider.getValue()
                    == CloudProvider.CUSTOM ? (String) modelState.getValue()
                    : ((CloudProvider) selectedProvider.getValue()).defaultModel;
            // The content lambda receives the derived baseUrl, currentKey and model along with
            // every state holder, so edits inside it land in this method's state and the next pass
            // recomputes the derived values. >> 21 moves onDismiss from slot 7 (bits 22–24) to
            // slot 0, and 0x180 marks the content lambda, the third argument, as static.
            AndroidDialog_androidKt.Dialog(onDismiss, null,
                    compose.Runtime.rememberComposableLambda(726530368, new app.settings2.ProviderSettingsScreen(baseUrl, currentKey, model, onSave,
                    selectedProvider, onDismiss, baseUrlState, modelState, pickerState, keyMap, configured,
                    onDisable), composer),
                    composer, dirty >> 21 & 0xe | 0x180, 2);
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new app.settings2.SettingsRowComposable(currentProvider, endpoint, currentModel, keys, configured,
                    onSave, onDisable, onDismiss, changed));
        }
    }

    /**
     * Renders title in the primary color, then an em dash and subtitle in the secondary color, as
     * one annotated text at 12sp with 17sp line height across the full width.
     */
    public static final void showTitleWithSubtitle(final String title,
                                                   final String subtitle,
                                                   Composer composer,
                                                   final int changed) {
        composer.startRestartGroup(-1390834774);
        // Only subtitle is compared here; title's slot (bits 1–3) comes from the caller alone, so
        // the skip needs the caller to mark title Same or Static. 0x13 selects the force bit and
        // the low bits of both slots.
        if (((changed | (composer.changed(subtitle) ? 32 : 16)) & 0x13) == 18 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // The annotated string is rebuilt on every pass that runs the body; the replace group
            // brackets the two palette reads made while building it.
            composer.startReplaceGroup(-2049374066);
            AnnotatedString.Builder builder = new AnnotatedString.Builder();
            int titleStyle = builder.pushStyle(compose.UiText.SpanStyle(PaletteAccess.getTextPrimary(composer), 0L, null, null,
                    null, null, null, 0L, null, null,
                    null, 0L, null, null, 65534));
            // The finally pairs each pushStyle() with pop() on its returned index on every path, even if append()
            // throws.
            try {
                builder.append(title);
            } finally {
                builder.pop(titleStyle);
            }
            int subtitleStyle = builder.pushStyle(compose.UiText.SpanStyle(PaletteAccess.getTextSecondary(composer), 0L, null, null,
                    null, null, null, 0L, null, null,
                    null, 0L, null, null, 65534));
            try {
                builder.append(" \u2014 ");
                builder.append(subtitle);
            } finally {
                builder.pop(subtitleStyle);
            }
            AnnotatedString text = builder.toAnnotatedString();
            composer.endReplaceGroup();
            long fontSize = compose.UiText.sp(12);
            long lineHeight = compose.UiText.sp(17);
            // 3120 (0xc30) marks the second and fourth arguments, the full-width modifier and the
            // font size, as static.
            Material3.Text(text, androidx.compose.foundation.layout.SizeModifiers.FillWholeMaxWidth, 0L, fontSize, 0L, lineHeight, 0, false, 0, 0, null,
                    null, null, composer, 3120, 261108);
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new app.settings2.SegmentActions(changed, 2, title, subtitle));
        }
    }

    /**
     * Draws value as a rounded, bordered, clickable chip whose colors and weight follow selected,
     * and calls onAction on tap. The caller's modifier comes first, so any size it sets applies
     * outside the clip.
     */
    public static final void showCheckableRow(final String value,
                                              final boolean selected,
                                              final Function0 onAction,
                                              final Modifier modifier,
                                              Composer composer,
                                              final int changed) {
        composer.startRestartGroup(-1225903596);
        // All four parameters are compared on every call and ORed into changed, with no check of
        // the caller's slots.
        int dirty = changed | (composer.changed(value) ? 4 : 2) | (composer.changed(selected) ? 32 : 16)
                | (composer.changedInstance(onAction) ? 256 : 128) | (composer.changed(modifier) ? 2048 : 1024);
        // 0x493 selects the force bit and the low bit of each of the four slots.
        if ((dirty & 0x493) == 1170 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            composer.startReplaceGroup(889254991);
            // Selected rows use compose.Graphics.White text, FontWeight.Companion.getSemiBold() weight and the accent color for both fill
            // and border. Unselected rows use textSecondary, FontWeight.Companion.getNormal() and the field and border
            // colors.
            long textColor = selected ? compose.Graphics.White : PaletteAccess.getTextSecondary(composer);
            composer.endReplaceGroup();
            long fontSize = compose.UiText.sp(14);
            FontWeight fontWeight = selected ? FontWeight.Companion.getSemiBold() : FontWeight.Companion.getNormal();
            float radius = 12;
            Modifier clipped = ClipKt.clip(modifier, compose.Foundation.RoundedCornerShape(radius));
            long background;
            // Each branch's palette read sits in its own replace group with its own key, so
            // toggling selected swaps one group for the other instead of reading the other
            // branch's slot.
            if (selected) {
                composer.startReplaceGroup(889266013);
                background = PaletteAccess.getAccent(composer);
            } else {
                composer.startReplaceGroup(889266785);
                background = PaletteAccess.fieldColor(composer);
            }
            composer.endReplaceGroup();
            Modifier withBackground = androidx.compose.foundation.FoundationModifiers.background(clipped, background, RectangleShapeKt.getRectangleShape());
            float borderWidth = 1;
            long borderColor;
            if (selected) {
                composer.startReplaceGroup(889269885);
                borderColor = PaletteAccess.getAccent(composer);
            } else {
                composer.startReplaceGroup(889270653);
                borderColor = PaletteAccess.getBorder(composer);
            }
            composer.endReplaceGroup();
            // The chain is clip, background, border, clickable, then padding, so the click area
            // covers the whole bordered chip including its padding. value's slot passes through,
            // and 0xc00 marks the font size as static.
            Material3.Text(value,
                    androidx.compose.foundation.layout.PaddingModifiers.padding(androidx.compose.foundation.FoundationModifiers.clickable(7,
                    compose.Foundation.border(withBackground, borderWidth, borderColor, compose.Foundation.RoundedCornerShape(radius)), onAction, null, false), 6,
                    radius), textColor, fontSize, fontWeight, 0L, new compose.TextAlign(3), 0L, 0,
                    false, 1, 0, null, composer, dirty & 0xe | 0xc00, 3072, 122320);
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ActionButtonComposable(changed, modifier, onAction, value, selected));
        }
    }

    /**
     * Card with a clickable header row: the title, the summary while collapsed, and either a
     * lock badge or a glyph. content is shown below the header only while expanded.
     */
    public static final void showExpandableSection(final String title,
                                                   final String summary,
                                                   final boolean expanded,
                                                   final Function0 onToggle,
                                                   final boolean locked,
                                                   final ComposableLambda content,
                                                   Composer composer,
                                                   final int changed) {
        // Six slots run from title (bits 1–3) to content (bits 16–18); the callers in this file
        // pass 0x30006, marking title and content static.
        stdlib.Intrinsics.checkNotNullParameter(summary, "summary");
        stdlib.Intrinsics.checkNotNullParameter(onToggle, "onToggle");
        composer.startRestartGroup(614448257);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changed(title) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changed(summary) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changed(expanded) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.changedInstance(onToggle) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composer.changed(locked) ? 16384 : 8192;
        }
        // content is compared only when its slot is uncertain; since every caller here marks it
        // static, calls from this file never reach that comparison.
        int dirtyAll = (0x30000 & changed) == 0 ? dirty | (composer.changedInstance(content) ? 131072 : 65536) : dirty;
        if ((dirtyAll & 0x12493) == 74898 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            Modifier.Companion baseModifier = Modifier.Companion;
            Modifier fillMaxWidth = androidx.compose.foundation.layout.SizeModifiers.FillWholeMaxWidth;
            long cardColor = PaletteAccess.cardColor(composer);
            float padding = 16;
            Modifier cardModifier = androidx.compose.foundation.FoundationModifiers.background(fillMaxWidth, cardColor, compose.Foundation.RoundedCornerShape(padding));
            Arrangement.Vertical topArrangement = Arrangement.INSTANCE.getTop();
            Alignment.Horizontal startAlignment = Alignment.Companion.getStart();
            // Each layout below is emitted by the same steps: measure policy, compound key hash,
            // current locals and materialized modifier. A reusable node is opened, created only
            // while inserting and reused otherwise, and then policy, locals, hash and modifier are
            // set on it.
            MeasurePolicy cardPolicy = ColumnKt.columnMeasurePolicy(topArrangement, startAlignment, composer, 0);
            int cardHash = composer.getCompoundKeyHash();
            CompositionLocalMap cardLocals = composer.getCurrentCompositionLocalMap();
            Modifier cardMaterialized = ComposedModifierKt.materializeModifier(composer, cardModifier);
            Function0 nodeConstructor = ComposeUiNode.Companion.getConstructor();
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeConstructor);
            } else {
                composer.useNode();
            }
            Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
            compose.Updater.set(composer, setMeasurePolicy, cardPolicy);
            Function2 setLocals = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            compose.Updater.set(composer, setLocals, cardLocals);
            Function2 setHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            // The key hash is written only when inserting or when it differs from the remembered
            // one, which avoids a node update on unchanged passes.
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), cardHash)) {
                composer.updateRememberedValue(cardHash); composer.apply(cardHash, setHash);
            }
            Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
            compose.Updater.set(composer, setModifier, cardMaterialized);
            Alignment.Vertical centerVertically = Alignment.Companion.getCenterVertically();
            // The click target is the whole header row, with the 16 of padding inside the
            // clickable area, so the padding is tappable too.
            Modifier headerModifier = androidx.compose.foundation.layout.PaddingModifiers.padding(androidx.compose.foundation.FoundationModifiers.clickable(7,
                    fillMaxWidth, onToggle, null, false), padding);
            MeasurePolicy rowMeasurer = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), centerVertically, composer, 48);
            int rowHash = composer.getCompoundKeyHash();
            CompositionLocalMap rowLocals = composer.getCurrentCompositionLocalMap();
            Modifier rowMaterialized = ComposedModifierKt.materializeModifier(composer, headerModifier);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeConstructor);
            } else {
                composer.useNode();
            }
            compose.Updater.set(composer, setMeasurePolicy, rowMeasurer);
            compose.Updater.set(composer, setLocals, rowLocals);
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), rowHash)) {
                composer.updateRememberedValue(rowHash); composer.apply(rowHash, setHash);
            }
            compose.Updater.set(composer, setModifier, rowMaterialized);
            Modifier weightedModifier = Layout.weight();
            MeasurePolicy textPolicy = ColumnKt.columnMeasurePolicy(topArrangement, startAlignment, composer, 0);
            int textHash = composer.getCompoundKeyHash();
            CompositionLocalMap textLocals = composer.getCurrentCompositionLocalMap();
            Modifier textMaterialized = ComposedModifierKt.materializeModifier(composer, weightedModifier);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeConstructor);
            } else {
                composer.useNode();
            }
            compose.Updater.set(composer, setMeasurePolicy, textPolicy);
            compose.Updater.set(composer, setLocals, textLocals);
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), textHash)) {
                composer.updateRememberedValue(textHash); composer.apply(textHash, setHash);
            }
            compose.Updater.set(composer, setModifier, textMaterialized);
            // title's slot passes through as slot 0, and the other bits mark the constant
            // arguments static.
            compose.Material3.Text(title, null, PaletteAccess.getTextPrimary(composer), TextUnitKt.getSp(17), FontWeight.Companion.getSemiBold(), 0L, null, 0L, 0, false,
                    0, 0, null, composer, dirtyAll & 0xe | 0x30c00, 0, 131026);
            // The summary sits in a replace group so that its appearing or vanishing with expanded
            // does not shift the slots of the calls that follow.
            composer.startReplaceGroup(2027799889);
            if (!expanded) {
                // >> 3 moves summary's slot from 1 to 0.
                compose.Material3.Text(summary, null, PaletteAccess.getTextSecondary(composer), TextUnitKt.getSp(14), null, 0L, null, 0L, 0,
                        false, 0, 0, null, composer, dirtyAll >> 3 & 0xe | 0xc00, 0, 131058);
            }
            composer.endReplaceGroup();
            // This closes the text column; the badge or glyph that follows becomes the header
            // row's second child.
            composer.endNode();
            // While locked, the badge replaces the glyph. Otherwise expanded shows the first
            // glyph and collapsed shows the second.
            if (locked) {
                composer.startReplaceGroup(373427167);
                app.ui.LockBadge.show(null, composer, 0);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(373479526);
                compose.Material3.Text(expanded ? "\u2304" : "\u203a", null, PaletteAccess.getTextTertiary(composer), TextUnitKt.getSp(22), null,
                        0L, null, 0L, 0, false, 0, 0, null, composer, 3072, 0, 131058);
                composer.endReplaceGroup();
            }
            // This closes the header row; the body column, when present, becomes the card's second
            // child.
            composer.endNode();
            composer.startReplaceGroup(323734299);
            if (expanded) {
                Modifier bodyPadding = androidx.compose.foundation.layout.PaddingModifiers.padding(baseModifier, padding, 0.0F, padding,
                        padding, 2);
                // The body's children are spaced 12 apart, and its padding is 16 on three sides
                // and 0 in the second position.
                MeasurePolicy bodyPolicy = ColumnKt.columnMeasurePolicy(compose.Layout.spacedBy(12), startAlignment, composer, 6);
                int bodyHash = composer.getCompoundKeyHash();
                CompositionLocalMap bodyLocals = composer.getCurrentCompositionLocalMap();
                Modifier bodyMaterialized = ComposedModifierKt.materializeModifier(composer, bodyPadding);
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(nodeConstructor);
                } else {
                    composer.useNode();
                }
                compose.Updater.set(composer, setMeasurePolicy, bodyPolicy);
                compose.Updater.set(composer, setLocals, bodyLocals);
                if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), bodyHash)) {
                    composer.updateRememberedValue(bodyHash); composer.apply(bodyHash, setHash);
                }
                compose.Updater.set(composer, setModifier, bodyMaterialized);
                // >> 15 moves content's slot from bits 16–18 to bits 1–3 before it is passed to
                // the lambda.
                content.invoke(composer, dirtyAll >> 15 & 0xe);
                composer.endNode();
            }
            composer.endReplaceGroup();
            // This closes the card column. The start and end calls must stay paired in the nesting
            // card, header row, text column, then body, or the composer's node tree falls out of
            // step.
            composer.endNode();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new app.settings2.SectionContent(title, summary, expanded, onToggle, locked, content, changed));
        }
    }

    /**
     * Draws a full-width rounded card with label above value and a trailing lock badge or glyph,
     * and calls onClick on a tap anywhere on it; bit 8 of defaults marks locked as omitted.
     */
    public static final void showValueRow(final String label,
                                          final String value,
                                          final Function0 onClick,
                                          boolean locked,
                                          Composer composer,
                                          final int changed,
                                          final int defaults) {
        stdlib.Intrinsics.checkNotNullParameter(value, "value");
        stdlib.Intrinsics.checkNotNullParameter(onClick, "onClick");
        composer.startRestartGroup(1193580951);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = changed | (composer.changed(label) ? 4 : 2);
        } else {
            dirty = changed;
        }
        // value is compared only when its slot is uncertain, while onClick is always compared and
        // ORed in.
        int dirtyWithClick = ((changed & 0x30) == 0 ? dirty | (composer.changed(value) ? 32 : 16) : dirty)
                | (composer.changedInstance(onClick) ? 256 : 128);
        // Bit 8 of defaults means locked was omitted. It is then false and its slot is marked
        // settled (0xc00).
        int lockedDefault = defaults & 8;
        int dirtyAll;
        if (lockedDefault != 0) {
            dirtyAll = dirtyWithClick | 0xc00;
        } else {
            dirtyAll = dirtyWithClick | (composer.changed(locked) ? 2048 : 1024);
        }
        // 0x493 selects the force bit and the low bit of the label, value, onClick and locked
        // slots.
        if ((dirtyAll & 0x493) == 1170 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (lockedDefault != 0) {
                locked = false;
            }
            Alignment.Vertical centerVertically = Alignment.Companion.getCenterVertically();
            Modifier fillMaxWidth = androidx.compose.foundation.layout.SizeModifiers.FillWholeMaxWidth;
            long cardColor = PaletteAccess.cardColor(composer);
            float padding = 16;
            // The chain is background, then clickable, then padding, so the whole rounded card,
            // padding included, responds to taps.
            Modifier rowModifier = androidx.compose.foundation.layout.PaddingModifiers.padding(androidx.compose.foundation.FoundationModifiers.clickable(7,
                    androidx.compose.foundation.FoundationModifiers.background(fillMaxWidth, cardColor, compose.Foundation.RoundedCornerShape(padding)), onClick, null,
                    false), padding);
            MeasurePolicy rowMeasurer = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), centerVertically, composer, 48);
            int rowHash = composer.getCompoundKeyHash();
            CompositionLocalMap rowLocals = composer.getCurrentCompositionLocalMap();
            Modifier rowMaterialized = ComposedModifierKt.materializeModifier(composer, rowModifier);
            Function0 nodeConstructor = ComposeUiNode.Companion.getConstructor();
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeConstructor);
            } else {
                composer.useNode();
            }
            Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
            compose.Updater.set(composer, setMeasurePolicy, rowMeasurer);
            Function2 setLocals = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            compose.Updater.set(composer, setLocals, rowLocals);
            Function2 setHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), rowHash)) {
                composer.updateRememberedValue(rowHash); composer.apply(rowHash, setHash);
            }
            Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
            compose.Updater.set(composer, setModifier, rowMaterialized);
            Modifier weightedModifier = Layout.weight();
            MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), composer, 0);
            int columnHash = composer.getCompoundKeyHash();
            CompositionLocalMap columnLocals = composer.getCurrentCompositionLocalMap();
            Modifier columnMaterialized = ComposedModifierKt.materializeModifier(composer, weightedModifier);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeConstructor);
            } else {
                composer.useNode();
            }
            compose.Updater.set(composer, setMeasurePolicy, columnPolicy);
            compose.Updater.set(composer, setLocals, columnLocals);
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), columnHash)) {
                composer.updateRememberedValue(columnHash); composer.apply(columnHash, setHash);
            }
            compose.Updater.set(composer, setModifier, columnMaterialized);
            compose.Material3.Text(label, null, PaletteAccess.getTextPrimary(composer), TextUnitKt.getSp(17), FontWeight.Companion.getSemiBold(), 0L, null, 0L, 0, false,
                    0, 0, null, composer, dirtyAll & 0xe | 0x30c00, 0, 131026);
            // >> 3 moves value's slot from 1 to 0.
            compose.Material3.Text(value, null, PaletteAccess.getTextSecondary(composer), TextUnitKt.getSp(14), null, 0L, null, 0L, 0, false,
                    0, 0, null, composer, 0xe & dirtyAll >> 3 | 0xc00, 0, 131058);
            composer.endNode();
            // While locked, the badge replaces the trailing glyph.
            if (locked) {
                composer.startReplaceGroup(-1017765235);
                app.ui.LockBadge.show(null, composer, 0);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-1017764672);
                compose.Material3.Text("\u203a", null, PaletteAccess.getTextTertiary(composer), TextUnitKt.getSp(22), null, 0L, null, 0L, 0,
                        false, 0, 0, null, composer, 3078, 0, 131058);
                composer.endReplaceGroup();
            }
            composer.endNode();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            // locked may be reassigned above, so the lambda captures a final copy as Java
            // requires; because defaults is passed again, an omitted locked is forced back to
            // false on restart.
            boolean lockedValue = locked;
            scope.updateScope((c, i) -> {
                // changed | 1 sets the force bit, which fails the 0x493 skip test, so a restart
                // always runs the body again.
                showValueRow(label, value, onClick, lockedValue, c, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
                return Unit.INSTANCE;
            });
        }
    }

    /**
     * Builds the vocabulary card on showExpandableSection. words is compared by identity, so
     * passing the same list instance after changing its contents counts as Same.
     */
    public static final void showCustomVocabulary(final List words,
                                                  final boolean expanded,
                                                  final Function0 onToggle,
                                                  final Function1 onAdd,
                                                  final Function1 onRemove,
                                                  final boolean locked,
                                                  Composer composer,
                                                  final int changed) {
        stdlib.Intrinsics.checkNotNullParameter(words, "words");
        stdlib.Intrinsics.checkNotNullParameter(onToggle, "onToggle");
        stdlib.Intrinsics.checkNotNullParameter(onAdd, "onAdd");
        stdlib.Intrinsics.checkNotNullParameter(onRemove, "onRemove");
        composer.startRestartGroup(1519449638);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changedInstance(words) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changed(expanded) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changedInstance(onToggle) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.changedInstance(onAdd) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composer.changedInstance(onRemove) ? 16384 : 8192;
        }
        int dirtyAll = (0x30000 & changed) == 0 ? dirty | (composer.changed(locked) ? 131072 : 65536) : dirty;
        if ((0x12493 & dirtyAll) == 74898 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // newWord is plain remembered state starting at "", while savedState goes through
            // rememberSaveable; both go to the content lambda together with words, onAdd and
            // onRemove.
            composer.startReplaceGroup(-904674076);
            Object cachedInput = composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            if (cachedInput == empty) {
                cachedInput = compose.Runtime.mutableStateOf("", Runtime.StructuralEqualityPolicy);
                composer.updateRememberedValue(cachedInput);
            }
            MutableState newWord = (MutableState) cachedInput;
            composer.endReplaceGroup();
            Object[] inputs = new Object[0];
            composer.startReplaceGroup(-904671714);
            Object cachedInit = composer.rememberedValue();
            if (cachedInit == empty) {
                cachedInit = new app.paywall.ValueFactory(7);
                composer.updateRememberedValue(cachedInit);
            }
            Function0 initializer = (Function0) cachedInit;
            composer.endReplaceGroup();
            MutableState savedState = (MutableState) compose.Runtime.rememberSaveable(inputs, null, initializer, composer, 3072, 6);
            int size = words.size();
            // The summary depends on the count: 0 gives "None yet", 1 gives "1 word" and 3 gives
            // "3 words". In the mask, onToggle moves from slot 2 to slot 3 (<< 3) and locked
            // from slot 5 to slot 4.
            showExpandableSection("Custom vocabulary",
                    size != 0 ? size != 1 ? words.size() + " words" : "1 word" : "None yet",
                    expanded && !locked, onToggle, locked,
                    compose.Runtime.rememberComposableLambda(-620376575, new app.settings2.VocabularySection(words, onAdd, newWord, savedState,
                    onRemove), composer), composer,
                    dirtyAll << 3 & 0x1c00 | 0x30006 | 0xe000 & dirtyAll >> 3);
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            // This restart object receives the list and all callbacks with the caller's changed
            // mask, so the repeated call rebuilds the summary from the current size of words.
            scope.updateScope(new app.settings2.SectionContent(words, expanded, onToggle, onAdd, onRemove, locked, changed));
        }
    }
}
