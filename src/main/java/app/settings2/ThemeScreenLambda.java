package app.settings2;

import android.content.res.Configuration;
import android.net.Uri;
import android.view.View;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import activity.ComponentHost;
import app.paywall.PriceLocals;
import app.paywall.StateInitializer;
import app.voice.ComparisonUtils;
import app.voice.VoiceTypingUi;
import checks.Checks;
import checks.ClassRef;
import checks.Reflection;
import com.jallavia.app.MainActivity;
import core.UnitValue;
import extras.EmptyExtras;
import extras.ExtrasBundle;
import factories.DefaultFactories;
import flows.FlowStates;
import functions.ActionCallable;
import functions.Callback2;
import helpers.HashUtils;
import lambdas.ComposableLambdaFactory;
import layout.RowMeasure;
import layout.RowPolicy;
import layout.SpacedArrangement;
import layout.Spacings;
import modifier.Alignments;
import modifier.EmptyModifier;
import modifier.Modifiers;
import modifier.UiModifier;
import node.NodeFactory;
import node.NodeUpdate;
import node.UiNode;
import node.UiNodeSetters;
import providers.ProviderHolder;
import runtime.ComposeUpdates;
import runtime.EmptySlot;
import runtime.LocalKey;
import runtime.LocalsMap;
import runtime.MutableStateHolder;
import runtime.ReadableState;
import runtime.SlotMarker;
import runtime.UiComposer;
import viewmodel.ViewModelLocals;
import vmimpl.ProviderImpl;

import java.util.HashMap;

/**
 * Composable body chosen by kind. Kinds 0 to 3 need target to be an ActionCallable; any other kind
 * casts target to MainActivity and builds the whole settings screen.
 */
