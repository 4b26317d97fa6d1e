package app.ime;

import A1.ValueSupplier;
import a2.Intrinsics;
import a2.s_2;
import a2.t_2;
import android.os.Handler;
import android.view.MotionEvent;
import android.view.View;

/**
 * Press-and-hold repeat: one tick on press, repeating after 400 ms, stopping on release or cancel.
 */
public final class RepeatTouchListener implements View.OnTouchListener {
    public final s_2 delay;
    public final ValueSupplier tick;
    public final Handler handler;
    public final t_2 repeat;

    public RepeatTouchListener(ValueSupplier valueSupplier, s_2 delayState, t_2 repeatTask, Handler handler) {
        this.delay = delayState;
        this.tick = valueSupplier;
        this.handler = handler;
        this.repeat = repeatTask;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        Object runnable;
        int actionMasked = motionEvent.getActionMasked();
        // 0 is ACTION_DOWN. The delay resets to 120 ms, so every press starts repeating at the
        // same pace.
        if (actionMasked == 0) {
            view.setPressed(true);
            this.delay.d = 120L;
            this.tick.a();
            runnable = this.repeat.d;
            if (runnable != null) {
                this.handler.postDelayed((Runnable) runnable, 400L);
                return true;
            }
            Intrinsics.throwUninitializedPropertyAccessException("repeat");
            throw null;
        } else if (actionMasked != 1 && actionMasked != 3) {
            return false;
        } else {
            view.setPressed(false);
            Handler handler = this.handler;
            runnable = this.repeat.d;
            if (runnable != null) {
                handler.removeCallbacks((Runnable) runnable);
                // Only a real release counts as a click; a cancel only stops the repeating.
                if (motionEvent.getActionMasked() == 1) {
                    view.performClick();
                }
                return true;
            }
            Intrinsics.throwUninitializedPropertyAccessException("repeat");
            throw null;
        }
    }
}
