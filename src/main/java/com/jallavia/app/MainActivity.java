package com.jallavia.app;

import compat.EmojiConfig;
import compat.IntentExtras;

import runtime.ComposeUpdates;
import runtime.MutableStates;
import runtime.SpeechUiState;

import base.Lazy;

import init.InitCallback;

import intrinsics.Intrinsics;

import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.P_2;
import androidx.lifecycle.o_2;
import androidx.lifecycle.x_2;

import activity.ActivityResultRegistry;
import activity.Config;

import edgetoedge.EdgeToEdgeApi31;

import launcher.ActivityLauncher;
import launcher.RegistryEntry;
import launcher.RegistryObserver;

import contract.ResultContract;

import callbacks.ResultCallback;

import lambdas.ComposableLambda;

import layout.ViewLayouts;

import contexts.CoroutineContexts;

import jobs.CoroutineRunner;

import text.StringsKt;

import java.util.LinkedHashMap;

import compose.ComposeView;

import app.settings2.MainActivityAction;
import app.settings2.ResetStoredDataCoroutine;
import app.settings2.SetupViewModel;
import app.settings2.StateHolder;
import app.settings2.ThemeScreenLambda;

/**
 * Activity that keeps two pieces of Compose state: a shared media URI and a flag that asks for the
 * transcribe screen. Both are fed from incoming intents.
 */
public final class MainActivity extends Config {
    public static final int $stable = 0;

    public final SpeechUiState sharedUri;

    public final SpeechUiState openTranscribe;

    public final ActivityLauncher resultLauncher;
    /**
     * Created on the first getValue() call, which happens in onResume or onDestroy. It is not
     * built at construction.
     */
    public final Lazy lazyHolder = InitCallback.lazy(new MainActivityAction(this, 0));
    public SetupViewModel transcriber;

    public MainActivity() {
        ComposeUpdates emptyState;
        emptyState = ComposeUpdates.emptyState;
        // Starts null. Only handleIntent sets it, from a SEND intent whose type is audio or video
        // and that carries a stream URI.
        this.sharedUri = MutableStates.mutableStateOf(null, emptyState);
        Boolean bool = Boolean.FALSE;
        // Starts false. It becomes true when an intent carries the "open_transcribe" extra, which
        // TranscribeService puts on its notification intents.
        this.openTranscribe = MutableStates.mutableStateOf(bool, emptyState);
        ResultContract contract = new ResultContract(2);
        ResultCallback callback = new ResultCallback(2, this);
        // Registers the result launcher; this has to happen before the activity is started.
        ActivityResultRegistry registry = this.activityResultRegistry;
        Intrinsics.checkNotNullParameter(registry, "registry");
        // The incrementing counter gives each registration its own key, for example
        // "activity_rq#0", then "activity_rq#1".
        String key = "activity_rq#" + this.nextLocalRequestCode.getAndIncrement();
        Intrinsics.checkNotNullParameter(key, "key");
        x_2 lifecycle = this.lifecycleRegistry;
        if (lifecycle.d.compareTo(o_2.STARTED) >= 0) {
            String message = "LifecycleOwner " + this + " is attempting to register while current state is " + lifecycle.d
                    + ". LifecycleOwners must call register before they are STARTED.";
            throw new IllegalStateException(message.toString());
        }
        registry.registerKey(key);
        LinkedHashMap containers = registry.keyToLifecycleContainers;
        RegistryEntry entry = (RegistryEntry) containers.get(key);
        // An entry already stored for this key is reused, so its observers build up. Otherwise a
        // new entry is bound to this activity's lifecycle.
        if (entry == null) {
            entry = new RegistryEntry(lifecycle);
        }
        RegistryObserver observer = new RegistryObserver(registry, key, callback, contract);
        entry.lifecycle.a(observer);
        entry.observers.add(observer);
        containers.put(key, entry);
        this.resultLauncher = new ActivityLauncher(registry, key, contract, 0);
    }

