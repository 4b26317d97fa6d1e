// Forwarding shim for R8's name of merged kotlin statics: ResultKt (throwOnFailure, createFailure) and RangesKt (coerceIn).
package c2;

import kotlin.ResultKt;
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
}
