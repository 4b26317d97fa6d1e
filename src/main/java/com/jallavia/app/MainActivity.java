/*
 * Hosts the Compose UI and turns incoming intents into observable state. handleIntent writes the
 * open_transcribe extra and shared audio or video streams into two MutableState fields that the
 * composable content set in onCreate can read. onCreate handles the launching intent before it
 * sets that content. onNewIntent stores each later intent and runs the same handler, so a running
 * activity also picks up new shares. setupViewModel is null-checked before every use, so the
 * permission callback and onResume do nothing while it is unset.
 */
package com.jallavia.app;

import androidx.core.content.IntentCompat;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotMutationPolicy;
import androidx.compose.runtime.SnapshotStateKt;

import kotlin.Lazy;

import kotlin.LazyKt;

import kotlin.jvm.internal.Intrinsics;

import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.ViewModelKt;
import androidx.lifecycle.ViewTreeLifecycleOwner;
import androidx.lifecycle.ViewTreeViewModelStoreOwner;

import androidx.activity.ComponentActivity;

import androidx.core.splashscreen.SplashScreen;

import androidx.activity.result.ActivityResultLauncher;

import androidx.activity.result.contract.ActivityResultContracts;

import androidx.activity.result.ActivityResultCallback;

import androidx.compose.runtime.internal.ComposableLambdaKt;

import androidx.savedstate.ViewTreeSavedStateRegistryOwner;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import kotlin.coroutines.EmptyCoroutineContext;

import kotlin.jvm.functions.Function2;

import kotlin.text.StringsKt;

import androidx.compose.ui.platform.ComposeView;

import app.settings2.MainActivityAction;
import app.settings2.ResetStoredDataCoroutine;
import app.settings2.SetupViewModel;
import app.settings2.StateHolder;
import app.settings2.ThemeScreenLambda;

public final class MainActivity extends ComponentActivity {
    public static final int $stable = 0;

    /**
     * Last shared audio or video Uri, null until a matching share arrives; the structural equality
     * policy means setting an equal Uri does not notify readers.
     */
    public final MutableState sharedUri;

    /**
     * Set to true when any intent carries the open_transcribe extra; nothing in this class sets it
     * back to false.
     */
    public final MutableState openTranscribe;

    public final ActivityResultLauncher resultLauncher;
    /**
     * The StateHolder is only created when getValue is first called; onResume and onDestroy call
     * it to force that creation.
     */
    public final Lazy lazyHolder = LazyKt.lazy(new MainActivityAction(this, 0));
    public SetupViewModel setupViewModel;

    public MainActivity() {
        SnapshotMutationPolicy policy;
        policy = SnapshotStateKt.structuralEqualityPolicy();
        this.sharedUri = SnapshotStateKt.mutableStateOf(null, policy);
        Boolean initialValue = Boolean.FALSE;
        this.openTranscribe = SnapshotStateKt.mutableStateOf(initialValue, policy);
        ActivityResultContracts.RequestPermission contract = new ActivityResultContracts.RequestPermission();
        // The permission result only needs the setup state re-read, so the screen shows the grant.
        ActivityResultCallback<Boolean> callback = granted -> {
            if (this.setupViewModel != null) {
                this.setupViewModel.refreshUiState();
            }
        };
        // Registers the result launcher; this has to happen before the activity is started.
        this.resultLauncher = registerForActivityResult(contract, callback);
    }

