/*
 * No-argument action whose two untyped slots change meaning with kind. Kind 0 opens the system
 * share sheet with a finished transcript's text; kind 1 hands a string to the floating mic
 * controller's text callback; kind 2 passes a string to a plain callback; kind 3 stores a cloud
 * provider in a state. Kind 4 runs an action and then sets a state to false; any other kind stores
 * a feature in a state.
 */
package app.transcribe;

import android.content.Context;
import android.content.Intent;

import app.ime.FloatingMicController;
import app.ime.ServiceInvoker;
import app.features.Feature;

import com.jallavia.core.asr.CloudProvider;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import androidx.compose.runtime.MutableState;

public final class ShareAction implements Function0 {
    public final int kind;
    public final Object first;
    public final Object second;

    public ShareAction(Object first, int kind, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        switch (this.kind) {
            case 0:
                Context context = (Context) this.first;
                String text = ((DoneResult) this.second).text;
                Intent intent = new Intent("android.intent.action.SEND").setType("text/plain").putExtra("android.intent.extra.TEXT", text);
                stdlib.Intrinsics.checkNotNullExpressionValue(intent, "putExtra(...)");
                // Failures while starting the chooser are caught here.
                try {
                    context.startActivity(Intent.createChooser(intent, "Share these words"));
                } catch (Throwable failure) {
                    // Any throw from startActivity, for example when nothing can show the chooser,
                    // is caught, and the wrapped failure is dropped, so the action simply does
                    // nothing.
                    kotlin.ResultKt.createFailure(failure);
                }
                return unit;
            case 1:
                ((ServiceInvoker) ((FloatingMicController) this.first).callbacks.onText).invoke((String) this.second);
                return unit;
            case 2:
                ((Function1) this.first).invoke((String) this.second);
                return unit;
            case 3:
                ((MutableState) this.second).setValue((CloudProvider) this.first);
                return unit;
            case 4:
                ((Function0) this.first).invoke();
                ((MutableState) this.second).setValue(Boolean.FALSE);
                return unit;
            default:
                ((MutableState) this.second).setValue((Feature) this.first);
                return unit;
        }
    }
}
