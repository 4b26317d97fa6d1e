/*
 * Lays out the app's setup screen and its help guide with Jetpack Compose, written directly
 * against the Composer. Each composable takes a Composer and a changed bitmask, opens a restart
 * group, skips its body when the flags and the composer allow, and otherwise emits layout nodes,
 * then registers an object that reruns it. HelpGuide stacks fixed text through the small helpers
 * for paragraphs, headings, numbered steps, bullets, examples, keys and marks. SetupContent reads
 * one SetupState, keeps its panel and dialog flags in the composition, and derives step progress.
 * It sends each paid panel's open action through a gate built from the entitlement, with
 * stepStatus, modelInUse and modelShortName as plain helpers.
 */
package app.http;

import androidx.activity.compose.BackHandlerKt;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import kotlin.jvm.functions.Function1;

import androidx.compose.foundation.ScrollKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.foundation.layout.WindowInsetsPadding_androidKt;
import androidx.compose.foundation.shape.RoundedCornerShapeKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.SnapshotMutationPolicy;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.RectangleShapeKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.text.AnnotatedString;
import androidx.compose.ui.text.SpanStyle;
import androidx.compose.ui.text.LinkAnnotation;
import androidx.compose.ui.text.TextLinkStyles;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.text.style.TextDecoration;
import androidx.compose.ui.unit.TextUnitKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function4;
import kotlin.text.StringsKt;
import app.dictation.ClientKind;
import app.features.Feature;
import app.paywall.ActionLambda;
import app.paywall.BooleanToggleAction;
import app.paywall.PaletteAccess;
import app.paywall.ProgressState;
import app.paywall.RedeemDialogKt;
import app.paywall.ValueFactory;
import app.settings2.ResetStateCoroutine;
import app.settings2.SegmentActions;
import app.settings2.SequentialAction;
import app.settings2.SetFlagAction;
import app.settings2.SetupButtonsContent;
import app.settings2.SetupState;
import app.settings2.TextContent;
import app.settings2.ThemeOptions;
import app.settings2.ThemeOptionsLambda;
import app.settings2.ThemeScreenLambda;
import app.settings2.ToggleStateAction;
import app.transcribe.ActionHandler;
import app.transcribe.ShareAction;
import app.transcribe.ValueSupplier;
import app.transcription.CloudMode;
import app.transcription.LanguageCodes;
import app.trial.EntitlementState;
import app.trial.UnlockSource;
import app.voice.VoiceTypingUi;
import com.jallavia.core.asr.WhisperModel;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import java.util.Set;
import tts.Progress;
import compose.Material3;
import compose.Layout;
import compose.Runtime;

/**
 * Has no fields and no instance methods, so all state these functions use lives either in the
 * composition or in the SetupState handed to SetupContent.
 */
public abstract class SetupScreensKt {
    /**
     * Body text at 17 sp with a 25 sp line height in the palette's body colour. Unlike
     * bulletPoint, example and numbered, it can compare text itself, so it is the helper to use
     * for strings built at run time. The price paragraphs in HelpGuide do this by passing 0.
     */
    public static final void paragraph(String text, Composer composer, int changed) {
        // The group opened here is closed by endRestartGroup on both the skip path and the draw
        // path. Leaving either path early would unbalance the composer's groups.
        composer.startRestartGroup(-2146123232);
        int dirty;
        // changed carries three bits per parameter above bit 0. When bits 1-2 are both clear, the
        // caller gave no verdict on text, so it is filled in as 4 (changed) or 2 (same) from
        // composer.changed. Callers passing the literal value 6 (binary 110) skip that lookup entirely.
        if ((changed & 6) == 0) {
            dirty = changed | (composer.changed(text) ? 4 : 2);
        } else {
            dirty = changed;
        }
        // Only when bit 0 is clear and bit 1 is set is composer.getSkipping() consulted. Worked case: 6 & 3
        // = 2. A caller passing 0 with a changed text gets 4 here, and 4 & 3 = 0.
        if ((dirty & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // dirty & 0xe forwards text's change bits to Text, so with flags 6 Text is told its
            // string is static. For example, a caller passing 0 whose text changed arrives here
            // with dirty 4, and 4 & 0xe = 4 tells Text the string differs. 0xc00 is ORed in for
            // the fourth argument, the fixed font size.
            compose.Material3.Text(text, null, PaletteAccess.getBody(composer), TextUnitKt.getSp(17), null, 0L, null, TextUnitKt.getSp(25), 0, false, 0, 0, null,
                    composer, dirty & 0xe | 0xc00, 6, 130034);
        }
        // endRestartGroup returns null when nothing read inside the group can invalidate it. Only
        // when a scope comes back is the rerun object registered, and it carries the caller's
        // changed value rather than dirty.
        ScopeUpdateScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            restartScope.updateScope(new ActionHandler(changed, 1, text));
        }
    }

