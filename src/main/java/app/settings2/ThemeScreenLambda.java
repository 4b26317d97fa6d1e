package app.settings2;

import lambdas.ComposableLambdaFactory;
import runtime.ComposeUpdates;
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
    public final int kind;
    public final Object target;

    public ThemeScreenLambda(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        // Starts dark. Only the theme check further down clears it, so "dark" and any unrecognised
        // theme value stay dark.
        boolean darkTheme = true;
        Object target = this.target;
        Unit unit = Unit.INSTANCE;
        switch (kind) {
            case 0:
                {
                    Composer composer = (Composer) o;
                    // Low two bits equal to 2 means nothing changed. The group is skipped only if
                    // the composer also allows skipping.
                    if ((((Number) o1).intValue() & 3) == 2 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        VoiceTypingUi.ChoiceButton("Close", false, null, (Function0) target, composer, 6, 6);
                    }
                    return unit;
                }
            case 1:
                {
                    Composer composer = (Composer) o;
                    if ((((Number) o1).intValue() & 3) == 2 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        VoiceTypingUi.ChoiceButton("Close", false, null, (Function0) target, composer, 6, 6);
                    }
                    return unit;
                }
            case 2:
                {
                    Composer composer = (Composer) o;
                    if ((((Number) o1).intValue() & 3) == 2 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        Arrangement.HorizontalOrVertical spacing = s.j_2.g(10);
                        Modifier modifier = Modifier.Companion;
                        // Row spaced by 10 with top alignment, holding the single "Enable" button.
                        MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(spacing, Alignment.Companion.getTop(), composer, 6);
                        int keyHash = composer.getCompoundKeyHash();
                        CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
                        Modifier materialized = ComposedModifierKt.materializeModifier(composer, modifier);
                        ComposeUiNode.Companion.getClass();
                        Function0 constructor = ComposeUiNode.Companion.getConstructor();
                        // Either a new node is created or the existing one is reused.
                        // endGroup(true) below must close it.
                        composer.startNode();
                        if (composer.getInserting()) {
                            composer.createNode(constructor);
                        } else {
                            composer.useNode();
                        }
                        I.d_2.O(composer, ComposeUiNode.Companion.getSetMeasurePolicy(), rowPolicy);
                        I.d_2.O(composer, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), locals);
                        Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
                        // The key hash is written only on insert or when the remembered value
                        // differs, so an unchanged node gets no repeated update.
                        if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), keyHash)) {
                            composer.updateRememberedValue(keyHash); composer.apply(keyHash, setKeyHash);
                        }
                        I.d_2.O(composer, ComposeUiNode.Companion.getSetModifier(), materialized);
                        VoiceTypingUi.ChoiceButton("Enable", false, null, (Function0) target, composer, 6, 6);
                        composer.endNode();
                    }
                    return unit;
                }
            case 3:
                {
                    Composer composer = (Composer) o;
                    if ((((Number) o1).intValue() & 3) == 2 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        VoiceTypingUi.ChoiceButton("Allow", false, null, (Function0) target, composer, 6, 6);
                    }
                    return unit;
                }
            default:
                {
                    Composer composer = (Composer) o;
                    if ((((Number) o1).intValue() & 3) == 2 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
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
                        // Written again on every pass through here, so the activity always holds
                        // the instance this screen uses.
                        activity.setupViewModel = viewModel;
                        State settingsState = SnapshotStateKt.collectAsState(viewModel.uiStateFlow, null, composer, 0, 1);
                        State priceState = SnapshotStateKt.collectAsState(
                                ((StateHolder) activity.lazyHolder.getValue()).value, null, composer, 0, 1);
                        Object[] screenInputs = new Object[0];
                        composer.startReplaceGroup(1749480991);
                        // On the first composition the slot holds Composer.Empty and a
                        // ValueFactory is stored. Later passes reuse it. The same pattern
                        // follows for initializers 10 to 14.
                        Object screenInit = composer.rememberedValue();
                        Object empty = Composer.Companion.getEmpty();
                        if (screenInit == empty) {
                            screenInit = new ValueFactory(9);
                            composer.updateRememberedValue(screenInit);
                        }
                        Function0 screenFactory = (Function0) screenInit;
                        composer.endReplaceGroup();
                        // The inputs array is empty, so no input is supplied that could change
                        // between compositions.
                        MutableState screenState = (MutableState) RememberSaveableKt.rememberSaveable(screenInputs, null,
                                null, (Function0<MutableState>) screenFactory, composer, 3072, 6);
                        Object[] sheetInputs = new Object[0];
                        composer.startReplaceGroup(1749483295);
                        Object sheetInit = composer.rememberedValue();
                        if (sheetInit == empty) {
                            sheetInit = new ValueFactory(10);
                            composer.updateRememberedValue(sheetInit);
                        }
                        Function0 sheetFactory = (Function0) sheetInit;
                        composer.endReplaceGroup();
                        MutableState sheetState = (MutableState) RememberSaveableKt.rememberSaveable(sheetInputs, null,
                                null, (Function0<MutableState>) sheetFactory, composer, 3072, 6);
                        Object[] dialogInputs = new Object[0];
                        composer.startReplaceGroup(1749485759);
                        Object dialogInit = composer.rememberedValue();
                        if (dialogInit == empty) {
                            dialogInit = new ValueFactory(11);
                            composer.updateRememberedValue(dialogInit);
                        }
                        Function0 dialogFactory = (Function0) dialogInit;
                        composer.endReplaceGroup();
                        MutableState dialogState = (MutableState) RememberSaveableKt.rememberSaveable(dialogInputs, null,
                                null, (Function0<MutableState>) dialogFactory, composer, 3072, 6);
                        Object[] overlayInputs = new Object[0];
                        composer.startReplaceGroup(1749488127);
                        Object overlayInit = composer.rememberedValue();
                        if (overlayInit == empty) {
                            overlayInit = new ValueFactory(12);
                            composer.updateRememberedValue(overlayInit);
                        }
                        Function0 overlayFactory = (Function0) overlayInit;
                        composer.endReplaceGroup();
                        MutableState overlayState = (MutableState) RememberSaveableKt.rememberSaveable(overlayInputs, null,
                                null, (Function0<MutableState>) overlayFactory, composer, 3072, 6);
                        Object[] menuInputs = new Object[0];
                        composer.startReplaceGroup(1749490431);
                        Object menuInit = composer.rememberedValue();
                        if (menuInit == empty) {
                            menuInit = new ValueFactory(13);
                            composer.updateRememberedValue(menuInit);
                        }
                        Function0 menuFactory = (Function0) menuInit;
                        composer.endReplaceGroup();
                        MutableState menuState = (MutableState) RememberSaveableKt.rememberSaveable(menuInputs, null,
                                null, (Function0<MutableState>) menuFactory, composer, 3072, 6);
                        Object[] pendingInputs = new Object[0];
                        composer.startReplaceGroup(1749492895);
                        Object pendingInit = composer.rememberedValue();
                        if (pendingInit == empty) {
                            pendingInit = new ValueFactory(14);
                            composer.updateRememberedValue(pendingInit);
                        }
                        Function0 pendingFactory = (Function0) pendingInit;
                        composer.endReplaceGroup();
                        MutableState pendingState = (MutableState) RememberSaveableKt.rememberSaveable(pendingInputs, null,
                                null, (Function0<MutableState>) pendingFactory, composer, 3072, 6);
                        composer.startReplaceGroup(1749503954);
                        boolean activityChanged = composer.changedInstance(activity);
                        Object loadEffect = composer.rememberedValue();
                        // The load block is rebuilt only when the activity instance changes. Its
                        // effect key is the constant unit value, unlike the next two effects,
                        // which are keyed by the flag and the uri.
                        if (activityChanged || loadEffect == empty) {
                            loadEffect = new LoadTranscript(activity, null);
                            composer.updateRememberedValue(loadEffect);
                        }
                        Function2 loadBlock = (Function2) loadEffect;
                        composer.endReplaceGroup();
                        ComposeUpdates.launchEffect(composer, loadBlock, unit);
                        Boolean flag = (Boolean) activity.openTranscribe.getValue();
                        boolean flagValue = flag;
                        composer.startReplaceGroup(1749515113);
                        // The non-short-circuit | makes every changed call run, so each one checks
                        // its own slot on every composition.
                        boolean flagChanged = composer.changed(flagValue) | composer.changed(pendingState)
                                | composer.changedInstance(activity);
                        Object resetEffect = composer.rememberedValue();
                        if (flagChanged || resetEffect == empty) {
                            resetEffect = new ResetTranscriptState(flagValue, activity, pendingState, null);
                            composer.updateRememberedValue(resetEffect);
                        }
                        Function2 resetBlock = (Function2) resetEffect;
                        composer.endReplaceGroup();
                        // Keyed by the flag value, so a new value gives the effect a new key.
                        ComposeUpdates.launchEffect(composer, resetBlock, flag);
                        Uri uri = (Uri) activity.sharedUri.getValue();
                        composer.startReplaceGroup(1749530471);
                        boolean uriChanged = composer.changedInstance(uri) | composer.changedInstance(activity)
                                | composer.changed(pendingState);
                        Object uriEffect = composer.rememberedValue();
                        if (uriChanged || uriEffect == empty) {
                            uriEffect = new HandleSelectedUri(uri, activity, pendingState, null);
                            composer.updateRememberedValue(uriEffect);
                        }
                        Function2 uriBlock = (Function2) uriEffect;
                        composer.endReplaceGroup();
                        // Keyed by the uri, which may be null.
                        ComposeUpdates.launchEffect(composer, uriBlock, uri);
                        String theme = ((SetupState) settingsState.getValue()).theme;
                        composer.startReplaceGroup(1749546314);
                        // "system" follows the night mode bits of the current configuration
                        if (theme.equals("light") || theme.equals("system")
                                && (((Configuration) composer.consume(AndroidCompositionLocals_androidKt.getLocalConfiguration())).uiMode & 0x30) != 32) {
                            darkTheme = false;
                        }
                        composer.endReplaceGroup();
                        View view = (View) composer.consume(AndroidCompositionLocals_androidKt.getLocalView());
                        // Boxed copy of darkTheme, used as the effect key so the bars effect is
                        // keyed by the final theme result.
                        Boolean darkKey = darkTheme;
                        composer.startReplaceGroup(1749561794);
                        boolean barsChanged = composer.changedInstance(activity) | composer.changedInstance(view)
                                | composer.changed(darkTheme);
                        Object barsEffect = composer.rememberedValue();
                        if (barsChanged || barsEffect == empty) {
                            barsEffect = new ApplySystemBars(activity, view, darkTheme, null);
                            composer.updateRememberedValue(barsEffect);
                        }
                        Function2 barsBlock = (Function2) barsEffect;
                        composer.endReplaceGroup();
                        ComposeUpdates.launchEffect(composer, barsBlock, darkKey);
                        ProvidableCompositionLocal priceLocal = RedeemDialogKt.DefaultLabelLocal;
                        String price = (String) priceState.getValue();
                        // When the price flow has no value yet, a fixed fallback price string is
                        // provided to the content.
                        CompositionLocalKt.CompositionLocalProvider(priceLocal.provides(price == null ? "\u00a34.99" : price),
                                ComposableLambdaFactory.create(-1937046492,
                                new SettingsScreenContent(darkTheme, overlayState, menuState, dialogState, viewModel,
                                        pendingState, sheetState, screenState, activity, settingsState), composer),
                                composer, 56);
                    }
                    return unit;
                }
        }
    }
}
