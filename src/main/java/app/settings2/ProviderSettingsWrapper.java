package app.settings2;

import app.http.ProviderSettingsKt;

/**
 * Composable entry that forwards its stored arguments to ProviderSettingsKt.ProviderSettings.
 * Every value is fixed at construction, so a change needs a new wrapper.
 */
public final class ProviderSettingsWrapper implements Z1.d_2 {
    public final Z1.a_2 onDismissAction;
    public final boolean showHelp;
    public final Z1.a_2 onSaveAction;
    public final int changedFlags;
    public final tts.UiState uiState;
    public final Z1.a_2 onExtraAction;
    public final Z1.a_2 onDeleteAction;
    public final boolean isBusy;
    public final boolean isEnabled;
    public ProviderSettingsWrapper(boolean isEnabled, tts.UiState uiState, boolean isBusy,
                            Z1.a_2 onSaveAction,
                            Z1.a_2 onDismissAction,
                            Z1.a_2 onDeleteAction,
                            Z1.a_2 onExtraAction,
                            boolean showHelp, int changedFlags) {
        this.isEnabled = isEnabled;
        this.uiState = uiState;
        this.isBusy = isBusy;
        this.onSaveAction = onSaveAction;
        this.onDismissAction = onDismissAction;
        this.onDeleteAction = onDeleteAction;
        this.onExtraAction = onExtraAction;
        this.showHelp = showHelp;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object f(Object clickableLabel, Object clickCallback) {
        I.p_2 composer = (I.p_2) clickableLabel;
        // Bit 1 is always set in the stored flags before they are passed through I.d_2.R.
        int updatedFlags = I.d_2.R(changedFlags | 1);
        ProviderSettingsKt.ProviderSettings(isEnabled, uiState, isBusy
                , onSaveAction, onDismissAction,
                onDeleteAction, onExtraAction, showHelp,
                composer, updatedFlags);
        return M1.n_2.a;
    }
}
