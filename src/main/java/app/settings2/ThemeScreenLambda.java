/*
 * Composable bodies chosen by kind. Kinds 0 and 1 draw a Close button and kind 3 an Allow button,
 * each running target when tapped; kind 2 puts an Enable button inside a row spaced by 10. The
 * default kind builds the settings screen for a MainActivity. It obtains the SetupViewModel and
 * stores it on the activity, collects the settings and price flows, and remembers six saveable
 * states. It then starts four launched effects (loading, the transcribe flag, the shared uri and
 * the system bars), derives the dark theme, and provides a price label around
 * SettingsScreenContent.
 */
package app.settings2;

import compose.Runtime;
import compose.Updater;
import android.content.res.Configuration;
import android.net.Uri;
import android.view.View;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import app.paywall.RedeemDialogKt;
import app.paywall.ValueFactory;
import app.voice.VoiceTypingUi;
import com.jallavia.app.MainActivity;

import androidx.lifecycle.ViewTreeViewModelStoreOwner;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModel;
import androidx.compose.runtime.saveable.RememberSaveableKt;
import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.State;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

/**
 * Composable body chosen by kind. Kinds 0 to 3 need target to be an Function0; any other kind
 * casts target to MainActivity and builds the whole settings screen.
 */
public final class ThemeScreenLambda implements Function2 {
    /**
     * Selects the branch in invoke. Any value outside 0 to 3 falls to the settings-screen body.
     */
    public final int kind;
    /**
     * Holds the click action for the button kinds or the MainActivity for the default kind. Each
     * branch casts it, so the wrong type for a kind ends in a ClassCastException.
     */
    public final Object target;

