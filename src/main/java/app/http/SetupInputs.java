/*
 * Setup-screen inputs written directly against the Composer API: a language dialog that filters
 * LanguageCodes.languages by a remembered query, a tappable row with a title and a subtitle, and a
 * framed text field. Each function opens a restart group and folds per-argument change bits into
 * dirty. It skips the body when every argument is unchanged and the composer allows it. On exit it
 * gives the restart scope an object built from its original arguments and changed mask. The dialog
 * keeps two remembered values in order, the query state and then the filtered, sorted list, and
 * rebuilds the list only when the query text changes.
 */
package app.http;

import androidx.compose.ui.window.AndroidDialog_androidKt;
import app.paywall.PaletteAccess;
import app.settings2.HintTextContent;
import app.settings2.OptionRow;
import app.settings2.SetupState;
import app.settings2.ToggleRow;
import app.settings2.VocabularySection;
import app.transcribe.DispatchAction;
import app.transcription.KeyComparator;
import app.transcription.LanguageCodes;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import kotlin.jvm.functions.Function1;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.material3.TextKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.draw.ClipKt;
import androidx.compose.ui.graphics.RectangleShapeKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.unit.TextUnitKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Pair;
import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;
import androidx.compose.foundation.text.BasicTextFieldKt;
import androidx.compose.ui.graphics.Brush;
import compose.Runtime;
import compose.Material3;
import compose.Layout;

/**
 * Declared abstract and holds only static composables, so callers use the methods directly on the
 * class.
 */
