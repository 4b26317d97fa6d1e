package app.settings2;

import app.paywall.BooleanToggleAction;
import app.paywall.PaletteAccess;

import app.ime.NoArgFunctionRef;

import app.ui.legal.LegalContent;

import app.http.SetupScreensKt;

import app.transcribe.TranscribeScreenKt;

import app.callbacks.OneArgFunctionRef;

import F.O_2;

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
import a2.i_2;

/**
 * Composable body of the setup flow. Kind 0 picks the screen to show from the dialog flags and the
 * setup state; any other kind wraps a kind 0 instance in a full-size surface.
 */
public final class WelcomeScreenContent implements Function2 {
    public final int kind;

    public final MutableState showIntro;

    public final MutableState showPermission;

    public final MutableState showLoading;

    public final SetupViewModel viewModel;

    public final MutableState showEditor;

    public final MutableState showNotice;

    public final MutableState showSettings;

    public final MainActivity activity;

    /**
     * This holder must contain a SetupState. Both reads in the screen picker cast its value to
     * that type.
     */
    public final State uiState;

    /**
     * Kind comes last. Seven parameters share the type MutableState, so a call site that swaps two of them
     * still compiles but drives the wrong screen. The wrapper branch rebuilds an instance with
     * this same order.
     */
    public WelcomeScreenContent(MutableState mutableStateHolder, MutableState mutableStateHolder2,
                                MutableState mutableStateHolder3, SetupViewModel setupViewModel,
                                MutableState mutableStateHolder4,
                                MutableState mutableStateHolder5,
                                MutableState mutableStateHolder6,
                                MainActivity mainActivity, State mutableStateHolder7, int i) {
        this.kind = i;
        this.showIntro = mutableStateHolder;
        this.showPermission = mutableStateHolder2;
        this.showLoading = mutableStateHolder3;
        this.viewModel = setupViewModel;
        this.showEditor = mutableStateHolder4;
        this.showNotice = mutableStateHolder5;
        this.showSettings = mutableStateHolder6;
        this.activity = mainActivity;
        this.uiState = mutableStateHolder7;
    }

