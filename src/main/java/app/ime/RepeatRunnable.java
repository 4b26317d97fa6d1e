package app.ime;

import A1.ValueSupplier;
import a2.Intrinsics;
import a2.s_2;
import a2.t_2;
import android.os.Handler;

/**
 * One auto-repeat step: fires tick, then reposts the shared repeat runnable with a shorter delay.
 */
public final class RepeatRunnable implements Runnable {
    public final ValueSupplier tick;
    public final s_2 delay;
    public final Handler handler;
    public final t_2 repeat;

    public RepeatRunnable(ValueSupplier valueSupplier, s_2 delayState, t_2 repeatTask, Handler handler) {
        this.tick = valueSupplier;
        this.delay = delayState;
        this.repeat = repeatTask;
        this.handler = handler;
    }

    @Override
    public final void run() {
        this.tick.a();
        // Each repeat comes a little sooner, down to a 28 ms floor.
        long j = (long) (this.delay.d * 0.88d);
        // Starting at 120 ms, the delay goes 105, then 92, then 80, and so on down to 28.
        if (j < 28) {
            j = 28;
        }
        this.delay.d = j;
        // repeat.d must be set before the first run, or an uninitialized-property error is thrown.
        Object runnable = this.repeat.d;
        if (runnable != null) {
            this.handler.postDelayed((Runnable) runnable, j);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("repeat");
            throw null;
        }
    }
}
