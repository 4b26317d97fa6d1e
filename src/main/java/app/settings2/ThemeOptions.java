/*
 * Theme picker UI and lookup. themeOptions pairs each stored theme value with its label.
 * ThemeDialog shows an alert dialog whose body is ThemeOptionsLambda kind 0, which draws one
 * ThemeOptionRow per entry, and labelFor maps a stored value back to its label. Both composables
 * skip their body when Compose reports no changed arguments, and each registers a restart block so
 * it can recompose on its own later.
 */
package app.settings2;

import compose.Runtime;
import kotlin.collections.CollectionsKt;
import androidx.compose.foundation.layout.RowScopeInstance;
import java.util.Iterator;
import java.util.List;

import app.paywall.PaletteAccess;
import compose.Material3;
import kotlin.jvm.functions.Function1;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.unit.TextUnitKt;
import kotlin.Pair;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

/**
 * Has only static members and, being abstract, is never instantiated directly.
 */
public abstract class ThemeOptions {
    // Pairs of stored theme value and visible label
    public static final List themeOptions = CollectionsKt.listOf(new Pair[]{
        new Pair("dark", "Dark"),
        new Pair("light", "Light"),
        new Pair("system", "Follow my phone")
    });

    /**
     * onDismiss does two jobs here: it is the dialog's dismiss request, and through
     * ThemeScreenLambda kind 0 it is the Close button's action. The options list gets current,
     * onSelect and onDismiss. current must be non-null, and a value not in themeOptions leaves
     * every row unselected.
     */
    public static final void ThemeDialog(
            final String current,
            final Function1 onSelect,
            final Function0 onDismiss,
            Composer composer,
            int changed) {
        Intrinsics.checkNotNullParameter(current, "current");
        Intrinsics.checkNotNullParameter(onSelect, "onSelect");
        Intrinsics.checkNotNullParameter(onDismiss, "onDismiss");
        composer.startRestartGroup(2006018032);
        // Each argument gets a changed bit (4, 32, 256) or an unchanged bit (2, 16, 128). When all
        // three are unchanged, dirty is 2|16|128 = 146 and the masked test passes. If current changed,
        // dirty is 4|16|128 = 148, which masks to 144 and recomposes.
        final int dirty = changed | (composer.changed(current) ? 4 : 2) | (composer.changedInstance(onSelect) ? 32 : 16) | (composer.changedInstance(onDismiss) ? 256 : 128);
        if ((dirty & 0x93) == 146 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // The surface colour is read only in the non-skipped branch, so a skipped
            // recomposition keeps the colour from the last full pass. Unselected rows use the same
            // colour as their background.
            final long surface = PaletteAccess.surfaceColor(composer);
            Material3.AlertDialog(onDismiss, Runtime.rememberComposableLambda(894359208, new ThemeScreenLambda(0, onDismiss), composer), null, (Function2) HowItLooksHolder.howItLooks,
                    Runtime.rememberComposableLambda(-1564346429, new ThemeOptionsLambda(current, onSelect, onDismiss, 0), composer), null, surface, 0L, 0L, 0L, 0.0f,
                    null, composer, dirty >> 6 & 0xE | 0x1B0030);
        }

        final ScopeUpdateScope restartScope = composer.endRestartGroup();
        // The restart block is built from the original arguments and changed, not dirty.
        if (restartScope != null) {
            restartScope.updateScope(new ContentLambda(current, onSelect, onDismiss, changed, 0));
        }
    }

