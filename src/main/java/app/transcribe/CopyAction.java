/*
 * Click action with two behaviours chosen by kind, using three untyped slots whose meaning depends
 * on kind. Kind 0 copies a finished transcript to the clipboard and sets a status message; any
 * other kind passes a string to a callback and then runs a no-argument follow-up action.
 */
package app.transcribe;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.platform.ClipboardManager;
import androidx.compose.ui.text.AnnotatedString;

public final class CopyAction implements Function0 {
    public final int kind;
    /**
     * Kind 0: clipboard manager, DoneResult, status state. Other kinds: string callback, the
     * string, follow-up action.
     */
    public final Object first;
    public final Object second;
    public final Object third;

    public CopyAction(Object first, Object second, Object third, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                // Plain text: both the span and paragraph style lists are empty.
                AnnotatedString clipText = new AnnotatedString(((DoneResult) this.second).text, CollectionsKt.emptyList(), CollectionsKt.emptyList());
                ((ClipboardManager) this.first).setText(clipText);
                ((MutableState) this.third).setValue("Copied.");
                return Unit.INSTANCE;
            // The callback always runs first, then the follow-up.
            default:
                ((Function1) this.first).invoke((String) this.second);
                ((Function0) this.third).invoke();
                return Unit.INSTANCE;
        }
    }
}
