package app.settings2;

import androidx.compose.foundation.layout.FillElement;
import androidx.compose.foundation.layout.LayoutWeightElement;

import app.paywall.PaletteAccess;
import app.paywall.RecomposeAction;
import app.paywall.ValueFactory;
import app.setup.SetupText;
import app.transcribe.ChoiceAction;
import app.voice.ComparisonUtils;
import app.voice.VoiceTypingUi;

import collections.CollectionUtils;
import ext.ComposeExt;
import functions.ActionCallable;
import graphics.BasicShapes;
import image.ImageViews;
import intrinsics.Checks;
import lambdas.ComposableBlock;
import layout.Arrangements;
import layout.BoxLayout;
import layout.ColumnLayout;
import layout.ColumnMeasurer;
import layout.FillRemaining;
import layout.RowLayout;
import layout.RowMeasurer;
import layout.Spacing;
import material.PagerInitializer;
import material.TextViews;
import measure.MeasureRule;
import measure.Scaling;
import measure.Scalings;
import navigation.BackHandlers;
import node.ComposeNode;
import node.NodeFactory;
import node.NodeUpdater;
import outline.HashUtils;
import painter.ImagePainter;
import pager.PageState;
import pager.PagerConstants;
import resources.ResourceLoaders;
import runtime.ComposeUpdates;
import runtime.ComposerSlotKey;
import runtime.CompositionScope;
import runtime.EmptySlot;
import runtime.RestartScope;
import runtime.ScopeHolder;
import runtime.UiComposer;
import saveable.StateSaver;
import scopes.TaskScope;
import shapes.RoundedShapes;
import text.TextWeight;
import ui.Alignments;
import ui.ModifierApply;
import ui.ModifierCompanion;
import ui.UiModifier;
import ui.VerticalAlign;

import java.util.List;
import java.util.Locale;

/**
 * Setup guide shown as a full-screen pager, with step dots and a Skip/Next/Done row below it.
 */
public abstract class GuideScreens {
    /**
     * This list sets the pager order. With six pages the last index is 5, so the final tip page
     * shows Done and no Skip. The "Step n of 4" labels are plain text, not derived from the
     * position, so adding or moving a step means editing them too.
     */
    public static final List pages = CollectionUtils.listOf(new GuidePage[]{
            new GuidePage(
                    "Welcome",
                    "Talk instead of type",
                    2130968578,
                    CollectionUtils.listOf(new String[]{
                            "JallaVia writes down what you say.",
                            "There are four things to set up. It takes a few minutes, and you only do it once.",
                            "Swipe left to see each one."
                    })
            ),
            new GuidePage(
                    "Step 1 of 4",
                    "Turn on the keyboard",
                    app.R.drawable.ic_keyboard,
                    CollectionUtils.listOf(new String[]{
                            "Tap the button that says \"Enable\".",
                            "Your phone opens its own list of keyboards. Find \"JallaVia Voice\" and turn its switch on.",
                            "A warning about keyboards appears. That is normal — every keyboard shows it. Tap \"OK\".",
                            "Then press the back arrow to come back here."
                    })
            ),
            new GuidePage(
                    "Step 2 of 4",
                    "Let it hear you",
                    app.R.drawable.ic_microphone,
                    CollectionUtils.listOf(new String[]{
                            "Tap the button that says \"Allow\".",
                            "Your phone asks if JallaVia can record sound. Tap \"While using the app\".",
                            "JallaVia only listens while you hold down the microphone button. Never before."
                    })
            ),
            new GuidePage(
                    "Step 3 of 4",
                    "Download the voice",
                    app.R.drawable.ic_download,
                    CollectionUtils.listOf(new String[]{
                            "Tap \"Download\" next to \"Base\".",
                            "It is about 60MB, so use Wi-Fi if you can. A bar shows how far it has got.",
                            "When it finishes it says \"In use\". Base works with no internet and is free forever."
                    })
            ),
            new GuidePage(
                    "Step 4 of 4",
                    "Speak",
                    app.R.drawable.ic_speak,
                    CollectionUtils.listOf(new String[]{
                            "Tap any box you can write in. This keyboard appears.",
                            "Tap the big round microphone button, say a sentence, then tap it again to stop.",
                            "Your words appear. Say \"comma\" or \"full stop\" and it puts the mark in for you."
                    })
            ),
            new GuidePage(
                    "Tip",
                    "Teach it your words",
                    app.R.drawable.ic_list,
                    CollectionUtils.listOf(new String[]{
                            "If it keeps spelling a name wrong, tap \"Custom vocabulary\".",
                            "Type the name and tap \"Add\".",
                            "JallaVia will use your spelling from then on."
                    })
            )});