    public ThemeScreenLambda(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        // darkTheme starts true and only the default branch can clear it. So "dark", and any theme
        // string other than "light" or "system", stays dark.
        boolean darkTheme = true;
        Object target = this.target;
        Unit unit = Unit.INSTANCE;
        switch (kind) {
            case 0:
                {
                    Composer composer = (Composer) composerArg;
                    // Kinds 0 and 1 run identical code. Both skip when the low two bits of
                    // changedArg are 2 and the composer may skip.
                    if ((((Number) changedArg).intValue() & 3) == 2 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        VoiceTypingUi.ChoiceButton("Close", false, null, (Function0) target, composer, 6, 6);
                    }
                    return unit;
                }
            case 1:
                {
                    Composer composer = (Composer) composerArg;
                    if ((((Number) changedArg).intValue() & 3) == 2 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        VoiceTypingUi.ChoiceButton("Close", false, null, (Function0) target, composer, 6, 6);
                    }
                    return unit;
                }
            case 2:
                {
                    Composer composer = (Composer) composerArg;
                    if ((((Number) changedArg).intValue() & 3) == 2 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        // The row is spaced by 10 and aligned to the top, but it holds only the
                        // Enable button, so the spacing has no visible effect here.
                        Arrangement.HorizontalOrVertical spacing = compose.Layout.spacedBy(10);
                        Modifier modifier = Modifier.Companion;
                        MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(spacing, Alignment.Companion.getTop(), composer, 6);
                        int keyHash = composer.getCompoundKeyHash();
                        CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
                        Modifier materialized = ComposedModifierKt.materializeModifier(composer, modifier);
                        Function0 constructor = ComposeUiNode.Companion.getConstructor();
                        // Either a new node is created or the existing one is reused.
                        // endNode() below must close it.
                        composer.startNode();
                        if (composer.getInserting()) {
                            composer.createNode(constructor);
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
                        VoiceTypingUi.ChoiceButton("Enable", false, null, (Function0) target, composer, 6, 6);
                        composer.endNode();
                    }
                    return unit;
                }
            case 3:
                {
                    Composer composer = (Composer) composerArg;
                    if ((((Number) changedArg).intValue() & 3) == 2 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        VoiceTypingUi.ChoiceButton("Allow", false, null, (Function0) target, composer, 6, 6);
                    }
                    return unit;
                }
            default:
                {
                    Composer composer = (Composer) composerArg;
                    if ((((Number) changedArg).intValue() & 3) == 2 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        // Two nested groups wrap the view model lookup. The inner one ends right
                        // after the owner is read and the outer one after the provider call, and
                        // each start must keep its matching end or the slot table falls out of
                        // step.
                        composer.startReplaceableGroup(1729797275);
                        composer.startReplaceableGroup(-584162872);
                        // The owner is looked up from the current View (MainActivity puts itself on
                        // the decor view).
                        ViewModelStoreOwner owner = ViewTreeViewModelStoreOwner.get((View) composer.consume(AndroidCompositionLocals_androidKt.getLocalView()));
                        composer.endReplaceGroup();
                        // No source gave an owner, so there is nothing to hold the view
                        // model.
                        if (owner == null) {
                            throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                        }
                        // The application factory builds the view model (it takes only the
                        // application; the activity's saved-state factory, from the older
                        // lifecycle-viewmodel-savedstate served here, fails against lifecycle 2.8).
                        // Lookups with the same default key share one instance in the store.
                        ViewModel model = new ViewModelProvider(owner.getViewModelStore(),
                                ViewModelProvider.AndroidViewModelFactory.Companion.getInstance(((MainActivity) target).getApplication()))
                                .get(SetupViewModel.class);
                        composer.endReplaceGroup();
                        SetupViewModel viewModel = (SetupViewModel) model;
                        MainActivity activity = (MainActivity) target;
                        // The view model is written onto the activity each time this body runs, so
                        // the activity holds the instance this screen is using.
                        activity.setupViewModel = viewModel;
                        // Both flows become State objects, so each new emission recomposes this
                        // body. The settings value supplies the theme below and is also handed
                        // whole to the content.
                        State settingsState = SnapshotStateKt.collectAsState(viewModel.uiStateFlow, null, composer, 0, 1);
                        // The price flow is the value field of the object behind
                        // activity.lazyHolder, which must be a StateHolder.
                        State priceState = SnapshotStateKt.collectAsState(
                                ((StateHolder) activity.lazyHolder.getValue()).value, null, composer, 0, 1);
                        // Empty input arrays mean no input change ever resets these saveable
                        // states. They persist across recomposition and, being saveable, across
                        // activity recreation.
                        Object[] helpInputs = new Object[0];
                        composer.startReplaceGroup(1749480991);
                        // On the first composition the slot holds Composer.Empty and a
                        // ValueFactory is stored. Later passes reuse it. The same pattern
                        // follows for initializers 10 to 14.
                        Object helpInit = composer.rememberedValue();
                        Object empty = Composer.Companion.getEmpty();
                        // The single Composer.Empty sentinel read here also serves the later
                        // initializer slots and the four effect slots.
                        if (helpInit == empty) {
                            helpInit = new ValueFactory(9);
                            composer.updateRememberedValue(helpInit);
                        }
                        Function0 helpFactory = (Function0) helpInit;
                        composer.endReplaceGroup();
                        // rememberSaveable calls helpFactory only when no saved value is restored,
                        // so the cached ValueFactory matters only when the state is first created.
                        MutableState helpState = (MutableState) RememberSaveableKt.rememberSaveable(helpInputs, null,
                                null, (Function0<MutableState>) helpFactory, composer, 3072, 6);
                        Object[] guideInputs = new Object[0];
                        // Each initializer sits in its own replace group with a distinct key. This
                        // keeps every state's cached ValueFactory in its own slot.
                        composer.startReplaceGroup(1749483295);
                        Object guideInit = composer.rememberedValue();
                        if (guideInit == empty) {
                            guideInit = new ValueFactory(10);
                            composer.updateRememberedValue(guideInit);
                        }
                        Function0 guideFactory = (Function0) guideInit;
                        composer.endReplaceGroup();
                        MutableState guideState = (MutableState) RememberSaveableKt.rememberSaveable(guideInputs, null,
                                null, (Function0<MutableState>) guideFactory, composer, 3072, 6);
                        Object[] welcomeInputs = new Object[0];
                        composer.startReplaceGroup(1749485759);
                        Object welcomeInit = composer.rememberedValue();
                        if (welcomeInit == empty) {
                            welcomeInit = new ValueFactory(11);
                            composer.updateRememberedValue(welcomeInit);
                        }
                        Function0 welcomeFactory = (Function0) welcomeInit;
                        composer.endReplaceGroup();
                        MutableState welcomeState = (MutableState) RememberSaveableKt.rememberSaveable(welcomeInputs, null,
                                null, (Function0<MutableState>) welcomeFactory, composer, 3072, 6);
                        Object[] privacyInputs = new Object[0];
                        composer.startReplaceGroup(1749488127);
                        Object privacyInit = composer.rememberedValue();
                        if (privacyInit == empty) {
                            privacyInit = new ValueFactory(12);
                            composer.updateRememberedValue(privacyInit);
                        }
                        Function0 privacyFactory = (Function0) privacyInit;
                        composer.endReplaceGroup();
                        MutableState privacyState = (MutableState) RememberSaveableKt.rememberSaveable(privacyInputs, null,
                                null, (Function0<MutableState>) privacyFactory, composer, 3072, 6);
                        Object[] termsInputs = new Object[0];
                        composer.startReplaceGroup(1749490431);
                        Object termsInit = composer.rememberedValue();
                        if (termsInit == empty) {
                            termsInit = new ValueFactory(13);
                            composer.updateRememberedValue(termsInit);
                        }
                        Function0 termsFactory = (Function0) termsInit;
                        composer.endReplaceGroup();
                        MutableState termsState = (MutableState) RememberSaveableKt.rememberSaveable(termsInputs, null,
                                null, (Function0<MutableState>) termsFactory, composer, 3072, 6);
                        Object[] transcribeInputs = new Object[0];
                        composer.startReplaceGroup(1749492895);
                        Object transcribeInit = composer.rememberedValue();
                        if (transcribeInit == empty) {
                            transcribeInit = new ValueFactory(14);
                            composer.updateRememberedValue(transcribeInit);
                        }
                        Function0 transcribeFactory = (Function0) transcribeInit;
                        composer.endReplaceGroup();
                        MutableState transcribeState = (MutableState) RememberSaveableKt.rememberSaveable(transcribeInputs, null,
                                null, (Function0<MutableState>) transcribeFactory, composer, 3072, 6);
                        composer.startReplaceGroup(1749503954);
                        boolean activityChanged = composer.changedInstance(activity);
                        Object loadEffect = composer.rememberedValue();
                        // The load block is rebuilt only when the activity instance changes. Its
                        // effect key is the constant unit value, unlike the next two effects,
                        // which are keyed by the openTranscribe and the uri.
                        if (activityChanged || loadEffect == empty) {
                            loadEffect = new LoadTranscript(activity, null);
                            composer.updateRememberedValue(loadEffect);
                        }
                        Function2 loadBlock = (Function2) loadEffect;
                        composer.endReplaceGroup();
                        // Keyed by the constant unit, this effect launches once when the body
                        // enters composition. Later recompositions never restart it, even if a new
                        // block is remembered for a new activity.
                        Runtime.LaunchedEffect(composer, loadBlock, unit);
                        // The flag is unboxed for the changed check, so the state must hold a
                        // non-null Boolean.
                        Boolean openTranscribe = (Boolean) activity.openTranscribe.getValue();
                        boolean openTranscribeValue = openTranscribe;
                        composer.startReplaceGroup(1749515113);
                        // The block is rebuilt when the flag, transcribeState or the activity
                        // changes. A rebuilt block alone does not relaunch the running effect;
                        // only a new openTranscribe value does.
                        boolean openTranscribeChanged = composer.changed(openTranscribeValue) | composer.changed(transcribeState)
                                | composer.changedInstance(activity);
                        Object resetEffect = composer.rememberedValue();
                        if (openTranscribeChanged || resetEffect == empty) {
                            resetEffect = new OpenTranscribeEffect(openTranscribeValue, activity, transcribeState, null);
                            composer.updateRememberedValue(resetEffect);
                        }
                        Function2 resetBlock = (Function2) resetEffect;
                        composer.endReplaceGroup();
                        // Keyed by the openTranscribe value, so a new value gives the effect a new key.
                        Runtime.LaunchedEffect(composer, resetBlock, openTranscribe);
                        // The uri may be null, and null is accepted both by changedInstance and as
                        // an effect key. A change from null to a uri, or from one uri to another,
                        // restarts the uri effect.
                        Uri uri = (Uri) activity.sharedUri.getValue();
                        composer.startReplaceGroup(1749530471);
                        boolean uriChanged = composer.changedInstance(uri) | composer.changedInstance(activity)
                                | composer.changed(transcribeState);
                        Object uriEffect = composer.rememberedValue();
                        if (uriChanged || uriEffect == empty) {
                            uriEffect = new HandleSelectedUri(uri, activity, transcribeState, null);
                            composer.updateRememberedValue(uriEffect);
                        }
                        Function2 uriBlock = (Function2) uriEffect;
                        composer.endReplaceGroup();
                        Runtime.LaunchedEffect(composer, uriBlock, uri);
                        // equals is called on the theme directly, so the settings state must never
                        // carry a null theme.
                        String theme = ((SetupState) settingsState.getValue()).theme;
                        composer.startReplaceGroup(1749546314);
                        // "system" follows the night mode bits of the current configuration
                        if (theme.equals("light") || theme.equals("system")
                                && (((Configuration) composer.consume(AndroidCompositionLocals_androidKt.getLocalConfiguration())).uiMode & 0x30) != 32) {
                            // "light" always gives false. For "system", night bits 0x20 (night
                            // mode yes) keep darkTheme true, while 0x10 (night mode no) or 0
                            // (undefined) make it false.
                            darkTheme = false;
                        }
                        composer.endReplaceGroup();
                        // The current view is passed to the bars effect together with the activity
                        // and the theme flag.
                        View view = (View) composer.consume(AndroidCompositionLocals_androidKt.getLocalView());
                        Boolean darkKey = darkTheme;
                        composer.startReplaceGroup(1749561794);
                        boolean barsChanged = composer.changedInstance(activity) | composer.changedInstance(view)
                                | composer.changed(darkTheme);
                        Object barsEffect = composer.rememberedValue();
                        if (barsChanged || barsEffect == empty) {
                            // darkTheme is captured as a primitive, so each rebuilt block carries
                            // the value current at that pass.
                            barsEffect = new ApplySystemBars(activity, view, darkTheme, null);
                            composer.updateRememberedValue(barsEffect);
                        }
                        Function2 barsBlock = (Function2) barsEffect;
                        composer.endReplaceGroup();
                        // Keyed by darkKey, so the bars effect restarts only when the screen flips
                        // between dark and light. A new view or activity only rebuilds the
                        // remembered block.
                        Runtime.LaunchedEffect(composer, barsBlock, darkKey);
                        ProvidableCompositionLocal priceLocal = RedeemDialogKt.DefaultLabelLocal;
                        String price = (String) priceState.getValue();
                        // A null price falls back to the fixed pound label. The chosen label is
                        // provided through DefaultLabelLocal to everything composed inside
                        // SettingsScreenContent.
                        CompositionLocalKt.CompositionLocalProvider(priceLocal.provides(price == null ? "\u00a34.99" : price),
                                Runtime.rememberComposableLambda(-1937046492,
                                new SettingsScreenContent(darkTheme, privacyState, termsState, welcomeState, viewModel,
                                        transcribeState, guideState, helpState, activity, settingsState), composer),
                                composer, 56);
                    }
                    return unit;
                }
        }
    }
}