    /**
     * Draws one full-width, rounded, clickable row. The label takes the remaining width with
     * weight 1, and a check mark follows it only when selected is true. Selection also switches
     * the background between highlight and surface and the label weight between semi-bold and
     * normal.
     */
    public static final void ThemeOptionRow(
            final String label,
            final boolean selected,
            final Function0 onClick,
            Composer composer,
            int changed) {
        composer.startRestartGroup(358761033);
        final int dirty = changed | (composer.changed(label) ? 4 : 2) | (composer.changed(selected) ? 32 : 16) | (composer.changedInstance(onClick) ? 256 : 128);
        if ((dirty & 0x93) == 146 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            final Alignment.Vertical centerVertically = Alignment.Companion.getCenterVertically();
            final Modifier fillWidth = SizeKt.fillMaxWidth(Modifier.Companion, 1.0f);
            final long background;
            // Each branch uses its own replace-group key, so switching between selected and
            // unselected starts a different group instead of reusing the other branch's slots.
            if (selected) {
                composer.startReplaceGroup(836405000);
                background = PaletteAccess.highlightColor(composer);
            } else {
                composer.startReplaceGroup(836405712);
                background = PaletteAccess.surfaceColor(composer);
            }
            composer.endReplaceGroup();
            // Modifier order matters here. Background and clickable come before padding, so the
            // whole rounded area, including the 14 units of horizontal and vertical padding inside
            // it, is coloured and reacts to taps.
            final Modifier clickable = androidx.compose.foundation.FoundationModifiers.clickable(7, androidx.compose.foundation.FoundationModifiers.background(fillWidth, background, compose.Foundation.RoundedCornerShape(12)), onClick,
                    null, false);
            final float padding = 14;
            final Modifier paddedModifier = androidx.compose.foundation.layout.PaddingModifiers.padding(clickable, padding, padding);
            final MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), centerVertically, composer, 48);
            final int keyHash = composer.getCompoundKeyHash();
            final CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
            final Modifier materialized = ComposedModifierKt.materializeModifier(composer, paddedModifier);
            final Function0 constructor = ComposeUiNode.Companion.getConstructor();
            // createNode runs on the first composition and useNode reuses the existing layout node
            // afterwards. Either way the node must be closed by endNode at the end of this branch.
            composer.startNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            compose.Updater.set(composer, ComposeUiNode.Companion.getSetMeasurePolicy(), rowPolicy);
            compose.Updater.set(composer, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), locals);
            final Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            // The key hash is pushed to the node only when it is being inserted or when the hash
            // differs from the remembered one. This avoids a node update on unchanged
            // recompositions.
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), keyHash)) {
                composer.updateRememberedValue(keyHash); composer.apply(keyHash, setKeyHash);
            }
            compose.Updater.set(composer, ComposeUiNode.Companion.getSetModifier(), materialized);
            final long textColor = PaletteAccess.textColor(composer);
            final long fontSize = TextUnitKt.getSp(17);
            final FontWeight fontWeight = selected ? FontWeight.Companion.getSemiBold() : FontWeight.Companion.getNormal();
            // dirty & 0xE passes label's change bits on, because label is also Text's first
            // argument.
            compose.Material3.Text(label, RowScopeInstance.INSTANCE.weight(Modifier.Companion, 1.0F, true), textColor, fontSize, fontWeight, 0L, null, 0L, 0, false, 0, 0, null, composer, dirty & 0xE | 0xC00, 0, 131024);
            // The optional check mark has its own replace group, so whether it is present does not
            // shift the slots of anything that follows.
            composer.startReplaceGroup(-368870274);
            if (selected) {
                compose.Material3.Text("\u2713", null, PaletteAccess.accentColor(composer), TextUnitKt.getSp(18), FontWeight.Companion.getBold(), 0L, null, 0L, 0, false, 0, 0, null, composer,
                        199686, 0, 131026);
            }
            composer.endReplaceGroup();
            composer.endNode();
        }

        final ScopeUpdateScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            restartScope.updateScope(new TextCallbackContent(label, selected, onClick, changed));
        }
    }

    /**
     * Linear search for the first pair whose stored value equals value. If the list runs out, the
     * loop ends with match null. For example, "system" returns "Follow my phone", while an unknown
     * value such as "sepia" falls back to "Dark", as would a pair with a null label.
     */
    public static final String labelFor(String value) {
        Intrinsics.checkNotNullParameter(value, "value");
        Iterator iterator = themeOptions.iterator();
        Object match;
        do {
            if (!iterator.hasNext()) {
                match = null;
                break;
            }
            match = iterator.next();
        } while (!Intrinsics.areEqual(((Pair) match).getFirst(), value));
        Pair option = (Pair) match;
        if (option != null) {
            String label = (String) option.getSecond();
            if (label != null) {
                return label;
            }
        }
        return "Dark";
    }
}