    /**
     * A null intent is allowed. The open_transcribe check runs before the action check, so any
     * intent with that extra sets the flag, whatever its action.
     */
    public final void handleIntent(android.content.Intent intent) {
        String action;
        if (intent != null && intent.getBooleanExtra("open_transcribe", false)) {
            this.openTranscribe.setValue(Boolean.TRUE);
        }
        action = intent == null ? null : intent.getAction();
        if (!Intrinsics.areEqual(action, "android.intent.action.SEND")) {
            return;
        }
        String type = intent.getType();
        // A missing type becomes "". That matches neither prefix, so the intent is ignored.
        if (type == null) {
            type = "";
        }
        if (!StringsKt.startsWith(type, "audio/", false)) {
            if (!StringsKt.startsWith(type, "video/", false)) {
                return;
            }
        }
        Uri uri = null;
        // From API 33 the stream is read through IntentExtras.getStream. Below that, the untyped
        // extra is read and anything that is not a Uri is dropped.
        if (Build.VERSION.SDK_INT >= 33) {
            uri = (Uri) IntentExtras.getStream(intent);
        } else {
            Parcelable parcelableExtra = intent.getParcelableExtra("android.intent.extra.STREAM");
            if (parcelableExtra instanceof Uri) {
                uri = (Uri) parcelableExtra;
            }
        }
        // With no stream, sharedUri keeps whatever value it already had.
        if (uri == null) {
            return;
        }
        this.sharedUri.setValue(uri);
    }

    @Override
    public final void onCreate(final android.os.Bundle bundle) {
        (Build.VERSION.SDK_INT >= 31 ? new EdgeToEdgeApi31(this) : new EmojiConfig(15, this)).install();
        super.onCreate(bundle);
        // The launching intent is handled before content is set, so the first composition already
        // sees the shared URI and the flag.
        handleIntent(getIntent());
        ThemeScreenLambda thmeScn = new ThemeScreenLambda(4, this);
        ComposableLambda composeViewContent = new ComposableLambda(-1663786780, thmeScn, true);
        ViewGroup.LayoutParams defaultParams2 = ViewLayouts.DefaultParams;
        ViewGroup intermediateViewGroup = (ViewGroup) getWindow().getDecorView().findViewById(android.R.id.content);
        View childView = intermediateViewGroup.getChildAt(0);
        ComposeView composeView;
        // If the content view already holds a ComposeView, it only gets the new content. The owner
        // setup below is skipped.
        if (childView instanceof ComposeView) {
            composeView = (ComposeView) childView;
        } else {
            composeView = null;
        }
        if (composeView != null) {
            composeView.setParentCompositionContext(null);
            composeView.setContent(composeViewContent);
            return;
        }
        ComposeView emptyData = new ComposeView(this);
        emptyData.setParentCompositionContext(null);
        emptyData.setContent(composeViewContent);
        // Make the activity the lifecycle, view model store and saved state owner of the decor view.
        View decorView = getWindow().getDecorView();
        // Each owner is set only when none is found, so an owner already on the decor view is
        // kept.
        if (P_2.d(decorView) == null) {
            P_2.h(decorView, this);
        }
        if (P_2.e(decorView) == null) {
            decorView.setTag(2131034199, this);
        }
        if (CoroutineContexts.findSavedStateOwner(decorView) == null) {
            decorView.setTag(2131034198, this);
        }
        // The owners are in place before setContentView, so the ComposeView can find them once it
        // is attached.
        setContentView(emptyData, ViewLayouts.DefaultParams);
    }

    @Override
    public final void onDestroy() {
        ((StateHolder) this.lazyHolder.getValue()).getClass();
        super.onDestroy();
    }

    @Override
    public final void onNewIntent(android.content.Intent intent) {
        Intrinsics.checkNotNullParameter(intent, "intent");
        super.onNewIntent(intent);
        // setIntent makes later getIntent() calls return this newest intent. It is then handled
        // the same way as in onCreate.
        setIntent(intent);
        handleIntent(intent);
    }

    @Override
    public final void onResume() {
        super.onResume();
        SetupViewModel setupViewModel = this.transcriber;
        // transcriber may still be null. In that case both the refresh and the coroutine below are
        // skipped.
        if (setupViewModel != null) {
            setupViewModel.refresh();
        }
        ((StateHolder) this.lazyHolder.getValue()).getClass();
        SetupViewModel setupViewModel2 = this.transcriber;
        if (setupViewModel2 != null) {
            // Runs after refresh(), on the same view model.
            CoroutineRunner.launch(P_2.g(setupViewModel2), null, new ResetStoredDataCoroutine(setupViewModel2, null), 3);
        }
    }
}