    /**
     * The first argument must be a Composer and the second a Number for either kind. Both casts happen
     * before any other work.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {

        switch(kind)
            {
                case 0:

                {
                    Composer composerView1 = (Composer) obj;
                    // Drawing is skipped only when the low two bits of the second argument equal 2
                    // and z() returns true. In that case only N() runs and no holder is read. For
                    // example, 2 or 6 with z() true skips, while 0, 1 or 3 always draws. The
                    // second argument must be a non-null Number and the first a Composer, or these
                    // casts throw.
                    if ((3 & ((Number) obj2).intValue()) == 2 && composerView1.getSkipping()) {
                        composerView1.skipToGroupEnd();
                    } else {
                        // The uiState value must be a SetupState, or this cast throws. Its
                        // welcomeSeen is a nullable Boolean. Both the false case and the null case
                        // are tested further down, after the three intro dialogs.
                        Boolean welcomeSeenView = ((SetupState) uiState.getValue()).welcomeSeen;
                        // Each flag holder's value is unboxed with a boolean cast. A null value
                        // throws NullPointerException, and a non-Boolean value throws
                        // ClassCastException, before any screen is chosen.
                        boolean dismissView = (boolean) showIntro.getValue();
                        Object composer3View = Composer.Companion.getEmpty();
                        // The branches form a priority chain: intro, permission, loading,
                        // welcomeSeen false, welcomeSeen null, editor, notice, settings, then the
                        // full setup content. Only the first match draws. If intro and settings
                        // are both true, only the privacy notice dialog shows. Reordering the
                        // chain changes which screen wins when several flags are set at once.
                        if (dismissView) {
                            // Each branch opens with S calls and closes every one of them with a
                            // p(false) on the same branch. A call added without its partner leaves
                            // the count unbalanced. Each branch also opens with its own S
                            // argument.
                            composerView1.startReplaceGroup(-830004203);
                            composerView1.startReplaceGroup(-1966435270);
                            boolean arg0View = composerView1.changed(showIntro);
                            Object rememberView = composerView1.rememberedValue();
                            // A new action is built only when changed reports a change for showIntro or
                            // when rememberedValue() returns the Composer.Empty value. Otherwise the object from rememberedValue() is
                            // passed on as it is. Every later block follows this build-or-reuse
                            // pattern, keyed on the holder, the activity or the view model it
                            // captures.
                            if (arg0View || rememberView == composer3View) {
                                rememberView = new BooleanToggleAction(showIntro, 4);
                                composerView1.updateRememberedValue(rememberView);
                            }
                            composerView1.endReplaceGroup();
                            LegalContent.privacyNoticeDialog((Function0) rememberView, composerView1, 0);
                            composerView1.endReplaceGroup();
                        } else {
                            if ((boolean) showPermission.getValue()) {
                                composerView1.startReplaceGroup(-829878343);
                                composerView1.startReplaceGroup(-1966431272);

                                boolean showPermissionViewariableBoolean = composerView1.changed(showPermission);
                                Object variableRemember = composerView1.rememberedValue();
                                if (showPermissionViewariableBoolean || variableRemember == composer3View) {
                                    variableRemember = new BooleanToggleAction(showPermission, 13);
                                    composerView1.updateRememberedValue(variableRemember);
                                }


                                composerView1.endReplaceGroup();
                                LegalContent.termsOfUseDialog((Function0) variableRemember, composerView1, 0);
                                composerView1.endReplaceGroup();
                            } else {
                                if ((boolean) showLoading.getValue()) {
                                    composerView1.startReplaceGroup(-829747616);
                                    composerView1.startReplaceGroup(-1966426019);
                                    boolean changedView = composerView1.changed(showLoading);
                                    Object valueView = composerView1.rememberedValue();
                                    if (changedView || valueView == composer3View) {
                                        valueView = new BooleanToggleAction(showLoading, 14);
                                        composerView1.updateRememberedValue(valueView);
                                    }
                                    composerView1.endReplaceGroup();
                                    // This is the same get-started screen as the welcomeSeen
                                    // branch below. Here it takes the loading action, and
                                    // showLoading outranks welcomeSeen in the chain.
                                    LegalContent.getStartedScreen((Function0) valueView, false, composerView1, 48, 0);
                                    composerView1.endReplaceGroup();
                                } else {
                                    // The get-started screen receives markWelcomeSeen as its
                                    // action only when Intrinsics.a holds for welcomeSeen against
                                    // Boolean.FALSE. Its trailing 0 and 2 differ from the 48 and 0
                                    // that the loading branch passes to the same screen.
                                    boolean productView = i_2.a(welcomeSeenView, Boolean.FALSE);
                                    SetupViewModel paletteView = viewModel;
                                    if (productView) {
                                        composerView1.startReplaceGroup(-829498376);
                                        composerView1.startReplaceGroup(-1966418922);
                                        boolean changed4View = composerView1.changedInstance(paletteView);
                                        Object obj4View = composerView1.rememberedValue();
                                        if (changed4View || obj4View == composer3View) {
                                            // The name and JVM descriptor strings describe the
                                            // SetupViewModel method being referenced. Keep them in
                                            // step if that method is renamed or its parameters
                                            // change. The leading 0 matches the empty parameter
                                            // list in "()V".
                                            NoArgFunctionRef ine = new NoArgFunctionRef(0, paletteView,
                                                    SetupViewModel.class, "markWelcomeSeen",
                                                    "markWelcomeSeen()V", 0, 18);
                                            composerView1.updateRememberedValue(ine);
                                            obj4View = ine;
                                        }
                                        composerView1.endReplaceGroup();
                                        LegalContent.getStartedScreen((Function0) obj4View, false, composerView1, 0, 2);
                                        composerView1.endReplaceGroup();
                                    } else {
                                        // A null welcomeSeen draws nothing: this branch opens and
                                        // closes its group and shows no screen. None of the later
                                        // flags, nor the full setup content, can take effect until
                                        // welcomeSeen holds a value.
                                        if (welcomeSeenView == null) {
                                            composerView1.startReplaceGroup(-829366781);
                                            composerView1.endReplaceGroup();
                                        } else {
                                            if ((boolean) showEditor.getValue()) {
                                                composerView1.startReplaceGroup(-829279857);
                                                composerView1.startReplaceGroup(-1966411811);
                                                boolean i2View = composerView1.changed(showEditor);
                                                Object obj5View = composerView1.rememberedValue();
                                                if (i2View || obj5View == composer3View) {
                                                    obj5View = new BooleanToggleAction(showEditor, 15);
                                                    composerView1.updateRememberedValue(obj5View);
                                                }
                                                composerView1.endReplaceGroup();
                                                TranscribeScreenKt.TranscribeDialog((Function0) obj5View, composerView1, 0);
                                                composerView1.endReplaceGroup();
                                            } else {
                                                if ((boolean) showNotice.getValue()) {
                                                    composerView1.startReplaceGroup(-829148231);
                                                    composerView1.startReplaceGroup(-1966407720);
                                                    boolean arg2View = composerView1.changed(showNotice);
                                                    Object obj6View = composerView1.rememberedValue();
                                                    if (arg2View || obj6View == composer3View) {
                                                        obj6View = new BooleanToggleAction(showNotice, 5);
                                                        composerView1.updateRememberedValue(obj6View);
                                                    }
                                                    composerView1.endReplaceGroup();
                                                    GuideScreens.GuideDialog((Function0) obj6View, composerView1, 0);
                                                    composerView1.endReplaceGroup();
                                                } else {

                                                    if ((boolean) showSettings.getValue()) {
                                                        composerView1.startReplaceGroup(-829016543);
                                                        // The help guide gets five actions, each with its
                                                        // own S group. The notice, loading, intro and
                                                        // permission actions built here are separate
                                                        // instances with different ints from the ones their
                                                        // own dialog branches build. They are never taken
                                                        // from those branches.
                                                        composerView1.startReplaceGroup(-1966402793);
                                                        boolean activityView = composerView1.changed(showSettings);
                                                        Object obj7View = composerView1.rememberedValue();
                                                        if (activityView || obj7View == composer3View) {
                                                            obj7View = new BooleanToggleAction(showSettings, 6);
                                                            composerView1.updateRememberedValue(obj7View);
                                                        }
                                                        composerView1.endReplaceGroup();
                                                        composerView1.startReplaceGroup(-1966400617);
                                                        boolean valueView2 = composerView1.changed(showNotice);
                                                        Object obj9View = composerView1.rememberedValue();
                                                        if (valueView2 || obj9View == composer3View) {
                                                            obj9View = new BooleanToggleAction(showNotice, 7);
                                                            composerView1.updateRememberedValue(obj9View);
                                                        }
                                                        composerView1.endReplaceGroup();
                                                        composerView1.startReplaceGroup(-1966398372);
                                                        boolean valueView3 = composerView1.changed(showLoading);
                                                        Object view3Object = composerView1.rememberedValue();

                                                        if (valueView3 || view3Object == composer3View) {
                                                            view3Object = new BooleanToggleAction(showLoading, 8);
                                                            composerView1.updateRememberedValue(view3Object);
                                                        }
                                                        composerView1.endReplaceGroup();
                                                        composerView1.startReplaceGroup(-1966395975);
                                                        boolean arg1View = composerView1.changed(showIntro);
                                                        Object obj10View = composerView1.rememberedValue();
                                                        if (arg1View || obj10View == composer3View) {
                                                            obj10View = new BooleanToggleAction(showIntro, 9);
                                                            composerView1.updateRememberedValue(obj10View);
                                                        }
                                                        composerView1.endReplaceGroup();
                                                        composerView1.startReplaceGroup(-1966393737);
                                                        boolean changed2View = composerView1.changed(showPermission);
                                                        Object obj11View = composerView1.rememberedValue();
                                                        if (changed2View || obj11View == composer3View) {
                                                            obj11View = new BooleanToggleAction(showPermission, 10);
                                                            composerView1.updateRememberedValue(obj11View);
                                                        }
                                                        composerView1.endReplaceGroup();
                                                        // All five arguments have type Function0 and are taken by
                                                        // position. The order is settings, notice, loading,
                                                        // intro, permission. A swap compiles but ties a
                                                        // button to the wrong flag.
                                                        SetupScreensKt.HelpGuide((Function0) obj7View, (Function0) obj9View,
                                                                (Function0) view3Object, (Function0) obj10View,
                                                                (Function0) obj11View, composerView1, 0);
                                                        composerView1.endReplaceGroup();
                                                    } else {
                                                        composerView1.startReplaceGroup(-1966389228);
                                                        // The state is read a second time here, and this
                                                        // read, not the welcomeSeen value taken earlier, is
                                                        // what SetupContent receives.
                                                        SetupState variableSetupState = (SetupState) uiState.getValue();
                                                        composerView1.startReplaceGroup(-1966387784);
                                                        MainActivity songView = activity;
                                                        // The four MainActivityAction values are keyed on the
                                                        // activity through h. A different MainActivity
                                                        // instance makes all four rebuild, just as the view
                                                        // model refs below rebuild for a different view
                                                        // model.
                                                        boolean changed5View = composerView1.changedInstance(songView);


                                                        Object changed5ViewObject = composerView1.rememberedValue();
                                                        if (changed5View || changed5ViewObject == composer3View) {


                                                            changed5ViewObject = new MainActivityAction(songView, 1);
                                                            composerView1.updateRememberedValue(changed5ViewObject);
                                                        }
                                                        composerView1.endReplaceGroup();
                                                        composerView1.startReplaceGroup(-1966385610);
                                                        boolean composerView1view1 = composerView1.changedInstance(songView);

                                                        Object view1Object = composerView1.rememberedValue();
                                                        if (composerView1view1 || view1Object == composer3View) {


                                                            view1Object = new MainActivityAction(songView, 2);
                                                            composerView1.updateRememberedValue(view1Object);
                                                        }
                                                        composerView1.endReplaceGroup();
                                                        composerView1.startReplaceGroup(-1966383624);
                                                        boolean composerView1view2 = composerView1.changedInstance(songView);

                                                        Object view2Object = composerView1.rememberedValue();

                                                        if (composerView1view2 || view2Object == composer3View) {


                                                            view2Object = new MainActivityAction(songView, 3);
                                                            composerView1.updateRememberedValue(view2Object);
                                                        }

                                                        composerView1.endReplaceGroup();
                                                        composerView1.startReplaceGroup(-1966381585);

                                                        boolean composerView1viewModel = composerView1.changedInstance(paletteView);


                                                        Object paletteViewIntView = composerView1.rememberedValue();

                                                        if (composerView1viewModel || paletteViewIntView == composer3View) {


                                                            // The leading 1 matches the single WhisperModel
                                                            // parameter in the descriptor, as it does for every
                                                            // OneArgFunctionRef here. The cast to Function1
                                                            // below must hold, or it throws ClassCastException.
                                                            paletteViewIntView = new OneArgFunctionRef(1, paletteView, SetupViewModel.class, "download", "download(Lcom/jallavia/core/asr/WhisperModel;)V", 0, 3);
                                                            composerView1.updateRememberedValue(paletteViewIntView);
                                                        }


                                                        composerView1.endReplaceGroup();
                                                        Function1 elementFunction = (Function1) paletteViewIntView;
                                                        composerView1.startReplaceGroup(-1966379627);

                                                        boolean ProviderView = composerView1.changedInstance(paletteView);

                                                        Object obj20View = composerView1.rememberedValue();

                                                        if (ProviderView || obj20View == composer3View) {


                                                            obj20View = new NoArgFunctionRef(0, paletteView,
                                                                    SetupViewModel.class, "cancelDownload",
                                                                    "cancelDownload()V", 0, 9);
                                                            composerView1.updateRememberedValue(obj20View);
                                                        }
                                                        composerView1.endReplaceGroup();
                                                        // This value is cast twice, first to FunctionReferenceImpl and then to
                                                        // Function0. A NoArgFunctionRef must satisfy both casts,
                                                        // or a ClassCastException is thrown here rather than
                                                        // inside SetupContent.
                                                        FunctionReferenceImpl providerCancel = (FunctionReferenceImpl) obj20View;

                                                        Function0 actionCallbable = (Function0) providerCancel;

                                                        composerView1.startReplaceGroup(-1966377582);

                                                        boolean modelNewdelete = composerView1.changedInstance(paletteView);

                                                        Object modelmodelInt = composerView1.rememberedValue();

                                                        if (modelNewdelete || modelmodelInt == composer3View) {

                                                            modelmodelInt = new OneArgFunctionRef(1,
                                                                    paletteView, SetupViewModel.class,
                                                                    "selectModel",
                                                                    "selectModel(Lcom/jallavia/core/asr/WhisperModel;)V",
                                                                    0, 4);
                                                            composerView1.updateRememberedValue(modelmodelInt);
                                                        }
                                                        composerView1.endReplaceGroup();
                                                        Function1 modelVar = (Function1) modelmodelInt;
                                                        composerView1.startReplaceGroup(-1966375597);
                                                        boolean moodelnameDelete = composerView1.changedInstance(paletteView);

                                                        Object modelmodx = composerView1.rememberedValue();

                                                        if (moodelnameDelete || modelmodx == composer3View) {


                                                            // The argument order differs from the other refs:
                                                            // the count comes first, then 0, then the class
                                                            // before the receiver. The 4 matches the four
                                                            // parameter types in the descriptor. The result must
                                                            // also pass the Function4 cast that follows, or a
                                                            // ClassCastException is thrown there.
                                                            modelmodx = new ComposableRef(4, 0, SetupViewModel.class, paletteView, "enableOnline", "enableOnline(Lcom/jallavia/core/asr/CloudProvider;Ljava/lang/String;Ljava/lang/String;Ljava/lang/String;)V");
                                                            composerView1.updateRememberedValue(modelmodx);
                                                        }
                                                        composerView1.endReplaceGroup();
                                                        Function4 modelMP = (Function4) modelmodx;
                                                        composerView1.startReplaceGroup(-1966373548);
                                                        boolean composerView1function = composerView1.changedInstance(paletteView);

                                                        Object paletteViewbuilder = composerView1.rememberedValue();
                                                        if (composerView1function || paletteViewbuilder == composer3View) {



                                                            paletteViewbuilder = new NoArgFunctionRef(0, paletteView,
                                                                    SetupViewModel.class, "disableOnline",
                                                                    "disableOnline()V", 0, 10);
                                                            composerView1.updateRememberedValue(paletteViewbuilder);
                                                        }


                                                        composerView1.endReplaceGroup();
                                                        Function0 calLL = (Function0) paletteViewbuilder;
                                                        composerView1.startReplaceGroup(-1966371656);
                                                        boolean fLoatView = composerView1.changedInstance(paletteView);
                                                        Object composerView1Wordbuilder = composerView1.rememberedValue();


                                                        if (fLoatView || composerView1Wordbuilder == composer3View) {


                                                            composerView1Wordbuilder = new OneArgFunctionRef(1, paletteView, SetupViewModel.class, "addVocabularyWord", "addVocabularyWord(Ljava/lang/String;)V", 0, 5);
                                                            composerView1.updateRememberedValue(composerView1Wordbuilder);
                                                        }



                                                        composerView1.endReplaceGroup();
                                                        Function1 Landtt = (Function1) composerView1Wordbuilder;
                                                        composerView1.startReplaceGroup(-1966369541);
                                                        boolean TAGFloat = composerView1.changedInstance(paletteView);
                                                        Object tagMicObject = composerView1.rememberedValue();


                                                        if (TAGFloat || tagMicObject == composer3View) {


                                                            tagMicObject = new OneArgFunctionRef(1, paletteView, SetupViewModel.class, "removeVocabularyWord", "removeVocabularyWord(Ljava/lang/String;)V", 0, 6);
                                                            composerView1.updateRememberedValue(tagMicObject);
                                                        }
                                                        composerView1.endReplaceGroup();
                                                        Function1 ttObject = (Function1) tagMicObject;
                                                        composerView1.startReplaceGroup(-1966367145);
                                                        boolean sharedTagObject = composerView1.changedInstance(paletteView);
                                                        Object nameObject = composerView1.rememberedValue();
                                                        if (sharedTagObject || nameObject == composer3View) {


                                                            nameObject = new OneArgFunctionRef(1, paletteView, SetupViewModel.class, "setPolishEnabled", "setPolishEnabled(Z)V", 0, 7);
                                                            composerView1.updateRememberedValue(nameObject);
                                                        }


                                                        composerView1.endReplaceGroup();
                                                        Function1 voiceObject = (Function1) nameObject;
                                                        composerView1.startReplaceGroup(-1966364774);
                                                        boolean TaxIntObject = composerView1.changedInstance(paletteView);
                                                        Object nameVar = composerView1.rememberedValue();


                                                        if (TaxIntObject || nameVar == composer3View) {


                                                            nameVar = new OneArgFunctionRef(1, paletteView, SetupViewModel.class, "setStreamingEnabled", "setStreamingEnabled(Z)V", 0, 8);
                                                            composerView1.updateRememberedValue(nameVar);
                                                        }


                                                        composerView1.endReplaceGroup();
                                                        Function1 ttVar = (Function1) nameVar;
                                                        composerView1.startReplaceGroup(-1966362574);

                                                        boolean nameTAB = composerView1.changedInstance(paletteView);
                                                        Object returnObject = composerView1.rememberedValue();
                                                        if (nameTAB || returnObject == composer3View) {

                                                            returnObject = new OneArgFunctionRef(1, paletteView, SetupViewModel.class, "setLanguage", "setLanguage(Ljava/lang/String;)V", 0, 9);
                                                            composerView1.updateRememberedValue(returnObject);
                                                        }


                                                        composerView1.endReplaceGroup();
                                                        Function1 voiceVar = (Function1) returnObject;

                                                        composerView1.startReplaceGroup(-1966360842);

                                                        // The settings and editor actions passed to
                                                        // SetupContent are keyed on their holders through f,
                                                        // as in the dialog branches. They carry their own
                                                        // ints, so they are separate from the dialog
                                                        // branches' instances.
                                                        boolean variableTamicBoolean = composerView1.changed(showSettings);
                                                        Object obj24View = composerView1.rememberedValue();
                                                        if (variableTamicBoolean || obj24View == composer3View) {


                                                            obj24View = new BooleanToggleAction(showSettings, 11);
                                                            composerView1.updateRememberedValue(obj24View);
                                                        }

                                                        composerView1.endReplaceGroup();
                                                        Function0 obj12View3 = (Function0) obj24View;
                                                        composerView1.startReplaceGroup(-1966358788);
                                                        boolean compose2 = composerView1.changed(showEditor);
                                                        Object obj25View = composerView1.rememberedValue();

                                                        if (compose2 || obj25View == composer3View) {


                                                            obj25View = new BooleanToggleAction(showEditor, 12);
                                                            composerView1.updateRememberedValue(obj25View);
                                                        }

                                                        composerView1.endReplaceGroup();
                                                        Function0 obj13View4 = (Function0) obj25View;
                                                        composerView1.startReplaceGroup(-1966356598);
                                                        boolean modelBoolean = composerView1.changedInstance(songView);
                                                        Object activityView2 = composerView1.rememberedValue();


                                                        if (modelBoolean || activityView2 == composer3View) {


                                                            // This is the fourth activity callback. It reaches
                                                            // SetupContent after the settings and editor
                                                            // actions, not alongside the first three.
                                                            activityView2 = new MainActivityAction(songView, 4);
                                                            composerView1.updateRememberedValue(activityView2);
                                                        }


                                                        composerView1.endReplaceGroup();
                                                        Function0 obj14View5 = (Function0) activityView2;
                                                        composerView1.startReplaceGroup(-1966353968);
                                                        boolean TagLaunch = composerView1.changedInstance(paletteView);
                                                        Object View = composerView1.rememberedValue();

                                                        if (TagLaunch || View == composer3View) {


                                                            // redeemKey, removeUnlock, startTrial and
                                                            // clearRedeemError are adjacent in SetupContent's
                                                            // argument list. Three of them share Function0, so their
                                                            // relative order matters.
                                                            View = new OneArgFunctionRef(1, paletteView, SetupViewModel.class, "redeemKey", "redeemKey(Ljava/lang/String;)V", 0, 10);
                                                            composerView1.updateRememberedValue(View);
                                                        }


                                                        composerView1.endReplaceGroup();
                                                        Function1 yearObject = (Function1) View;
                                                        composerView1.startReplaceGroup(-1966352045);
                                                        boolean compose12 = composerView1.changedInstance(paletteView);
                                                        Object obj16View7 = composerView1.rememberedValue();

                                                        if (compose12 || obj16View7 == composer3View) {


                                                            obj16View7 = new NoArgFunctionRef(0, paletteView,
                                                                    SetupViewModel.class, "removeUnlock",
                                                                    "removeUnlock()V", 0, 11);
                                                            composerView1.updateRememberedValue(obj16View7);
                                                        }


                                                        composerView1.endReplaceGroup();
                                                        Function0 obj17View8 = (Function0) obj16View7;
                                                        composerView1.startReplaceGroup(-1966350095);

                                                        boolean onNewTaxBoolean = composerView1.changedInstance(paletteView);

                                                        Object trialObject = composerView1.rememberedValue();

                                                        if (onNewTaxBoolean || trialObject == composer3View) {


                                                            trialObject = new NoArgFunctionRef(0, paletteView,
                                                                    SetupViewModel.class, "startTrial",
                                                                    "startTrial()V", 0, 12);
                                                            composerView1.updateRememberedValue(trialObject);
                                                        }

                                                        composerView1.endReplaceGroup();
                                                        Function0 blockView10 = (Function0) trialObject;
                                                        composerView1.startReplaceGroup(-1966348009);

                                                        boolean composable2Tamicviewmodel = composerView1.changedInstance(paletteView);
                                                        Object composable2viewModel = composerView1.rememberedValue();
                                                        if (composable2Tamicviewmodel || composable2viewModel == composer3View) {


                                                            composable2viewModel = new NoArgFunctionRef(0, paletteView,
                                                                    SetupViewModel.class, "clearRedeemError",
                                                                    "clearRedeemError()V", 0, 13);
                                                            composerView1.updateRememberedValue(composable2viewModel);
                                                        }


                                                        composerView1.endReplaceGroup();
                                                        Function0 obj19View = (Function0) composable2viewModel;
                                                        composerView1.startReplaceGroup(-1966346001);
                                                        boolean composableSetView = composerView1.changedInstance(paletteView);
                                                        Object SetViewObject = composerView1.rememberedValue();
                                                        if (composableSetView || SetViewObject == composer3View) {


                                                            SetViewObject = new OneArgFunctionRef(1, paletteView, SetupViewModel.class, "setTheme", "setTheme(Ljava/lang/String;)V", 0, 11);
                                                            composerView1.updateRememberedValue(SetViewObject);
                                                        }


                                                        composerView1.endReplaceGroup();
                                                        Function1 tt2Object = (Function1) SetViewObject;
                                                        composerView1.startReplaceGroup(-1966344043);
                                                        boolean TagOnObject = composerView1.changedInstance(paletteView);
                                                        Object onObject = composerView1.rememberedValue();

                                                        if (TagOnObject || onObject == composer3View) {


                                                            onObject = new OneArgFunctionRef(1, paletteView, SetupViewModel.class, "setFloatingMic", "setFloatingMic(Z)V", 0, 12);
                                                            composerView1.updateRememberedValue(onObject);
                                                        }


                                                        composerView1.endReplaceGroup();
                                                        Function1 onVoidObject = (Function1) onObject;
                                                        composerView1.startReplaceGroup(-1966341932);
                                                        boolean composeObject = composerView1.changedInstance(paletteView);
                                                        Object objBoolean = composerView1.rememberedValue();

                                                        if (composeObject || objBoolean == composer3View) {


                                                            objBoolean = new NoArgFunctionRef(0, paletteView,
                                                                    SetupViewModel.class, "downloadVoice",
                                                                    "downloadVoice()V", 0, 14);
                                                            composerView1.updateRememberedValue(objBoolean);
                                                        }


                                                        composerView1.endReplaceGroup();
                                                        Function0 obj25View6 = (Function0) objBoolean;
                                                        composerView1.startReplaceGroup(-1966339654);
                                                        boolean obj26View = composerView1.changedInstance(paletteView);
                                                        Object downloadView = composerView1.rememberedValue();

                                                        if (obj26View || downloadView == composer3View) {


                                                            downloadView = new NoArgFunctionRef(0, paletteView,
                                                                    SetupViewModel.class, "cancelVoiceDownload",
                                                                    "cancelVoiceDownload()V", 0, 15);
                                                            composerView1.updateRememberedValue(downloadView);
                                                        }


                                                        composerView1.endReplaceGroup();
                                                        Function0 viewVoidView = (Function0) downloadView;
                                                        composerView1.startReplaceGroup(-1966337454);

                                                        boolean blockObject = composerView1.changedInstance(paletteView);

                                                        Object deleteVoiceObjectBoolean = composerView1.rememberedValue();

                                                        if (blockObject || deleteVoiceObjectBoolean == composer3View) {


                                                            deleteVoiceObjectBoolean = new NoArgFunctionRef(0, paletteView, SetupViewModel.class, "deleteVoice", "deleteVoice()V", 0, 16);
                                                            composerView1.updateRememberedValue(deleteVoiceObjectBoolean);
                                                        }
                                                        composerView1.endReplaceGroup();
                                                        Function0 tt2View = (Function0) deleteVoiceObjectBoolean;
                                                        composerView1.startReplaceGroup(-1966335171);

                                                        boolean changedProviderBoolean = composerView1.changedInstance(paletteView);

                                                        Object onMarkInt = composerView1.rememberedValue();
                                                        if (changedProviderBoolean || onMarkInt == composer3View) {


                                                            onMarkInt = new NoArgFunctionRef(0, paletteView, SetupViewModel.class, "markKeyboardNoticeSeen", "markKeyboardNoticeSeen()V", 0, 17);
                                                            composerView1.updateRememberedValue(onMarkInt);
                                                        }


                                                        composerView1.endReplaceGroup();
                                                        Function0 onMarkActionCallick = (Function0) onMarkInt;
                                                        composerView1.startReplaceGroup(-1966332711);

                                                        boolean blockButton = composerView1.changedInstance(paletteView);
                                                        Object igVaractionCallable = composerView1.rememberedValue();


                                                        if (blockButton || igVaractionCallable == composer3View) {


                                                            igVaractionCallable = new OneArgFunctionRef(1, paletteView, SetupViewModel.class, "onTryItTextChanged", "onTryItTextChanged(Ljava/lang/String;)V", 0, 13);
                                                            composerView1.updateRememberedValue(igVaractionCallable);
                                                        }

                                                        composerView1.endReplaceGroup();


                                                        Function1 toggleModelFunction = (Function1) igVaractionCallable;

                                                        // SetupContent takes the state and then 27 callbacks
                                                        // by position. The order is: three activity
                                                        // callbacks, download, cancelDownload, selectModel,
                                                        // enableOnline, disableOnline, add and remove word,
                                                        // polish, streaming, language, the settings and
                                                        // editor actions, the fourth activity callback,
                                                        // redeemKey, removeUnlock, startTrial,
                                                        // clearRedeemError, setTheme, setFloatingMic,
                                                        // downloadVoice, cancelVoiceDownload, deleteVoice,
                                                        // markKeyboardNoticeSeen and onTryItTextChanged.
                                                        // Many share Function0 or Function1, so swapping two still
                                                        // compiles but wires the wrong action.
                                                        SetupScreensKt.SetupContent(variableSetupState, (Function0) changed5ViewObject, (Function0) view1Object,
                                                                (Function0) view2Object, elementFunction, actionCallbable, modelVar,
                                                                modelMP, calLL, Landtt, ttObject, voiceObject, ttVar,
                                                                voiceVar, obj12View3, obj13View4, obj14View5, yearObject,
                                                                obj17View8, blockView10, obj19View, tt2Object, onVoidObject,
                                                                obj25View6, viewVoidView, tt2View, onMarkActionCallick, toggleModelFunction,
                                                                composerView1, 0);
                                                        // This closes the outer group opened just before the
                                                        // second state read. It must stay after SetupContent
                                                        // so the pairs nested inside it balance.
                                                        composerView1.endReplaceGroup();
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
                default:

                {
                    Composer composer2 = (Composer) obj;
                    // This uses the same skip test as the screen picker. When it holds, no
                    // background is read and no inner instance is built.
                    if ((3 & ((Number) obj2).intValue()) == 2 && composer2.getSkipping()) {
                        composer2.skipToGroupEnd();
                    } else {
                        // The background is read on every drawing pass before the inner content is
                        // built.
                        long back = PaletteAccess.getBackground(composer2);


                        Modifier modeViewValue = SizeKt.fillMaxSize(Modifier.Companion, 1.0f);
                        // The view model and activity are copied into locals only to hand them to
                        // the inner instance. It holds the same objects, not copies.
                        SetupViewModel paletteView = viewModel;
                        MainActivity variableView = activity;


                        State stateKeyViewBoolean = uiState;

                        // The arguments follow the constructor order: intro, permission, loading,
                        // view model, editor, notice, settings, activity, uiState, kind. The
                        // trailing 0 makes the inner instance run the screen picker rather than
                        // wrap again, so the wrapper never nests itself.
                        WelcomeScreenContent composeEffect = new WelcomeScreenContent(showIntro, showPermission, showLoading,
                                paletteView, showEditor, showNotice, showSettings, variableView, stateKeyViewBoolean, 0);

                        // A fresh kind 0 instance is built on each drawing pass and handed to
                        // f_2.b together with a fixed number and this composer.
                        Function2 composables = ComposableLambdaKt.rememberComposableLambda(282411590, true, composeEffect, composer2, 0);


                        // The Modifier, a null, the background, 0.0f and the wrapped content
                        // are passed to O_2.a in this order, along with the composer and a fixed
                        // flag value.
                        O_2.a(modeViewValue, null, back, 0.0f, composables, composer2, 122);
                    }
                    return Unit.INSTANCE;
                }
            }

    }
}