    /**
     * Scrolling column for one page: the upper-cased step label, the title, the image, then one
     * bullet row per line.
     */
    public static final void GuidePageContent(GuidePage page, UiComposer composer, int flags) {
        composer.startRestartGroup(-1927414525);
        // page contributes 4 when its instance changed and 2 when not. The body is skipped only
        // when bits 0–1 of the result are exactly 2 and the composer allows skipping.
        if (((flags | (composer.changedInstance(page) ? 4 : 2)) & 3) == 2 && composer.isSkipping()) {
            composer.skipToGroupEnd();
        } else {
            ModifierCompanion modifierCompanion = ModifierCompanion.Instance;
            UiModifier scrollModifier = VoiceTypingUi.verticalScroll(androidx.compose.foundation.layout.c_2.b,
                    VoiceTypingUi.rememberScrollState(composer));
            float sidePadding = 20;
            UiModifier paddedModifier = androidx.compose.foundation.layout.b_2.f(
                    androidx.compose.foundation.layout.b_2.e(scrollModifier, sidePadding, 0.0F, 2),
                    0.0F, sidePadding, 0.0F, 8, 5);
            ColumnMeasurer measurePolicy = ColumnLayout.columnMeasurePolicy(Arrangements.spacedBy(10), Alignments.Start, composer, 6);
            int compoundKeyHash = composer.compoundKeyHash;
            CompositionScope parentScope = composer.currentCompositionLocalScope();
            UiModifier materialized = ModifierApply.materialize(composer, paddedModifier);
            NodeFactory fn = ComposeNode.Constructor;
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(fn);
            } else {
                composer.useNode();
            }
            ComposeUpdates.set(composer, ComposeNode.SetMeasurePolicy, measurePolicy);
            ComposeUpdates.set(composer, ComposeNode.SetCompositionLocals, parentScope);
            NodeUpdater keyHashUpdater = ComposeNode.SetCompositeKeyHash;
            if (composer.inserting || !Checks.areEqual(composer.rememberedValue(), compoundKeyHash)) {
                HashUtils.updateKeyHash(compoundKeyHash, composer, compoundKeyHash, keyHashUpdater);
            }
            ComposeUpdates.set(composer, ComposeNode.SetModifier, materialized);
            // Locale.ROOT keeps the upper-casing the same on every device. A Turkish locale, for
            // example, would otherwise map "i" to a dotted capital.
            String stepLabel = page.step.toUpperCase(Locale.ROOT);
            long accent = PaletteAccess.getAccent(composer);
            long stepSize = ComposeExt.sp(13);
            TextWeight heading = TextWeight.Heading;
            TextViews.Text(stepLabel, null, accent, stepSize, heading, 0L, null, 0L, 0, false, 0, 0, null, composer, 199680, 0, 131026);
            long titleColor = PaletteAccess.getHeading(composer);
            long titleSize = ComposeExt.sp(26);
            long titleLineHeight = ComposeExt.sp(32);
            TextViews.Text(page.title, null, titleColor, titleSize, heading, 0L, null, titleLineHeight, 0, false, 0, 0, null, composer, 199680, 6, 130002);
            float gap = 2;
            Spacing.spacer(composer, androidx.compose.foundation.layout.c_2.b(modifierCompanion, gap));
            ImagePainter painter = ResourceLoaders.painterFor(page.image, composer);
            Scaling scaling = Scalings.Fit;
            ImageViews.Image(painter, ComposeExt.clip(androidx.compose.foundation.layout.c_2.a, RoundedShapes.rounded(14)), null, scaling, 0.0F, composer, 24624, 104);
            Spacing.spacer(composer, androidx.compose.foundation.layout.c_2.b(modifierCompanion, gap));
            // The loop emits a varying number of rows, so it sits in one replaceable group. A page
            // with more or fewer lines than last time only changes this group, and an empty lines
            // list leaves it empty.
            composer.startReplaceableGroup(-2015287490);
            // One bullet row per line of the page
            for (String line : (List<String>) page.lines) {
                UiModifier rowModifier = androidx.compose.foundation.layout.b_2.e(modifierCompanion, 0.0F, gap, 1);
                RowMeasurer rowPolicy = RowLayout.rowMeasurePolicy(Arrangements.Start, Alignments.Top, composer, 0);
                int rowKeyHash = composer.compoundKeyHash;
                CompositionScope rowScope = composer.currentCompositionLocalScope();
                UiModifier rowMaterialized = ModifierApply.materialize(composer, rowModifier);
                NodeFactory rowFactory = ComposeNode.Constructor;
                composer.startNode();
                if (composer.inserting) {
                    composer.createNode(rowFactory);
                } else {
                    composer.useNode();
                }
                ComposeUpdates.set(composer, ComposeNode.SetMeasurePolicy, rowPolicy);
                ComposeUpdates.set(composer, ComposeNode.SetCompositionLocals, rowScope);
                NodeUpdater rowKeyHashUpdater = ComposeNode.SetCompositeKeyHash;
                if (composer.inserting || !Checks.areEqual(composer.rememberedValue(), rowKeyHash)) {
                    HashUtils.updateKeyHash(rowKeyHash, composer, rowKeyHash, rowKeyHashUpdater);
                }
                ComposeUpdates.set(composer, ComposeNode.SetModifier, rowMaterialized);
                long bulletColor = PaletteAccess.getAccent(composer);
                long bulletSize = ComposeExt.sp(17);
                TextViews.Text("\u2022", androidx.compose.foundation.layout.c_2.j(22), bulletColor, bulletSize, null, 0L, null, 0L, 0, false, 0,
                        0, null, composer, 3126, 0, 131056);
                TextViews.Text(line, null, PaletteAccess.getBody(composer), ComposeExt.sp(17), null, 0L, null, ComposeExt.sp(25), 0, false, 0, 0, null, composer,
                        3072, 6, 130034);
                // Closes this row node. The column is closed by the endGroup(true) after the loop
                // group.
                composer.endGroup(true);
            }
            composer.endGroup(false);
            composer.endGroup(true);
        }
        // Null when nothing read in this group can change. Otherwise the block re-runs this
        // function with the same page and flags.
        RestartScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            restartScope.block = new RecomposeAction(flags, 2, page);
        }
    }

    /**
     * Full-screen guide. Back and Skip both call onDismiss. Next advances the pager and becomes
     * Done on the last page.
     */
    public static final void GuideDialog(ActionCallable onDismiss, UiComposer composer, int flags) {
        composer.startRestartGroup(-2100189864);
        // Same change encoding as GuidePageContent: onDismiss gives 4 if changed and 2 if not.
        int changed = flags | (composer.changedInstance(onDismiss) ? 4 : 2);
        if ((changed & 3) == 2 && composer.isSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // onDismiss is the second argument here, so its change bits move from mask 0xe to 0x70
            // (0xe << 3 is 0x70).
            BackHandlers.register(false, onDismiss, composer, changed << 3 & 0x70);
            composer.startReplaceableGroup(577024028);
            Object pageCountValue = composer.rememberedValue();
            ComposerSlotKey empty = EmptySlot.EMPTY;
            // Remembered with no key, so the page count provider is built once per entry into
            // composition and the pager always sees the same instance.
            if (pageCountValue == empty) {
                pageCountValue = new ValueFactory(8);
                composer.updateRememberedValue(pageCountValue);
            }
            ActionCallable pageCount = (ActionCallable) pageCountValue;
            composer.endGroup(false);
            float positionThreshold = PagerConstants.DEFAULT_THRESHOLD;
            Object[] initArgs = new Object[0];
            StateSaver saver = PageState.Saver;
            // The keys are constants, so after the first composition these checks never differ and
            // the initializer is built only once. The | makes both checks run on every pass.
            boolean initChanged = composer.changedInt(0) | composer.changedFloat(0.0F);
            Object initializer = composer.rememberedValue();
            if (initChanged || initializer == empty) {
                initializer = new PagerInitializer(pageCount, 1);
                composer.updateRememberedValue(initializer);
            }
            // The pager state goes through PageState.Saver, so the current page survives state
            // restoration rather than resetting to the first page.
            PageState pagerState = (PageState) ComparisonUtils.rememberSaveable(initArgs, saver, (ActionCallable) initializer, composer, 0, 4);
            // Set on every composition to the remembered provider, including after the saver has
            // restored the state.
            pagerState.pageCountState.setValue(pageCount);
            Object scopeValue = composer.rememberedValue();
            // The coroutine scope is created once and kept in a remembered holder. Next launches
            // on it, so page changes are tied to this composition.
            if (scopeValue == empty) {
                TaskScope createdScope = ComposeUpdates.createCoroutineScope(composer);
                ScopeHolder holder = new ScopeHolder(createdScope);
                composer.updateRememberedValue(holder);
                scopeValue = holder;
            }
            TaskScope scope = ((ScopeHolder) scopeValue).scope;
            int currentPage = pagerState.getCurrentPage();
            List guidePages = GuideScreens.pages;
            // True only at index 5 of the six pages. It drives the Done label, the hidden Skip
            // button and the branch GuideNextAction takes.
            boolean isLastStep = currentPage == CollectionUtils.lastIndex(guidePages);
            UiModifier rootModifier = Spacing.withInsets(androidx.compose.foundation.a_2.b(androidx.compose.foundation.layout.c_2.b,
                    PaletteAccess.getBackground(composer), BasicShapes.Rectangle));
            ColumnMeasurer columnPolicy = ColumnLayout.columnMeasurePolicy(Arrangements.Top, Alignments.Start, composer, 0);
            int columnKeyHash = composer.compoundKeyHash;
            CompositionScope columnScope = composer.currentCompositionLocalScope();
            UiModifier columnMaterialized = ModifierApply.materialize(composer, rootModifier);
            NodeFactory fn = ComposeNode.Constructor;
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(fn);
            } else {
                composer.useNode();
            }
            NodeUpdater updater = ComposeNode.SetMeasurePolicy;
            ComposeUpdates.set(composer, updater, columnPolicy);
            NodeUpdater updater2 = ComposeNode.SetCompositionLocals;
            ComposeUpdates.set(composer, updater2, columnScope);
            NodeUpdater updater3 = ComposeNode.SetCompositeKeyHash;
            if (composer.inserting || !Checks.areEqual(composer.rememberedValue(), columnKeyHash)) {
                HashUtils.updateKeyHash(columnKeyHash, composer, columnKeyHash, updater3);
            }
            NodeUpdater updater4 = ComposeNode.SetModifier;
            ComposeUpdates.set(composer, updater4, columnMaterialized);
            if (!(1.0F > 0.0)) {
                throw new IllegalArgumentException("invalid weight 1.0; must be greater than zero".toString());
            }
            // Weight 1 with fill true makes the pager take the height left over after the dots and
            // the button row.
            LayoutWeightElement weight = new LayoutWeightElement(1.0F, true);
            ComposableBlock pageContent = GuideComposables.pageContent;
            SetupText.Pager(pagerState, weight, null, null, 0.0F, null, null, false, null, null, composer, 0);
            // One dot per guide page, with the current page's dot highlighted.
            StepDots(pagerState.getCurrentPage(), guidePages.size(), composer, 0);
            UiModifier rowBase = androidx.compose.foundation.layout.b_2.e(androidx.compose.foundation.layout.c_2.a, 20, 0.0F, 2);
            float rowGap = 12;
            UiModifier rowModifier = androidx.compose.foundation.layout.b_2.f(rowBase, 0.0F, rowGap, 0.0F, 16, 5);
            VerticalAlign centerVertically = Alignments.CenterVertically;
            RowMeasurer rowPolicy = RowLayout.rowMeasurePolicy(Arrangements.spacedBy(rowGap), centerVertically, composer, 54);
            int rowKeyHash = composer.compoundKeyHash;
            CompositionScope rowScope = composer.currentCompositionLocalScope();
            UiModifier rowMaterialized = ModifierApply.materialize(composer, rowModifier);
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(fn);
            } else {
                composer.useNode();
            }
            ComposeUpdates.set(composer, updater, rowPolicy);
            ComposeUpdates.set(composer, updater2, rowScope);
            if (composer.inserting || !Checks.areEqual(composer.rememberedValue(), rowKeyHash)) {
                HashUtils.updateKeyHash(rowKeyHash, composer, rowKeyHash, updater3);
            }
            ComposeUpdates.set(composer, updater4, rowMaterialized);
            // Skip sits in its own replaceable group, so it can appear and disappear without
            // shifting the slots of the Next button after it.
            composer.startReplaceableGroup(1334933061);
            // Skip is only offered before the last page
            if (!isLastStep) {
                // onDismiss is the fourth argument, so its bits move from 0xe to 0x1c00 (0xe <<
                // 9). The 6 describes the literal label.
                VoiceTypingUi.ChoiceButton("Skip", false, null, onDismiss, composer, changed << 9 & 0x1c00 | 6, 6);
            }
            composer.endGroup(false);
            UiModifier boxModifier = FillRemaining.modifier();
            MeasureRule boxPolicy = BoxLayout.boxMeasurePolicy(Alignments.TopStart, false);
            int boxKeyHash = composer.compoundKeyHash;
            CompositionScope boxScope = composer.currentCompositionLocalScope();
            UiModifier boxMaterialized = ModifierApply.materialize(composer, boxModifier);
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(fn);
            } else {
                composer.useNode();
            }
            ComposeUpdates.set(composer, updater, boxPolicy);
            ComposeUpdates.set(composer, updater2, boxScope);
            if (composer.inserting || !Checks.areEqual(composer.rememberedValue(), boxKeyHash)) {
                HashUtils.updateKeyHash(boxKeyHash, composer, boxKeyHash, updater3);
            }
            ComposeUpdates.set(composer, updater4, boxMaterialized);
            String label = isLastStep ? "Done" : "Next";
            composer.startReplaceableGroup(-1444956305);
            // The action is rebuilt when the last-step flag, onDismiss, the scope or the pager
            // state changes. (changed & 0xe) == 4 reuses the entry check instead of calling
            // changed() again. The | keeps every check running.
            boolean actionChanged = composer.changedBoolean(isLastStep) | (changed & 0xe) == 4
                    | composer.changedInstance(scope) | composer.changed(pagerState);
            Object nextAction = composer.rememberedValue();
            if (actionChanged || nextAction == empty) {
                nextAction = new GuideNextAction(isLastStep, onDismiss, scope, pagerState);
                composer.updateRememberedValue(nextAction);
            }
            ActionCallable onNext = (ActionCallable) nextAction;
            composer.endGroup(false);
            VoiceTypingUi.ClickableLabel(label, false, onNext, composer, 0, 6);
            // Closes the box, the button row and the outer column, innermost first.
            composer.endGroup(true);
            composer.endGroup(true);
            composer.endGroup(true);
        }
        RestartScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            restartScope.block = new ChoiceAction(flags, 2, onDismiss);
        }
    }

    /**
     * Centered row of stepCount circular dots. The dot at currentIndex is size 9 and
     * accent-coloured; the others are size 7 and track-coloured.
     */
    public static final void StepDots(int currentIndex, int stepCount, UiComposer composer, int flags) {
        composer.startRestartGroup(57307313);
        // currentIndex uses bits 1–2 (4 changed, 2 same) and stepCount uses bits 4–5 (32 changed,
        // 16 same).
        int changed2 = (composer.changedInt(currentIndex) ? 4 : 2) | flags | (composer.changedInt(stepCount) ? 32 : 16);
        // 0x13 keeps bits 0, 1 and 4. 18 is 2 | 16: both values unchanged and no forced run, the
        // only case where the row may be skipped.
        if ((changed2 & 0x13) == 18 && composer.isSkipping()) {
            composer.skipToGroupEnd();
        } else {
            FillElement fillWidth = androidx.compose.foundation.layout.c_2.a;
            RowMeasurer rowMeasurer = RowLayout.rowMeasurePolicy(Arrangements.Center, Alignments.CenterVertically, composer, 54);
            int i = composer.compoundKeyHash;
            CompositionScope compositionScope = composer.currentCompositionLocalScope();
            UiModifier fn = ModifierApply.materialize(composer, fillWidth);
            NodeFactory nodeNodeFactory = ComposeNode.Constructor;
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(nodeNodeFactory);
            } else {
                composer.useNode();
            }
            ComposeUpdates.set(composer, ComposeNode.SetMeasurePolicy, rowMeasurer);
            ComposeUpdates.set(composer, ComposeNode.SetCompositionLocals, compositionScope);
            NodeUpdater nodeUpdater = ComposeNode.SetCompositeKeyHash;
            if (composer.inserting || !Checks.areEqual(composer.rememberedValue(), i)) {
                HashUtils.updateKeyHash(i, composer, i, nodeUpdater);
            }
            ComposeUpdates.set(composer, ComposeNode.SetModifier, fn);
            composer.startReplaceableGroup(-1638258339);
            // A stepCount of 0 draws an empty row. A currentIndex outside 0..stepCount-1 leaves
            // every dot small and track-coloured.
            for (int dot = 0; dot < stepCount; dot++) {
                // The current page's dot is drawn larger
                UiModifier modifier = ComposeExt.clip(androidx.compose.foundation.layout.c_2.g(androidx.compose.foundation.layout.b_2.e(ModifierCompanion.Instance,
                        4, 0.0F, 2), dot == currentIndex ? 9 : 7), RoundedShapes.circle);
                long color;
                // The two colour reads sit in groups with different keys. Moving the highlight
                // from one dot to another keeps each dot's slots aligned.
                if (dot == currentIndex) {
                    composer.startReplaceableGroup(-726538537);
                    color = PaletteAccess.getAccent(composer);
                } else {
                    composer.startReplaceableGroup(-726537770);
                    color = PaletteAccess.getTrack(composer);
                }
                composer.endGroup(false);
                BoxLayout.box(androidx.compose.foundation.a_2.b(modifier, color, BasicShapes.Rectangle), composer, 0);
            }
            composer.endGroup(false);
            composer.endGroup(true);
        }
        RestartScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            restartScope.block = new StepDotsContent(currentIndex, stepCount, flags);
        }
    }
}
