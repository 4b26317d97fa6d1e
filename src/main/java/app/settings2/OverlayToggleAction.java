/*
 * Button action that passes a fixed on or off choice to onToggle and then calls onDone.
 */
package app.settings2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * The floating-microphone sheet's button once the overlay is allowed: kind 0 turns the microphone
 * off, kind 1 turns it on; either then closes the sheet.
 */
public final class OverlayToggleAction implements Function0 {
    public final Function1 onToggle;
    public final Function0 onDone;
    public final int kind;

    public OverlayToggleAction(Function1 onToggle, Function0 onDone, int kind) {
        this.onToggle = onToggle;
        this.onDone = onDone;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        // Any kind other than 0 passes true, so only kind 0 turns the microphone off.
        this.onToggle.invoke(this.kind != 0);
        // onDone runs only after onToggle returns, and it does not run if onToggle throws.
        this.onDone.invoke();
        return Unit.INSTANCE;
    }
}
