/*
 * Holds a fixed set of arguments so they can be drawn later as a composable. invoke casts its
 * first argument to Composer, ignores the second, and calls ReadAloudCard with every stored field
 * in constructor order plus the adjusted changed flags. Apart from these final fields it keeps no
 * state.
 */
package app.settings2;

import app.http.ReadAloudCardKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Composable entry that forwards its stored arguments to ReadAloudCardKt.ReadAloudCard.
 * Every value is fixed at construction, so a change needs a new wrapper.
 */
public final class ProviderSettingsWrapper implements Function2 {
    public final Function0 onDismissAction;
    public final boolean showHelp;
    public final Function0 onSaveAction;
    /**
     * The changed bits recorded when the wrapper was made. They are passed with 1 ORed in; for
     * example, 4 becomes 5 before updateChangedFlags.
     */
    public final int changedFlags;
    public final tts.Progress uiState;
    public final Function0 onExtraAction;
    public final Function0 onDeleteAction;
    public final boolean isBusy;
    public final boolean isEnabled;
    public ProviderSettingsWrapper(boolean isEnabled, tts.Progress uiState, boolean isBusy,
                            Function0 onSaveAction,
                            Function0 onDismissAction,
                            Function0 onDeleteAction,
                            Function0 onExtraAction,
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
    public final Object invoke(Object clickableLabel, Object clickCallback) {
        Composer composer = (Composer) clickableLabel;
        // Bit 1 is always set in the stored flags before they are passed through compose.Runtime.updateChangedFlags.
        int updatedFlags = compose.Runtime.updateChangedFlags(changedFlags | 1);
        ReadAloudCardKt.ReadAloudCard(isEnabled, uiState, isBusy
                , onSaveAction, onDismissAction,
                onDeleteAction, onExtraAction, showHelp,
                composer, updatedFlags);
        return Unit.INSTANCE;
    }
}
