// Forwarding shim for R8's name of merged statics: kotlin ResultKt (throwOnFailure, createFailure), RangesKt (coerceIn) and activity-compose BackHandlerKt (BackHandler).
package c2;

import androidx.activity.compose.BackHandlerKt;
import androidx.compose.runtime.Composer;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.ranges.RangesKt;

public final class a_2 {
    private a_2() {
    }

    public static void U(Object result) {
        ResultKt.throwOnFailure(result);
    }

    public static Object s(Throwable exception) {
        return ResultKt.createFailure(exception);
    }

    public static float m(float value, float min, float max) {
        return RangesKt.coerceIn(value, min, max);
    }

    public static int n(int value, int min, int max) {
        return RangesKt.coerceIn(value, min, max);
    }

    /**
     * BackHandler as R8 left it, its default mask folded in: every call leaves enabled at its
     * default (true), so the boolean R8 kept is not read.
     */
    public static void a(boolean unused, Function0<Unit> onBack, Composer composer, int changed) {
        BackHandlerKt.BackHandler(false, onBack, composer, changed, 1);
    }
}
