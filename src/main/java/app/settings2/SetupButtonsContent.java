package app.settings2;

import app.http.SetupScreensKt;

import functions.ActionCallable;
import functions.Lambda2;
import runtime.ComposeUpdates;
import runtime.UiComposer;
import values.UnitValue;

/**
 * Restart block for HelpGuide. It keeps the five callbacks from the last run and passes them back
 * on recomposition.
 */
public final class SetupButtonsContent implements Lambda2 {
    public final ActionCallable onPrimary;
    public final ActionCallable onSecondary;
    public final ActionCallable onTertiary;
    public final ActionCallable onQuaternary;
    public final ActionCallable onQuinary;

    public SetupButtonsContent(ActionCallable onPrimary, ActionCallable onSecondary, ActionCallable onTertiary,
                               ActionCallable onQuaternary, ActionCallable onQuinary, int flags) {
        this.onPrimary = onPrimary;
        this.onSecondary = onSecondary;
        this.onTertiary = onTertiary;
        this.onQuaternary = onQuaternary;
        this.onQuinary = onQuinary;
    }

    @Override
    public final Object invoke(Object o1, Object o2) {
        UiComposer composer = (UiComposer) o1;
        int changedFlags = ComposeUpdates.updateChangedFlags(1);
        ActionCallable onQuaternary = this.onQuaternary;
        ActionCallable onQuinary = this.onQuinary;
        // Callbacks are passed in the order they were captured. Swapping any two would wire a
        // button to another button's action.
        SetupScreensKt.HelpGuide(this.onPrimary, this.onSecondary, this.onTertiary, onQuaternary, onQuinary, composer, changedFlags);
        return UnitValue.INSTANCE;
    }
}
