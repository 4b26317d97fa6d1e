/*
 * Every change notification, whether caused by this app or not, calls refreshUiState on the view
 * model. ContentObserver delivers it on the handler given to the constructor, or on a binder
 * thread when that handler is null.
 */
package app.observer;

import android.database.ContentObserver;
import android.os.Handler;

import app.settings2.SetupViewModel;

/**
 * Watches a system setting for the setup screen; kind 1 (the default keyboard) re-reads the
 * keyboard state of the view model.
 */
public final class SettingsObserver extends ContentObserver {
    public final SetupViewModel viewModel;
    public final int kind;

    public SettingsObserver(SetupViewModel viewModel, Handler handler, int kind) {
        super(handler);
        this.viewModel = viewModel;
        this.kind = kind;
    }

    @Override
    public final void onChange(boolean selfChange) {
        this.viewModel.refreshUiState();
    }
}