    /**
     * A bullet row with an accent-coloured bullet in a fixed 24-wide slot, then the body text, so
     * wrapped lines stay in the text column instead of running under the bullet. It never asks the
     * composer whether text changed, so callers must pass text that cannot change and say so in
     * the flags. Every call in HelpGuide passes 6, which meets the (changed & 3) == 2 skip test.
     */
    public static final void bulletPoint(String text, Composer composer, int changed) {
        composer.startRestartGroup(-11995584);
        if ((changed & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            Modifier rowModifier = androidx.compose.foundation.layout.PaddingModifiers.padding(Modifier.Companion, 0.0F, 3, 1);
            MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), Alignment.Companion.getTop(), composer, 0);
            // The compound key hash, the current composition locals and the materialized modifier
            // are all read before the node is opened, because the setters below write them onto
            // that node.
            int keyHash = composer.getCompoundKeyHash();
            CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(composer, rowModifier);
            Function0 nodeConstructor = ComposeUiNode.Companion.getConstructor();
            // Opens the Row's layout node: createNode on first insertion, or useNode when the one
            // already in place is reused. Everything set up to endNode belongs to this node, and
            // every startReusableNode in this file is matched by exactly one endNode in the same
            // branch.
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeConstructor);
            } else {
                composer.useNode();
            }
            compose.Updater.set(composer, ComposeUiNode.Companion.getSetMeasurePolicy(), rowPolicy);
            compose.Updater.set(composer, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), locals);
            Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            // The compound key hash is pushed to the node only on first insertion or when it
            // differs from the remembered one, so an unchanged position costs no write.
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), keyHash)) {
                composer.updateRememberedValue(keyHash); composer.apply(keyHash, setKeyHash);
            }
            compose.Updater.set(composer, ComposeUiNode.Companion.getSetModifier(), materialized);
            long accent = PaletteAccess.getAccent(composer);
            long fontSize = compose.UiText.sp(17);
            // 3126 is 0xc36: the bullet string and the width modifier are both marked static
            // (value 3 in slots 0 and 1), along with the fixed font size, since neither ever
            // changes.
            Material3.Text("\u2022", androidx.compose.foundation.layout.SizeModifiers.width(24), accent, fontSize, null, 0L, null, 0L, 0, false,
                    0, 0, null, composer, 3126, 0, 131056);
            // 3078 is 0xc06, which marks text static in slot 0 and adds the fixed font size. It
            // takes text's staticness on the caller's word, and that is why the constant-text rule
            // above applies.
            compose.Material3.Text(text, null, PaletteAccess.getBody(composer), TextUnitKt.getSp(17), null, 0L, null, TextUnitKt.getSp(25), 0, false, 0, 0, null,
                    composer, 3078, 6, 130034);
            composer.endNode();
        }
        ScopeUpdateScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            restartScope.updateScope(new TextContent(changed, 2, text));
        }
    }

    /**
     * Shows a sample phrase on a rounded card in the card colour, filling the row width, with the
     * text in the heading colour. Like bulletPoint, it never checks text itself and passes 3078 on
     * to Text, so it too must only get fixed strings. Every call passes 6.
     */
    public static final void example(String text, Composer composer, int changed) {
        composer.startRestartGroup(303309812);
        if ((changed & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            long textColor = PaletteAccess.getHeading(composer);
            long fontSize = compose.UiText.sp(17);
            long lineHeight = compose.UiText.sp(25);
            // Modifier order sets the geometry. The padding nested inside background is applied
            // before it, so that space lies outside the card and separates the card from its
            // neighbours. The padding wrapped around background comes after it and uses 14 and 12
            // to keep the text in from the card edge.
            Material3.Text(text,
                    androidx.compose.foundation.layout.PaddingModifiers.padding(androidx.compose.foundation.FoundationModifiers.background(androidx.compose.foundation.layout.PaddingModifiers.padding(androidx.compose.foundation.layout.SizeModifiers.FillWholeMaxWidth,
                    0.0F, 4, 1), PaletteAccess.getCard(composer), compose.Foundation.RoundedCornerShape(10)), 14, 12), textColor, fontSize, null, 0L, null,
                    lineHeight, 0, false, 0, 0, null, composer, 3078, 6, 130032);
        }
        ScopeUpdateScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            restartScope.updateScope(new TextContent(changed, 1, text));
        }
    }

    /**
     * A section heading, semibold at 20 sp with a 26 sp line height, with 18 of space above and 4
     * below, so it sits closer to its own content than to the section before. Like paragraph, it
     * consults composer.changed when the caller gives no verdict, and the price heading relies on
     * this.
     */
    public static final void sectionHeading(String text, Composer composer, int changed) {
        composer.startRestartGroup(315647580);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = changed | (composer.changed(text) ? 4 : 2);
        } else {
            dirty = changed;
        }
        if ((dirty & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            Modifier.Companion modifierCompanion = Modifier.Companion;
            // These Spacers add to the parent's own spacing. In HelpGuide's column, which is
            // spaced by 6, a heading ends up 6 + 18 + 6 = 30 below the previous item.
            compose.Layout.Spacer(composer, androidx.compose.foundation.layout.SizeModifiers.height(modifierCompanion, 18));
            compose.Material3.Text(text, null, PaletteAccess.getHeading(composer), TextUnitKt.getSp(20), FontWeight.Companion.getSemiBold(), 0L, null, TextUnitKt.getSp(26), 0, false, 0, 0, null,
                    composer, dirty & 0xe | 0x30c00, 6, 130002);
            compose.Layout.Spacer(composer, androidx.compose.foundation.layout.SizeModifiers.height(modifierCompanion, 4));
        }
        ScopeUpdateScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            restartScope.updateScope(new ActionHandler(changed, 2, text));
        }
    }

    /**
     * Full-screen help guide: a box filled with the background colour holds a vertically scrolling
     * column of fixed instructions. The column ends in support, privacy, terms, welcome and close
     * actions. Its only inputs are the five callbacks, and back presses are routed to onDismiss.
     */
    public static final void HelpGuide(Function0 onDismiss, Function0 onShowGuide, Function0 onShowWelcome,
            Function0 onShowPrivacy, Function0 onShowTerms, Composer composer, int changed) {
        stdlib.Intrinsics.checkNotNullParameter(onDismiss, "onDismiss");
        stdlib.Intrinsics.checkNotNullParameter(onShowGuide, "onShowGuide");
        stdlib.Intrinsics.checkNotNullParameter(onShowWelcome, "onShowWelcome");
        stdlib.Intrinsics.checkNotNullParameter(onShowPrivacy, "onShowPrivacy");
        stdlib.Intrinsics.checkNotNullParameter(onShowTerms, "onShowTerms");
        composer.startRestartGroup(1806431058);
        // Each callback takes a three-bit slot from bit 1 upward: onDismiss bits 1-3, onShowGuide
        // 4-6, onShowWelcome 7-9, onShowPrivacy 10-12 and onShowTerms 13-15. Each slot is set to 4
        // if the instance is new and 2 if it is not. changedInstance compares identity, so a
        // caller that builds fresh lambdas on every pass keeps the whole guide from skipping.
        int dirty = changed | (composer.changedInstance(onDismiss) ? 4 : 2) | (composer.changedInstance(onShowGuide) ? 32 : 16)
                | (composer.changedInstance(onShowWelcome) ? 256 : 128) | (composer.changedInstance(onShowPrivacy) ? 2048 : 1024)
                | (composer.changedInstance(onShowTerms) ? 16384 : 8192);
        // 0x2493 keeps bit 0 and the 'unchanged' bit of every slot. 9362 is 0x2492, which is that
        // bit set in all five slots with bit 0 clear. If only onShowTerms is new, bit 14 is set
        // instead of bit 13, the masked value drops to 0x0492 and the guide is drawn.
        if ((dirty & 0x2493) == 9362 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // The shift left by 3 is used twice. For BackHandler it moves onDismiss from slot 0 to
            // slot 1, its position there. For the "Read them again" button it moves onShowWelcome
            // from bits 7-9 to bits 10-12.
            int dirtyShifted = dirty << 3;
            // The final 1 marks BackHandler's first parameter as defaulted, so the false written
            // in its place is not used and the default, enabled, applies. The system back gesture
            // therefore calls onDismiss while the guide is shown.
            BackHandlerKt.BackHandler(false, onDismiss, composer, dirtyShifted & 0x70, 1);
            Modifier.Companion modifierCompanion = Modifier.Companion;
            Modifier fillMaxSize = androidx.compose.foundation.layout.SizeModifiers.FillWholeMaxSize;
            Modifier backgroundModifier = androidx.compose.foundation.FoundationModifiers.background(fillMaxSize, PaletteAccess.getBackground(composer), RectangleShapeKt.getRectangleShape());
            MeasurePolicy boxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getTopStart(), false);
            int boxKeyHash = composer.getCompoundKeyHash();
            CompositionLocalMap boxLocals = composer.getCurrentCompositionLocalMap();
            Modifier boxModifier = ComposedModifierKt.materializeModifier(composer, backgroundModifier);
            Function0 nodeConstructor = ComposeUiNode.Companion.getConstructor();
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeConstructor);
            } else {
                composer.useNode();
            }
            Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
            compose.Updater.set(composer, setMeasurePolicy, boxPolicy);
            Function2 setLocals = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            compose.Updater.set(composer, setLocals, boxLocals);
            Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), boxKeyHash)) {
                composer.updateRememberedValue(boxKeyHash); composer.apply(boxKeyHash, setKeyHash);
            }
            Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
            compose.Updater.set(composer, setModifier, boxModifier);
            // systemBarsPadding sits before verticalScroll, so the scrolling viewport itself is
            // inset from the status and navigation bars. The scroll state starts at offset 0, the
            // top of the guide.
            Modifier scrollModifier = ScrollKt.verticalScroll(WindowInsetsPadding_androidKt.systemBarsPadding(fillMaxSize), ScrollKt.rememberScrollState(0, composer, 0, 1), true, null, false);
            float padding = 20;
            // This 20 of padding is added after verticalScroll, so it belongs to the scrolled
            // content and moves with the text rather than staying fixed at the viewport edge.
            Modifier paddedModifier = androidx.compose.foundation.layout.PaddingModifiers.padding(scrollModifier, padding, padding);
            float itemSpacing = 6;
            // spacedBy(6) puts 6 between every pair of children, Spacers included. A Spacer of
            // height 4 between two paragraphs therefore gives a gap of 6 + 4 + 6 = 16, and one of
            // height 10 gives 22.
            MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(compose.Layout.spacedBy(itemSpacing), Alignment.Companion.getStart(), composer, 6);
            int columnKeyHash = composer.getCompoundKeyHash();
            CompositionLocalMap columnLocals = composer.getCurrentCompositionLocalMap();
            Modifier columnModifier = ComposedModifierKt.materializeModifier(composer, paddedModifier);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeConstructor);
            } else {
                composer.useNode();
            }
            compose.Updater.set(composer, setMeasurePolicy, columnPolicy);
            compose.Updater.set(composer, setLocals, columnLocals);
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), columnKeyHash)) {
                composer.updateRememberedValue(columnKeyHash); composer.apply(columnKeyHash, setKeyHash);
            }
            compose.Updater.set(composer, setModifier, columnModifier);
            usageTitle(6, composer);
            paragraph("JallaVia lets you talk instead of type. You speak, and it writes your words for you.", composer, 6);
            paragraph("You only need to set it up once. It takes a few minutes. After that you can use it in any app on your phone.",
                    composer, 6);
            float gapLarge = 10;
            compose.Layout.Spacer(composer, androidx.compose.foundation.layout.SizeModifiers.height(modifierCompanion, gapLarge));
            // dirty << 6 & 0x1c00 moves onShowGuide's bits from 4-6 up to 10-12, the slot this
            // call gives the callback, and 6 marks the label static. For example, a new
            // onShowGuide sets bit 5 in dirty, which becomes bit 11 here.
            VoiceTypingUi.ClickableLabel("Show me with pictures", false, onShowGuide, composer, dirty << 6 & 0x1c00 | 6, 6);
            float gapSmall = 4;
            compose.Layout.Spacer(composer, androidx.compose.foundation.layout.SizeModifiers.height(modifierCompanion, gapSmall));
            // The four step sections follow, in the same order, the four steps SetupContent
            // tracks: keyboard, microphone, model, then a test dictation. If that list changes,
            // these headings and their 'of 4' wording have to change with it.
            sectionHeading("Setting up: step 1 of 4", composer, 6);
            paragraph("Turn on the JallaVia keyboard.", composer, 6);
            // Numbers are passed in, not counted, so each list restarts at 1 by hand. Inserting a
            // step means renumbering every later call in that list.
            numbered(1, "In the JallaVia app, find the box that says \"Enable the JallaVia keyboard\".", composer, 54);
            numbered(2, "Tap the purple button that says \"Enable\".", composer, 54);
            numbered(3, "Your phone opens its own list of keyboards.", composer, 54);
            numbered(4, "Find \"JallaVia Voice\" in that list and turn its switch on.", composer, 54);
            numbered(5, "Your phone shows a warning about keyboards. Do not worry. Every keyboard shows this. Tap \"OK\".",
                    composer, 54);
            numbered(6, "Press the back arrow at the bottom of the screen to come back to JallaVia.", composer, 54);
            paragraph("The box now has a purple tick. That step is done.", composer, 6);
            sectionHeading("Setting up: step 2 of 4", composer, 6);
            paragraph("Let JallaVia hear you.", composer, 6);
            numbered(1, "Find the box that says \"Allow microphone access\".", composer, 54);
            numbered(2, "Tap the purple button that says \"Allow\".", composer, 54);
            numbered(3, "Your phone asks if JallaVia can record sound. Tap \"While using the app\".", composer, 54);
            paragraph("JallaVia cannot hear you without this. It only listens when you press the microphone button, never before.",
                    composer, 6);
            sectionHeading("Setting up: step 3 of 4", composer, 6);
            paragraph("Download the voice that turns your speech into words.", composer, 6);
            numbered(1, "Find the box that says \"Choose a speech model\".", composer, 54);
            numbered(2, "You will see a short list. Next to \"Base\", tap \"Download\".", composer, 54);
            numbered(3, "Wait while it downloads. It is about 60 megabytes, so use Wi-Fi if you can. A bar shows how far it has got.",
                    composer, 54);
            numbered(4, "When it has finished, \"Base\" says \"In use\".", composer, 54);
            paragraph("Base is the right choice for almost everyone. It works with no internet, and along with Tiny it is free forever \u2014 no payment, and no limit on how much you use it.",
                    composer, 6);
            sectionHeading("Setting up: step 4 of 4", composer, 6);
            paragraph("Check that it works.", composer, 6);
            numbered(1, "Find the box that says \"Try it\".", composer, 54);
            numbered(2, "Tap inside the empty box underneath it.", composer, 54);
            numbered(3, "A keyboard comes up. If it is not the JallaVia one, tap \"Switch to JallaVia\".", composer, 54);
            numbered(4, "Tap the big round microphone button.", composer, 54);
            numbered(5, "Say a short sentence out loud.", composer, 54);
            numbered(6, "Tap the big round button again to stop.", composer, 54);
            paragraph("Your words appear in the box. Setup is finished, and the bar at the top says \"4 of 4 complete\".",
                    composer, 6);
            sectionHeading("Using it every day", composer, 6);
            numbered(1, "Open any app where you write. A message, an email, or notes.", composer, 54);
            numbered(2, "Tap the empty box where you want your words to go.", composer, 54);
            numbered(3, "A keyboard comes up from the bottom of the screen. JallaVia has one big round button with a microphone on it.",
                    composer, 54);
            numbered(4, "Tap the big round button once.", composer, 54);
            numbered(5, "Speak normally. You do not need to speak slowly.", composer, 54);
            numbered(6, "Tap the big round button again when you have finished.", composer, 54);
            numbered(7, "Your words appear in the box.", composer, 54);
            sectionHeading("If you see a different keyboard", composer, 6);
            paragraph("Your phone may show its normal keyboard instead.", composer, 6);
            numbered(1, "Look at the very bottom of the screen for a small keyboard picture.", composer, 54);
            numbered(2, "Tap it.", composer, 54);
            numbered(3, "Choose \"JallaVia Voice\" from the list.", composer, 54);
            sectionHeading("The buttons on the keyboard", composer, 6);
            paragraph("The JallaVia keyboard has five round buttons in one row. Here they are, from left to right.",
                    composer, 6);
            keyDescription("\ud83c\udf10", "Globe", "Swaps to a different keyboard, such as the one with letters on it.",
                    composer, 438);
            keyDescription("\u232b", "Rubber", "Deletes the last letter. Hold it down to delete lots of words quickly.",
                    composer, 438);
            keyDescription("\ud83c\udfa4", "Microphone",
                    "The big one in the middle. Tap it to start listening, tap it again to stop.", composer, 438);
            keyDescription("\ud83d\udd0a", "Speaker", "Reads your writing out loud to you. There is more about this below.",
                    composer, 438);
            keyDescription(",?", "Marks", "Adds a comma, a full stop, or any other mark. There is more about this below.",
                    composer, 438);
            keyDescription("\u23ce", "Return", "Starts a new line, or sends your message.", composer, 438);
            paragraph("Above the buttons you will see small coloured lines. They move while JallaVia is listening to you, so you can see it is hearing your voice.",
                    composer, 6);
            sectionHeading("Adding full stops and commas", composer, 6);
            paragraph("You do not need to set anything up or save anything. Just say the name of the mark you want, and JallaVia puts it in for you.",
                    composer, 6);
            paragraph("For example, say:", composer, 6);
            example("\"hello comma how are you question mark\"", composer, 6);
            paragraph("You get:", composer, 6);
            example("Hello, how are you?", composer, 6);
            compose.Layout.Spacer(composer, androidx.compose.foundation.layout.SizeModifiers.height(modifierCompanion, gapSmall));
            paragraph("Here are the words you can say:", composer, 6);
            // markSpokenWord adds the quotes around each spoken phrase itself, so only the bare
            // words are passed here. The second string is shown as given, which is how the two
            // layout commands show a description instead of a character.
            markSpokenWord("comma", ",", composer, 54);
            markSpokenWord("full stop", ".", composer, 54);
            markSpokenWord("question mark", "?", composer, 54);
            markSpokenWord("exclamation mark", "!", composer, 54);
            markSpokenWord("colon", ":", composer, 54);
            markSpokenWord("semicolon", ";", composer, 54);
            markSpokenWord("hyphen", "-", composer, 54);
            markSpokenWord("apostrophe", "\u2019", composer, 54);
            markSpokenWord("open bracket", "(", composer, 54);
            markSpokenWord("close bracket", ")", composer, 54);
            markSpokenWord("new line", "starts a new line", composer, 54);
            markSpokenWord("new paragraph", "leaves an empty line", composer, 54);
            sectionHeading("Putting in a mark afterwards", composer, 6);
            paragraph("Sometimes JallaVia puts in the wrong mark, or you forgot to say one. You do not have to say the sentence again. There is a button that adds marks for you.",
                    composer, 6);
            paragraph("Where it is:", composer, 6);
            numbered(1, "Look at the row of round buttons on the keyboard.", composer, 54);
            numbered(2, "Find the big microphone button in the middle.", composer, 54);
            numbered(3, "The marks button is the next one to the right of it. It has a comma and a question mark on it, like this: , ?",
                    composer, 54);
            compose.Layout.Spacer(composer, androidx.compose.foundation.layout.SizeModifiers.height(modifierCompanion, gapSmall));
            paragraph("How to use it:", composer, 6);
            numbered(1, "Tap the , ? button.", composer, 54);
            numbered(2, "A new row of marks opens above it.", composer, 54);
            numbered(3, "Tap the mark you want. It goes straight into your writing.", composer, 54);
            numbered(4, "You can tap as many marks as you like. The row stays open.", composer, 54);
            numbered(5, "When you have finished, tap the , ? button again to close the row.", composer, 54);
            compose.Layout.Spacer(composer, androidx.compose.foundation.layout.SizeModifiers.height(modifierCompanion, gapSmall));
            paragraph("These are the marks in the row:", composer, 6);
            // markRow takes the mark first and its name second, the reverse of markSpokenWord
            // above. Swapping the order would put the names inside the badges.
            markRow(",", "comma", composer, 54);
            markRow(".", "full stop", composer, 54);
            markRow("?", "question mark", composer, 54);
            markRow("!", "exclamation mark", composer, 54);
            markRow(":", "colon", composer, 54);
            markRow(";", "semicolon", composer, 54);
            markRow("'", "apostrophe", composer, 54);
            markRow("\"", "speech marks", composer, 54);
            compose.Layout.Spacer(composer, androidx.compose.foundation.layout.SizeModifiers.height(modifierCompanion, gapSmall));
            paragraph("It swaps the wrong mark for the right one. You do not have to delete anything first.", composer, 6);
            paragraph("For example, JallaVia writes:", composer, 6);
            example("Are you coming.", composer, 6);
            paragraph("Tap the , ? button, then tap ? and you get:", composer, 6);
            example("Are you coming?", composer, 6);
            paragraph("The full stop is taken away for you. JallaVia also puts the space in the right place, so you never end up with a gap before your comma.",
                    composer, 6);
            sectionHeading("Fixing mistakes", composer, 6);
            paragraph("There are four ways to fix something.", composer, 6);
            bulletPoint("Say \"delete\" to remove the last word.", composer, 6);
            bulletPoint("Say \"scratch that\" to remove the last sentence.", composer, 6);
            bulletPoint("Use the \u232b button on the keyboard. Hold it down to delete lots of words quickly.", composer, 6);
            bulletPoint("Use the , ? button to put a mark right, as described above.", composer, 6);
            sectionHeading("The floating microphone", composer, 6);
            paragraph("Normally the JallaVia buttons sit in a bar along the bottom of the screen. If you would rather have them out of the way, you can swap that bar for one small round microphone that floats on top of whatever you are writing in, and put it wherever you like.",
                    composer, 6);
            paragraph("To turn it on:", composer, 6);
            numbered(1, "Open the JallaVia app.", composer, 54);
            numbered(2, "Slide the screen upwards with your finger until you see \"Floating microphone\".", composer, 54);
            numbered(3, "Tap it.", composer, 54);
            numbered(4, "The first time only, your phone has to allow JallaVia to draw on top of other apps. Tap \"Open that setting\".",
                    composer, 54);
            numbered(5, "Your phone shows a list of apps. Find JallaVia and turn its switch on.", composer, 54);
            numbered(6, "Press the back arrow at the bottom of the screen to come back to JallaVia.", composer, 54);
            numbered(7, "Tap \"Turn it on\".", composer, 54);
            compose.Layout.Spacer(composer, androidx.compose.foundation.layout.SizeModifiers.height(modifierCompanion, gapSmall));
            paragraph("Using it:", composer, 6);
            bulletPoint("Tap the round microphone once to start talking, and once more to stop.", composer, 6);
            bulletPoint("Hold your finger on it to open the other buttons above it, including the speaker that reads your writing out loud.",
                    composer, 6);
            bulletPoint("Hold your finger on it and slide to move it. It stays where you put it.", composer, 6);
            bulletPoint("It only appears when you are writing something, and goes away by itself when you have finished.",
                    composer, 6);
            compose.Layout.Spacer(composer, androidx.compose.foundation.layout.SizeModifiers.height(modifierCompanion, gapSmall));
            paragraph("The floating microphone has the four marks you need most \u2014 a comma, a full stop, a question mark and an exclamation mark. All eight are still on the bar at the bottom, which has more room for them.",
                    composer, 6);
            paragraph("To go back to the bar at the bottom, tap \"Floating microphone\" again and choose \"Turn it off\".",
                    composer, 6);
            sectionHeading("Having your writing read out loud", composer, 6);
            paragraph("JallaVia can read out loud whatever is in the box you are writing in. An email, a message, a note, a document \u2014 it reads it back to you in a real human-sounding voice.",
                    composer, 6);
            paragraph("It does all of this on your phone. Nothing you have it read is sent anywhere, and it works with no internet at all.",
                    composer, 6);
            compose.Layout.Spacer(composer, androidx.compose.foundation.layout.SizeModifiers.height(modifierCompanion, gapSmall));
            paragraph("Before you can use it, you need to get the voice. You only ever do this once.", composer, 6);
            numbered(1, "Open the JallaVia app.", composer, 54);
            numbered(2, "Slide the screen upwards with your finger until you see \"Read aloud\".", composer, 54);
            numbered(3, "Tap it.", composer, 54);
            numbered(4, "Tap the purple button that says \"Download voice\".", composer, 54);
            numbered(5, "Wait while it downloads. It is about 67 megabytes, so use Wi-Fi if you can. A bar shows how far it has got.",
                    composer, 54);
            numbered(6, "When it has finished, the box says \"Ready\".", composer, 54);
            compose.Layout.Spacer(composer, androidx.compose.foundation.layout.SizeModifiers.height(modifierCompanion, gapSmall));
            paragraph("Now you can use it anywhere:", composer, 6);
            numbered(1, "Open any app where there is writing. A message, an email, or notes.", composer, 54);
            numbered(2, "Tap inside the writing, so the JallaVia keyboard comes up.", composer, 54);
            numbered(3, "Look at the row of round buttons. The speaker button is the next one to the right of the big microphone.",
                    composer, 54);
            numbered(4, "Tap the speaker button.", composer, 54);
            numbered(5, "JallaVia starts reading. It begins after about a second.", composer, 54);
            compose.Layout.Spacer(composer, androidx.compose.foundation.layout.SizeModifiers.height(modifierCompanion, gapSmall));
            paragraph("To stop it, there are two ways:", composer, 6);
            bulletPoint("Tap the speaker button again.", composer, 6);
            bulletPoint("Or slide your finger down from the very top of the screen. You will see a JallaVia message that says \"Reading aloud\". Tap \"Stop\" on it.",
                    composer, 6);
            compose.Layout.Spacer(composer, androidx.compose.foundation.layout.SizeModifiers.height(modifierCompanion, gapSmall));
            paragraph("If you only want part of it read, hold your finger on the writing and drag to pick out the words you want first. JallaVia then reads only what you picked.",
                    composer, 6);
            compose.Layout.Spacer(composer, androidx.compose.foundation.layout.SizeModifiers.height(modifierCompanion, gapSmall));
            paragraph("Some apps only share part of what is on the page with the keyboard, and there is nothing JallaVia can do about that \u2014 it is the app\u2019s decision, not ours. When that happens JallaVia tells you it is reading as much as the app will share.",
                    composer, 6);
            compose.Layout.Spacer(composer, androidx.compose.foundation.layout.SizeModifiers.height(modifierCompanion, gapSmall));
            paragraph("It stops on its own if a call comes in, and it pauses your music while it reads. If you do not want the voice any more, go back to \"Read aloud\" in the app and tap \"Remove voice\". That gives you the 67 megabytes back, and you can always get it again later.",
                    composer, 6);
            sectionHeading("Writing down a recording you already have", composer, 6);
            paragraph("JallaVia can also listen to a recording that is already on your phone and write down every word. It works with a voice note, a music file, or a video.",
                    composer, 6);
            numbered(1, "Open the JallaVia app.", composer, 54);
            numbered(2, "Slide the screen upwards with your finger until you see \"Transcribe a recording\".", composer, 54);
            numbered(3, "Tap it.", composer, 54);
            numbered(4, "Tap the button that says \"Choose a recording\".", composer, 54);
            numbered(5, "The first time only, your phone asks if JallaVia can send you notifications. Tap \"Allow\". That is how JallaVia tells you when your words are ready.",
                    composer, 54);
            numbered(6, "Your phone now shows your files. Tap the recording you want.", composer, 54);
            numbered(7, "Wait. A bar shows how far it has got.", composer, 54);
            numbered(8, "When it has finished, your words appear on the screen.", composer, 54);
            paragraph("If you tapped \"Don't allow\" by mistake, do not worry. JallaVia still writes your words down. It just cannot tell you when it has finished, so you will need to open the app and look.",
                    composer, 6);
            compose.Layout.Spacer(composer, androidx.compose.foundation.layout.SizeModifiers.height(modifierCompanion, gapSmall));
            paragraph("A long recording takes a while \u2014 roughly as long as the recording itself. You do not have to sit and watch it. You can close the app and use your phone normally, and JallaVia carries on. When it is done, a message appears at the top of your screen. Tap that message to see your words.",
                    composer, 6);
            compose.Layout.Spacer(composer, androidx.compose.foundation.layout.SizeModifiers.height(modifierCompanion, gapSmall));
            paragraph("If you picked the wrong recording, or you have changed your mind, you can stop it. There are two ways:",
                    composer, 6);
            bulletPoint("Tap the button that says \"Stop\" on the JallaVia screen.", composer, 6);
            bulletPoint("Or slide your finger down from the very top of the screen. You will see the JallaVia message. Tap \"Stop\" on it.",
                    composer, 6);
            paragraph("Nothing is saved when you stop, and nothing is harmed. You can choose a different recording straight away.",
                    composer, 6);
            compose.Layout.Spacer(composer, androidx.compose.foundation.layout.SizeModifiers.height(modifierCompanion, gapSmall));
            paragraph("When your words are ready you can:", composer, 6);
            bulletPoint("Tap \"Copy\" to copy them, then paste them into any other app.", composer, 6);
            bulletPoint("Tap \"Share\" to send them to someone.", composer, 6);
            bulletPoint("Tap \"Plain text\" to save them as a file on your phone.", composer, 6);
            bulletPoint("Tap \"Subtitles\" if you want the words with times on them, for putting on a video.", composer, 6);
            compose.Layout.Spacer(composer, androidx.compose.foundation.layout.SizeModifiers.height(modifierCompanion, gapSmall));
            paragraph("There is a quicker way in, too. In any app that has a share button, tap share and choose JallaVia. It starts writing your recording down straight away.",
                    composer, 6);
            sectionHeading("If it spells a name wrong", composer, 6);
            paragraph("Some names and unusual words are hard to hear. You can teach them to JallaVia.", composer, 6);
            numbered(1, "Go back to the JallaVia app.", composer, 54);
            numbered(2, "Tap \"Custom vocabulary\".", composer, 54);
            numbered(3, "Type the word or name.", composer, 54);
            numbered(4, "Tap \"Add\".", composer, 54);
            paragraph("JallaVia will now try to use that spelling. Tap the same box again to see your saved words, or to remove one.",
                    composer, 6);
            sectionHeading("Speaking another language", composer, 6);
            paragraph("JallaVia understands about 100 languages, and it works out which one you are speaking by itself. You do not have to do anything.",
                    composer, 6);
            paragraph("If it keeps guessing wrong, you can tell it which language to use.", composer, 6);
            numbered(1, "Tap \"Dictation language\".", composer, 54);
            numbered(2, "Search for your language and tap it.", composer, 54);
            paragraph("Choose \"Automatic\" if you want it to decide for you again.", composer, 6);
            sectionHeading("Making it light or dark", composer, 6);
            paragraph("JallaVia starts dark. You can change it to a light look instead, or let it follow your phone.",
                    composer, 6);
            numbered(1, "Open the JallaVia app.", composer, 54);
            numbered(2, "Slide the screen upwards with your finger until you see \"How it looks\".", composer, 54);
            numbered(3, "Tap it.", composer, 54);
            numbered(4, "Choose \"Dark\", \"Light\", or \"Follow my phone\".", composer, 54);
            paragraph("\"Follow my phone\" means JallaVia changes whenever your phone does \u2014 for example if your phone turns dark in the evening. The keyboard changes to match, so the two always look the same.",
                    composer, 6);
            sectionHeading("The extra settings", composer, 6);
            paragraph("These start switched off. You do not need any of them, and JallaVia works fully without them.",
                    composer, 6);
            bulletPoint("Live typing \u2014 shows your words while you are still speaking, instead of waiting until you stop. It only works with Online AI, because the offline models cannot keep up with speech.",
                    composer, 6);
            bulletPoint("AI cleanup \u2014 sends your finished words to an AI to tidy the spelling and punctuation. It needs the internet and the same OpenAI key, and costs a fraction of a penny each time.",
                    composer, 6);
            bulletPoint("Online AI \u2014 uses the internet to turn your speech into words, instead of your phone. It is the most accurate, and it is the only setting where your words appear as you speak. It needs a key from OpenAI that you pay for. There is a whole section about it below.",
                    composer, 6);
            // The price text is read from this composition local at each of its three uses rather
            // than passed in. Whatever value is provided above the guide in the tree is what
            // appears, and a newly provided value reaches all three texts without any new
            // argument.
            ProvidableCompositionLocal priceLocal = RedeemDialogKt.DefaultLabelLocal;
            // This heading's text is built at run time from the price, so 0 is passed instead of
            // 6. That makes sectionHeading compare the text through composer.changed instead of treating
            // it as fixed. The same applies to the two price paragraphs below.
            sectionHeading("What is free, and what costs " + composer.consume(priceLocal), composer, 0);
            paragraph("Dictating with the Tiny and Base models is free. Not a trial, and not limited by how much you use it \u2014 free, for as long as you use the app. It runs on your own phone, so giving it away costs us nothing.",
                    composer, 6);
            paragraph("One payment of " + composer.consume(priceLocal) + " unlocks everything else, for good:", composer, 0);
            bulletPoint("The Small model \u2014 the most accurate one, used when transcribing recordings.", composer, 6);
            bulletPoint("Transcribing a recording \u2014 turning a voice memo or a video into written words.", composer, 6);
            bulletPoint("Custom vocabulary \u2014 teaching it names and words it keeps getting wrong.", composer, 6);
            bulletPoint("Read aloud \u2014 having your phone speak text back to you.", composer, 6);
            bulletPoint("The floating microphone \u2014 dictating without switching keyboards.", composer, 6);
            bulletPoint("Online AI, live typing and AI cleanup.", composer, 6);
            paragraph("You can try all of that free for fourteen days before deciding. Start it from any locked feature \u2014 there is no card to enter and nothing to cancel. When the fortnight is up the paid features go back to showing a price, and dictating with Tiny and Base carries on free as it always did. The trial is offered once.",
                    composer, 6);
            paragraph("It is a one-off payment through Google Play, not a subscription. It belongs to your Google account rather than to this phone, so a new phone keeps it.",
                    composer, 6);
            paragraph("JallaVia for Windows is a separate product, sold on dictation.example. Buying either one does not include the other.",
                    composer, 6);
            paragraph("One thing worth being clear about: the " + composer.consume(priceLocal)
                    + " is what you pay us, once. Online AI costs money on top of that, but you pay it to OpenAI and not to us. That is explained next.",
                    composer, 0);
            sectionHeading("Using Online AI, and what it costs", composer, 6);
            paragraph("Everything above works on your phone alone, with no account and no internet. Online AI is different: it sends your voice to OpenAI to be turned into words. It is more accurate than the offline models, and it is the only way to see your words appear while you are still talking.",
                    composer, 6);
            paragraph("You do not buy it from us. You open an account with OpenAI, they give you a key, you paste that key into JallaVia, and from then on OpenAI charges you directly for what you use. JallaVia takes nothing from this \u2014 no commission, no share, no fee. We never see your key.",
                    composer, 6);
            compose.Layout.Spacer(composer, androidx.compose.foundation.layout.SizeModifiers.height(modifierCompanion, gapSmall));
            paragraph("What OpenAI charges, roughly:", composer, 6);
            bulletPoint("Dictating \u2014 about 80p for an hour of talking.", composer, 6);
            bulletPoint("Transcribing a recording \u2014 about 30p for an hour of recording. It is cheaper because it uses a different, slower model.",
                    composer, 6);
            bulletPoint("AI cleanup \u2014 a fraction of a penny each time.", composer, 6);
            paragraph("You are only charged for sound you actually send. Having the keyboard open costs nothing. These are OpenAI's prices and they can change them, so check their website if it matters to you.",
                    composer, 6);
            compose.Layout.Spacer(composer, androidx.compose.foundation.layout.SizeModifiers.height(modifierCompanion, gapSmall));
            paragraph("To set it up:", composer, 6);
            numbered(1, "Open the JallaVia app.", composer, 54);
            numbered(2, "Tap \"Choose a speech model\".", composer, 54);
            numbered(3, "Tap \"Online AI\" at the bottom of the list.", composer, 54);
            numbered(4, "Tap the blue platform.openai.com link. Your phone opens OpenAI's website.", composer, 54);
            numbered(5, "Sign in or create an account, and add a payment card. OpenAI charges from the very first use, so it will not work without one.",
                    composer, 54);
            numbered(6, "Find \"API keys\" and create a new secret key. It is a long line of letters and numbers starting with \"sk-\".",
                    composer, 54);
            numbered(7, "Copy it, come back to JallaVia, and paste it into the box.", composer, 54);
            numbered(8, "Tap \"Use OpenAI\".", composer, 54);
            compose.Layout.Spacer(composer, androidx.compose.foundation.layout.SizeModifiers.height(modifierCompanion, gapSmall));
            paragraph("Tap \"Show\" next to the box at any time to see what you pasted. If it does not start with \"sk-\", JallaVia will warn you \u2014 it is easy to paste the wrong thing and see only dots.",
                    composer, 6);
            paragraph("To stop using it, choose one of the offline models instead. Your key stays saved for next time. To remove it altogether, tap Show, clear the box, and save.",
                    composer, 6);
            compose.Layout.Spacer(composer, androidx.compose.foundation.layout.SizeModifiers.height(modifierCompanion, gapSmall));
            paragraph("A word about privacy. With Online AI on, your voice leaves your phone. With live typing on as well, it is sent continuously while you speak rather than all at once at the end. With Online AI off, nothing ever leaves your phone at all. The full detail is in Privacy, from the app's main screen.",
                    composer, 6);
            sectionHeading("Working without the internet", composer, 6);
            paragraph("With \"Base\" chosen, JallaVia works anywhere. On a plane, underground, or with no signal. Your voice never leaves your phone, and it costs nothing however much you use it.",
                    composer, 6);
            sectionHeading("If nothing happens", composer, 6);
            bulletPoint("Open the JallaVia app and check that all four boxes have a purple tick.", composer, 6);
            bulletPoint("Check the keyboard is the JallaVia one \u2014 a row of five round buttons with a big microphone in the middle.",
                    composer, 6);
            bulletPoint("Speak for at least one or two seconds.", composer, 6);
            bulletPoint("The very first time you speak can take a moment while JallaVia gets ready.", composer, 6);
            sectionHeading("Support, privacy and terms", composer, 6);
            // The support line's AnnotatedString is rebuilt on every pass through this branch
            // because it is not remembered. The replace group keeps that work in its own group,
            // which ends before the Text that shows the result.
            composer.startReplaceGroup(1067627034);
            // Support line with the e-mail address as an underlined mailto link.
            AnnotatedString.Builder supportBuilder = new AnnotatedString.Builder();
            supportBuilder.append("If something is not working or you have a question, email ");
            long linkColor = PaletteAccess.getAccentQuiet(composer);
            TextDecoration underline = TextDecoration.Companion.getUnderline();
            FontWeight linkWeight = FontWeight.Companion.getSemiBold();
            // The link span is coloured with the palette's quiet accent, set semibold and
            // underlined, so it stands out from the body-coloured sentence around it.
            SpanStyle linkStyle = compose.UiText.SpanStyle(linkColor, 0L, linkWeight, null, null, null, null, 0L, null, null, null, 0L,
                    underline, null, 61434);
            TextLinkStyles linkStyles = new TextLinkStyles(linkStyle, null, null, null);
            // With no interaction listener, a tapped LinkAnnotation.Url is opened through the
            // platform's URI handler, which passes the mailto target to an app that handles such
            // links.
            int linkIndex = supportBuilder.pushLink(new LinkAnnotation.Url("mailto:support@dictation.example", linkStyles, null));
            // The index returned by pushLink is handed back to pop in the finally block, so every opened
            // span is closed even if appending the address throws. The visible address appended
            // here must stay identical to the link target above.
            try {
                supportBuilder.append("support@dictation.example");
            } finally {
                supportBuilder.pop(linkIndex);
            }
            // The full stop is appended after pop, so it sits outside the link span and is neither
            // underlined nor tappable.
            supportBuilder.append(".");
            AnnotatedString supportText = supportBuilder.toAnnotatedString();
            composer.endReplaceGroup();
            // This is the AnnotatedString overload of Text, which keeps the link span built above.
            // A plain string would carry no span at all.
            compose.Material3.Text(supportText, null, PaletteAccess.getBody(composer), TextUnitKt.getSp(17), 0L, TextUnitKt.getSp(25), 0, false, 0, 0, null, null, null,
                    composer, 3072, 261106);
            compose.Layout.Spacer(composer, androidx.compose.foundation.layout.SizeModifiers.height(modifierCompanion, itemSpacing));
            // The privacy and terms buttons sit side by side in a row spaced by 10. The row has no
            // modifier of its own, so it takes only the width of its two buttons.
            MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(compose.Layout.spacedBy(gapLarge), Alignment.Companion.getTop(), composer, 6);
            int rowKeyHash = composer.getCompoundKeyHash();
            CompositionLocalMap rowLocals = composer.getCurrentCompositionLocalMap();
            Modifier rowModifier = ComposedModifierKt.materializeModifier(composer, modifierCompanion);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeConstructor);
            } else {
                composer.useNode();
            }
            compose.Updater.set(composer, setMeasurePolicy, rowPolicy);
            compose.Updater.set(composer, setLocals, rowLocals);
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), rowKeyHash)) {
                composer.updateRememberedValue(rowKeyHash); composer.apply(rowKeyHash, setKeyHash);
            }
            compose.Updater.set(composer, setModifier, rowModifier);
            // onShowPrivacy already sits in bits 10-12 of dirty, so it is masked with 0x1c00
            // without a shift. onShowTerms on the next line sits in bits 13-15 and is shifted
            // right by 3 into the same slot.
            VoiceTypingUi.ChoiceButton("Privacy notice", false, null, onShowPrivacy, composer, dirty & 0x1c00 | 6, 6);
            VoiceTypingUi.ChoiceButton("Terms of use", false, null, onShowTerms, composer, dirty >> 3 & 0x1c00 | 6, 6);
            composer.endNode();
            sectionHeading("The welcome notes", composer, 6);
            paragraph("The notes you saw when you first opened JallaVia \u2014 what it costs, where your voice goes, and the links you may need.",
                    composer, 6);
            compose.Layout.Spacer(composer, androidx.compose.foundation.layout.SizeModifiers.height(modifierCompanion, gapSmall));
            VoiceTypingUi.ChoiceButton("Read them again", false, null, onShowWelcome, composer, dirtyShifted & 0x1c00 | 6, 6);
            compose.Layout.Spacer(composer, androidx.compose.foundation.layout.SizeModifiers.height(modifierCompanion, 16));
            // dirty << 9 & 0x1c00 lifts onDismiss from bits 1-3 to 10-12. The same callback also
            // serves BackHandler above, so the Close label and the back gesture lead to the same
            // call.
            VoiceTypingUi.ClickableLabel("Close", false, onDismiss, composer, dirty << 9 & 0x1c00 | 6, 6);
            compose.Layout.Spacer(composer, androidx.compose.foundation.layout.SizeModifiers.height(modifierCompanion, 8));
            // These two endNode calls close the column and then the outer box, in the reverse
            // order from how they were opened. The row was closed earlier, right after its two
            // buttons.
            composer.endNode();
            composer.endNode();
        }
        ScopeUpdateScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            restartScope.updateScope(new SetupButtonsContent(onDismiss, onShowGuide, onShowWelcome, onShowPrivacy, onShowTerms, changed));
        }
    }

    /**
     * A key explanation row: a 46-wide circle in the card colour with the symbol centred in it, 14
     * of space, then a column with the semibold name above the description at 16 sp. The row
     * centres its children vertically, so the badge lines up with the middle of a two-line text
     * block.
     */
    public static final void keyDescription(String symbol, String name, String description, Composer composer,
            int changed) {
        composer.startRestartGroup(-1079805113);
        // All three strings are literals at every call, marked by 438 (0x1B6, value 3 in slots
        // 0-2). 438 & 0x93 = 146, so only bit 0 or composer.getSkipping() decides whether to skip.
        if ((changed & 0x93) == 146 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            Alignment.Vertical centerVertically = Alignment.Companion.getCenterVertically();
            Modifier.Companion modifierCompanion = Modifier.Companion;
            Modifier rowModifier = androidx.compose.foundation.layout.PaddingModifiers.padding(SizeKt.fillMaxWidth(Modifier.Companion, 1.0F), 0.0F,
                    5, 1);
            MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), centerVertically, composer, 48);
            int rowKeyHash = composer.getCompoundKeyHash();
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
            compose.Updater.set(composer, setMeasurePolicy, rowPolicy);
            Function2 setLocals = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            compose.Updater.set(composer, setLocals, rowLocals);
            Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), rowKeyHash)) {
                composer.updateRememberedValue(rowKeyHash); composer.apply(rowKeyHash, setKeyHash);
            }
            Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
            compose.Updater.set(composer, setModifier, rowMaterialized);
            Alignment center = Alignment.Companion.getCenter();
            Modifier badgeModifier = androidx.compose.foundation.FoundationModifiers.background(androidx.compose.foundation.layout.SizeModifiers.size(modifierCompanion, 46),
                    PaletteAccess.getCard(composer), RoundedCornerShapeKt.getCircleShape());
            MeasurePolicy boxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(center, false);
            int boxKeyHash = composer.getCompoundKeyHash();
            CompositionLocalMap boxLocals = composer.getCurrentCompositionLocalMap();
            Modifier boxMaterialized = ComposedModifierKt.materializeModifier(composer, badgeModifier);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeConstructor);
            } else {
                composer.useNode();
            }
            compose.Updater.set(composer, setMeasurePolicy, boxPolicy);
            compose.Updater.set(composer, setLocals, boxLocals);
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), boxKeyHash)) {
                composer.updateRememberedValue(boxKeyHash); composer.apply(boxKeyHash, setKeyHash);
            }
            compose.Updater.set(composer, setModifier, boxMaterialized);
            compose.Material3.Text(symbol, null, PaletteAccess.getHeading(composer), TextUnitKt.getSp(18), null, 0L, null, 0L, 0, false, 0, 0, null, composer,
                    3078, 0, 131058);
            composer.endNode();
            compose.Layout.Spacer(composer, androidx.compose.foundation.layout.SizeModifiers.width(14));
            Modifier textModifier = Layout.weight();
            MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), composer, 0);
            int columnKeyHash = composer.getCompoundKeyHash();
            CompositionLocalMap columnLocals = composer.getCurrentCompositionLocalMap();
            Modifier columnMaterialized = ComposedModifierKt.materializeModifier(composer, textModifier);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeConstructor);
            } else {
                composer.useNode();
            }
            compose.Updater.set(composer, setMeasurePolicy, columnPolicy);
            compose.Updater.set(composer, setLocals, columnLocals);
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), columnKeyHash)) {
                composer.updateRememberedValue(columnKeyHash); composer.apply(columnKeyHash, setKeyHash);
            }
            compose.Updater.set(composer, setModifier, columnMaterialized);
            compose.Material3.Text(name, null, PaletteAccess.getHeading(composer), TextUnitKt.getSp(17), FontWeight.Companion.getSemiBold(), 0L, null, 0L, 0, false, 0, 0, null, composer,
                    199686, 0, 131026);
            compose.Material3.Text(description, null, PaletteAccess.getBody(composer), TextUnitKt.getSp(16), null, 0L, null, TextUnitKt.getSp(23), 0, false, 0, 0,
                    null, composer, 3078, 6, 130034);
            composer.endNode();
            // The first endNode closes the text column and the second closes the row. The badge
            // box was already closed right after its symbol.
            composer.endNode();
        }
        ScopeUpdateScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            // changed | 1 sets bit 0, so on a rerun (changed | 1) & 0x93 can never equal 146 and
            // the row is always redrawn. For the usual 438 this gives 439 & 0x93 = 147.
            restartScope.updateScope((c, i) -> {
                keyDescription(symbol, name, description, c, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                return Unit.INSTANCE;
            });
        }
    }

    /**
     * One entry in the list of marks: the symbol in a 38-wide card-coloured circle, 14 of space,
     * then its name in body colour, all vertically centred. Both strings are literals at every
     * call, with flags 54, so (54 & 0x13) = 18 lets the row skip when the composer allows.
     */
    public static final void markRow(String symbol, String label, Composer composer, int changed) {
        composer.startRestartGroup(712915866);
        if ((changed & 0x13) == 18 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            Alignment.Vertical centerVertically = Alignment.Companion.getCenterVertically();
            Modifier.Companion modifierCompanion = Modifier.Companion;
            Modifier rowModifier = androidx.compose.foundation.layout.PaddingModifiers.padding(SizeKt.fillMaxWidth(Modifier.Companion, 1.0F), 0.0F,
                    3, 1);
            MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), centerVertically, composer, 48);
            int rowKeyHash = composer.getCompoundKeyHash();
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
            compose.Updater.set(composer, setMeasurePolicy, rowPolicy);
            Function2 setLocals = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            compose.Updater.set(composer, setLocals, rowLocals);
            Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), rowKeyHash)) {
                composer.updateRememberedValue(rowKeyHash); composer.apply(rowKeyHash, setKeyHash);
            }
            Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
            compose.Updater.set(composer, setModifier, rowMaterialized);
            Alignment center = Alignment.Companion.getCenter();
            Modifier badgeModifier = androidx.compose.foundation.FoundationModifiers.background(androidx.compose.foundation.layout.SizeModifiers.size(modifierCompanion, 38),
                    PaletteAccess.getCard(composer), RoundedCornerShapeKt.getCircleShape());
            MeasurePolicy boxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(center, false);
            int boxKeyHash = composer.getCompoundKeyHash();
            CompositionLocalMap boxLocals = composer.getCurrentCompositionLocalMap();
            Modifier boxMaterialized = ComposedModifierKt.materializeModifier(composer, badgeModifier);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeConstructor);
            } else {
                composer.useNode();
            }
            compose.Updater.set(composer, setMeasurePolicy, boxPolicy);
            compose.Updater.set(composer, setLocals, boxLocals);
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), boxKeyHash)) {
                composer.updateRememberedValue(boxKeyHash); composer.apply(boxKeyHash, setKeyHash);
            }
            compose.Updater.set(composer, setModifier, boxMaterialized);
            compose.Material3.Text(symbol, null, PaletteAccess.getHeading(composer), TextUnitKt.getSp(17), null, 0L, null, 0L, 0, false, 0, 0, null, composer,
                    3078, 0, 131058);
            composer.endNode();
            compose.Layout.Spacer(composer, androidx.compose.foundation.layout.SizeModifiers.width(14));
            compose.Material3.Text(label, null, PaletteAccess.getBody(composer), TextUnitKt.getSp(17), null, 0L, null, 0L, 0, false, 0, 0, null, composer,
                    3078, 0, 131058);
            composer.endNode();
        }
        ScopeUpdateScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            restartScope.updateScope(new SegmentActions(changed, 0, symbol, label));
        }
    }

    /**
     * A row pairing what to say, in quotes and body colour, with what it produces, set semibold in
     * the heading colour. Unlike markRow it has no badge and the row is top-aligned, so a longer
     * result such as a description wraps downward from the same top line as the word.
     */
    public static final void markSpokenWord(String word, String mark, Composer composer, int changed) {
        composer.startRestartGroup(232336905);
        if ((changed & 0x13) == 18 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            Modifier rowModifier = androidx.compose.foundation.layout.PaddingModifiers.padding(SizeKt.fillMaxWidth(Modifier.Companion, 1.0F), 0.0F,
                    3, 1);
            MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), Alignment.Companion.getTop(), composer, 0);
            int keyHash = composer.getCompoundKeyHash();
            CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(composer, rowModifier);
            Function0 nodeConstructor = ComposeUiNode.Companion.getConstructor();
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeConstructor);
            } else {
                composer.useNode();
            }
            compose.Updater.set(composer, ComposeUiNode.Companion.getSetMeasurePolicy(), rowPolicy);
            compose.Updater.set(composer, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), locals);
            Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), keyHash)) {
                composer.updateRememberedValue(keyHash); composer.apply(keyHash, setKeyHash);
            }
            compose.Updater.set(composer, ComposeUiNode.Companion.getSetModifier(), materialized);
            // The quotes are added here, so callers pass the bare phrase. A phrase that already
            // contains quotes would show them doubled.
            String quotedWord = "\"" + word + "\"";
            long wordColor = PaletteAccess.getBody(composer);
            long wordSize = compose.UiText.sp(17);
            Material3.Text(quotedWord, Layout.weight(), wordColor, wordSize, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 3072, 0,
                    131056);
            long markColor = PaletteAccess.getHeading(composer);
            long markSize = compose.UiText.sp(17);
            FontWeight markWeight = FontWeight.Companion.getSemiBold();
            Material3.Text(mark, Layout.weight(), markColor, markSize, markWeight, 0L, null, 0L, 0, false, 0, 0, null, composer, 199686,
                    0, 131024);
            composer.endNode();
        }
        ScopeUpdateScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            restartScope.updateScope(new SegmentActions(changed, 1, word, mark));
        }
    }

    /**
     * Main setup screen for one SetupState and 27 callbacks. It keeps the open flags of its cards
     * and dialogs in the composition and works out how many of four setup steps are done and which
     * one is current. It then lays out a scrolling column: header, optional keyboard notice,
     * progress dots, the four steps, feature and option rows, and finally whichever dialogs are
     * open.
     */
    public static final void SetupContent(SetupState state, Function0 onEnableKeyboard, Function0 onPickKeyboard,
            Function0 onGrantMic, Function1 onDownload, Function0 onCancelDownload, Function1 onSelectModel,
            Function4 onEnableOnline, Function0 onDisableOnline, Function1 onAddWord, Function1 onRemoveWord,
            Function1 onSetPolishEnabled, Function1 onSetStreamingEnabled, Function1 onSetLanguage, Function0 onHelp,
            Function0 onTranscribe, Function0 onPurchase, Function1 onRedeemKey, Function0 onRemoveUnlock,
            Function0 onStartTrial, Function0 onClearRedeemError, Function1 onSetTheme, Function1 onSetFloatingMic,
            Function0 onDownloadVoice, Function0 onCancelVoiceDownload, Function0 onRemoveVoice,
            Function0 onDismissKeyboardNotice, Function1 onTryItTextChanged, Composer composer, int changed) {
        stdlib.Intrinsics.checkNotNullParameter(state, "state");
        stdlib.Intrinsics.checkNotNullParameter(onEnableKeyboard, "onEnableKeyboard");
        stdlib.Intrinsics.checkNotNullParameter(onPickKeyboard, "onPickKeyboard");
        stdlib.Intrinsics.checkNotNullParameter(onGrantMic, "onGrantMic");
        stdlib.Intrinsics.checkNotNullParameter(onDownload, "onDownload");
        stdlib.Intrinsics.checkNotNullParameter(onCancelDownload, "onCancelDownload");
        stdlib.Intrinsics.checkNotNullParameter(onSelectModel, "onSelectModel");
        stdlib.Intrinsics.checkNotNullParameter(onEnableOnline, "onEnableOnline");
        stdlib.Intrinsics.checkNotNullParameter(onDisableOnline, "onDisableOnline");
        stdlib.Intrinsics.checkNotNullParameter(onAddWord, "onAddWord");
        stdlib.Intrinsics.checkNotNullParameter(onRemoveWord, "onRemoveWord");
        stdlib.Intrinsics.checkNotNullParameter(onSetPolishEnabled, "onSetPolishEnabled");
        stdlib.Intrinsics.checkNotNullParameter(onSetStreamingEnabled, "onSetStreamingEnabled");
        stdlib.Intrinsics.checkNotNullParameter(onSetLanguage, "onSetLanguage");
        stdlib.Intrinsics.checkNotNullParameter(onHelp, "onHelp");
        stdlib.Intrinsics.checkNotNullParameter(onTranscribe, "onTranscribe");
        stdlib.Intrinsics.checkNotNullParameter(onPurchase, "onPurchase");
        stdlib.Intrinsics.checkNotNullParameter(onRedeemKey, "onRedeemKey");
        stdlib.Intrinsics.checkNotNullParameter(onRemoveUnlock, "onRemoveUnlock");
        stdlib.Intrinsics.checkNotNullParameter(onStartTrial, "onStartTrial");
        stdlib.Intrinsics.checkNotNullParameter(onClearRedeemError, "onClearRedeemError");
        stdlib.Intrinsics.checkNotNullParameter(onSetTheme, "onSetTheme");
        stdlib.Intrinsics.checkNotNullParameter(onSetFloatingMic, "onSetFloatingMic");
        stdlib.Intrinsics.checkNotNullParameter(onDownloadVoice, "onDownloadVoice");
        stdlib.Intrinsics.checkNotNullParameter(onCancelVoiceDownload, "onCancelVoiceDownload");
        stdlib.Intrinsics.checkNotNullParameter(onRemoveVoice, "onRemoveVoice");
        stdlib.Intrinsics.checkNotNullParameter(onDismissKeyboardNotice, "onDismissKeyboardNotice");
        stdlib.Intrinsics.checkNotNullParameter(onTryItTextChanged, "onTryItTextChanged");
        composer.startRestartGroup(2144503789);
        // state is compared with composer.changed, which uses equals, while each callback goes
        // through changedInstance, which compares identity. An equal but newly built SetupState
        // therefore counts as unchanged.
        int dirtyKeyboard = changed | (composer.changed(state) ? 4 : 2) | (composer.changedInstance(onEnableKeyboard) ? 32 : 16);
        int dirtyPicker = dirtyKeyboard | (composer.changedInstance(onPickKeyboard) ? 256 : 128);
        int dirtyMic = dirtyPicker | (composer.changedInstance(onGrantMic) ? 2048 : 1024);
        int dirtyDownload = dirtyMic | (composer.changedInstance(onDownload) ? 16384 : 8192);
        int dirtyCancel = dirtyDownload | (composer.changedInstance(onCancelDownload) ? 131072 : 65536);
        int dirtySelect = dirtyCancel | (composer.changedInstance(onSelectModel) ? 1048576 : 524288);
        int dirtyEnableOnline = dirtySelect | (composer.changedInstance(onEnableOnline) ? 8388608 : 4194304);
        int dirtyDisableOnline = dirtyEnableOnline | (composer.changedInstance(onDisableOnline) ? 67108864 : 33554432);
        // Layout of dirty, three bits each: state 1-3, onEnableKeyboard 4-6, onPickKeyboard 7-9,
        // onGrantMic 10-12, onDownload 13-15, onCancelDownload 16-18, onSelectModel 19-21,
        // onEnableOnline 22-24, onDisableOnline 25-27, onAddWord 28-30. The shifts and masks below
        // pick callbacks out by these positions.
        int dirty = dirtyDisableOnline | (composer.changedInstance(onAddWord) ? 536870912 : 268435456);
        // dirty1 and dirty2 hold the callbacks that do not fit in dirty. Each int holds at most
        // ten three-bit slots starting at bit 1, so a second and third word are needed. changed is
        // ORed only into the first word, so these two are always built from the composer.changedInstance results
        // alone.
        int dirty1 = (composer.changedInstance(onRemoveWord) ? 4 : 2) | (composer.changedInstance(onSetPolishEnabled) ? 32 : 16)
                | (composer.changedInstance(onSetStreamingEnabled) ? 256 : 128) | (composer.changedInstance(onSetLanguage) ? 2048 : 1024)
                | (composer.changedInstance(onHelp) ? 16384 : 8192) | (composer.changedInstance(onTranscribe) ? 131072 : 65536)
                | (composer.changedInstance(onPurchase) ? 1048576 : 524288) | (composer.changedInstance(onRedeemKey) ? 8388608 : 4194304)
                | (composer.changedInstance(onRemoveUnlock) ? 67108864 : 33554432) | (composer.changedInstance(onStartTrial) ? 536870912 : 268435456);
        // onSetTheme is written with the test negated, but it gives the same bits as the others:
        // 32 when composer.changedInstance is true and 16 when it is false.
        int dirty2 = (composer.changedInstance(onClearRedeemError) ? 4 : 2) | (!composer.changedInstance(onSetTheme) ? 16 : 32)
                | (composer.changedInstance(onSetFloatingMic) ? 256 : 128) | (composer.changedInstance(onDownloadVoice) ? 2048 : 1024)
                | (composer.changedInstance(onCancelVoiceDownload) ? 16384 : 8192) | (composer.changedInstance(onRemoveVoice) ? 131072 : 65536)
                | (composer.changedInstance(onDismissKeyboardNotice) ? 1048576 : 524288)
                | (composer.changedInstance(onTryItTextChanged) ? 8388608 : 4194304);
        // This branch draws the screen, and the else branch skips it. Skipping is only possible
        // when all three words match their "all unchanged" pattern. 306783378 is 0x12492492, the
        // value 2 in each of ten three-bit slots. 4793490 is 0x492492, the same for eight slots.
        // Any slot set to 4 instead of 2 fails its test, and so does a set bit 0. composer.getSkipping() is
        // reached only after every pattern matches.
        if ((dirty & 0x12492493) != 306783378 || (dirty1 & 0x12492493) != 306783378
                || (0x492493 & dirty2) != 4793490 || !composer.getSkipping()) {
            // state.canTranscribe() is the only key given for the model card. Every other panel below passes
            // an empty key array.
            Object[] modelCardKeys = {state.canTranscribe()};
            composer.startReplaceGroup(-753735647);
            // stateChanged reads state's slot. A value of 4 means composer.changed found a new
            // value, so the model card's init factory is rebuilt around the new state. With 2, the
            // remembered factory and the state it captured are kept.
            int stateChanged = (dirty & 0xe) != 4 ? 0 : 1;
            Object modelCardInitRef = composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            if (stateChanged != 0 || modelCardInitRef == empty) {
                modelCardInitRef = new ValueSupplier(5, state);
                composer.updateRememberedValue(modelCardInitRef);
            }
            Function0 modelCardInit = (Function0) modelCardInitRef;
            composer.endReplaceGroup();
            // This call is keyed on canTranscribe(), so when that value flips, rememberSaveable
            // discards the saved expanded flag and runs the init factory again with the state
            // captured above. While the key holds steady, the saved flag is reused.
            MutableState modelCardExpanded = (MutableState) compose.Runtime.rememberSaveable(modelCardKeys, null, modelCardInit, composer, 0, 6);
            Object[] onlineDialogKeys = new Object[0];
            composer.startReplaceGroup(-753732600);
            Object onlineDialogInitRef = composer.rememberedValue();
            // The panels with no key build their init factory once, while the slot is still empty,
            // and never rebuild it, since it captures nothing from the arguments.
            if (onlineDialogInitRef == empty) {
                onlineDialogInitRef = new ValueFactory(16);
                composer.updateRememberedValue(onlineDialogInitRef);
            }
            Function0 onlineDialogInit = (Function0) onlineDialogInitRef;
            composer.endReplaceGroup();
            MutableState onlineDialogOpen = (MutableState) compose.Runtime.rememberSaveable(onlineDialogKeys, null, onlineDialogInit, composer, 3072, 6);
            composer.startReplaceGroup(-753728262);
            Object lockedFeatureRef = composer.rememberedValue();
            // These three flags are plain remembered mutableStateOf values rather than going
            // through rememberSaveable. The structural equality policy means writing a value equal
            // to the current one triggers no redraw.
            SnapshotMutationPolicy mutationPolicy = Runtime.StructuralEqualityPolicy;
            if (lockedFeatureRef == empty) {
                lockedFeatureRef = compose.Runtime.mutableStateOf(null, mutationPolicy);
                composer.updateRememberedValue(lockedFeatureRef);
            }
            MutableState lockedFeature = (MutableState) lockedFeatureRef;
            composer.endReplaceGroup();
            composer.startReplaceGroup(-753723343);
            Object purchaseSheetRef = composer.rememberedValue();
            if (purchaseSheetRef == empty) {
                purchaseSheetRef = compose.Runtime.mutableStateOf(Boolean.FALSE, mutationPolicy);
                composer.updateRememberedValue(purchaseSheetRef);
            }
            MutableState purchaseSheetOpen = (MutableState) purchaseSheetRef;
            composer.endReplaceGroup();
            composer.startReplaceGroup(-753721327);
            Object manageUnlockRef = composer.rememberedValue();
            if (manageUnlockRef == empty) {
                manageUnlockRef = compose.Runtime.mutableStateOf(Boolean.FALSE, mutationPolicy);
                composer.updateRememberedValue(manageUnlockRef);
            }
            MutableState manageUnlockOpen = (MutableState) manageUnlockRef;
            composer.endReplaceGroup();
            EntitlementState entitlement = state.entitlement;
            boolean unlocked = entitlement.unlocked;
            UnlockSource trialSource = UnlockSource.TRIAL;
            boolean ownsUnlock;
            // A trial counts as unlocked but not as owned. While entitlement.source is TRIAL, the title
            // stays "Unlock everything" and openUnlock takes the purchase path rather than the
            // manage path.
            if (unlocked && entitlement.source != trialSource) {
                ownsUnlock = true;
            } else {
                ownsUnlock = false;
            }
            composer.startReplaceGroup(-753695546);
            // ActionLambda receives unlocked as a plain value when it is built. It is rebuilt whenever
            // unlocked flips, so the gate never keeps acting on the old value after a purchase or
            // when a trial ends.
            boolean unlockedChanged = composer.changed(unlocked);
            Object gateFeatureRef = composer.rememberedValue();
            if (unlockedChanged || gateFeatureRef == empty) {
                gateFeatureRef = new ActionLambda(unlocked, lockedFeature);
                composer.updateRememberedValue(gateFeatureRef);
            }
            Function2 gateFeature = (Function2) gateFeatureRef;
            composer.endReplaceGroup();
            Boolean ownsUnlockKey = ownsUnlock;
            composer.startReplaceGroup(-753678247);
            // closeSheets is rebuilt when ownsUnlock changes. It is then handed to compose.Runtime.LaunchedEffect with
            // ownsUnlock as its key, so it runs again only on that transition, not on every draw.
            boolean ownsUnlockChanged = composer.changed(ownsUnlock);
            Object closeSheetsRef = composer.rememberedValue();
            if (ownsUnlockChanged || closeSheetsRef == empty) {
                closeSheetsRef = new ResetStateCoroutine(ownsUnlock, lockedFeature, purchaseSheetOpen, null);
                composer.updateRememberedValue(closeSheetsRef);
            }
            Function2 closeSheets = (Function2) closeSheetsRef;
            composer.endReplaceGroup();
            // The effect is keyed on the boxed ownsUnlock. It starts on first composition with the
            // initial value, and is cancelled and restarted only when ownsUnlock flips, each time
            // with the closeSheets instance built for the new value.
            compose.Runtime.LaunchedEffect(composer, closeSheets, ownsUnlockKey);
            Object[] vocabularyKeys = new Object[0];
            composer.startReplaceGroup(-753673560);
            Object vocabularyInitRef = composer.rememberedValue();
            if (vocabularyInitRef == empty) {
                vocabularyInitRef = new ValueFactory(17);
                composer.updateRememberedValue(vocabularyInitRef);
            }
            Function0 vocabularyInit = (Function0) vocabularyInitRef;
            composer.endReplaceGroup();
            MutableState vocabularyOpen = (MutableState) compose.Runtime.rememberSaveable(vocabularyKeys, null, vocabularyInit, composer, 3072, 6);
            Object[] cleanupKeys = new Object[0];
            composer.startReplaceGroup(-753671320);
            Object cleanupInitRef = composer.rememberedValue();
            if (cleanupInitRef == empty) {
                cleanupInitRef = new ValueFactory(18);
                composer.updateRememberedValue(cleanupInitRef);
            }
            Function0 cleanupInit = (Function0) cleanupInitRef;
            composer.endReplaceGroup();
            MutableState cleanupOpen = (MutableState) compose.Runtime.rememberSaveable(cleanupKeys, null, cleanupInit, composer, 3072, 6);
            Object[] liveTypingKeys = new Object[0];
            composer.startReplaceGroup(-753668984);
            Object liveTypingInitRef = composer.rememberedValue();
            if (liveTypingInitRef == empty) {
                liveTypingInitRef = new ValueFactory(19);
                composer.updateRememberedValue(liveTypingInitRef);
            }
            Function0 liveTypingInit = (Function0) liveTypingInitRef;
            composer.endReplaceGroup();
            MutableState liveTypingOpen = (MutableState) compose.Runtime.rememberSaveable(liveTypingKeys, null, liveTypingInit, composer, 3072, 6);
            Object[] readAloudKeys = new Object[0];
            composer.startReplaceGroup(-753666680);
            Object readAloudInitRef = composer.rememberedValue();
            if (readAloudInitRef == empty) {
                readAloudInitRef = new ValueFactory(20);
                composer.updateRememberedValue(readAloudInitRef);
            }
            Function0 readAloudInit = (Function0) readAloudInitRef;
            composer.endReplaceGroup();
            MutableState readAloudOpen = (MutableState) compose.Runtime.rememberSaveable(readAloudKeys, null, readAloudInit, composer, 3072, 6);
            Object[] languageKeys = new Object[0];
            composer.startReplaceGroup(-753664344);
            Object languageInitRef = composer.rememberedValue();
            if (languageInitRef == empty) {
                languageInitRef = new ValueFactory(21);
                composer.updateRememberedValue(languageInitRef);
            }
            Function0 languageInit = (Function0) languageInitRef;
            composer.endReplaceGroup();
            MutableState languagePickerOpen = (MutableState) compose.Runtime.rememberSaveable(languageKeys, null, languageInit, composer, 3072, 6);
            Object[] themeKeys = new Object[0];
            composer.startReplaceGroup(-753661944);
            Object themeInitRef = composer.rememberedValue();
            if (themeInitRef == empty) {
                themeInitRef = new ValueFactory(22);
                composer.updateRememberedValue(themeInitRef);
            }
            Function0 themeInit = (Function0) themeInitRef;
            composer.endReplaceGroup();
            MutableState themePickerOpen = (MutableState) compose.Runtime.rememberSaveable(themeKeys, null, themeInit, composer, 3072, 6);
            Object[] floatingMicKeys = new Object[0];
            composer.startReplaceGroup(-753659608);
            Object floatingMicInitRef = composer.rememberedValue();
            if (floatingMicInitRef == empty) {
                floatingMicInitRef = new ValueFactory(23);
                composer.updateRememberedValue(floatingMicInitRef);
            }
            Function0 floatingMicInit = (Function0) floatingMicInitRef;
            composer.endReplaceGroup();
            MutableState floatingMicOpen = (MutableState) compose.Runtime.rememberSaveable(floatingMicKeys, null, floatingMicInit, composer, 3072, 6);
            // The four step flags in step order: keyboard enabled, microphone granted,
            // canTranscribe(), hasDictated. listOf keeps that order, and stepStatus and
            // currentStep both index this list, so indices 0-3 must stay aligned with the step
            // numbers 1-4 shown on the cards.
            Boolean[] stepsDone = new Boolean[4];
            boolean keyboardEnabled = state.keyboardEnabled;
            stepsDone[0] = keyboardEnabled;
            boolean micGranted = state.micGranted;
            stepsDone[1] = micGranted;
            stepsDone[2] = state.canTranscribe();
            stepsDone[3] = state.hasDictated;
            List steps = CollectionsKt.listOf(stepsDone);
            int doneCount;
            // doneCount counts the true entries whatever their position. For example, [true,
            // false, true, false] gives 2, and that is what ProgressDots receives even though step
            // 2 is not done.
            if (steps.isEmpty()) {
                doneCount = 0;
            } else {
                Iterator countIterator = steps.iterator();
                doneCount = 0;
                while (countIterator.hasNext()) {
                    if ((Boolean) countIterator.next() && ++doneCount < 0) {
                        throw new ArithmeticException("Count overflow has happened.");
                    }
                }
            }
            // The current step is the first one not yet done, or -1 when all are done.
            Iterator stepIterator = steps.iterator();
            // Worked case: for [true, false, true, false] the loop passes index 0, stops at the
            // false at index 1 and leaves currentStep at 1. For four trues it runs off the end and
            // sets -1.
            int currentStep = 0;
            while (true) {
                if (!stepIterator.hasNext()) {
                    currentStep = -1;
                    break;
                }
                if (!(Boolean) stepIterator.next()) {
                    break;
                }
                currentStep++;
            }
            Modifier.Companion modifierCompanion = Modifier.Companion;
            // Insets come first, then scrolling, then padding. The system-bar insets shrink the
            // viewport, while the padding calls added after verticalScroll belong to the scrolled
            // content and move with it.
            Modifier columnModifier = androidx.compose.foundation.layout.PaddingModifiers.padding(androidx.compose.foundation.layout.PaddingModifiers.padding(ScrollKt.verticalScroll(WindowInsetsPadding_androidKt.systemBarsPadding(SizeKt.fillMaxWidth(Modifier.Companion, 1.0F)),
                    ScrollKt.rememberScrollState(0, composer, 0, 1), true, null, false), 18, 0.0F, 2), 0.0F, 16, 0.0F, 20, 5);
            // Children are spaced 14 apart, so each of the 2-high Spacers below makes a gap of 14
            // + 2 + 14 = 30 between its neighbours.
            MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(compose.Layout.spacedBy(14), Alignment.Companion.getStart(), composer, 6);
            int keyHash = composer.getCompoundKeyHash();
            CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(composer, columnModifier);
            Function0 nodeConstructor = ComposeUiNode.Companion.getConstructor();
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeConstructor);
            } else {
                composer.useNode();
            }
            compose.Updater.set(composer, ComposeUiNode.Companion.getSetMeasurePolicy(), columnPolicy);
            compose.Updater.set(composer, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), locals);
            Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), keyHash)) {
                composer.updateRememberedValue(keyHash); composer.apply(keyHash, setKeyHash);
            }
            compose.Updater.set(composer, ComposeUiNode.Companion.getSetModifier(), materialized);
            // dirty1 holds onRemoveWord 1-3, onSetPolishEnabled 4-6, onSetStreamingEnabled 7-9,
            // onSetLanguage 10-12, onHelp 13-15, onTranscribe 16-18, onPurchase 19-21, onRedeemKey
            // 22-24, onRemoveUnlock 25-27 and onStartTrial 28-30. Shifting right by 6 moves onHelp
            // to bits 7-9 for the header, and moves onSetLanguage to bits 4-6 for the language
            // dialog further down.
            int dirty1Shifted = dirty1 >> 6;
            VoiceTypingUi.VoiceTypingSetup(onHelp, composer, dirty1Shifted & 0x380 | 0x36);
            composer.startReplaceGroup(450589355);
            // The notice appears only while keyboardResetByUpdate is set. The replace group around
            // it lets the composer insert or drop this block without disturbing the groups that
            // follow.
            if (state.keyboardResetByUpdate) {
                compose.Layout.Spacer(composer, androidx.compose.foundation.layout.SizeModifiers.height(modifierCompanion, 2));
                composer.startReplaceGroup(450593524);
                // The combined action is rebuilt if either callback it wraps is new:
                // onPickKeyboard's slot reading 256 (4 << 6), or onDismissKeyboardNotice's slot,
                // bits 19-21 of dirty2, reading 4 << 18. Otherwise the remembered action is
                // reused.
                int noticeInvalid = ((dirty & 0x380) == 256 ? 1 : 0) | ((dirty2 & 0x380000) == 1048576 ? 1 : 0);
                Object pickAndDismissRef = composer.rememberedValue();
                if (noticeInvalid != 0 || pickAndDismissRef == empty) {
                    pickAndDismissRef = new SequentialAction(onPickKeyboard, onDismissKeyboardNotice, 1);
                    composer.updateRememberedValue(pickAndDismissRef);
                }
                Function0 pickAndDismiss = (Function0) pickAndDismissRef;
                composer.endReplaceGroup();
                // dirty2 >> 15 & 0x70 moves onDismissKeyboardNotice from bits 19-21 to 4-6, its
                // slot as the second argument. dirty2 holds onClearRedeemError 1-3, onSetTheme
                // 4-6, onSetFloatingMic 7-9, onDownloadVoice 10-12, onCancelVoiceDownload 13-15,
                // onRemoveVoice 16-18, onDismissKeyboardNotice 19-21 and onTryItTextChanged 22-24.
                VoiceTypingUi.JallaViaNotice(pickAndDismiss, onDismissKeyboardNotice, composer, dirty2 >> 15 & 0x70);
            }
            composer.endReplaceGroup();
            float gap = 2;
            compose.Layout.Spacer(composer, androidx.compose.foundation.layout.SizeModifiers.height(modifierCompanion, gap));
            VoiceTypingUi.ProgressDots(doneCount, composer, 48);
            compose.Layout.Spacer(composer, androidx.compose.foundation.layout.SizeModifiers.height(modifierCompanion, gap));
            // A finished step collapses to ActionButton with the same title. The numbered SetupStep
            // card and its stepStatus are built only while the step is unfinished. The mic step
            // below follows the same pattern.
            if (keyboardEnabled) {
                // Each branch has its own replace group key. When keyboardEnabled flips, the
                // composer discards one branch's content and inserts the other instead of trying
                // to reuse it.
                composer.startReplaceGroup(1083886191);
                // dirty & 0x70 passes onEnableKeyboard's bits 4-6 through unchanged because it is
                // the second argument, and 6 marks the fixed title.
                VoiceTypingUi.ActionButton("Enable the JallaVia keyboard", onEnableKeyboard, composer, dirty & 0x70 | 6);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(1084004673);
                // The card's body is a lambda made by rememberComposableLambda, which keeps one
                // instance across passes and updates what it captures. The step card is therefore
                // not handed a new body object on every pass.
                VoiceTypingUi.SetupStep(1, "Enable the JallaVia keyboard",
                        "Android requires you to turn on a keyboard in system settings before any app can use it.",
                        stepStatus(steps, currentStep, 0), ComposableLambdaKt.rememberComposableLambda(455754059, true, new ThemeScreenLambda(2, onEnableKeyboard), composer, 54),
                        composer, 25014);
                composer.endReplaceGroup();
            }
            if (micGranted) {
                composer.startReplaceGroup(1084553435);
                // dirty >> 6 & 0x70 brings onGrantMic down from bits 10-12 to the second-argument
                // slot at 4-6.
                VoiceTypingUi.ActionButton("Allow microphone access", onGrantMic, composer, dirty >> 6 & 0x70 | 6);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(1084656417);
                VoiceTypingUi.SetupStep(2, "Allow microphone access",
                        "Granting it here means the keyboard never has to interrupt you to ask.",
                        stepStatus(steps, currentStep, 1), ComposableLambdaKt.rememberComposableLambda(322049996, true, new ThemeScreenLambda(3, onGrantMic), composer, 54),
                        composer, 25014);
                composer.endReplaceGroup();
            }
            String modelSummary;
            // Online takes precedence. When state.isCloudConfigured() is true the summary says Online AI even if
            // state.canTranscribe() also holds. When neither holds, modelSummary stays null.
            if (state.isCloudConfigured()) {
                modelSummary = "Online AI";
            } else if (state.canTranscribe()) {
                ClientKind imeClient = ClientKind.IME;
                WhisperModel model = modelInUse(state.selectedModel, state.downloadedModels, imeClient);
                // If modelInUse finds nothing for the IME client, state.selectedModel itself is summarised. This
                // keeps model non-null for the field read below.
                if (model == null) {
                    model = state.selectedModel;
                }
                // The size is integer division by 1,000,000, so decimal megabytes rounded down.
                // For example, a model.sizeBytes of 147,964,211 prints as "Base · 147MB" when
                // modelShortName gives "Base".
                modelSummary = modelShortName(model) + " \u00b7 " + model.sizeBytes / 1000000 + "MB";
            } else {
                modelSummary = null;
            }
            // The model step's status is computed in the same way as the others, with index 2
            // matching canTranscribe() in the steps list.
            ProgressState modelStepStatus = stepStatus(steps, currentStep, 2);
            boolean modelCardShown = (Boolean) modelCardExpanded.getValue();
            composer.startReplaceGroup(450669104);
            // The toggle is rebuilt only if modelCardExpanded is a different state object from the
            // last pass, which is the case whenever rememberSaveable hands back a new one.
            // Otherwise the same toggle instance is reused, and ModelOptionCard sees no new
            // callback.
            boolean modelCardChanged = composer.changed(modelCardExpanded);
            Object toggleModelCardRef = composer.rememberedValue();
            if (modelCardChanged || toggleModelCardRef == empty) {
                toggleModelCardRef = new BooleanToggleAction(modelCardExpanded, 23);
                composer.updateRememberedValue(toggleModelCardRef);
            }
            Function0 toggleModelCard = (Function0) toggleModelCardRef;
            composer.endReplaceGroup();
            // The card's content lambda captures state, unlocked, gateFeature, the model
            // callbacks, onlineDialogOpen and lockedFeature. These are the same MutableState
            // objects this function reads further down when deciding which dialogs to show.
            VoiceTypingUi.ModelOptionCard(modelSummary, modelStepStatus, modelCardShown, toggleModelCard,
                    compose.Runtime.rememberComposableLambda(-767713353,
                    new ModelStepContent(state, onCancelDownload, unlocked, gateFeature, onlineDialogOpen, onSelectModel, onDownload,
                    lockedFeature), composer), composer,
                    12583350);
            // Checks run in this order: a successful try (state.hasDictated) wins. Next, all three earlier
            // conditions must hold before state.keyboardSelected picks between the two instructions. Anything
            // else shows the "finish the steps above" text.
            VoiceTypingUi.SetupStep(4, "Try it",
                    state.hasDictated ? "That worked. Tap the mic on the JallaVia keyboard in any app to dictate."
                    : state.keyboardEnabled && state.micGranted && state.canTranscribe()
                    ? !state.keyboardSelected
                    ? "Open the keyboard below, then switch to JallaVia using the keyboard icon in your navigation bar."
                    : "Tap the mic on the keyboard, say a sentence, and let go. The first one takes a moment while the model loads."
                    : "Finish the steps above and you can test dictation right here.",
                    stepStatus(steps, currentStep, 3),
                    ComposableLambdaKt.rememberComposableLambda(563458032, true, new ThemeOptionsLambda(state, onTryItTextChanged, onPickKeyboard, 1), composer, 54), composer,
                    24630);
            compose.Layout.Spacer(composer, androidx.compose.foundation.layout.SizeModifiers.height(modifierCompanion, gap));
            List vocabulary = state.vocabulary;
            boolean vocabularyShown = (Boolean) vocabularyOpen.getValue();
            Feature vocabularyFeature = Feature.CUSTOM_VOCABULARY;
            composer.startReplaceGroup(450847408);
            // Like every panel toggle here, this one is remembered against its flag object through
            // composer.changed, so it is rebuilt only when that flag object itself is replaced.
            boolean vocabularyChanged = composer.changed(vocabularyOpen);
            Object toggleVocabularyRef = composer.rememberedValue();
            if (vocabularyChanged || toggleVocabularyRef == empty) {
                toggleVocabularyRef = new BooleanToggleAction(vocabularyOpen, 24);
                composer.updateRememberedValue(toggleVocabularyRef);
            }
            Function0 toggleVocabulary = (Function0) toggleVocabularyRef;
            composer.endReplaceGroup();
            // Each paid panel's open action goes through gateFeature.invoke with its feature tag. The
            // panels below that pass false for locked (theme, language and the unlock row itself)
            // bypass the gate.
            Function0 openVocabulary = (Function0) gateFeature.invoke(vocabularyFeature, toggleVocabulary);
            // locked is the inverse of unlocked, so every paid row below shows as locked or open
            // together. A trial counts as unlocked and so opens them all.
            boolean locked = !unlocked;
            // dirty >> 18 & 0x1c00 moves onAddWord from bits 28-30 to 10-12, and dirty1 << 12 &
            // 0xe000 moves onRemoveWord from bits 1-3 to 13-15. Those are the fourth and fifth
            // argument slots.
            AiSettingsComposablesKt.showCustomVocabulary(vocabulary, vocabularyShown, openVocabulary, onAddWord, onRemoveWord, locked, composer,
                    dirty >> 18 & 0x1c00 | dirty1 << 12 & 0xe000);
            // The recording row has a fixed title and subtitle, so flags 54. Its action is
            // whatever gateFeature returns for FILE_TRANSCRIPTION and onTranscribe.
            AiSettingsComposablesKt.showValueRow("Transcribe a recording", "Turn a voice memo or video into written words",
                    (Function0) gateFeature.invoke(Feature.FILE_TRANSCRIPTION, onTranscribe), locked, composer, 54, 0);
            // The floating-mic row only reports On or Off. The setting itself goes through the
            // dialog that receives onSetFloatingMic, which is shown when floatingMicOpen is set.
            String floatingMicStatus = state.floatingMic ? "On" : "Off";
            Feature floatingMicFeature = Feature.FLOATING_MIC;
            composer.startReplaceGroup(450870315);
            boolean floatingMicChanged = composer.changed(floatingMicOpen);
            Object openFloatingMicRef = composer.rememberedValue();
            if (floatingMicChanged || openFloatingMicRef == empty) {
                openFloatingMicRef = new BooleanToggleAction(floatingMicOpen, 25);
                composer.updateRememberedValue(openFloatingMicRef);
            }
            Function0 openFloatingMic = (Function0) openFloatingMicRef;
            composer.endReplaceGroup();
            AiSettingsComposablesKt.showValueRow("Floating microphone", floatingMicStatus, (Function0) gateFeature.invoke(floatingMicFeature, openFloatingMic),
                    locked, composer, 6, 0);
            String unlockTitle = ownsUnlock ? "Unlocked" : "Unlock everything";
            // The order of these branches matters. An active trial is tested first, so while
            // unlocked through a trial the subtitle comes from RedeemDialogKt.trialSubtitle and not from the "Unlocked
            // with a key" branches. A key holder with a null state.entitlement.reference gets the bare text
            // without the dash.
            String unlockSubtitle = state.entitlement.source == trialSource ? RedeemDialogKt.trialSubtitle(state.entitlement.trialDaysLeft)
                    : !unlocked ? "The Small model, transcribing, read aloud and more"
                    : state.entitlement.source == UnlockSource.PLAY ? "Bought through Google Play"
                    : state.entitlement.reference != null ? "Unlocked with a key \u2014 " + state.entitlement.reference : "Unlocked with a key";
            composer.startReplaceGroup(450903758);
            boolean openUnlockChanged = composer.changed(ownsUnlock);
            Object openUnlockRef = composer.rememberedValue();
            if (openUnlockChanged || openUnlockRef == empty) {
                openUnlockRef = new SetFlagAction(ownsUnlock, manageUnlockOpen, purchaseSheetOpen);
                composer.updateRememberedValue(openUnlockRef);
            }
            Function0 openUnlock = (Function0) openUnlockRef;
            composer.endReplaceGroup();
            // Flags 0 leave both texts unmarked because title and subtitle change with the
            // entitlement. Unlike the gated rows, this one passes false for locked, and its action
            // does not go through gateFeature.
            AiSettingsComposablesKt.showValueRow(unlockTitle, unlockSubtitle, openUnlock, false, composer, 0, 8);
            String themeLabel = ThemeOptions.labelFor(state.theme);
            composer.startReplaceGroup(450911309);
            boolean themeChanged = composer.changed(themePickerOpen);
            Object openThemeRef = composer.rememberedValue();
            if (themeChanged || openThemeRef == empty) {
                openThemeRef = new BooleanToggleAction(themePickerOpen, 26);
                composer.updateRememberedValue(openThemeRef);
            }
            Function0 openTheme = (Function0) openThemeRef;
            composer.endReplaceGroup();
            // The theme and language rows pass false for locked and open their pickers without the
            // gate. Flags 6 mark only the fixed title, since the label varies with state.
            AiSettingsComposablesKt.showValueRow("How it looks", themeLabel, openTheme, false, composer, 6, 8);
            LinkedHashMap languageNames = LanguageCodes.languages;
            String language = state.language;
            String languageLabel;
            // A null language, one for which isBlank is true, and the literal "auto" all show
            // "Automatic". A code missing from LanguageCodes.languages is shown as the raw code instead of being
            // dropped.
            if (language != null && !StringsKt.isBlank(language) && !language.equals("auto")) {
                languageLabel = (String) languageNames.get(language);
                if (languageLabel == null) {
                    languageLabel = language;
                }
            } else {
                languageLabel = "Automatic";
            }
            composer.startReplaceGroup(450917515);
            boolean languageChanged = composer.changed(languagePickerOpen);
            Object openLanguageRef = composer.rememberedValue();
            if (languageChanged || openLanguageRef == empty) {
                openLanguageRef = new BooleanToggleAction(languagePickerOpen, 27);
                composer.updateRememberedValue(openLanguageRef);
            }
            Function0 openLanguage = (Function0) openLanguageRef;
            composer.endReplaceGroup();
            AiSettingsComposablesKt.showValueRow("Dictation language", languageLabel, openLanguage, false, composer, 6, 8);
            boolean voiceInstalled = state.voiceInstalled;
            Progress voiceDownload = state.voiceDownload;
            boolean readAloudShown = (Boolean) readAloudOpen.getValue();
            Feature readAloudFeature = Feature.READ_ALOUD;
            composer.startReplaceGroup(450925464);
            boolean readAloudChanged = composer.changed(readAloudOpen);
            Object toggleReadAloudRef = composer.rememberedValue();
            if (readAloudChanged || toggleReadAloudRef == empty) {
                toggleReadAloudRef = new BooleanToggleAction(readAloudOpen, 28);
                composer.updateRememberedValue(toggleReadAloudRef);
            }
            Function0 toggleReadAloud = (Function0) toggleReadAloudRef;
            composer.endReplaceGroup();
            // dirty2 << 3 & 0x3fe000 moves onDownloadVoice, onCancelVoiceDownload and
            // onRemoveVoice from bits 10-18 up to 13-21 with one mask. Those are the fifth to
            // seventh argument slots.
            ReadAloudCardKt.ReadAloudCard(voiceInstalled, voiceDownload, readAloudShown, (Function0) gateFeature.invoke(readAloudFeature, toggleReadAloud),
                    onDownloadVoice, onCancelVoiceDownload, onRemoveVoice, locked, composer, dirty2 << 3 & 0x3fe000);
            boolean streamingEnabled = state.streamingEnabled;
            // onlineActive uses isCloudConfigured(), the same test that makes the model summary
            // above read Online AI.
            boolean onlineActive = state.isCloudConfigured();
            boolean liveTypingShown = (Boolean) liveTypingOpen.getValue();
            Feature liveTypingFeature = Feature.LIVE_TYPING;
            composer.startReplaceGroup(450939290);
            boolean liveTypingChanged = composer.changed(liveTypingOpen);
            Object toggleLiveTypingRef = composer.rememberedValue();
            if (liveTypingChanged || toggleLiveTypingRef == empty) {
                toggleLiveTypingRef = new ToggleStateAction(liveTypingOpen, 1);
                composer.updateRememberedValue(toggleLiveTypingRef);
            }
            Function0 toggleLiveTyping = (Function0) toggleLiveTypingRef;
            composer.endReplaceGroup();
            // dirty1 << 6 & 0xe000 moves onSetStreamingEnabled from bits 7-9 to 13-15, the fifth
            // argument slot.
            AiSettingsComposablesKt.showLiveTypingToggle(streamingEnabled, onlineActive, liveTypingShown,
                    (Function0) gateFeature.invoke(liveTypingFeature, toggleLiveTyping), onSetStreamingEnabled, locked, composer,
                    dirty1 << 6 & 0xe000);
            boolean polishEnabled = state.polishEnabled;
            String apiKey = state.cloudApiKey;
            // A key that is present but fails the isBlank test counts as no key, exactly like
            // null.
            boolean hasApiKey = !(apiKey == null || StringsKt.isBlank(apiKey));
            boolean cleanupShown = (Boolean) cleanupOpen.getValue();
            Feature cleanupFeature = Feature.AI_CLEANUP;
            composer.startReplaceGroup(450950676);
            boolean cleanupChanged = composer.changed(cleanupOpen);
            Object toggleCleanupRef = composer.rememberedValue();
            if (cleanupChanged || toggleCleanupRef == empty) {
                toggleCleanupRef = new BooleanToggleAction(cleanupOpen, 17);
                composer.updateRememberedValue(toggleCleanupRef);
            }
            Function0 toggleCleanup = (Function0) toggleCleanupRef;
            composer.endReplaceGroup();
            // dirty1 << 9 & 0xe000 moves onSetPolishEnabled from bits 4-6 to 13-15, the fifth
            // argument slot. The panel learns only whether a usable key exists and is not handed
            // the key.
            AiSettingsComposablesKt.showAiCleanupToggle(polishEnabled, hasApiKey, cleanupShown, (Function0) gateFeature.invoke(cleanupFeature, toggleCleanup),
                    onSetPolishEnabled, locked, composer, dirty1 << 9 & 0xe000);
            composer.startReplaceGroup(450955343);
            // Each dialog below is emitted at the end of the column inside its own replace group,
            // so opening or closing one does not shift the groups of the others.
            if ((Boolean) floatingMicOpen.getValue()) {
                boolean overlayAllowed = state.canDrawOverlay;
                composer.startReplaceGroup(450962572);
                boolean closeChanged = composer.changed(floatingMicOpen);
                Object closeRef = composer.rememberedValue();
                if (closeChanged || closeRef == empty) {
                    closeRef = new BooleanToggleAction(floatingMicOpen, 18);
                    composer.updateRememberedValue(closeRef);
                }
                Function0 closeFloatingMic = (Function0) closeRef;
                composer.endReplaceGroup();
                // dirty2 & 0x380 passes onSetFloatingMic's bits 7-9 straight through, as it is the
                // third argument.
                SetupWidgets.floatingMicDialog(state.floatingMic, overlayAllowed, onSetFloatingMic, closeFloatingMic, composer, dirty2 & 0x380);
            }
            composer.endReplaceGroup();
            composer.startReplaceGroup(450964843);
            if ((Boolean) themePickerOpen.getValue()) {
                String theme = state.theme;
                composer.startReplaceGroup(450969902);
                boolean closeChanged = composer.changed(themePickerOpen);
                Object closeRef = composer.rememberedValue();
                if (closeChanged || closeRef == empty) {
                    closeRef = new BooleanToggleAction(themePickerOpen, 19);
                    composer.updateRememberedValue(closeRef);
                }
                Function0 closeTheme = (Function0) closeRef;
                composer.endReplaceGroup();
                // onSetTheme sits at bits 4-6 of dirty2, which is already the second-argument
                // slot, so dirty2 & 0x70 needs no shift.
                ThemeOptions.ThemeDialog(theme, onSetTheme, closeTheme, composer, dirty2 & 0x70);
            }
            composer.endReplaceGroup();
            composer.startReplaceGroup(450972241);
            if ((Boolean) languagePickerOpen.getValue()) {
                String selectedLanguage = state.language;
                composer.startReplaceGroup(450977548);
                boolean closeChanged = composer.changed(languagePickerOpen);
                Object closeRef = composer.rememberedValue();
                if (closeChanged || closeRef == empty) {
                    closeRef = new BooleanToggleAction(languagePickerOpen, 20);
                    composer.updateRememberedValue(closeRef);
                }
                Function0 closeLanguage = (Function0) closeRef;
                composer.endReplaceGroup();
                // dirty1Shifted, computed for the header, is reused here. It has onSetLanguage
                // moved from bits 10-12 to 4-6, the second-argument slot.
                SetupInputs.LanguageDialog(selectedLanguage, onSetLanguage, closeLanguage, composer, dirty1Shifted & 0x70);
            }
            composer.endReplaceGroup();
            composer.startReplaceGroup(450980383);
            // The purchase sheet opens either from a gated feature, with lockedFeature set, or
            // from the unlock row, with purchaseSheetOpen set and feature possibly null. RedeemDialogKt.redeemDialog
            // therefore receives a nullable feature.
            if (lockedFeature.getValue() != null || (Boolean) purchaseSheetOpen.getValue()) {
                // feature is null when the sheet was opened from the unlock row alone.
                Feature feature = (Feature) lockedFeature.getValue();
                EntitlementState currentEntitlement = state.entitlement;
                // A trial is offered only while loaded is set and neither unlocked nor trialEverStarted is. A running trial
                // sets unlocked, so the offer disappears once it starts.
                boolean trialAvailable = currentEntitlement.loaded && !currentEntitlement.unlocked && !currentEntitlement.trialEverStarted;
                // trialDays is passed on unchanged and may be null.
                Integer trialDays = state.entitlement.trialDaysLeft;
                String redeemError = state.redeemError;
                boolean redeeming = state.redeemBusy;
                composer.startReplaceGroup(450999423);
                // The close action is rebuilt only when onClearRedeemError's slot, bits 1-3 of
                // dirty2, reads 4. lockedFeature and purchaseSheetOpen are remembered once, so
                // they never need to be keys.
                int clearErrorInvalid = (dirty2 & 0xe) == 4 ? 1 : 0;
                Object closePurchaseRef = composer.rememberedValue();
                if (clearErrorInvalid != 0 || closePurchaseRef == empty) {
                    // Closing clears the redeem error first and then both triggers. Clearing only
                    // one of them would leave the open condition above still true and the sheet on
                    // screen.
                    closePurchaseRef = (Function0) () -> {
                        onClearRedeemError.invoke();
                        lockedFeature.setValue(null);
                        purchaseSheetOpen.setValue(Boolean.FALSE);
                        return Unit.INSTANCE;
                    };
                    composer.updateRememberedValue(closePurchaseRef);
                }
                Function0 closePurchase = (Function0) closePurchaseRef;
                composer.endReplaceGroup();
                composer.startReplaceGroup(450989849);
                // Rebuilt when onStartTrial is new. Its slot is bits 28-30 of dirty1, and
                // 536870912 is 4 << 27, the changed value there.
                int startTrialInvalid = (dirty1 & 0x70000000) == 536870912 ? 1 : 0;
                Object startTrialRef = composer.rememberedValue();
                if (startTrialInvalid != 0 || startTrialRef == empty) {
                    startTrialRef = (Function0) () -> {
                        onStartTrial.invoke();
                        lockedFeature.setValue(null);
                        purchaseSheetOpen.setValue(Boolean.FALSE);
                        return Unit.INSTANCE;
                    };
                    composer.updateRememberedValue(startTrialRef);
                }
                Function0 startTrial = (Function0) startTrialRef;
                composer.endReplaceGroup();
                // dirty1 >> 15 & 0x3f0 moves onPurchase from bits 19-21 to 4-6 and onRedeemKey
                // from 22-24 to 7-9, the second and third argument slots. The feature in slot 0
                // gets no bits.
                RedeemDialogKt.redeemDialog(feature, onPurchase, onRedeemKey, redeemError, redeeming, closePurchase, trialAvailable,
                        trialDays, startTrial, composer, dirty1 >> 15 & 0x3f0);
            }
            composer.endReplaceGroup();
            composer.startReplaceGroup(451005306);
            if ((Boolean) manageUnlockOpen.getValue()) {
                composer.startReplaceGroup(451007827);
                // removeUnlock is rebuilt when onRemoveUnlock is new, that is when bits 25-27 of
                // dirty1 read 4 << 24. closeManage below captures only manageUnlockOpen, which is
                // remembered once, so it is built a single time with no key.
                int removeInvalid = (dirty1 & 0xe000000) == 67108864 ? 1 : 0;
                Object removeUnlockRef = composer.rememberedValue();
                if (removeInvalid != 0 || removeUnlockRef == empty) {
                    removeUnlockRef = new ShareAction(onRemoveUnlock, 4, manageUnlockOpen);
                    composer.updateRememberedValue(removeUnlockRef);
                }
                Function0 removeUnlock = (Function0) removeUnlockRef;
                composer.endReplaceGroup();
                composer.startReplaceGroup(451011946);
                Object closeManageRef = composer.rememberedValue();
                if (closeManageRef == empty) {
                    closeManageRef = new BooleanToggleAction(manageUnlockOpen, 21);
                    composer.updateRememberedValue(closeManageRef);
                }
                Function0 closeManage = (Function0) closeManageRef;
                composer.endReplaceGroup();
                RedeemDialogKt.ActionButtons(removeUnlock, closeManage, composer, 48);
            }
            composer.endReplaceGroup();
            composer.startReplaceGroup(451014404);
            if ((Boolean) onlineDialogOpen.getValue()) {
                String savedProvider = state.cloudProvider;
                String savedEndpoint = state.cloudEndpoint;
                String savedModel = state.cloudModel;
                Map onlineOptions = state.cloudKeys;
                CloudMode disabledMode = CloudMode.DISABLED;
                // onlineConfigured tests cloudPolicy against DISABLED. This is a different test
                // from the isCloudConfigured() used for the summary and for live typing, and the
                // dialog receives the policy-based one.
                boolean onlineConfigured = state.cloudPolicy != disabledMode;
                composer.startReplaceGroup(451027306);
                boolean closeChanged = composer.changed(onlineDialogOpen);
                Object closeRef = composer.rememberedValue();
                if (closeChanged || closeRef == empty) {
                    closeRef = new BooleanToggleAction(onlineDialogOpen, 22);
                    composer.updateRememberedValue(closeRef);
                }
                Function0 closeOnline = (Function0) closeRef;
                composer.endReplaceGroup();
                // dirty >> 6 & 0x3f0000 moves onEnableOnline from bits 22-24 to 16-18 and
                // onDisableOnline from 25-27 to 19-21, the sixth and seventh argument slots.
                AiSettingsComposablesKt.showApiKeyDialog(savedProvider, savedEndpoint, savedModel, onlineOptions, onlineConfigured, onEnableOnline,
                        onDisableOnline, closeOnline, composer, dirty >> 6 & 0x3f0000);
            }
            composer.endReplaceGroup();
            // Closes the main column. The dialogs emitted above are its last children.
            composer.endNode();
        } else {
            // Taken only when state and all 27 callbacks matched and the composer allowed
            // skipping. The whole group, its remembered flags included, is kept as it was.
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            // changed | 1 sets bit 0 of the first flags word, which fails the skip test, so a
            // restart of this scope always redraws the screen. dirty1 and dirty2 are rebuilt from
            // composer lookups on each run.
            restartScope.updateScope((c, i) -> {
                SetupContent(state, onEnableKeyboard, onPickKeyboard, onGrantMic, onDownload,
                    onCancelDownload, onSelectModel, onEnableOnline, onDisableOnline, onAddWord, onRemoveWord,
                    onSetPolishEnabled, onSetStreamingEnabled, onSetLanguage, onHelp, onTranscribe, onPurchase,
                    onRedeemKey, onRemoveUnlock, onStartTrial, onClearRedeemError, onSetTheme, onSetFloatingMic,
                    onDownloadVoice, onCancelVoiceDownload, onRemoveVoice, onDismissKeyboardNotice,
                    onTryItTextChanged, c, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                return Unit.INSTANCE;
            });
        }
    }

    // A step is complete once done, current when it is the first unfinished one, otherwise pending.
    public static final ProgressState stepStatus(List steps, int currentStep, int index) {
        // Completion is checked before position, so a done step is COMPLETE even at currentStep.
        // With currentStep from SetupContent that cannot happen, since it is either -1 or the
        // index of a false entry. Example: steps [true, false, false, false] with currentStep 1
        // give COMPLETE for 0, CURRENT for 1 and PENDING for 2 and 3. An index outside the list
        // makes List.get throw.
        if ((Boolean) steps.get(index)) {
            return ProgressState.COMPLETE;
        }
        if (index == currentStep) {
            return ProgressState.CURRENT;
        }
        return ProgressState.PENDING;
    }

    /**
     * A numbered step: the label in bold accent colour in a fixed 30-wide slot, then the body
     * text. 54, the only flags HelpGuide passes, is 0x36, value 3 in slots 0 and 1, so (54 & 0x13)
     * = 18 meets the skip test. It checks neither argument itself, so both must be constants.
     */
    public static final void numbered(int number, String text, Composer composer, int changed) {
        composer.startRestartGroup(-1294509581);
        if ((changed & 0x13) == 18 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            Modifier rowModifier = androidx.compose.foundation.layout.PaddingModifiers.padding(Modifier.Companion, 0.0F, 3, 1);
            MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), Alignment.Companion.getTop(), composer, 0);
            int keyHash = composer.getCompoundKeyHash();
            CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(composer, rowModifier);
            Function0 nodeConstructor = ComposeUiNode.Companion.getConstructor();
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeConstructor);
            } else {
                composer.useNode();
            }
            compose.Updater.set(composer, ComposeUiNode.Companion.getSetMeasurePolicy(), rowPolicy);
            compose.Updater.set(composer, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), locals);
            Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), keyHash)) {
                composer.updateRememberedValue(keyHash); composer.apply(keyHash, setKeyHash);
            }
            compose.Updater.set(composer, ComposeUiNode.Companion.getSetModifier(), materialized);
            // The label is the number plus a dot, as in "1." or "10.". The fixed 30-wide slot, not
            // the label's own width, decides where the text starts, so the rows line up.
            String label = number + ".";
            long accent = PaletteAccess.getAccent(composer);
            long fontSize = compose.UiText.sp(17);
            FontWeight labelWeight = FontWeight.Companion.getBold();
            Material3.Text(label, androidx.compose.foundation.layout.SizeModifiers.width(30), accent, fontSize, labelWeight, 0L, null, 0L, 0,
                    false, 0, 0, null, composer, 199728, 0, 131024);
            compose.Material3.Text(text, null, PaletteAccess.getBody(composer), TextUnitKt.getSp(17), null, 0L, null, TextUnitKt.getSp(25), 0, false, 0, 0, null,
                    composer, 3078, 6, 130034);
            composer.endNode();
        }
        ScopeUpdateScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            restartScope.updateScope(new ActionHandler(number, changed, 3, text));
        }
    }

    /**
     * The guide's title, bold at 28 sp with a 34 sp line height, followed by 6 of space. changed
     * comes first in its parameter list. HelpGuide passes 6, which meets (changed & 3) == 2.
     */
    public static final void usageTitle(int changed, Composer composer) {
        composer.startRestartGroup(-1915855034);
        if ((changed & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            compose.Material3.Text("How to use JallaVia", null, PaletteAccess.getHeading(composer), TextUnitKt.getSp(28), FontWeight.Companion.getBold(), 0L, null, TextUnitKt.getSp(34), 0,
                    false, 0, 0, null, composer, 199686, 6, 130002);
            SpacerKt.Spacer(androidx.compose.foundation.layout.SizeModifiers.height(Modifier.Companion, 6), composer, 0);
        }
        ScopeUpdateScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            restartScope.updateScope((c, i) -> {
                // The rerun sets bit 0, so (changed | 1) & 3 is 1 or 3 and never 2, and the title
                // always redraws on restart.
                usageTitle(RecomposeScopeImplKt.updateChangedFlags(changed | 1), c);
                return Unit.INSTANCE;
            });
        }
    }

    // The model the given client runs: the selected one once downloaded, otherwise the first
    // downloaded model; null when none is downloaded.
    public static final WhisperModel modelInUse(WhisperModel selected, Set downloaded, ClientKind client) {
        // selected wins only if downloaded contains it. Otherwise models are tried in the order of
        // the static models list, so if selected is missing and downloaded holds the second and
        // fourth entries, the second is returned. An empty set returns null.
        if (downloaded.contains(selected)) {
            return selected;
        }
        for (WhisperModel model : WhisperModel.models) {
            if (downloaded.contains(model)) {
                return model;
            }
        }
        return null;
    }

    // The model's display name up to the first " \u2014" separator, trimmed.
    public static final String modelShortName(WhisperModel model) {
        String name = model.displayName;
        // indexOf is case-sensitive and starts at 0, so only the first space-plus-em-dash counts.
        // A name "Base — fast" gives index 4 and returns "Base", and a name without the separator
        // is only trimmed.
        int dashIndex = StringsKt.indexOf((CharSequence) name, " \u2014", 0, false);
        if (dashIndex != -1) {
            name = name.substring(0, dashIndex);
        }
        return StringsKt.trim((CharSequence) name).toString();
    }
}