public abstract class SetupInputs {
    /**
     * Composable wrapper that filters the language list against a remembered query. Each parameter
     * gets a bit pair in changed and in dirty: bit 4/2 for current, 32/16 for onSelect, 256/128 for
     * onDismiss, where the higher bit means the argument changed.
     */
    public static final void LanguageDialog(final String current, final Function1 onSelect, final Function0 onDismiss, Composer composer, final int changed) {
        int dirty;
        // These checks run before the restart group opens, so a null argument throws without
        // touching the composition.
        stdlib.Intrinsics.checkNotNullParameter(current, "current");
        stdlib.Intrinsics.checkNotNullParameter(onSelect, "onSelect");
        stdlib.Intrinsics.checkNotNullParameter(onDismiss, "onDismiss");
        composer.startRestartGroup(387309996);
        // A caller that already knows current's state sets bit 4 or bit 2; only when both are
        // clear is current compared here.
        if ((changed & 6) == 0) {
            // For example, a new current string gives dirty = changed | 4, while the same string
            // gives changed | 2.
            dirty = changed | (composer.changed(current) ? 4 : 2);
        } else {
            dirty = changed;
        }
        if ((changed & 48) == 0) {
            dirty |= composer.changedInstance(onSelect) ? 32 : 16;
        }
        // onDismiss is compared by instance, so a new lambda object counts as changed even when it
        // behaves the same.
        if ((changed & 384) == 0) {
            dirty |= composer.changedInstance(onDismiss) ? 256 : 128;
        }
        // Skips the body only when every parameter reports unchanged (bit 1 clear) and the
        // composer allows skipping.
        if ((dirty & 147) == 146 && composer.getSkipping()) {
            // Skipping leaves the previously emitted dialog in place; the restart scope is still
            // registered below.
            composer.skipToGroupEnd();
        } else {
            composer.startReplaceGroup(-486127961);
            // The query state is created once with an empty string and then reused across
            // recompositions.
            Object queryHolder = composer.rememberedValue();
            Object emptySlot = Composer.Companion.getEmpty();
            if (queryHolder == emptySlot) {
                queryHolder = compose.Runtime.mutableStateOf("", Runtime.StructuralEqualityPolicy);
                composer.updateRememberedValue(queryHolder);
            }
            final MutableState queryState = (MutableState) queryHolder;
            composer.endReplaceGroup();
            // Reading the state during composition subscribes this scope, so a new query value
            // recomposes LanguageDialog and reaches the check below.
            String currentQuery = (String) queryState.getValue();
            composer.startReplaceGroup(-486126342);
            // composer.changed stores currentQuery in a slot and compares it with the value stored
            // on the previous run.
            boolean queryChanged = composer.changed(currentQuery);
            Object cachedResults = composer.rememberedValue();
            // Filtering and sorting rerun only when the query text changes or on first
            // composition. Otherwise the cached list is reused.
            if (queryChanged || cachedResults == emptySlot) {
                String query = (String) queryState.getValue();
                stdlib.Intrinsics.checkNotNullParameter(query, "query");
                // The query is trimmed and lowercased with Locale.ROOT so matching does not depend
                // on the device locale.
                String normalizedQuery = StringsKt.trim((CharSequence) query).toString().toLowerCase(Locale.ROOT);
                stdlib.Intrinsics.checkNotNullExpressionValue(normalizedQuery, "toLowerCase(...)");
                // The map's iteration order does not matter, because the result is sorted once
                // filtering is done.
                Iterable entries = LanguageCodes.languages.entrySet();
                ArrayList matches = new ArrayList<>();
                for (Object element : entries) {
                    Map.Entry entry = (Map.Entry) element;
                    // An empty query, including one that is only whitespace, keeps every language.
                    if (normalizedQuery.length() != 0) {
                        // Example: the query " Man " becomes "man", and an entry whose name
                        // lowercases to "german" matches by contains; an entry keyed "de" matches
                        // the query "de" by its key alone.
                        String languageName = ((String) entry.getValue()).toLowerCase(Locale.ROOT);
                        stdlib.Intrinsics.checkNotNullExpressionValue(languageName, "toLowerCase(...)");
                        // Keep languages whose name contains the query or whose code starts with it
                        if (!StringsKt.contains(languageName, normalizedQuery, false) && !StringsKt.startsWith((String) entry.getKey(), normalizedQuery, false)) {
                            continue;
                        }
                    }
                    // The original Map.Entry is kept here; it is split into a Pair in the second
                    // pass.
                    matches.add(element);
                }
                // Capacity is the match count, because each match produces exactly one key/value
                // pair.
                ArrayList options = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(matches, 10));
                int size = matches.size();
                int index = 0;
                while (index < size) {
                    Object element = matches.get(index);
                    index++;
                    Map.Entry entry = (Map.Entry) element;
                    Object key = entry.getKey();
                    Object value = entry.getValue();
                    options.add(new Pair(key, value));
                }
                // sortedWith returns a new list, and that list, not options, is what gets
                // remembered and shown.
                cachedResults = CollectionsKt.sortedWith(options, new KeyComparator(0));
                composer.updateRememberedValue(cachedResults);
            }
            // On recompositions with the same query, this is the list remembered on an earlier
            // run.
            List results = (List) cachedResults;
            composer.endReplaceGroup();
            // ((dirty >> 6) & 14) moves onDismiss's change bits from 384 down into the first parameter
            // slot of the callee.
            AndroidDialog_androidKt.Dialog(onDismiss, null, compose.Runtime.rememberComposableLambda(-1231175677, new VocabularySection(queryState, onDismiss, current, results, onSelect), composer), composer, ((dirty >> 6) & 14) | 384, 2);
        }
        // A null scope means nothing read in this group can trigger a restart, so no restart
        // object is registered.
        ScopeUpdateScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            // On restart, recomposition reruns with the original arguments and the original
            // changed mask.
            restartScope.updateScope(new OptionRow(current, onSelect, onDismiss, changed));
        }
    }

    /**
     * Only current and subtitle honour caller-supplied bits. selected and onClick are always
     * compared, so the skip mask 1171 needs all four "unchanged" bits (2+16+128+1024) and bit 1
     * clear.
     */
    public static final void OptionRow(final String current, final String subtitle, final boolean selected, final Function0 onClick, Composer composer, final int changed) {
        int dirty;
        composer.startRestartGroup(-705205034);
        if ((changed & 6) == 0) {
            dirty = changed | (composer.changed(current) ? 4 : 2);
        } else {
            dirty = changed;
        }
        if ((changed & 48) == 0) {
            dirty |= composer.changed(subtitle) ? 32 : 16;
        }
        dirty |= composer.changed(selected) ? 256 : 128;
        // For example, with selected unchanged and a new onClick lambda, dirty gains 128 and 2048,
        // so (dirty & 1171) is not 1170 and the row is redrawn.
        dirty |= composer.changedInstance(onClick) ? 2048 : 1024;
        if ((dirty & 1171) == 1170 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            Alignment.Vertical verticalAlignment = Alignment.Companion.getCenterVertically();
            Modifier fillMaxWidth = androidx.compose.foundation.layout.SizeModifiers.FillWholeMaxWidth;
            // The same 10 serves as the corner radius here and as the spacer width between the
            // title and the subtitle.
            float corner = 10;
            // Clipping comes before the background and click handling, so both follow the 10-unit
            // rounded corner.
            Modifier clipped = ClipKt.clip(fillMaxWidth, compose.Foundation.RoundedCornerShape(corner));
            long background;
            // Each branch opens its own replace group key, so switching selected swaps the group
            // instead of reusing the other branch's slots.
            if (selected) {
                composer.startReplaceGroup(-1520353484);
                background = PaletteAccess.getCardElevated(composer);
            } else {
                composer.startReplaceGroup(-1520352532);
                background = PaletteAccess.getCard(composer);
            }
            composer.endReplaceGroup();
            // The background is painted as a rectangle over the already clipped modifier, so the
            // visible fill still has rounded corners.
            Modifier clickable = androidx.compose.foundation.FoundationModifiers.clickable(7, androidx.compose.foundation.FoundationModifiers.background(clipped, background, RectangleShapeKt.getRectangleShape()), onClick, null,
                    false);
            float padding = 12;
            // Padding is applied after clickable, so the padded area still responds to clicks.
            Modifier paddedModifier = androidx.compose.foundation.layout.PaddingModifiers.padding(clickable, padding, padding);
            // Children are laid out from the start with vertical centering.
            MeasurePolicy measurePolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), verticalAlignment, composer, 48);
            // The key hash, the locals and the materialized modifier are gathered before the node
            // is opened, then written into it by the setters below.
            int compoundKeyHash = composer.getCompoundKeyHash();
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier materializedModifier = ComposedModifierKt.materializeModifier(composer, paddedModifier);
            Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
            composer.startReusableNode();
            // While inserting, a new layout node is created; otherwise the existing node is
            // reused.
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            compose.Updater.set(composer, ComposeUiNode.Companion.getSetMeasurePolicy(), measurePolicy);
            compose.Updater.set(composer, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), localMap);
            Function2 setCompositeKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            // The compound key hash is written only for a new node or when the stored value
            // differs.
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), compoundKeyHash)) {
                composer.updateRememberedValue(compoundKeyHash); composer.apply(compoundKeyHash, setCompositeKeyHash);
            }
            compose.Updater.set(composer, ComposeUiNode.Companion.getSetModifier(), materializedModifier);
            long titleColor;
            // Selected rows use the accent color and semibold weight for the title; other rows use
            // the primary text color and normal weight.
            if (selected) {
                composer.startReplaceGroup(-1779560147);
                titleColor = PaletteAccess.getAccent(composer);
            } else {
                composer.startReplaceGroup(-1779559374);
                titleColor = PaletteAccess.getTextPrimary(composer);
            }
            composer.endReplaceGroup();
            long fontSize = compose.UiText.sp(16);
            FontWeight weight = selected ? FontWeight.Companion.getSemiBold() : FontWeight.Companion.getNormal();
            // (dirty & 14) passes current's change bits on to the title text.
            Material3.Text(current, Layout.weight(), titleColor, fontSize, weight, 0L, null, 0L, 2, false, 1, 0, null, composer, (dirty & 14) | 3072, 3120, 120784);
            // The spacer width reuses corner, so changing the corner radius also moves the
            // subtitle.
            compose.Layout.Spacer(composer, androidx.compose.foundation.layout.SizeModifiers.width(corner));
            // ((dirty >> 3) & 14) moves subtitle's bits from the second slot into the first slot
            // of this text call.
            Material3.Text(subtitle, null, PaletteAccess.getTextTertiary(composer), compose.UiText.sp(13), null, 0L, null, 0L, 0, false, 1, 0, null, composer,
                    ((dirty >> 3) & 14) | 3072, 3072, 122866);
            // endNode closes the row opened by startReusableNode, so both Text calls and the
            // Spacer above become its children.
            composer.endNode();
        }
        ScopeUpdateScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            // ToggleRow is handed the caller's changed value rather than dirty.
            restartScope.updateScope(new ToggleRow(current, subtitle, selected, onClick, changed));
        }
    }

    /**
     * Shows state.tryItText in a framed BasicTextField and reports edits through onTextChanged;
     * bit pairs 4/2 and 32/16 track state and onTextChanged.
     */
    public static final void TryItField(final SetupState state, final Function1 onTextChanged, Composer composer, final int changed) {
        stdlib.Intrinsics.checkNotNullParameter(state, "state");
        stdlib.Intrinsics.checkNotNullParameter(onTextChanged, "onTextChanged");
        composer.startRestartGroup(1183016855);
        // Both parameters are always compared; the caller's changed bits are not consulted first.
        int dirty = changed | (composer.changedInstance(state) ? 4 : 2) | (composer.changedInstance(onTextChanged) ? 32 : 16);
        // 19 covers bit 1 and both "unchanged" bits; 18 means both arguments were reported
        // unchanged.
        if ((dirty & 19) == 18 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // Editing is allowed only when the keyboard, the microphone and transcription are all
            // enabled.
            boolean enabled = state.keyboardEnabled && state.micGranted && state.canTranscribe();
            // The field's text style is the ambient LocalTextStyle with the primary text color and
            // 16 sp substituted.
            TextStyle textStyle = compose.UiText.copy((TextStyle) composer.consume(TextKt.getLocalTextStyle()), PaletteAccess.getTextPrimary(composer), TextUnitKt.getSp(16), null, null, 0L, 0L, null, 16777212);
            Brush cursorBrush = compose.Graphics.SolidColor(PaletteAccess.getAccent(composer));
            Modifier modifierHeight = androidx.compose.foundation.layout.SizeModifiers.heightIn(SizeKt.fillMaxWidth(Modifier.Companion, 1.0F), 92, 0.0f, 2);
            long background = PaletteAccess.getBackground(composer);
            float corner = 14;
            // The background is drawn first and the border on top, both with the same 14-unit
            // corner.
            Modifier framedModifier = androidx.compose.foundation.FoundationModifiers.background(compose.Foundation.border(modifierHeight, 1, PaletteAccess.getBorder(composer), compose.Foundation.RoundedCornerShape(corner)), background, compose.Foundation.RoundedCornerShape(corner));
            // The 14 used for the corner radius is reused as inner padding, applied inside the
            // border and the background.
            Modifier paddedModifier = androidx.compose.foundation.layout.PaddingModifiers.padding(framedModifier, corner);
            // The decoration box is remembered under key -1921341932 and captures state, so its
            // content follows later state values.
            ComposableLambda decorationBox = ComposableLambdaKt.rememberComposableLambda(-1921341932, true, new HintTextContent(2, state), composer, 54);
            // dirty & 112 forwards onTextChanged's change bits.
            BasicTextFieldKt.BasicTextField(state.tryItText, onTextChanged, paddedModifier, enabled, false, textStyle, null, null, false, 0, 0, null, null, null, cursorBrush, (Function3) decorationBox, composer, dirty & 112, 196608, 16336);
        }
        ScopeUpdateScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            // DispatchAction kind 3 is given the caller's changed value.
            restartScope.updateScope(new DispatchAction(state, onTextChanged, changed, 3));
        }
    }
}
