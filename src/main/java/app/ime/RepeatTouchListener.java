/*
 * Makes a held button repeat. ACTION_DOWN presses the view, resets the shared delay to 120 ms,
 * ticks once and posts the repeat runnable 400 ms later. UP or CANCEL unpresses the view and
 * removes that runnable. The delay and the runnable sit in shared Ref holders, and RepeatRunnable
 * multiplies the delay by 0.88 each run: 120, 105, 92 and so on.
 */
package app.ime;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Ref;
import android.os.Handler;
import android.view.MotionEvent;
import android.view.View;
import kotlin.jvm.internal.Intrinsics;

public final class RepeatTouchListener implements View.OnTouchListener {
    public final Ref.LongRef delay;
    public final Function0 tick;
    public final Handler handler;
    public final Ref.ObjectRef repeat;

    public RepeatTouchListener(Function0 tick, Ref.LongRef delay, Ref.ObjectRef repeat, Handler handler) {
        this.delay = delay;
        this.tick = tick;
        this.handler = handler;
        this.repeat = repeat;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        Object runnable;
        int actionMasked = motionEvent.getActionMasked();
        if (actionMasked == MotionEvent.ACTION_DOWN) {
            view.setPressed(true);
            // The delay is reset on every press so a new hold starts slow again.
            this.delay.element = 120L;
            this.tick.invoke();
            runnable = this.repeat.element;
            if (runnable != null) {
                this.handler.postDelayed((Runnable) runnable, 400L);
                return true;
            }
            Intrinsics.throwUninitializedPropertyAccessException("repeat");
            throw null;
        } else if (actionMasked != MotionEvent.ACTION_UP && actionMasked != MotionEvent.ACTION_CANCEL) {
            return false;
        } else {
            view.setPressed(false);
            Handler handler = this.handler;
            runnable = this.repeat.element;
            if (runnable != null) {
                handler.removeCallbacks((Runnable) runnable);
                // Only UP clicks; a cancelled hold does not.
                if (motionEvent.getActionMasked() == MotionEvent.ACTION_UP) {
                    view.performClick();
                }
                return true;
            }
            Intrinsics.throwUninitializedPropertyAccessException("repeat");
            throw null;
        }
    }
}
