/*
 * Renders the first-run guide. GuideDialog lays out a full-screen column holding a horizontal
 * pager, a row of step dots and a button row, while the static pages list supplies the content.
 * GuidePageContent draws one page as a scrolling column of step label, title, image and bullet
 * lines. The pager's current page drives both the dots and the last-step layout, which shows Done
 * instead of Next and has no Skip. Each composable follows the runtime protocol: open a restart
 * group, skip if its inputs are unchanged, otherwise emit balanced startNode/endNode pairs, then
 * register a restart lambda so the runtime can re-run it alone.
 */
package app.settings2;

import compose.Layout;
import compose.Material3;
import compose.Updater;
import app.paywall.PaletteAccess;
import app.paywall.DispatchingFunction2;
import app.paywall.ValueFactory;
import compose.Foundation;
import app.transcribe.ChoiceAction;
import app.voice.VoiceTypingUi;

import java.util.List;
import androidx.activity.compose.BackHandlerKt;
import androidx.compose.foundation.ImageKt;
import androidx.compose.foundation.ScrollKt;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.foundation.layout.WindowInsetsPadding_androidKt;
import androidx.compose.foundation.pager.PagerStateKt;
import androidx.compose.foundation.shape.RoundedCornerShapeKt;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.ui.draw.ClipKt;
import androidx.compose.ui.graphics.RectangleShapeKt;
import androidx.compose.ui.res.PainterResources_androidKt;
import com.jallavia.app.R;
import kotlin.collections.CollectionsKt;
import java.util.Locale;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.pager.PagerState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.layout.ContentScale;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.unit.TextUnitKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;

/**
 * Holds only static members: the page list and three composables.
 */
public abstract class GuideScreens {
    /**
     * Six pages in display order: a welcome, four numbered steps and a tip. GuideDialog treats
     * index getLastIndex(pages), here 5, as the last step, and StepDots draws pages.size() dots.
     * Adding or removing a page therefore moves the Done position and changes the dot count.
     */
    public static final List pages = CollectionsKt.listOf(new GuidePage[]{
            new GuidePage(
                    "Welcome",
                    "Talk instead of type",
                    R.drawable.guide_welcome,
                    CollectionsKt.listOf(new String[]{
                            "JallaVia writes down what you say.",
                            "There are four things to set up. It takes a few minutes, and you only do it once.",
                            "Swipe left to see each one."
                    })
            ),
            new GuidePage(
                    "Step 1 of 4",
                    "Turn on the keyboard",
                    R.drawable.ic_keyboard,
                    CollectionsKt.listOf(new String[]{
                            "Tap the button that says \"Enable\".",
                            "Your phone opens its own list of keyboards. Find \"JallaVia Voice\" and turn its switch on.",
                            "A warning about keyboards appears. That is normal — every keyboard shows it. Tap \"OK\".",
                            "Then press the back arrow to come back here."
                    })
            ),
            new GuidePage(
                    "Step 2 of 4",
                    "Let it hear you",
                    R.drawable.ic_microphone,
                    CollectionsKt.listOf(new String[]{
                            "Tap the button that says \"Allow\".",
                            "Your phone asks if JallaVia can record sound. Tap \"While using the app\".",
                            "JallaVia only listens while you hold down the microphone button. Never before."
                    })
            ),
            new GuidePage(
                    "Step 3 of 4",
                    "Download the voice",
                    R.drawable.ic_download,
                    CollectionsKt.listOf(new String[]{
                            "Tap \"Download\" next to \"Base\".",
                            "It is about 60MB, so use Wi-Fi if you can. A bar shows how far it has got.",
                            "When it finishes it says \"In use\". Base works with no internet and is free forever."
                    })
            ),
            new GuidePage(
                    "Step 4 of 4",
                    "Speak",
                    R.drawable.ic_speak,
                    CollectionsKt.listOf(new String[]{
                            "Tap any box you can write in. This keyboard appears.",
                            "Tap the big round microphone button, say a sentence, then tap it again to stop.",
                            "Your words appear. Say \"comma\" or \"full stop\" and it puts the mark in for you."
                    })
            ),
            new GuidePage(
                    "Tip",
                    "Teach it your words",
                    R.drawable.ic_list,
                    CollectionsKt.listOf(new String[]{
                            "If it keeps spelling a name wrong, tap \"Custom vocabulary\".",
                            "Type the name and tap \"Add\".",
                            "JallaVia will use your spelling from then on."
                    })
            )});

