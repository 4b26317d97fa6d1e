/*
 * Renders the setup flow as a Compose lambda that takes a Composer and a changed-flags number, and
 * draws at most one screen per drawing pass. A kind 0 instance reads the setup state and seven
 * Boolean holders, then walks them in a fixed priority order. It calls the first matching dialog,
 * the get-started screen or the full setup content. Any other kind builds a kind 0 instance and
 * draws it inside a full-size surface colored from the palette background. Every callback handed
 * to a screen is kept in the composition through rememberedValue and updateRememberedValue, and is
 * rebuilt only when the holder, activity or view model it is keyed on changes. Toggle actions
 * capture the holders themselves, so those actions and this class work on the same state objects.
 */
package app.settings2;

import app.paywall.BooleanToggleAction;
import app.paywall.PaletteAccess;

import app.ime.NoArgFunctionRef;

import app.ui.legal.LegalContent;

import app.http.SetupScreensKt;

import app.transcribe.TranscribeScreenKt;

import app.callbacks.OneArgFunctionRef;

import compose.Material3;
import com.jallavia.app.MainActivity;

import kotlin.jvm.functions.Function1;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.FunctionReferenceImpl;
import stdlib.Intrinsics;

/**
 * Composable body of the setup flow. Kind 0 picks the screen to show from the dialog flags and the
 * setup state; any other kind wraps a kind 0 instance in a full-size surface.
 */
public final class WelcomeScreenContent implements Function2 {
    /**
     * Chooses the branch of invoke. 0 runs the screen picker; every other value, negative ones
     * included, runs the wrapper, because the switch names no other case. The field is final, so
     * an instance keeps one role for its whole life, and the wrapper builds a second instance with
     * 0 instead of changing its own.
     */
    public final int kind;

    /**
     * Its value is unboxed to a primitive boolean on every drawing pass that is not skipped, so it
     * must hold a non-null Boolean. Null throws NullPointerException and any other type throws
     * ClassCastException at that read. It is checked before every other flag, and the help guide
     * also builds an action on it.
     */
    public final MutableState showPrivacy;

    /**
     * Read only when showPrivacy is false, with the same non-null Boolean requirement. Its own
     * dialog and the help guide each build an action on this holder, with different ints, so two
     * separate objects can capture it.
     */
    public final MutableState showTerms;

    /**
     * Read only when privacy and terms are both false. It ranks above welcomeSeen in the chain, so
     * a true value shows the get-started screen even after the state reports the welcome as seen.
     */
    public final MutableState showWelcome;

    /**
     * Receiver of every bound function reference built in invoke, and the changedInstance key for
     * each of them. Passing a different view model object rebuilds all of those references on the
     * next pass that reaches them.
     */
    public final SetupViewModel viewModel;

    /**
     * Read only when welcomeSeen is TRUE and the three flags above it are all false. The setup
     * content receives a separate action on this holder, built with 12 where the dialog's action
     * uses 15.
     */
    public final MutableState showTranscribe;

    /**
     * Read after showTranscribe and before showHelp. Its dialog action and the help guide's action
     * on the same holder are distinct objects, built with 5 and 7.
     */
    public final MutableState showGuide;

    /**
     * Lowest flag in the chain. When it and every flag above it are false, the full setup content
     * draws instead. Two actions capture it: 6 in the help guide and 11 for the setup content.
     */
    public final MutableState showHelp;

    /**
     * Receiver of the four MainActivityAction objects built with 1 to 4, and the changedInstance
     * key for each of them. It is read only on the full setup content path, never in the dialog
     * branches.
     */
    public final MainActivity activity;

    /**
     * Its value is cast to SetupState. A different type throws ClassCastException, and a null
     * value throws NullPointerException when welcomeSeen is read. The full setup content path
     * reads it a second time and hands that second value to SetupContent.
     */
    public final State uiState;

    /**
     * Kind comes last. Six parameters share the type MutableState, so a call site that swaps two of them
     * still compiles but drives the wrong screen. The wrapper branch rebuilds an instance with
     * this same order.
     */
    public WelcomeScreenContent(MutableState showPrivacy, MutableState showTerms,
                                MutableState showWelcome, SetupViewModel viewModel,
                                MutableState showTranscribe,
                                MutableState showGuide,
                                MutableState showHelp,
                                MainActivity activity, State uiState, int kind) {
        // Fields are assigned with no checks. A null holder, view model or activity is accepted
        // here and fails only when a branch of invoke first uses it.
        this.kind = kind;
        this.showPrivacy = showPrivacy;
        this.showTerms = showTerms;
        this.showWelcome = showWelcome;
        this.viewModel = viewModel;
        this.showTranscribe = showTranscribe;
        this.showGuide = showGuide;
        this.showHelp = showHelp;
        this.activity = activity;
        this.uiState = uiState;
    }

