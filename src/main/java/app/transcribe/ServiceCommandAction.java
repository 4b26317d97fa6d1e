/*
 * No-argument action with two behaviours: kind 0 sends a cancel command to TranscribeService
 * through startService; any other kind opens the system settings screen for this app's permission
 * to draw over other apps.
 */
package app.transcribe;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.jallavia.app.transcribe.TranscribeService;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ServiceCommandAction implements Function0 {
    public final int kind;
    public final Context context;

    public ServiceCommandAction(Context context, int kind) {
        this.kind = kind;
        this.context = context;
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        Context context = this.context;
        switch (this.kind) {
            case 0:
                stdlib.Intrinsics.checkNotNullParameter(context, "context");
                // startService delivers the intent to the service's onStartCommand; the action
                // string is what distinguishes this cancel command from other commands.
                context.startService(new Intent(context, TranscribeService.class).setAction("com.jallavia.app.TRANSCRIBE_CANCEL"));
                return unit;
            default:
                // The package URI opens the settings screen for this app's own package instead of
                // the full list of apps.
                Uri packageUri = Uri.parse("package:" + context.getPackageName());
                context.startActivity(new Intent("android.settings.action.MANAGE_OVERLAY_PERMISSION", packageUri));
                return unit;
        }
    }
}
