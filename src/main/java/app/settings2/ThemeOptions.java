package app.settings2;

import androidx.compose.foundation.layout.FillElement;

import java.util.Iterator;
import java.util.List;

import app.paywall.PaletteAccess;
import checks.Checks;
import collections.Lists;
import core.ValuePair;
import functions.ActionCallable;
import helpers.HashUtils;
import lambdas.ComposableLambdaFactory;
import layout.RowMeasure;
import layout.RowPolicy;
import layout.RowWeight;
import layout.Spacings;
import material.AppText;
import material.Dialogs;
import modifier.Alignments;
import modifier.Modifiers;
import modifier.RowAlignment;
import modifier.UiModifier;
import node.NodeFactory;
import node.NodeUpdate;
import node.UiNode;
import node.UiNodeSetters;
import runtime.ComposeUpdates;
import runtime.LocalsMap;
import runtime.RestartScope;
import runtime.UiComposer;
import shapes.RoundedShapes;
import text.Weight;
import units.TextUnits;

import kotlin.jvm.functions.Function1;

public abstract class ThemeOptions {
    // Pairs of stored theme value and visible label
    public static final List themeOptions = Lists.listOf(new ValuePair[]{
        new ValuePair("dark", "Dark"),
        new ValuePair("light", "Light"),
        new ValuePair("system", "Follow my phone")
    });

    public static final void ThemeDialog(
            final String str,
            final Function1 function1,
            final ActionCallable actionCallable,
            UiComposer composer,
            int i) {
        Checks.checkNotNull(str, "current");
        Checks.checkNotNull(function1, "onSelect");
        Checks.checkNotNull(actionCallable, "onDismiss");
        composer.startRestartGroup(2006018032);
        // Each argument gets a changed bit (4, 32, 256) or an unchanged bit (2, 16, 128). When all
        // three are unchanged, dirty is 2|16|128 = 146 and the masked test passes. If str changed,
        // dirty is 4|16|128 = 148, which masks to 144 and recomposes.
        final int dirty = i | (composer.changed(str) ? 4 : 2) | (composer.changedInstance(function1) ? 32 : 16) | (composer.changedInstance(actionCallable) ? 256 : 128);
        if ((dirty & 0x93) == 146 && composer.isSkipping()) {
            composer.skipGroup();
        } else {
            final long d = PaletteAccess.surfaceColor(composer);
            Dialogs.alertDialog(actionCallable, ComposableLambdaFactory.create(894359208, new ThemeScreenLambda(0, actionCallable), composer), null, HowItLooksHolder.CONTENT,
                    ComposableLambdaFactory.create(-1564346429, new ThemeOptionsLambda(str, function1, actionCallable, 0), composer), null, d, 0L, 0L, 0L, 0.0f,
                    null, composer, dirty >> 6 & 0xE | 0x1B0030);
        }

        final RestartScope s = composer.endRestartGroup();
        // The restart block is built from the original arguments and i, not dirty.
        if (s != null) {
            s.block = new ContentLambda(str, function1, actionCallable, i, 0);
        }
    }

    public static final void ThemeOptionRow(
            final String str,
            final boolean b,
            final ActionCallable actionCallable,
            UiComposer composer,
            int i) {
        composer.startRestartGroup(358761033);
        final int dirty = i | (composer.changed(str) ? 4 : 2) | (composer.changedBoolean(b) ? 32 : 16) | (composer.changedInstance(actionCallable) ? 256 : 128);
        if ((dirty & 0x93) == 146 && composer.isSkipping()) {
            composer.skipGroup();
        } else {
            final RowAlignment n = Alignments.rowCenter;
            final FillElement fillWidth = androidx.compose.foundation.layout.c_2.a;
            final long l;
            // Each branch opens a group with its own key, so switching between selected and
            // unselected replaces the group instead of reusing the other branch's slots.
            if (b) {
                composer.startReplaceGroup(836405000);
                l = PaletteAccess.highlightColor(composer);
            } else {
                composer.startReplaceGroup(836405712);
                l = PaletteAccess.surfaceColor(composer);
            }
            composer.endGroup(false);
            final UiModifier clickable = androidx.compose.foundation.a_2.c(7, androidx.compose.foundation.a_2.b(fillWidth, l, RoundedShapes.of(12)), actionCallable,
                    null, false);
            final float padding = 14;
            final UiModifier d = androidx.compose.foundation.layout.b_2.d(clickable, padding, padding);
            final RowPolicy rowPolicy = RowMeasure.policy(Spacings.START, n, composer, 48);
            final int keyHash = composer.compoundKey;
            final LocalsMap locals = composer.currentLocals();
            final UiModifier materialized = Modifiers.materialize(composer, d);
            UiNode.COMPANION.getClass();
            final NodeFactory constructor = UiNodeSetters.CONSTRUCTOR;
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            ComposeUpdates.update(composer, UiNodeSetters.SET_MEASURE_POLICY, rowPolicy);
            ComposeUpdates.update(composer, UiNodeSetters.SET_LOCALS, locals);
            final NodeUpdate setKeyHash = UiNodeSetters.SET_KEY_HASH;
            if (composer.inserting || !Checks.areEqual(composer.rememberedValue(), keyHash)) {
                HashUtils.applyKey(keyHash, composer, keyHash, setKeyHash);
            }
            ComposeUpdates.update(composer, UiNodeSetters.SET_MODIFIER, materialized);
            final long g = PaletteAccess.textColor(composer);
            final long fontSize = TextUnits.sp(17);
            final Weight f = b ? Weight.emphasized : Weight.regular;
            // dirty & 0xE passes str's change bits on, because str is also AppText's first
            // argument.
            AppText.show(str, RowWeight.fill(), g, fontSize, f, 0L, null, 0L, 0, false, 0, 0, null, composer, dirty & 0xE | 0xC00, 0, 131024);
            composer.startReplaceGroup(-368870274);
            // A bold trailing glyph in the accent color is shown only on the selected row.
            if (b) {
                AppText.show("\u2713", null, PaletteAccess.accentColor(composer), TextUnits.sp(18), Weight.strong, 0L, null, 0L, 0, false, 0, 0, null, composer,
                        199686, 0, 131026);
            }
            composer.endGroup(false);
            composer.endGroup(true);
        }

        final RestartScope s = composer.endRestartGroup();
        if (s != null) {
            s.block = new TextCallbackContent(str, b, actionCallable, i);
        }
    }

    /**
     * Linear search over themeOptions by stored value. A null value is rejected. "system" returns
     * "Follow my phone", and an unknown value such as "sepia" falls back to "Dark".
     */
    public static final String labelFor(String value) {
        Checks.checkNotNull(value, "value");
        Iterator iterator = themeOptions.iterator();
        Object match;
        do {
            if (!iterator.hasNext()) {
                match = null;
                break;
            }
            match = iterator.next();
        } while (!Checks.areEqual(((ValuePair) match).first, value));
        ValuePair option = (ValuePair) match;
        if (option != null) {
            String label = (String) option.second;
            if (label != null) {
                return label;
            }
        }
        return "Dark";
    }
}
