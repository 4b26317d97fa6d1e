package app.ime;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Ref;
import android.os.Handler;
import kotlin.jvm.internal.Intrinsics;

/**
 * One auto-repeat step: fires tick, then reposts the shared repeat runnable with a shorter delay.
 */
public final class RepeatRunnable implements Runnable {
    public final Function0 tick;
    public final Ref.LongRef delay;
    public final Handler handler;
    public final Ref.ObjectRef repeat;

    public RepeatRunnable(Function0 tick, Ref.LongRef delay, Ref.ObjectRef repeat, Handler handler) {
        this.tick = tick;
        this.delay = delay;
        this.repeat = repeat;
        this.handler = handler;
    }

    @Override
    public final void run() {
        this.tick.invoke();
        // Each repeat comes a little sooner, down to a 28 ms floor.
        long next = (long) (this.delay.element * 0.88d);
        // Starting at 120 ms, the delay goes 105, then 92, then 80, and so on down to 28.
        if (next < 28) {
            next = 28;
        }
        this.delay.element = next;
        // repeat.element must be set before the first run, or an uninitialized-property error is thrown.
        Object runnable = this.repeat.element;
        if (runnable != null) {
            this.handler.postDelayed((Runnable) runnable, next);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("repeat");
            throw null;
        }
    }
}