    /**
     * Draws one GuidePage from the page and the parent's change flags. The restart lambda
     * registered at the end re-invokes it with the same page.
     */
    public static final void GuidePageContent(GuidePage page, Composer composer, int flags) {
        composer.startRestartGroup(-1927414525);
        // changedInstance adds 4 when the page instance differs from last time and 2 when it is
        // the same. With flags 0 and the same page, 2 & 3 = 2, so the body is skipped if the
        // composer allows skipping. A new page gives 4 & 3 = 0 and a set force bit (flags 1) gives
        // 3; both redraw.
        if (((flags | (composer.changedInstance(page) ? 4 : 2)) & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            Modifier modifierCompanion = Modifier.Companion;
            // Scroll is applied before padding, so the padding sits inside the scrolled content
            // and moves with it. rememberScrollState keeps the offset across recompositions of
            // this page.
            Modifier scrollModifier = ScrollKt.verticalScroll(SizeKt.fillMaxSize(Modifier.Companion, 1.0f),
                    ScrollKt.rememberScrollState(0, composer, 0, 1), true, null, false);
            float sidePadding = 20;
            Modifier paddedModifier = androidx.compose.foundation.layout.PaddingModifiers.padding(
                    androidx.compose.foundation.layout.PaddingModifiers.padding(scrollModifier, sidePadding, 0.0F, 2),
                    0.0F, sidePadding, 0.0F, 8, 5);
            // Children are stacked with a spacing of 10 and aligned to the start edge.
            MeasurePolicy measurePolicy = ColumnKt.columnMeasurePolicy(compose.Layout.spacedBy(10), Alignment.Companion.getStart(), composer, 6);
            int compoundKeyHash = composer.getCompoundKeyHash();
            CompositionLocalMap columnLocals = composer.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(composer, paddedModifier);
            Function0 nodeConstructor = ComposeUiNode.Companion.getConstructor();
            // The column node opened here stays open until the endNode() after the bullet loop, so
            // every child emitted in between becomes its child.
            composer.startNode();
            // A node is created only while inserting, on first composition. Afterwards the
            // existing node is reused and the setters below update it in place.
            if (composer.getInserting()) {
                composer.createNode(nodeConstructor);
            } else {
                composer.useNode();
            }
            Updater.set(composer, ComposeUiNode.Companion.getSetMeasurePolicy(), measurePolicy);
            Updater.set(composer, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), columnLocals);
            Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            // The composite key hash is pushed to the node only when inserting or when it differs
            // from the remembered copy. This avoids a redundant apply on every recomposition.
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), compoundKeyHash)) {
                composer.updateRememberedValue(compoundKeyHash); composer.apply(compoundKeyHash, setKeyHash);
            }
            Updater.set(composer, ComposeUiNode.Companion.getSetModifier(), materialized);
            // Locale.ROOT keeps case mapping independent of the device language, so "Step 1 of 4"
            // becomes "STEP 1 OF 4" everywhere.
            String stepLabel = page.step.toUpperCase(Locale.ROOT);
            long accent = PaletteAccess.getAccent(composer);
            long stepSize = TextUnitKt.getSp(13);
            FontWeight heading = FontWeight.Companion.getBold();
            // The step label and title share the bold weight. Only the title sets a line height
            // (32 for size 26), so a wrapped title keeps even spacing.
            Material3.Text(stepLabel, null, accent, stepSize, heading, 0L, null, 0L, 0, false, 0, 0, null, composer, 199680, 0, 131026);
            long titleColor = PaletteAccess.getHeading(composer);
            long titleSize = TextUnitKt.getSp(26);
            long titleLineHeight = TextUnitKt.getSp(32);
            Material3.Text(page.title, null, titleColor, titleSize, heading, 0L, null, titleLineHeight, 0, false, 0, 0, null, composer, 199680, 6, 130002);
            float gap = 2;
            // The spacers of 2 above and below the image add to the column's spacing of 10.
            Layout.Spacer(composer, androidx.compose.foundation.layout.SizeModifiers.height(modifierCompanion, gap));
            Painter painter = PainterResources_androidKt.painterResource(page.image, composer, 0);
            ContentScale scaling = ContentScale.Companion.getFit();
            // The image fills the width, is clipped to rounded corners of 14 and is scaled with
            // Fit, so it keeps its aspect ratio without cropping. The null argument gives it no
            // content description.
            ImageKt.Image(painter, null, ClipKt.clip(SizeKt.fillMaxWidth(Modifier.Companion, 1.0f), compose.Foundation.RoundedCornerShape(14)), null, scaling, 0.0F, null, composer, 24624, 104);
            Layout.Spacer(composer, androidx.compose.foundation.layout.SizeModifiers.height(modifierCompanion, gap));
            // The loop emits a varying number of rows, so it sits in its own replaceable group. A
            // page with a different line count then changes only this group's contents.
            composer.startReplaceableGroup(-2015287490);
            // One bullet row per line of the page
            for (String line : (List<String>) page.lines) {
                Modifier rowModifier = androidx.compose.foundation.layout.PaddingModifiers.padding(modifierCompanion, 0.0F, gap, 1);
                MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), Alignment.Companion.getTop(), composer, 0);
                int rowKeyHash = composer.getCompoundKeyHash();
                CompositionLocalMap rowLocals = composer.getCurrentCompositionLocalMap();
                Modifier rowMaterialized = ComposedModifierKt.materializeModifier(composer, rowModifier);
                Function0 rowFactory = ComposeUiNode.Companion.getConstructor();
                composer.startNode();
                if (composer.getInserting()) {
                    composer.createNode(rowFactory);
                } else {
                    composer.useNode();
                }
                Updater.set(composer, ComposeUiNode.Companion.getSetMeasurePolicy(), rowPolicy);
                Updater.set(composer, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), rowLocals);
                Function2 setRowKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
                if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), rowKeyHash)) {
                    composer.updateRememberedValue(rowKeyHash); composer.apply(rowKeyHash, setRowKeyHash);
                }
                Updater.set(composer, ComposeUiNode.Companion.getSetModifier(), rowMaterialized);
                long bulletColor = PaletteAccess.getAccent(composer);
                long bulletSize = TextUnitKt.getSp(17);
                // The bullet sits in a fixed cell 22 wide, so the text of every line starts at the
                // same indent.
                Material3.Text("\u2022", androidx.compose.foundation.layout.SizeModifiers.width(22), bulletColor, bulletSize, null, 0L, null, 0L, 0, false, 0,
                        0, null, composer, 3126, 0, 131056);
                Material3.Text(line, null, PaletteAccess.getBody(composer), TextUnitKt.getSp(17), null, 0L, null, TextUnitKt.getSp(25), 0, false, 0, 0, null, composer,
                        3072, 6, 130034);
                // Closes this row node. The column is closed by the endNode() after the loop
                // group.
                composer.endNode();
            }
            // Closes the loop's group before the column node, in reverse order of opening.
            composer.endReplaceGroup();
            composer.endNode();
        }
        ScopeUpdateScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            // The runtime calls this object to re-run only this composable when its scope is
            // invalidated. It captures the original flags and page.
            restartScope.updateScope(new DispatchingFunction2(flags, 2, page));
        }
    }

    /**
     * Full-screen host for the guide. onDismiss serves as the back handler, the Skip action and,
     * through GuideNextAction, the Done action.
     */
    public static final void GuideDialog(Function0 onDismiss, Composer composer, int flags) {
        composer.startRestartGroup(-2100189864);
        // Bits 1-3 hold onDismiss's change state: 4 if a different instance arrived, 2 if it is
        // the same. With flags 0 and an unchanged callback, changed is 2 and the body is skipped
        // when the composer allows it.
        int changed = flags | (composer.changedInstance(onDismiss) ? 4 : 2);
        if ((changed & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // changed << 3 & 0x70 moves onDismiss's bits from the first parameter slot (bits 1-3)
            // to the second slot (bits 4-6), where BackHandler takes its callback. For example, 4
            // becomes 32.
            BackHandlerKt.BackHandler(false, onDismiss, composer, changed << 3 & 0x70, 1);
            composer.startReplaceableGroup(577024028);
            // The page-count lambda is built only when the slot is empty. The pager therefore sees
            // the same instance on every recomposition.
            Object pageCountValue = composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            if (pageCountValue == empty) {
                pageCountValue = new ValueFactory(8);
                composer.updateRememberedValue(pageCountValue);
            }
            Function0 pageCount = (Function0) pageCountValue;
            composer.endReplaceGroup();
            // The pager state goes through DefaultPagerState.Saver, so the current page survives state
            // restoration rather than resetting to the first page.
            PagerState pagerState = PagerStateKt.rememberPagerState(0, 0.0F, pageCount, composer, 0, 3);
            // The coroutine scope is tied to this composition and is handed to GuideNextAction,
            // which launches its page coroutine there.
            CoroutineScope scope = EffectsKt.rememberCoroutineScope(null, composer, 0, 1);
            // Reading currentPage during composition makes this composable recompose when the page
            // changes. That recalculates isLastStep, the dots and the buttons.
            int currentPage = pagerState.getCurrentPage();
            List guidePages = GuideScreens.pages;
            // True only on index getLastIndex(pages). With six pages that is page 5, where the
            // button reads Done and Skip is hidden.
            boolean isLastStep = currentPage == CollectionsKt.getLastIndex(guidePages);
            // Modifier order is fillMaxSize, then background, then systemBarsPadding. The
            // background therefore covers the whole screen, including behind the system bars,
            // while the content is inset from them.
            Modifier rootModifier = WindowInsetsPadding_androidKt.systemBarsPadding(androidx.compose.foundation.FoundationModifiers.background(SizeKt.fillMaxSize(Modifier.Companion, 1.0f),
                    PaletteAccess.getBackground(composer), RectangleShapeKt.getRectangleShape()));
            MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), composer, 0);
            int columnKeyHash = composer.getCompoundKeyHash();
            CompositionLocalMap columnLocals = composer.getCurrentCompositionLocalMap();
            Modifier columnMaterialized = ComposedModifierKt.materializeModifier(composer, rootModifier);
            Function0 nodeConstructor = ComposeUiNode.Companion.getConstructor();
            // This root column is closed by the last of the three endNode() calls at the end.
            composer.startNode();
            if (composer.getInserting()) {
                composer.createNode(nodeConstructor);
            } else {
                composer.useNode();
            }
            Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
            Updater.set(composer, setMeasurePolicy, columnPolicy);
            Function2 setLocals = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            Updater.set(composer, setLocals, columnLocals);
            Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), columnKeyHash)) {
                composer.updateRememberedValue(columnKeyHash); composer.apply(columnKeyHash, setKeyHash);
            }
            Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
            Updater.set(composer, setModifier, columnMaterialized);
            // A layout weight must be positive. With the constant 1.0 this check cannot fail.
            if (!(1.0F > 0.0)) {
                throw new IllegalArgumentException("invalid weight 1.0; must be greater than zero".toString());
            }
            // Weight 1 with fill true gives the pager all the height left after the dots and the
            // button row, which keep their natural size.
            LayoutWeightElement weight = new LayoutWeightElement(1.0F, true);
            ComposableLambda pageContent = SetupComposables.pagerContent;
            Foundation.HorizontalPager(pagerState, weight, null, null, 0.0F, null, null, false, null, pageContent, composer, 0);
            // The dots get the live page index and the size of the page list, not a count read
            // from the pager.
            StepDots(pagerState.getCurrentPage(), guidePages.size(), composer, 0);
            Modifier rowBase = androidx.compose.foundation.layout.PaddingModifiers.padding(SizeKt.fillMaxWidth(Modifier.Companion, 1.0f), 20, 0.0F, 2);
            float rowGap = 12;
            Modifier rowModifier = androidx.compose.foundation.layout.PaddingModifiers.padding(rowBase, 0.0F, rowGap, 0.0F, 16, 5);
            Alignment.Vertical centerVertically = Alignment.Companion.getCenterVertically();
            MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(compose.Layout.spacedBy(rowGap), centerVertically, composer, 54);
            int rowKeyHash = composer.getCompoundKeyHash();
            CompositionLocalMap rowLocals = composer.getCurrentCompositionLocalMap();
            Modifier rowMaterialized = ComposedModifierKt.materializeModifier(composer, rowModifier);
            // The button row node is nested in the column. It reuses the constructor and setters
            // fetched for the column, since every layout node here uses them.
            composer.startNode();
            if (composer.getInserting()) {
                composer.createNode(nodeConstructor);
            } else {
                composer.useNode();
            }
            Updater.set(composer, setMeasurePolicy, rowPolicy);
            Updater.set(composer, setLocals, rowLocals);
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), rowKeyHash)) {
                composer.updateRememberedValue(rowKeyHash); composer.apply(rowKeyHash, setKeyHash);
            }
            Updater.set(composer, setModifier, rowMaterialized);
            // Skip is emitted conditionally, so it gets its own group. This keeps the following
            // box's slots in place whether or not the button is present.
            composer.startReplaceableGroup(1334933061);
            // Skip is only offered before the last page
            if (!isLastStep) {
                // changed << 9 & 0x1c00 moves onDismiss's bits into the fourth parameter slot
                // (bits 10-12), where ChoiceButton takes its callback, and the result is combined
                // with 6. For example, changed 4 gives 2048 | 6 = 2054.
                VoiceTypingUi.ChoiceButton("Skip", false, null, onDismiss, composer, changed << 9 & 0x1c00 | 6, 6);
            }
            composer.endReplaceGroup();
            // Weight 1 in the row makes the box take all the width Skip leaves, so the Next/Done
            // label gets the remaining space. On the last step, with no Skip, the box spans the
            // row.
            Modifier boxModifier = RowScopeInstance.INSTANCE.weight(Modifier.Companion, 1.0F, true);
            MeasurePolicy boxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getTopStart(), false);
            int boxKeyHash = composer.getCompoundKeyHash();
            CompositionLocalMap boxLocals = composer.getCurrentCompositionLocalMap();
            Modifier boxMaterialized = ComposedModifierKt.materializeModifier(composer, boxModifier);
            composer.startNode();
            if (composer.getInserting()) {
                composer.createNode(nodeConstructor);
            } else {
                composer.useNode();
            }
            Updater.set(composer, setMeasurePolicy, boxPolicy);
            Updater.set(composer, setLocals, boxLocals);
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), boxKeyHash)) {
                composer.updateRememberedValue(boxKeyHash); composer.apply(boxKeyHash, setKeyHash);
            }
            Updater.set(composer, setModifier, boxMaterialized);
            String label = isLastStep ? "Done" : "Next";
            composer.startReplaceableGroup(-1444956305);
            // Java binds == tighter than |, so (changed & 0xe) == 4 is tested first; it is true
            // when a different onDismiss arrived. The non-short-circuit | makes every changed()
            // call run on each pass. The composer records each compared value in its own slot, so
            // skipping one would misalign later reads. Any change rebuilds the action, so it holds
            // the current flag, callback, scope and pager state.
            boolean actionChanged = composer.changed(isLastStep) | (changed & 0xe) == 4
                    | composer.changedInstance(scope) | composer.changed(pagerState);
            Object nextAction = composer.rememberedValue();
            if (actionChanged || nextAction == empty) {
                nextAction = new GuideNextAction(isLastStep, onDismiss, scope, pagerState);
                composer.updateRememberedValue(nextAction);
            }
            Function0 onNext = (Function0) nextAction;
            composer.endReplaceGroup();
            VoiceTypingUi.ClickableLabel(label, false, onNext, composer, 0, 6);
            // The three endNode() calls close, in order, the box, the button row and the root
            // column.
            composer.endNode();
            composer.endNode();
            composer.endNode();
        }
        ScopeUpdateScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            // Re-run entry for this scope, capturing the original flags and onDismiss.
            restartScope.updateScope(new ChoiceAction(flags, 2, onDismiss));
        }
    }

    /**
     * Draws a row of stepCount dots centred horizontally, with the dot at currentIndex larger and
     * in the accent colour. An index outside 0..stepCount-1, such as -1, leaves every dot small
     * and in the track colour.
     */
    public static final void StepDots(int currentIndex, int stepCount, Composer composer, int flags) {
        composer.startRestartGroup(57307313);
        // currentIndex's bits sit at 1-3 (4 changed, 2 same) and stepCount's at 4-6 (32 changed,
        // 16 same). Mask 0x13 keeps bit 0 and each parameter's same-bit. Both unchanged gives 2 |
        // 16 = 18 and skips. A new index gives 4 | 16, which masks to 16, and redraws.
        int dirty = (composer.changed(currentIndex) ? 4 : 2) | flags | (composer.changed(stepCount) ? 32 : 16);
        if ((dirty & 0x13) == 18 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            Modifier fillWidth = SizeKt.fillMaxWidth(Modifier.Companion, 1.0f);
            MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getCenter(), Alignment.Companion.getCenterVertically(), composer, 54);
            int keyHash = composer.getCompoundKeyHash();
            CompositionLocalMap rowLocals = composer.getCurrentCompositionLocalMap();
            Modifier rowMaterialized = ComposedModifierKt.materializeModifier(composer, fillWidth);
            Function0 nodeConstructor = ComposeUiNode.Companion.getConstructor();
            composer.startNode();
            if (composer.getInserting()) {
                composer.createNode(nodeConstructor);
            } else {
                composer.useNode();
            }
            Updater.set(composer, ComposeUiNode.Companion.getSetMeasurePolicy(), rowPolicy);
            Updater.set(composer, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), rowLocals);
            Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), keyHash)) {
                composer.updateRememberedValue(keyHash); composer.apply(keyHash, setKeyHash);
            }
            Updater.set(composer, ComposeUiNode.Companion.getSetModifier(), rowMaterialized);
            composer.startReplaceableGroup(-1638258339);
            // A stepCount of zero or less emits no dots, only the empty row.
            for (int dot = 0; dot < stepCount; dot++) {
                // The current page's dot is drawn larger
                Modifier modifier = ClipKt.clip(androidx.compose.foundation.layout.SizeModifiers.size(androidx.compose.foundation.layout.PaddingModifiers.padding(Modifier.Companion,
                        4, 0.0F, 2), dot == currentIndex ? 9 : 7), RoundedCornerShapeKt.getCircleShape());
                long color;
                // Each branch's colour lookup sits in its own keyed group. Moving the highlight
                // from one dot to another then swaps groups instead of reading the other branch's
                // slots.
                if (dot == currentIndex) {
                    composer.startReplaceableGroup(-726538537);
                    color = PaletteAccess.getAccent(composer);
                } else {
                    composer.startReplaceableGroup(-726537770);
                    color = PaletteAccess.getTrack(composer);
                }
                composer.endReplaceGroup();
                // Modifier order is padding 4, then size 9 or 7, then circle clip, then
                // background. The padding adds space outside each dot, and the rectangle
                // background is cut to a circle by the clip before it.
                BoxKt.Box(androidx.compose.foundation.FoundationModifiers.background(modifier, color, RectangleShapeKt.getRectangleShape()), composer, 0);
            }
            composer.endReplaceGroup();
            composer.endNode();
        }
        ScopeUpdateScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            // Captures this pass's index and count so the runtime can redraw just the dots.
            restartScope.updateScope(new StepDotsContent(currentIndex, stepCount, flags));
        }
    }
}
