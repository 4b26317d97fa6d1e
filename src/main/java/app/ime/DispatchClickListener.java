/*
 * Routes a view click to one action chosen by the kind fixed at construction. Kind 0 toggles the
 * keyboard's punctuation row, and kinds 1 to 4 call the keyboard's switch-keyboard, read-aloud,
 * enter and mic callbacks. One class serves many buttons, so each instance must pair its kind with
 * the object type that branch casts target to.
 */
package app.ime;

import android.view.View;
import kotlin.jvm.functions.Function0;

public final class DispatchClickListener implements View.OnClickListener {
    public final int kind;
    public final Object target;

    public DispatchClickListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                KeyboardView keyboard = (KeyboardView) this.target;
                // The flag is flipped first so that both the visibility change and the button
                // update read the new state.
                boolean shown = !keyboard.punctuationRowShown;
                keyboard.punctuationRowShown = shown;
                keyboard.punctuationRow.setVisibility(shown ? View.VISIBLE : View.GONE);
                keyboard.updatePunctuationButton();
                return;
            case 1:
                ((KeyboardView) this.target).onSwitchKeyboard.invoke();
                return;
            case 2:
                ((KeyboardView) this.target).onReadAloud.invoke();
                return;
            case 3:
                ((KeyboardView) this.target).onEnter.invoke();
                return;
            case 4:
                ((KeyboardView) this.target).onMicPressed.invoke();
                return;
            // For any kind above 4, target must be a Function0, or the cast fails.
            default:
                ((Function0) this.target).invoke();
                return;
        }
    }
}