    /**
     * The first argument must be a Composer and the second a Number for either kind. Both casts happen
     * before any other work.
     */
    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        // Only case 0 is named, so kind 1, 2 or -5 all land in default.
        switch(kind)
            {
                // Screen picker: reads the state and the flags and draws at most one screen, or
                // nothing at all when welcomeSeen is null.
                case 0:
                {
                    // The caller's composer is used for every group, every remembered value and
                    // every child call in this pass.
                    Composer composer = (Composer) composerArg;
                    // Drawing is skipped only when the low two bits of the second argument equal 2
                    // and getSkipping() returns true. In that case only skipToGroupEnd() runs and no holder is read. For
                    // example, 2 or 6 with getSkipping() true skips, while 0, 1 or 3 always draws. The
                    // second argument must be a non-null Number and the first a Composer, or these
                    // casts throw.
                    if ((3 & ((Number) changedArg).intValue()) == 2 && composer.getSkipping()) {
                        // Skipping keeps the output of the previous pass. No flag, state value or
                        // remembered action is read or rebuilt, so changes in them are picked up
                        // only on a pass that draws.
                        composer.skipToGroupEnd();
                    } else {
                        // Read before any flag so the value is ready for the lower branches. It is
                        // a nullable Boolean, and once privacy, terms and welcome are all false,
                        // FALSE, null and TRUE each lead to a different outcome.
                        Boolean welcomeSeen = ((SetupState) uiState.getValue()).welcomeSeen;
                        // Unboxed here, while terms and welcome are read only inside the else
                        // branches. That makes showPrivacy the one flag read on every drawing
                        // pass.
                        boolean privacyShown = (boolean) showPrivacy.getValue();
                        // rememberedValue returns this marker for a slot that has never stored a
                        // value. That is why each build-or-reuse test compares against it by
                        // identity with ==.
                        Object empty = Composer.Companion.getEmpty();
                        // The branches form a priority chain: privacy, terms, welcome,
                        // welcomeSeen false, welcomeSeen null, transcribe, guide, help, then the
                        // full setup content. Only the first match draws. If privacy and help
                        // are both true, only the privacy notice dialog shows. Reordering the
                        // chain changes which screen wins when several flags are set at once.
                        if (privacyShown) {
                            // Each branch opens with startReplaceGroup calls and closes every one of them with a
                            // endReplaceGroup() on the same branch. A call added without its partner leaves
                            // the count unbalanced. Each branch also opens with its own startReplaceGroup
                            // argument.
                            composer.startReplaceGroup(-830004203);
                            // The inner group wraps only the changed, rememberedValue and
                            // updateRememberedValue steps, and it ends before the dialog call. The
                            // dialog's own content therefore lies outside it but inside the branch
                            // group.
                            composer.startReplaceGroup(-1966435270);
                            // changed records the holder object and reports whether it differs
                            // from the one recorded on the previous pass. The key is the holder,
                            // not the Boolean inside it, so flipping the flag alone reuses the
                            // action.
                            boolean privacyChanged = composer.changed(showPrivacy);
                            Object onClosePrivacy = composer.rememberedValue();
                            // A new action is built only when changed reports a change for showPrivacy or
                            // when rememberedValue() returns the Composer.Empty value. Otherwise the object from rememberedValue() is
                            // passed on as it is. Every later block follows this build-or-reuse
                            // pattern, keyed on the holder, the activity or the view model it
                            // captures.
                            if (privacyChanged || onClosePrivacy == empty) {
                                // Built only on the first pass through this branch, or after a new
                                // holder arrives. The int 4 is passed to the constructor as given,
                                // and every BooleanToggleAction in this method gets a different
                                // int.
                                onClosePrivacy = new BooleanToggleAction(showPrivacy, 4);
                                // Stored in the slot that rememberedValue just read, so the next
                                // pass through this branch gets this same object back while
                                // showPrivacy stays the same holder.
                                composer.updateRememberedValue(onClosePrivacy);
                            }
                            composer.endReplaceGroup();
                            // The dialog receives only the close action and the composer. The
                            // trailing 0 is the same value that the terms, transcribe, guide and
                            // help calls pass.
                            LegalContent.privacyNoticeDialog((Function0) onClosePrivacy, composer, 0);
                            composer.endReplaceGroup();
                        } else {
                            // Reached only when showPrivacy is false. This holder is unboxed the
                            // same way, so it must also hold a non-null Boolean.
                            if ((boolean) showTerms.getValue()) {
                                composer.startReplaceGroup(-829878343);
                                composer.startReplaceGroup(-1966431272);
                                boolean termsChanged = composer.changed(showTerms);
                                Object onCloseTerms = composer.rememberedValue();
                                if (termsChanged || onCloseTerms == empty) {
                                    // Built with 13. The help guide's action on showTerms uses 10,
                                    // so the two are separate objects even though they capture one
                                    // holder.
                                    onCloseTerms = new BooleanToggleAction(showTerms, 13);
                                    composer.updateRememberedValue(onCloseTerms);
                                }
                                composer.endReplaceGroup();
                                // Called only while terms is true and privacy is false; the close
                                // action is its only callback.
                                LegalContent.termsOfUseDialog((Function0) onCloseTerms, composer, 0);
                                composer.endReplaceGroup();
                            } else {
                                // Checked only after privacy and terms are false. A true value
                                // here wins over any welcomeSeen value, including null, which on
                                // its own draws nothing.
                                if ((boolean) showWelcome.getValue()) {
                                    composer.startReplaceGroup(-829747616);
                                    composer.startReplaceGroup(-1966426019);
                                    boolean welcomeChanged = composer.changed(showWelcome);
                                    Object onCloseWelcome = composer.rememberedValue();
                                    if (welcomeChanged || onCloseWelcome == empty) {
                                        // Built with 14; the help guide's action on showWelcome
                                        // uses 8.
                                        onCloseWelcome = new BooleanToggleAction(showWelcome, 14);
                                        composer.updateRememberedValue(onCloseWelcome);
                                    }
                                    composer.endReplaceGroup();
                                    // This is the same get-started screen as the welcomeSeen
                                    // branch below. Here it takes the welcome action, and
                                    // showWelcome outranks welcomeSeen in the chain.
                                    LegalContent.getStartedScreen((Function0) onCloseWelcome, false, composer, 48, 0);
                                    composer.endReplaceGroup();
                                } else {
                                    // The get-started screen receives markWelcomeSeen as its
                                    // action only when Intrinsics.areEqual holds for welcomeSeen against
                                    // Boolean.FALSE. Its trailing 0 and 2 differ from the 48 and 0
                                    // that the welcome branch passes to the same screen.
                                    boolean welcomeNotSeen = Intrinsics.areEqual(welcomeSeen, Boolean.FALSE);
                                    // Copied to a local once. The same object then serves as the
                                    // changedInstance key and as the receiver for every reference
                                    // built in the rest of this method.
                                    SetupViewModel setupViewModel = viewModel;
                                    // Taken only when welcomeSeen is exactly Boolean.FALSE. TRUE
                                    // and null both fall to the else branch, where null is split
                                    // off next.
                                    if (welcomeNotSeen) {
                                        composer.startReplaceGroup(-829498376);
                                        composer.startReplaceGroup(-1966418922);
                                        // changedInstance keys on the view model object itself.
                                        // State changes inside the same view model keep the
                                        // remembered reference, while a new view model object
                                        // forces a rebuild.
                                        boolean viewModelChanged = composer.changedInstance(setupViewModel);
                                        Object onMarkWelcomeSeen = composer.rememberedValue();
                                        if (viewModelChanged || onMarkWelcomeSeen == empty) {
                                            // A bound reference whose receiver is setupViewModel.
                                            // The strings give the target name and its JVM
                                            // descriptor, where ()V means no parameters and a void
                                            // result, and the leading 0 matches that empty
                                            // parameter list.
                                            NoArgFunctionRef markWelcomeSeenRef = new NoArgFunctionRef(0, setupViewModel,
                                                    SetupViewModel.class, "markWelcomeSeen",
                                                    "markWelcomeSeen()V", 0, 18);
                                            // Stored before being copied into onMarkWelcomeSeen,
                                            // so the slot and the local refer to the same object.
                                            composer.updateRememberedValue(markWelcomeSeenRef);
                                            onMarkWelcomeSeen = markWelcomeSeenRef;
                                        }
                                        composer.endReplaceGroup();
                                        // Closing the screen from here calls the view model rather
                                        // than a holder. The screen stays until the state reports
                                        // welcomeSeen as something other than FALSE, or a higher
                                        // flag becomes true.
                                        LegalContent.getStartedScreen((Function0) onMarkWelcomeSeen, false, composer, 0, 2);
                                        composer.endReplaceGroup();
                                    } else {
                                        // Null welcomeSeen ends the chain. An empty group is
                                        // opened and closed and nothing is drawn, so the
                                        // transcribe, guide, help and setup screens stay hidden
                                        // while the state holds null for it.
                                        if (welcomeSeen == null) {
                                            composer.startReplaceGroup(-829366781);
                                            composer.endReplaceGroup();
                                        } else {
                                            // From here on, welcomeSeen is TRUE because FALSE and
                                            // null were taken above, and privacy, terms and
                                            // welcome are all false.
                                            if ((boolean) showTranscribe.getValue()) {
                                                composer.startReplaceGroup(-829279857);
                                                composer.startReplaceGroup(-1966411811);
                                                boolean transcribeChanged = composer.changed(showTranscribe);
                                                Object onCloseTranscribe = composer.rememberedValue();
                                                if (transcribeChanged || onCloseTranscribe == empty) {
                                                    // Built with 15. The setup content gets its own
                                                    // action on this holder, built with 12.
                                                    onCloseTranscribe = new BooleanToggleAction(showTranscribe, 15);
                                                    composer.updateRememberedValue(onCloseTranscribe);
                                                }
                                                composer.endReplaceGroup();
                                                // TranscribeDialog receives only the close action.
                                                // showTranscribe ranks above guide and help, so both
                                                // stay hidden while it is true.
                                                TranscribeScreenKt.TranscribeDialog((Function0) onCloseTranscribe, composer, 0);
                                                composer.endReplaceGroup();
                                            } else {
                                                // Checked only when showTranscribe is false. A true
                                                // value here hides both the help guide and the setup
                                                // content.
                                                if ((boolean) showGuide.getValue()) {
                                                    composer.startReplaceGroup(-829148231);
                                                    composer.startReplaceGroup(-1966407720);
                                                    boolean guideChanged = composer.changed(showGuide);
                                                    Object onCloseGuide = composer.rememberedValue();
                                                    if (guideChanged || onCloseGuide == empty) {
                                                        // Built with 5, separate from the action built with
                                                        // 7 that the help guide creates on the same holder.
                                                        onCloseGuide = new BooleanToggleAction(showGuide, 5);
                                                        composer.updateRememberedValue(onCloseGuide);
                                                    }
                                                    composer.endReplaceGroup();
                                                    // GuideDialog is reached through GuideScreens in
                                                    // this same package and receives only its close
                                                    // action.
                                                    GuideScreens.GuideDialog((Function0) onCloseGuide, composer, 0);
                                                    composer.endReplaceGroup();
                                                } else {
                                                    // Last flag before the full content. It is reached
                                                    // only when every higher flag is false and
                                                    // welcomeSeen is TRUE.
                                                    if ((boolean) showHelp.getValue()) {
                                                        composer.startReplaceGroup(-829016543);
                                                        // The help guide gets five actions, each with its
                                                        // own startReplaceGroup group. The guide, welcome, privacy and
                                                        // terms actions built here are separate
                                                        // instances with different ints from the ones their
                                                        // own dialog branches build. They are never taken
                                                        // from those branches.
                                                        composer.startReplaceGroup(-1966402793);
                                                        boolean dismissChanged = composer.changed(showHelp);
                                                        Object onDismiss = composer.rememberedValue();
                                                        if (dismissChanged || onDismiss == empty) {
                                                            // Wraps showHelp, the holder whose true value chose
                                                            // this branch.
                                                            onDismiss = new BooleanToggleAction(showHelp, 6);
                                                            composer.updateRememberedValue(onDismiss);
                                                        }
                                                        composer.endReplaceGroup();
                                                        composer.startReplaceGroup(-1966400617);
                                                        // showGuide is false on this path, since the guide
                                                        // branch sits above help. If it is true on a later
                                                        // pass, the guide dialog replaces the help guide.
                                                        boolean showGuideChanged = composer.changed(showGuide);
                                                        Object onShowGuide = composer.rememberedValue();
                                                        if (showGuideChanged || onShowGuide == empty) {
                                                            onShowGuide = new BooleanToggleAction(showGuide, 7);
                                                            composer.updateRememberedValue(onShowGuide);
                                                        }
                                                        composer.endReplaceGroup();
                                                        composer.startReplaceGroup(-1966398372);
                                                        // showWelcome is also false on this path. A true
                                                        // value on a later pass brings back the get-started
                                                        // screen, because welcome ranks above every branch
                                                        // from transcribe down.
                                                        boolean showWelcomeChanged = composer.changed(showWelcome);
                                                        Object onShowWelcome = composer.rememberedValue();
                                                        if (showWelcomeChanged || onShowWelcome == empty) {
                                                            onShowWelcome = new BooleanToggleAction(showWelcome, 8);
                                                            composer.updateRememberedValue(onShowWelcome);
                                                        }
                                                        composer.endReplaceGroup();
                                                        composer.startReplaceGroup(-1966395975);
                                                        // showPrivacy is false here as well. It heads the
                                                        // chain, so a true value on a later pass shows the
                                                        // privacy notice in place of everything else.
                                                        boolean showPrivacyChanged = composer.changed(showPrivacy);
                                                        Object onShowPrivacy = composer.rememberedValue();
                                                        if (showPrivacyChanged || onShowPrivacy == empty) {
                                                            onShowPrivacy = new BooleanToggleAction(showPrivacy, 9);
                                                            composer.updateRememberedValue(onShowPrivacy);
                                                        }
                                                        composer.endReplaceGroup();
                                                        composer.startReplaceGroup(-1966393737);
                                                        // showTerms is false on this path too; it ranks
                                                        // second, below privacy only.
                                                        boolean showTermsChanged = composer.changed(showTerms);
                                                        Object onShowTerms = composer.rememberedValue();
                                                        if (showTermsChanged || onShowTerms == empty) {
                                                            onShowTerms = new BooleanToggleAction(showTerms, 10);
                                                            composer.updateRememberedValue(onShowTerms);
                                                        }
                                                        composer.endReplaceGroup();
                                                        // All five arguments have type Function0 and are taken by
                                                        // position. The order is help, guide, welcome,
                                                        // privacy, terms. A swap compiles but ties a
                                                        // button to the wrong flag.
                                                        SetupScreensKt.HelpGuide((Function0) onDismiss, (Function0) onShowGuide,
                                                                (Function0) onShowWelcome, (Function0) onShowPrivacy,
                                                                (Function0) onShowTerms, composer, 0);
                                                        // Closes the help branch group after the guide call,
                                                        // so the five remember groups and the call all sit
                                                        // inside it.
                                                        composer.endReplaceGroup();
                                                    } else {
                                                        // Full setup content, drawn only when welcomeSeen is
                                                        // TRUE and all six flags are false. Every callback
                                                        // below is remembered in its own group inside this
                                                        // one.
                                                        composer.startReplaceGroup(-1966389228);
                                                        // uiState is read again rather than reusing the
                                                        // value read for welcomeSeen, so SetupContent gets
                                                        // whatever the holder returns at this point. The
                                                        // cast has the same SetupState requirement as
                                                        // before.
                                                        SetupState state = (SetupState) uiState.getValue();
                                                        composer.startReplaceGroup(-1966387784);
                                                        // Copied to a local so that one activity object is
                                                        // the changedInstance key and the receiver for the
                                                        // three actions that follow and for the fourth
                                                        // further down.
                                                        MainActivity mainActivity = activity;
                                                        // The four MainActivityAction values are keyed on the
                                                        // activity through changedInstance. A different MainActivity
                                                        // instance makes all four rebuild, just as the view
                                                        // model refs below rebuild for a different view
                                                        // model.
                                                        boolean enableKeyboardChanged = composer.changedInstance(mainActivity);
                                                        Object onEnableKeyboard = composer.rememberedValue();
                                                        if (enableKeyboardChanged || onEnableKeyboard == empty) {
                                                            // Built with 1. The activity actions use 1, 2, 3 and
                                                            // 4, one int per object, and are passed to
                                                            // SetupContent in that order.
                                                            onEnableKeyboard = new MainActivityAction(mainActivity, 1);
                                                            composer.updateRememberedValue(onEnableKeyboard);
                                                        }
                                                        composer.endReplaceGroup();
                                                        composer.startReplaceGroup(-1966385610);
                                                        boolean pickKeyboardChanged = composer.changedInstance(mainActivity);
                                                        Object onPickKeyboard = composer.rememberedValue();
                                                        if (pickKeyboardChanged || onPickKeyboard == empty) {
                                                            // Built with 2 and passed right after the action
                                                            // built with 1.
                                                            onPickKeyboard = new MainActivityAction(mainActivity, 2);
                                                            composer.updateRememberedValue(onPickKeyboard);
                                                        }
                                                        composer.endReplaceGroup();
                                                        composer.startReplaceGroup(-1966383624);
                                                        boolean grantMicChanged = composer.changedInstance(mainActivity);
                                                        Object onGrantMic = composer.rememberedValue();
                                                        if (grantMicChanged || onGrantMic == empty) {
                                                            // Built with 3, the last of the three activity
                                                            // actions at the head of the SetupContent argument
                                                            // list.
                                                            onGrantMic = new MainActivityAction(mainActivity, 3);
                                                            composer.updateRememberedValue(onGrantMic);
                                                        }
                                                        composer.endReplaceGroup();
                                                        composer.startReplaceGroup(-1966381585);
                                                        // From here on almost every key is the view model.
                                                        // Only the help, transcribe and purchase entries are
                                                        // keyed on something else.
                                                        boolean downloadChanged = composer.changedInstance(setupViewModel);
                                                        Object downloadRef = composer.rememberedValue();
                                                        if (downloadChanged || downloadRef == empty) {
                                                            // OneArgFunctionRef takes the count 1 first. Its
                                                            // descriptor names one parameter of the model type
                                                            // and a void result, and the trailing 3 is passed as
                                                            // given.
                                                            downloadRef = new OneArgFunctionRef(1, setupViewModel, SetupViewModel.class, "download", "download(Lcom/jallavia/core/asr/WhisperModel;)V", 0, 3);
                                                            composer.updateRememberedValue(downloadRef);
                                                        }
                                                        composer.endReplaceGroup();
                                                        // The remembered object is cast to Function1 here,
                                                        // outside the group, so a mismatched stored type
                                                        // fails before SetupContent is called.
                                                        Function1 onDownload = (Function1) downloadRef;
                                                        composer.startReplaceGroup(-1966379627);
                                                        boolean cancelDownloadChanged = composer.changedInstance(setupViewModel);
                                                        Object cancelDownloadRef = composer.rememberedValue();
                                                        if (cancelDownloadChanged || cancelDownloadRef == empty) {
                                                            // A no-argument reference to cancelDownload, built
                                                            // with 9 as its last value; it sits between download
                                                            // and selectModel in the argument list.
                                                            cancelDownloadRef = new NoArgFunctionRef(0, setupViewModel,
                                                                    SetupViewModel.class, "cancelDownload",
                                                                    "cancelDownload()V", 0, 9);
                                                            composer.updateRememberedValue(cancelDownloadRef);
                                                        }
                                                        composer.endReplaceGroup();
                                                        // This value is cast twice, first to FunctionReferenceImpl and then to
                                                        // Function0. A NoArgFunctionRef must satisfy both casts,
                                                        // or a ClassCastException is thrown here rather than
                                                        // inside SetupContent.
                                                        FunctionReferenceImpl cancelDownloadReference = (FunctionReferenceImpl) cancelDownloadRef;
                                                        Function0 onCancelDownload = (Function0) cancelDownloadReference;
                                                        composer.startReplaceGroup(-1966377582);
                                                        boolean selectModelChanged = composer.changedInstance(setupViewModel);
                                                        Object selectModelRef = composer.rememberedValue();
                                                        if (selectModelChanged || selectModelRef == empty) {
                                                            // Bound to selectModel, which has the same parameter
                                                            // type as download. Only argument position tells the
                                                            // two apart in SetupContent.
                                                            selectModelRef = new OneArgFunctionRef(1,
                                                                    setupViewModel, SetupViewModel.class,
                                                                    "selectModel",
                                                                    "selectModel(Lcom/jallavia/core/asr/WhisperModel;)V",
                                                                    0, 4);
                                                            composer.updateRememberedValue(selectModelRef);
                                                        }
                                                        composer.endReplaceGroup();
                                                        // Cast to Function1 like download; both carry one
                                                        // argument of the model type.
                                                        Function1 onSelectModel = (Function1) selectModelRef;
                                                        composer.startReplaceGroup(-1966375597);
                                                        // Keyed on the view model like its neighbours, even
                                                        // though EnableOnlineRef is a different class from
                                                        // the other references.
                                                        boolean enableOnlineChanged = composer.changedInstance(setupViewModel);
                                                        Object enableOnlineRef = composer.rememberedValue();
                                                        if (enableOnlineChanged || enableOnlineRef == empty) {
                                                            // The argument order differs from the other refs:
                                                            // the count comes first, then 0, then the class
                                                            // before the receiver. The 4 matches the four
                                                            // parameter types in the descriptor. The result must
                                                            // also pass the Function4 cast that follows, or a
                                                            // ClassCastException is thrown there.
                                                            enableOnlineRef = new EnableOnlineRef(4, 0, SetupViewModel.class, setupViewModel, "enableOnline", "enableOnline(Lcom/jallavia/core/asr/CloudProvider;Ljava/lang/String;Ljava/lang/String;Ljava/lang/String;)V");
                                                            composer.updateRememberedValue(enableOnlineRef);
                                                        }
                                                        composer.endReplaceGroup();
                                                        Function4 onEnableOnline = (Function4) enableOnlineRef;
                                                        composer.startReplaceGroup(-1966373548);
                                                        // disableOnline takes no arguments and follows
                                                        // enableOnline in the list that SetupContent
                                                        // receives.
                                                        boolean disableOnlineChanged = composer.changedInstance(setupViewModel);
                                                        Object disableOnlineRef = composer.rememberedValue();
                                                        if (disableOnlineChanged || disableOnlineRef == empty) {
                                                            disableOnlineRef = new NoArgFunctionRef(0, setupViewModel,
                                                                    SetupViewModel.class, "disableOnline",
                                                                    "disableOnline()V", 0, 10);
                                                            composer.updateRememberedValue(disableOnlineRef);
                                                        }
                                                        composer.endReplaceGroup();
                                                        // Passed right after the four-argument enableOnline
                                                        // action.
                                                        Function0 onDisableOnline = (Function0) disableOnlineRef;
                                                        composer.startReplaceGroup(-1966371656);
                                                        // addVocabularyWord and removeVocabularyWord both
                                                        // take one String, so their Function1 values differ
                                                        // only by position.
                                                        boolean addWordChanged = composer.changedInstance(setupViewModel);
                                                        Object addWordRef = composer.rememberedValue();
                                                        if (addWordChanged || addWordRef == empty) {
                                                            addWordRef = new OneArgFunctionRef(1, setupViewModel, SetupViewModel.class, "addVocabularyWord", "addVocabularyWord(Ljava/lang/String;)V", 0, 5);
                                                            composer.updateRememberedValue(addWordRef);
                                                        }
                                                        composer.endReplaceGroup();
                                                        Function1 onAddWord = (Function1) addWordRef;
                                                        composer.startReplaceGroup(-1966369541);
                                                        // Same key and class as the add reference, built
                                                        // with 6 instead of 5.
                                                        boolean removeWordChanged = composer.changedInstance(setupViewModel);
                                                        Object removeWordRef = composer.rememberedValue();
                                                        if (removeWordChanged || removeWordRef == empty) {
                                                            removeWordRef = new OneArgFunctionRef(1, setupViewModel, SetupViewModel.class, "removeVocabularyWord", "removeVocabularyWord(Ljava/lang/String;)V", 0, 6);
                                                            composer.updateRememberedValue(removeWordRef);
                                                        }
                                                        composer.endReplaceGroup();
                                                        Function1 onRemoveWord = (Function1) removeWordRef;
                                                        composer.startReplaceGroup(-1966367145);
                                                        // Descriptor (Z)V means one boolean parameter, the
                                                        // same shape as setStreamingEnabled and
                                                        // setFloatingMic.
                                                        boolean polishChanged = composer.changedInstance(setupViewModel);
                                                        Object polishRef = composer.rememberedValue();
                                                        if (polishChanged || polishRef == empty) {
                                                            polishRef = new OneArgFunctionRef(1, setupViewModel, SetupViewModel.class, "setPolishEnabled", "setPolishEnabled(Z)V", 0, 7);
                                                            composer.updateRememberedValue(polishRef);
                                                        }
                                                        composer.endReplaceGroup();
                                                        Function1 onSetPolishEnabled = (Function1) polishRef;
                                                        composer.startReplaceGroup(-1966364774);
                                                        // Follows polish in the SetupContent list; both take
                                                        // a boolean, so position alone separates them.
                                                        boolean streamingChanged = composer.changedInstance(setupViewModel);
                                                        Object streamingRef = composer.rememberedValue();
                                                        if (streamingChanged || streamingRef == empty) {
                                                            streamingRef = new OneArgFunctionRef(1, setupViewModel, SetupViewModel.class, "setStreamingEnabled", "setStreamingEnabled(Z)V", 0, 8);
                                                            composer.updateRememberedValue(streamingRef);
                                                        }
                                                        composer.endReplaceGroup();
                                                        Function1 onSetStreamingEnabled = (Function1) streamingRef;
                                                        composer.startReplaceGroup(-1966362574);
                                                        // setLanguage takes one String, as
                                                        // addVocabularyWord, removeVocabularyWord,
                                                        // redeemKey, setTheme and onTryItTextChanged do.
                                                        boolean languageChanged = composer.changedInstance(setupViewModel);
                                                        Object languageRef = composer.rememberedValue();
                                                        if (languageChanged || languageRef == empty) {
                                                            languageRef = new OneArgFunctionRef(1, setupViewModel, SetupViewModel.class, "setLanguage", "setLanguage(Ljava/lang/String;)V", 0, 9);
                                                            composer.updateRememberedValue(languageRef);
                                                        }
                                                        composer.endReplaceGroup();
                                                        Function1 onSetLanguage = (Function1) languageRef;
                                                        composer.startReplaceGroup(-1966360842);
                                                        // The help and transcribe actions passed to
                                                        // SetupContent are keyed on their holders through changed,
                                                        // as in the dialog branches. They carry their own
                                                        // ints, so they are separate from the dialog
                                                        // branches' instances.
                                                        boolean helpChanged = composer.changed(showHelp);
                                                        Object helpToggle = composer.rememberedValue();
                                                        if (helpChanged || helpToggle == empty) {
                                                            // Built with 11, separate from the dismiss action
                                                            // built with 6 that the help guide creates on the
                                                            // same holder.
                                                            helpToggle = new BooleanToggleAction(showHelp, 11);
                                                            composer.updateRememberedValue(helpToggle);
                                                        }
                                                        composer.endReplaceGroup();
                                                        Function0 onHelp = (Function0) helpToggle;
                                                        composer.startReplaceGroup(-1966358788);
                                                        boolean transcribeChanged = composer.changed(showTranscribe);
                                                        Object transcribeToggle = composer.rememberedValue();
                                                        if (transcribeChanged || transcribeToggle == empty) {
                                                            // Built with 12, separate from the transcribe
                                                            // dialog's action built with 15.
                                                            transcribeToggle = new BooleanToggleAction(showTranscribe, 12);
                                                            composer.updateRememberedValue(transcribeToggle);
                                                        }
                                                        composer.endReplaceGroup();
                                                        Function0 onTranscribe = (Function0) transcribeToggle;
                                                        composer.startReplaceGroup(-1966356598);
                                                        // Keyed on the activity rather than the view model,
                                                        // like the first three activity actions.
                                                        boolean purchaseChanged = composer.changedInstance(mainActivity);
                                                        Object purchaseAction = composer.rememberedValue();
                                                        if (purchaseChanged || purchaseAction == empty) {
                                                            // This is the fourth activity callback. It reaches
                                                            // SetupContent after the help and transcribe
                                                            // actions, not alongside the first three.
                                                            purchaseAction = new MainActivityAction(mainActivity, 4);
                                                            composer.updateRememberedValue(purchaseAction);
                                                        }
                                                        composer.endReplaceGroup();
                                                        Function0 onPurchase = (Function0) purchaseAction;
                                                        composer.startReplaceGroup(-1966353968);
                                                        boolean redeemKeyChanged = composer.changedInstance(setupViewModel);
                                                        Object redeemKeyRef = composer.rememberedValue();
                                                        if (redeemKeyChanged || redeemKeyRef == empty) {
                                                            // redeemKey, removeUnlock, startTrial and
                                                            // clearRedeemError are adjacent in SetupContent's
                                                            // argument list. Three of them share Function0, so their
                                                            // relative order matters.
                                                            redeemKeyRef = new OneArgFunctionRef(1, setupViewModel, SetupViewModel.class, "redeemKey", "redeemKey(Ljava/lang/String;)V", 0, 10);
                                                            composer.updateRememberedValue(redeemKeyRef);
                                                        }
                                                        composer.endReplaceGroup();
                                                        // Cast to Function1; of the four adjacent
                                                        // redeem-related callbacks, only this one takes an
                                                        // argument.
                                                        Function1 onRedeemKey = (Function1) redeemKeyRef;
                                                        composer.startReplaceGroup(-1966352045);
                                                        // removeUnlock takes no arguments and is passed
                                                        // directly after redeemKey.
                                                        boolean removeUnlockChanged = composer.changedInstance(setupViewModel);
                                                        Object removeUnlockRef = composer.rememberedValue();
                                                        if (removeUnlockChanged || removeUnlockRef == empty) {
                                                            removeUnlockRef = new NoArgFunctionRef(0, setupViewModel,
                                                                    SetupViewModel.class, "removeUnlock",
                                                                    "removeUnlock()V", 0, 11);
                                                            composer.updateRememberedValue(removeUnlockRef);
                                                        }
                                                        composer.endReplaceGroup();
                                                        Function0 onRemoveUnlock = (Function0) removeUnlockRef;
                                                        composer.startReplaceGroup(-1966350095);
                                                        // startTrial also takes no arguments and comes
                                                        // between removeUnlock and clearRedeemError in the
                                                        // SetupContent list.
                                                        boolean startTrialChanged = composer.changedInstance(setupViewModel);
                                                        Object startTrialRef = composer.rememberedValue();
                                                        if (startTrialChanged || startTrialRef == empty) {
                                                            startTrialRef = new NoArgFunctionRef(0, setupViewModel,
                                                                    SetupViewModel.class, "startTrial",
                                                                    "startTrial()V", 0, 12);
                                                            composer.updateRememberedValue(startTrialRef);
                                                        }
                                                        composer.endReplaceGroup();
                                                        Function0 onStartTrial = (Function0) startTrialRef;
                                                        composer.startReplaceGroup(-1966348009);
                                                        // clearRedeemError is the last of the four adjacent
                                                        // redeem-related callbacks.
                                                        boolean clearRedeemErrorChanged = composer.changedInstance(setupViewModel);
                                                        Object clearRedeemErrorRef = composer.rememberedValue();
                                                        if (clearRedeemErrorChanged || clearRedeemErrorRef == empty) {
                                                            clearRedeemErrorRef = new NoArgFunctionRef(0, setupViewModel,
                                                                    SetupViewModel.class, "clearRedeemError",
                                                                    "clearRedeemError()V", 0, 13);
                                                            composer.updateRememberedValue(clearRedeemErrorRef);
                                                        }
                                                        composer.endReplaceGroup();
                                                        Function0 onClearRedeemError = (Function0) clearRedeemErrorRef;
                                                        composer.startReplaceGroup(-1966346001);
                                                        // setTheme takes one String and is passed right
                                                        // after clearRedeemError.
                                                        boolean themeChanged = composer.changedInstance(setupViewModel);
                                                        Object themeRef = composer.rememberedValue();
                                                        if (themeChanged || themeRef == empty) {
                                                            themeRef = new OneArgFunctionRef(1, setupViewModel, SetupViewModel.class, "setTheme", "setTheme(Ljava/lang/String;)V", 0, 11);
                                                            composer.updateRememberedValue(themeRef);
                                                        }
                                                        composer.endReplaceGroup();
                                                        Function1 onSetTheme = (Function1) themeRef;
                                                        composer.startReplaceGroup(-1966344043);
                                                        // setFloatingMic takes a boolean, descriptor (Z)V,
                                                        // and follows setTheme.
                                                        boolean floatingMicChanged = composer.changedInstance(setupViewModel);
                                                        Object floatingMicRef = composer.rememberedValue();
                                                        if (floatingMicChanged || floatingMicRef == empty) {
                                                            floatingMicRef = new OneArgFunctionRef(1, setupViewModel, SetupViewModel.class, "setFloatingMic", "setFloatingMic(Z)V", 0, 12);
                                                            composer.updateRememberedValue(floatingMicRef);
                                                        }
                                                        composer.endReplaceGroup();
                                                        Function1 onSetFloatingMic = (Function1) floatingMicRef;
                                                        composer.startReplaceGroup(-1966341932);
                                                        // The three voice references, download, cancel and
                                                        // delete, take no arguments and are passed together
                                                        // in that order.
                                                        boolean downloadVoiceChanged = composer.changedInstance(setupViewModel);
                                                        Object downloadVoiceRef = composer.rememberedValue();
                                                        if (downloadVoiceChanged || downloadVoiceRef == empty) {
                                                            downloadVoiceRef = new NoArgFunctionRef(0, setupViewModel,
                                                                    SetupViewModel.class, "downloadVoice",
                                                                    "downloadVoice()V", 0, 14);
                                                            composer.updateRememberedValue(downloadVoiceRef);
                                                        }
                                                        composer.endReplaceGroup();
                                                        Function0 onDownloadVoice = (Function0) downloadVoiceRef;
                                                        composer.startReplaceGroup(-1966339654);
                                                        boolean cancelVoiceChanged = composer.changedInstance(setupViewModel);
                                                        Object cancelVoiceRef = composer.rememberedValue();
                                                        if (cancelVoiceChanged || cancelVoiceRef == empty) {
                                                            cancelVoiceRef = new NoArgFunctionRef(0, setupViewModel,
                                                                    SetupViewModel.class, "cancelVoiceDownload",
                                                                    "cancelVoiceDownload()V", 0, 15);
                                                            composer.updateRememberedValue(cancelVoiceRef);
                                                        }
                                                        composer.endReplaceGroup();
                                                        Function0 onCancelVoiceDownload = (Function0) cancelVoiceRef;
                                                        composer.startReplaceGroup(-1966337454);
                                                        // The deleteVoice reference is held in the local
                                                        // onRemoveVoice and passed in the slot after
                                                        // cancelVoiceDownload.
                                                        boolean deleteVoiceChanged = composer.changedInstance(setupViewModel);
                                                        Object deleteVoiceRef = composer.rememberedValue();
                                                        if (deleteVoiceChanged || deleteVoiceRef == empty) {
                                                            deleteVoiceRef = new NoArgFunctionRef(0, setupViewModel, SetupViewModel.class, "deleteVoice", "deleteVoice()V", 0, 16);
                                                            composer.updateRememberedValue(deleteVoiceRef);
                                                        }
                                                        composer.endReplaceGroup();
                                                        Function0 onRemoveVoice = (Function0) deleteVoiceRef;
                                                        composer.startReplaceGroup(-1966335171);
                                                        // markKeyboardNoticeSeen is a no-argument reference,
                                                        // passed as the second-to-last callback.
                                                        boolean noticeSeenChanged = composer.changedInstance(setupViewModel);
                                                        Object noticeSeenRef = composer.rememberedValue();
                                                        if (noticeSeenChanged || noticeSeenRef == empty) {
                                                            noticeSeenRef = new NoArgFunctionRef(0, setupViewModel, SetupViewModel.class, "markKeyboardNoticeSeen", "markKeyboardNoticeSeen()V", 0, 17);
                                                            composer.updateRememberedValue(noticeSeenRef);
                                                        }
                                                        composer.endReplaceGroup();
                                                        Function0 onDismissKeyboardNotice = (Function0) noticeSeenRef;
                                                        composer.startReplaceGroup(-1966332711);
                                                        // The last callback built. Its descriptor gives
                                                        // onTryItTextChanged one String parameter, and it is
                                                        // passed last before the composer.
                                                        boolean tryItChanged = composer.changedInstance(setupViewModel);
                                                        Object tryItRef = composer.rememberedValue();
                                                        if (tryItChanged || tryItRef == empty) {
                                                            tryItRef = new OneArgFunctionRef(1, setupViewModel, SetupViewModel.class, "onTryItTextChanged", "onTryItTextChanged(Ljava/lang/String;)V", 0, 13);
                                                            composer.updateRememberedValue(tryItRef);
                                                        }
                                                        composer.endReplaceGroup();
                                                        Function1 onTryItTextChanged = (Function1) tryItRef;
                                                        // SetupContent takes the state and then 27 callbacks
                                                        // by position. The order is: three activity
                                                        // callbacks, download, cancelDownload, selectModel,
                                                        // enableOnline, disableOnline, add and remove word,
                                                        // polish, streaming, language, the help and
                                                        // transcribe actions, the fourth activity callback,
                                                        // redeemKey, removeUnlock, startTrial,
                                                        // clearRedeemError, setTheme, setFloatingMic,
                                                        // downloadVoice, cancelVoiceDownload, deleteVoice,
                                                        // markKeyboardNoticeSeen and onTryItTextChanged.
                                                        // Many share Function0 or Function1, so swapping two still
                                                        // compiles but wires the wrong action.
                                                        SetupScreensKt.SetupContent(state, (Function0) onEnableKeyboard, (Function0) onPickKeyboard,
                                                                (Function0) onGrantMic, onDownload, onCancelDownload, onSelectModel,
                                                                onEnableOnline, onDisableOnline, onAddWord, onRemoveWord, onSetPolishEnabled, onSetStreamingEnabled,
                                                                onSetLanguage, onHelp, onTranscribe, onPurchase, onRedeemKey,
                                                                onRemoveUnlock, onStartTrial, onClearRedeemError, onSetTheme, onSetFloatingMic,
                                                                onDownloadVoice, onCancelVoiceDownload, onRemoveVoice, onDismissKeyboardNotice, onTryItTextChanged,
                                                                composer, 0);
                                                        // Closes the full-content group that was opened
                                                        // before the state was read a second time.
                                                        composer.endReplaceGroup();
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                    // Both outcomes, skipped or drawn, return Unit.INSTANCE.
                    return Unit.INSTANCE;
                }
                // Any kind other than 0, including negative values.
                default:
                {
                    // Same casts as case 0, with the same requirements on both arguments.
                    Composer composer = (Composer) composerArg;
                    // Same skip test as case 0. On a skip, neither the palette nor the inner
                    // instance is touched.
                    if ((3 & ((Number) changedArg).intValue()) == 2 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        // Read on each drawing pass and returned as a long, the packed form
                        // Compose uses for a Color. It is passed as the surface's third argument.
                        long background = PaletteAccess.getBackground(composer);
                        // A fraction of 1.0f makes the surface take all the width and height its
                        // parent offers.
                        Modifier fillMaxSize = SizeKt.fillMaxSize(Modifier.Companion, 1.0f);
                        // Copied to locals and passed on unchanged. The inner instance reads the
                        // very same holders, state and view model, so the wrapper and the picker
                        // share all state.
                        SetupViewModel setupViewModel = viewModel;
                        MainActivity mainActivity = activity;
                        State state = uiState;
                        // The arguments follow the constructor order: privacy, terms, welcome,
                        // view model, transcribe, guide, help, activity, uiState, kind. The
                        // trailing 0 makes the inner instance run the screen picker rather than
                        // wrap again, so the wrapper never nests itself.
                        WelcomeScreenContent screenPicker = new WelcomeScreenContent(showPrivacy, showTerms, showWelcome,
                                setupViewModel, showTranscribe, showGuide, showHelp, mainActivity, state, 0);
                        // A fresh kind 0 instance is built on each drawing pass and handed to
                        // ComposableLambdaKt.rememberComposableLambda together with a fixed number and this composer.
                        Function2 content = ComposableLambdaKt.rememberComposableLambda(282411590, true, screenPicker, composer, 0);
                        // The Modifier, a null, the background, 0.0f and the wrapped content
                        // are passed to Material3.Surface in this order, along with the composer and a fixed
                        // flag value.
                        Material3.Surface(fillMaxSize, null, background, 0.0f, content, composer, 122);
                    }
                    // Returned whether the pass was skipped or drawn, as in case 0.
                    return Unit.INSTANCE;
                }
            }
    }
}