    /**
     * A null intent changes nothing. The open_transcribe check runs before the action test, so it
     * applies to intents of any action, not only shares.
     */
    public final void handleIntent(android.content.Intent intent) {
        String action;
        if (intent != null && intent.getBooleanExtra("open_transcribe", false)) {
            this.openTranscribe.setValue(Boolean.TRUE);
        }
        action = intent == null ? null : intent.getAction();
        // Only ACTION_SEND continues; when this passes the intent cannot be null, because a null
        // intent gives a null action.
        if (!Intrinsics.areEqual(action, Intent.ACTION_SEND)) {
            return;
        }
        String type = intent.getType();
        // A missing MIME type becomes "" so it fails both prefix checks below instead of throwing.
        if (type == null) {
            type = "";
        }
        // The prefix test is case-sensitive: "audio/mpeg" and "video/mp4" pass, while "image/png"
        // or "Audio/mpeg" return here.
        if (!StringsKt.startsWith(type, "audio/", false)) {
            if (!StringsKt.startsWith(type, "video/", false)) {
                return;
            }
        }
        Uri uri = null;
        // From API 33 the stream is read through IntentCompat.getParcelableExtra. Below that, the untyped
        // extra is read and anything that is not a Uri is dropped.
        if (Build.VERSION.SDK_INT >= 33) {
            uri = IntentCompat.getParcelableExtra(intent, Intent.EXTRA_STREAM, Uri.class);
        } else {
            Parcelable parcelableExtra = intent.getParcelableExtra(Intent.EXTRA_STREAM);
            if (parcelableExtra instanceof Uri) {
                uri = (Uri) parcelableExtra;
            }
        }
        // A share with no usable stream leaves sharedUri at its previous value.
        if (uri == null) {
            return;
        }
        this.sharedUri.setValue(uri);
    }

    @Override
    public final void onCreate(final android.os.Bundle bundle) {
        // The splash screen is installed before super.onCreate, as the splash screen library
        // expects.
        SplashScreen.installSplashScreen(this);
        super.onCreate(bundle);
        // The launching intent is handled before any content exists, so the first composition
        // already sees sharedUri and openTranscribe.
        handleIntent(getIntent());
        ThemeScreenLambda appScreen = new ThemeScreenLambda(4, this);
        Function2 composeViewContent = ComposableLambdaKt.composableLambdaInstance(-1663786780, true, appScreen);
        ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // If the content root already holds a ComposeView as its first child, that view is reused
        // and only its content is replaced.
        ViewGroup contentParent = (ViewGroup) getWindow().getDecorView().findViewById(android.R.id.content);
        View childView = contentParent.getChildAt(0);
        ComposeView composeView;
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
        // Otherwise a new ComposeView is created and the decor view gets the owners that Compose
        // looks up in the view tree before the view is attached.
        ComposeView newComposeView = new ComposeView(this);
        newComposeView.setParentCompositionContext(null);
        newComposeView.setContent(composeViewContent);
        // Make the activity the lifecycle, view model store and saved state owner of the decor view.
        View decorView = getWindow().getDecorView();
        if (ViewTreeLifecycleOwner.get(decorView) == null) {
            ViewTreeLifecycleOwner.set(decorView, this);
        }
        if (ViewTreeViewModelStoreOwner.get(decorView) == null) {
            decorView.setTag(R.id.view_tree_view_model_store_owner, this);
        }
        if (ViewTreeSavedStateRegistryOwner.get(decorView) == null) {
            decorView.setTag(R.id.view_tree_saved_state_registry_owner, this);
        }
        // Wrap-content layout parameters are passed with the new view; the reuse path above never
        // reaches this call.
        setContentView(newComposeView, layoutParams);
    }

    @Override
    public final void onDestroy() {
        ((StateHolder) this.lazyHolder.getValue()).getClass();
        super.onDestroy();
    }

    @Override
    public final void onNewIntent(android.content.Intent intent) {
        // Throws if a null intent is passed in.
        Intrinsics.checkNotNullParameter(intent, "intent");
        super.onNewIntent(intent);
        // Replaces the stored intent so later getIntent calls return this one rather than the
        // launching intent.
        setIntent(intent);
        handleIntent(intent);
    }

    @Override
    public final void onResume() {
        super.onResume();
        SetupViewModel viewModel = this.setupViewModel;
        // setupViewModel may still be null. In that case both the refresh and the coroutine below are
        // skipped.
        if (viewModel != null) {
            viewModel.refreshUiState();
        }
        ((StateHolder) this.lazyHolder.getValue()).getClass();
        // The field is read again after the refresh, and the reset coroutine runs in the view
        // model's scope, so it is cancelled when that view model is cleared.
        SetupViewModel current = this.setupViewModel;
        if (current != null) {
            BuildersKt.launch(ViewModelKt.getViewModelScope(current), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ResetStoredDataCoroutine(current, null));
        }
    }
}
