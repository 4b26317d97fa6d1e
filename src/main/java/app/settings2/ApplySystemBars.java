/*
 * Coroutine body that sets how the activity window draws its status and navigation bar icons,
 * driven by one boolean. invoke builds a fresh copy through create, carrying the activity, view
 * and flag, and runs invokeSuspend on it at once with Unit. invokeSuspend rethrows a failed resume
 * result, gets the window's insets controller for the view and applies one value to both bar
 * kinds.
 */
package app.settings2;

import android.view.View;
import android.view.Window;
import androidx.core.view.WindowCompat;
import androidx.core.view.WindowInsetsControllerCompat;
import com.jallavia.app.MainActivity;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class ApplySystemBars extends SuspendLambda implements Function2<Object, Object, Object> {
    public final MainActivity $activity;
    public final View $view;
    public final boolean $darkIcons;

    public ApplySystemBars(MainActivity activity, View view, boolean darkIcons, Continuation continuation) {
        // The 2 passed to super sets the lambda's arity to two: the scope and the continuation.
        super(2, continuation);
        this.$activity = activity;
        this.$view = view;
        this.$darkIcons = darkIcons;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        CoroutineScope coroutineScope = (CoroutineScope) scope;
        ApplySystemBars lambda = (ApplySystemBars) create(coroutineScope, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        lambda.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new ApplySystemBars(this.$activity, this.$view, this.$darkIcons, continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // A failed resume result is rethrown here, before any window work runs.
        kotlin.ResultKt.throwOnFailure(result);
        Window window = this.$activity.getWindow();
        // The compat controller picks its implementation for the platform level itself.
        WindowInsetsControllerCompat controller = WindowCompat.getInsetsController(window, this.$view);
        // The flag is inverted before use: darkIcons true passes false to both setters, and
        // darkIcons false passes true.
        boolean lightBars = !this.$darkIcons;
        // setAppearanceLightStatusBars and setAppearanceLightNavigationBars always receive the same value.
        controller.setAppearanceLightStatusBars(lightBars);
        controller.setAppearanceLightNavigationBars(lightBars);
        return Unit.INSTANCE;
    }
}