public final class ThemeScreenLambda implements Callback2 {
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
        UnitValue unit = UnitValue.INSTANCE;
        switch (kind) {
            case 0:
                {
                    UiComposer composer = (UiComposer) o;
                    // Low two bits equal to 2 means nothing changed. The group is skipped only if
                    // the composer also allows skipping.
                    if ((((Number) o1).intValue() & 3) == 2 && composer.isSkipping()) {
                        composer.skipGroup();
                    } else {
                        VoiceTypingUi.ActionButton("Close", false, null, (ActionCallable) target, composer, 6, 6);
                    }
                    return unit;
                }
            case 1:
                {
                    UiComposer composer = (UiComposer) o;
                    if ((((Number) o1).intValue() & 3) == 2 && composer.isSkipping()) {
                        composer.skipGroup();
                    } else {
                        VoiceTypingUi.ActionButton("Close", false, null, (ActionCallable) target, composer, 6, 6);
                    }
                    return unit;
                }
            case 2:
                {
                    UiComposer composer = (UiComposer) o;
                    if ((((Number) o1).intValue() & 3) == 2 && composer.isSkipping()) {
                        composer.skipGroup();
                    } else {
                        SpacedArrangement spacing = Spacings.spacedBy(10);
                        EmptyModifier modifier = EmptyModifier.INSTANCE;
                        // Row spaced by 10 with top alignment, holding the single "Enable" button.
                        RowPolicy rowPolicy = RowMeasure.policy(spacing, Alignments.rowTop, composer, 6);
                        int keyHash = composer.compoundKey;
                        LocalsMap locals = composer.currentLocals();
                        UiModifier materialized = Modifiers.materialize(composer, modifier);
                        UiNode.COMPANION.getClass();
                        NodeFactory constructor = UiNodeSetters.CONSTRUCTOR;
                        // Either a new node is created or the existing one is reused.
                        // endGroup(true) below must close it.
                        composer.startNode();
                        if (composer.inserting) {
                            composer.createNode(constructor);
                        } else {
                            composer.useNode();
                        }
                        ComposeUpdates.update(composer, UiNodeSetters.SET_MEASURE_POLICY, rowPolicy);
                        ComposeUpdates.update(composer, UiNodeSetters.SET_LOCALS, locals);
                        NodeUpdate setKeyHash = UiNodeSetters.SET_KEY_HASH;
                        // The key hash is written only on insert or when the remembered value
                        // differs, so an unchanged node gets no repeated update.
                        if (composer.inserting || !Checks.areEqual(composer.rememberedValue(), keyHash)) {
                            HashUtils.applyKey(keyHash, composer, keyHash, setKeyHash);
                        }
                        ComposeUpdates.update(composer, UiNodeSetters.SET_MODIFIER, materialized);
                        VoiceTypingUi.ActionButton("Enable", false, null, (ActionCallable) target, composer, 6, 6);
                        composer.endGroup(true);
                    }
                    return unit;
                }
            case 3:
                {
                    UiComposer composer = (UiComposer) o;
                    if ((((Number) o1).intValue() & 3) == 2 && composer.isSkipping()) {
                        composer.skipGroup();
                    } else {
                        VoiceTypingUi.ActionButton("Allow", false, null, (ActionCallable) target, composer, 6, 6);
                    }
                    return unit;
                }
            default:
                {
                    UiComposer composer = (UiComposer) o;
                    if ((((Number) o1).intValue() & 3) == 2 && composer.isSkipping()) {
                        composer.skipGroup();
                    } else {
                        composer.startReplaceableGroup(1729797275);
                        LocalKey ownerLocal = ViewModelLocals.LOCAL_OWNER;
                        composer.startReplaceableGroup(-584162872);
                        // The owner from the local is used first. Only when it is null is one
                        // looked up from the current View.
                        androidx.lifecycle.a0_2 owner = (androidx.lifecycle.a0_2) composer.consume(ViewModelLocals.LOCAL_OWNER);
                        if (owner == null) {
                            composer.startReplaceableGroup(1382572291);
                            owner = androidx.lifecycle.P_2.e((View) composer.consume(AndroidCompositionLocals_androidKt.f));
                            composer.endGroup(false);
                        }
                        composer.endGroup(false);
                        // Neither source gave an owner, so there is nothing to hold the view
                        // model.
                        if (owner == null) {
                            throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                        }
                        // Only owners of this type supply their own creation extras and factory.
                        // Others get empty extras and the default factories.
                        boolean hasFactory = owner instanceof androidx.lifecycle.j_2;
                        ExtrasBundle extras;
                        if (hasFactory) {
                            extras = ((ComponentHost) owner).creationExtras();
                        } else {
                            extras = EmptyExtras.INSTANCE;
                        }
                        ClassRef classRef = Reflection.classRef(SettingsViewModel.class);
                        composer.startReplaceableGroup(1673618944);
                        Checks.checkNotNull(extras, "extras");
                        ProviderHolder provider;
                        if (hasFactory) {
                            androidx.lifecycle.Z_2 store = ((ComponentHost) owner).viewModelStore();
                            androidx.lifecycle.X_2 factory = (androidx.lifecycle.X_2) ((ComponentHost) owner).factoryLazy
                                    .getValue();
                            Checks.checkNotNull(factory, "factory");
                            provider = new ProviderHolder(store, factory, extras);
                        } else {
                            androidx.lifecycle.X_2 factory;
                            if (hasFactory) {
                                factory = (androidx.lifecycle.X_2) ((ComponentHost) owner).factoryLazy.getValue();
                            } else {
                                factory = DefaultFactories.INSTANCE;
                            }
                            ExtrasBundle fallbackExtras;
                            if (hasFactory) {
                                fallbackExtras = ((ComponentHost) owner).creationExtras();
                            } else {
                                fallbackExtras = EmptyExtras.INSTANCE;
                            }
                            Checks.checkNotNull(factory, "factory");
                            Checks.checkNotNull(fallbackExtras, "extras");
                            provider = new ProviderHolder(((ComponentHost) owner).viewModelStore(), factory, fallbackExtras);
                        }
                        // Builds the default view model key from the Kotlin-style class name
                        Class modelClass = classRef.javaClass;
                        String className;
                        if (modelClass.isAnonymousClass() || modelClass.isLocalClass()) {
                            className = null;
                        } else {
                            boolean array = modelClass.isArray();
                            HashMap primitiveNames = ClassRef.primitiveNames;
                            if (array) {
                                Class componentType = modelClass.getComponentType();
                                String primitiveName;
                                if (componentType.isPrimitive()
                                        && (primitiveName = (String) primitiveNames.get(componentType.getName())) != null) {
                                    className = primitiveName.concat("Array");
                                } else {
                                    className = null;
                                }
                                if (className == null) {
                                    className = "kotlin.Array";
                                }
                            } else {
                                // A non-array uses its primitiveNames entry if one exists,
                                // otherwise its canonical name.
                                className = (String) primitiveNames.get(modelClass.getName());
                                if (className == null) {
                                    className = modelClass.getCanonicalName();
                                }
                            }
                        }
                        if (className == null) {
                            throw new IllegalArgumentException("Local and anonymous classes can not be ViewModels");
                        }
                        // A class with canonical name a.B and no primitiveNames entry gives the
                        // key "androidx.lifecycle.ViewModelProvider.DefaultKey:a.B". Lookups with
                        // the same key share one instance in the store.
                        String key = "androidx.lifecycle.ViewModelProvider.DefaultKey:".concat(className);
                        androidx.lifecycle.V_2 model = ((ProviderImpl) provider.impl).getViewModel(classRef, key);
                        // Closes the 1673618944 group and then the outer 1729797275 group. The
                        // -584162872 group was already closed above.
                        composer.endGroup(false);
                        composer.endGroup(false);
                        SettingsViewModel viewModel = (SettingsViewModel) model;
                        MainActivity activity = (MainActivity) target;
                        // Written again on every pass through here, so the activity always holds
                        // the instance this screen uses.
                        activity.settingsViewModel = viewModel;
                        MutableStateHolder settingsState = FlowStates.collectAsState(viewModel.settingsFlow, composer);
                        ReadableState priceState = FlowStates.collectAsState(
                                ((StateHolder) activity.stateHolder.getValue()).priceFlow, composer);
                        Object[] screenInputs = new Object[0];
                        composer.startReplaceGroup(1749480991);
                        // On the first composition the slot holds EmptySlot.VALUE and a
                        // StateInitializer is stored. Later passes reuse it. The same pattern
                        // follows for initializers 10 to 14.
                        Object screenInit = composer.rememberedValue();
                        SlotMarker empty = EmptySlot.VALUE;
                        if (screenInit == empty) {
                            screenInit = new StateInitializer(9);
                            composer.updateRememberedValue(screenInit);
                        }
                        ActionCallable screenFactory = (ActionCallable) screenInit;
                        composer.endGroup(false);
                        // The inputs array is empty, so no input is supplied that could change
                        // between compositions.
                        MutableStateHolder screenState = (MutableStateHolder) ComparisonUtils.rememberSaved(screenInputs, null,
                                screenFactory, composer, 3072, 6);
                        Object[] sheetInputs = new Object[0];
                        composer.startReplaceGroup(1749483295);
                        Object sheetInit = composer.rememberedValue();
                        if (sheetInit == empty) {
                            sheetInit = new StateInitializer(10);
                            composer.updateRememberedValue(sheetInit);
                        }
                        ActionCallable sheetFactory = (ActionCallable) sheetInit;
                        composer.endGroup(false);
                        MutableStateHolder sheetState = (MutableStateHolder) ComparisonUtils.rememberSaved(sheetInputs, null,
                                sheetFactory, composer, 3072, 6);
                        Object[] dialogInputs = new Object[0];
                        composer.startReplaceGroup(1749485759);
                        Object dialogInit = composer.rememberedValue();
                        if (dialogInit == empty) {
                            dialogInit = new StateInitializer(11);
                            composer.updateRememberedValue(dialogInit);
                        }
                        ActionCallable dialogFactory = (ActionCallable) dialogInit;
                        composer.endGroup(false);
                        MutableStateHolder dialogState = (MutableStateHolder) ComparisonUtils.rememberSaved(dialogInputs, null,
                                dialogFactory, composer, 3072, 6);
                        Object[] overlayInputs = new Object[0];
                        composer.startReplaceGroup(1749488127);
                        Object overlayInit = composer.rememberedValue();
                        if (overlayInit == empty) {
                            overlayInit = new StateInitializer(12);
                            composer.updateRememberedValue(overlayInit);
                        }
                        ActionCallable overlayFactory = (ActionCallable) overlayInit;
                        composer.endGroup(false);
                        MutableStateHolder overlayState = (MutableStateHolder) ComparisonUtils.rememberSaved(overlayInputs, null,
                                overlayFactory, composer, 3072, 6);
                        Object[] menuInputs = new Object[0];
                        composer.startReplaceGroup(1749490431);
                        Object menuInit = composer.rememberedValue();
                        if (menuInit == empty) {
                            menuInit = new StateInitializer(13);
                            composer.updateRememberedValue(menuInit);
                        }
                        ActionCallable menuFactory = (ActionCallable) menuInit;
                        composer.endGroup(false);
                        MutableStateHolder menuState = (MutableStateHolder) ComparisonUtils.rememberSaved(menuInputs, null,
                                menuFactory, composer, 3072, 6);
                        Object[] pendingInputs = new Object[0];
                        composer.startReplaceGroup(1749492895);
                        Object pendingInit = composer.rememberedValue();
                        if (pendingInit == empty) {
                            pendingInit = new StateInitializer(14);
                            composer.updateRememberedValue(pendingInit);
                        }
                        ActionCallable pendingFactory = (ActionCallable) pendingInit;
                        composer.endGroup(false);
                        MutableStateHolder pendingState = (MutableStateHolder) ComparisonUtils.rememberSaved(pendingInputs, null,
                                pendingFactory, composer, 3072, 6);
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
                        Callback2 loadBlock = (Callback2) loadEffect;
                        composer.endGroup(false);
                        ComposeUpdates.launchEffect(composer, loadBlock, unit);
                        Boolean flag = (Boolean) activity.pendingFlag.getValue();
                        boolean flagValue = flag;
                        composer.startReplaceGroup(1749515113);
                        // The non-short-circuit | makes every changed call run, so each one checks
                        // its own slot on every composition.
                        boolean flagChanged = composer.changedBoolean(flagValue) | composer.changed(pendingState)
                                | composer.changedInstance(activity);
                        Object resetEffect = composer.rememberedValue();
                        if (flagChanged || resetEffect == empty) {
                            resetEffect = new ResetTranscriptState(flagValue, activity, pendingState, null);
                            composer.updateRememberedValue(resetEffect);
                        }
                        Callback2 resetBlock = (Callback2) resetEffect;
                        composer.endGroup(false);
                        // Keyed by the flag value, so a new value gives the effect a new key.
                        ComposeUpdates.launchEffect(composer, resetBlock, flag);
                        Uri uri = (Uri) activity.pendingUri.getValue();
                        composer.startReplaceGroup(1749530471);
                        boolean uriChanged = composer.changedInstance(uri) | composer.changedInstance(activity)
                                | composer.changed(pendingState);
                        Object uriEffect = composer.rememberedValue();
                        if (uriChanged || uriEffect == empty) {
                            uriEffect = new HandleSelectedUri(uri, activity, pendingState, null);
                            composer.updateRememberedValue(uriEffect);
                        }
                        Callback2 uriBlock = (Callback2) uriEffect;
                        composer.endGroup(false);
                        // Keyed by the uri, which may be null.
                        ComposeUpdates.launchEffect(composer, uriBlock, uri);
                        String theme = ((SetupState) settingsState.getValue()).theme;
                        composer.startReplaceGroup(1749546314);
                        // "system" follows the night mode bits of the current configuration
                        if (theme.equals("light") || theme.equals("system")
                                && (((Configuration) composer.consume(AndroidCompositionLocals_androidKt.a)).uiMode & 0x30) != 32) {
                            darkTheme = false;
                        }
                        composer.endGroup(false);
                        View view = (View) composer.consume(AndroidCompositionLocals_androidKt.f);
                        // Boxed copy of darkTheme, used as the effect key so the bars effect is
                        // keyed by the final theme result.
                        Boolean darkKey = darkTheme;
                        composer.startReplaceGroup(1749561794);
                        boolean barsChanged = composer.changedInstance(activity) | composer.changedInstance(view)
                                | composer.changedBoolean(darkTheme);
                        Object barsEffect = composer.rememberedValue();
                        if (barsChanged || barsEffect == empty) {
                            barsEffect = new ApplySystemBars(activity, view, darkTheme, null);
                            composer.updateRememberedValue(barsEffect);
                        }
                        Callback2 barsBlock = (Callback2) barsEffect;
                        composer.endGroup(false);
                        ComposeUpdates.launchEffect(composer, barsBlock, darkKey);
                        LocalKey priceLocal = PriceLocals.LOCAL_PRICE;
                        String price = (String) priceState.getValue();
                        // When the price flow has no value yet, a fixed fallback price string is
                        // provided to the content.
                        ComposeUpdates.provideLocal(priceLocal.provides(price == null ? "\u00a34.99" : price),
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
