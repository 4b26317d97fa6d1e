/*
 * Lets the user drag the floating mic window and tells a tap apart from a drag or a long press.
 * ACTION_DOWN records the touch point and the window's start position, clears both flags and posts
 * the long-press runnable 400 ms ahead. A move past the system touch slop starts a drag, cancels
 * that runnable and moves the window with the finger. UP or CANCEL cancels the runnable, then
 * either saves a dragged position under "x" and "y" or, on UP with no long press, fires the tap
 * callback.
 */
package app.ime;

import android.os.Handler;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.WindowManager;
import kotlin.ResultKt;
import kotlin.jvm.internal.Intrinsics;

public final class DragTouchListener implements View.OnTouchListener {
    public final Handler handler;
    public final FloatingMicController host;
    public final DispatchRunnable longPressRunnable;
    public final int touchSlop;
    public float downRawX = 0.0f;
    public float downRawY = 0.0f;
    public int startX = 0;
    public int startY = 0;
    public boolean dragging = false;
    public boolean longPressFired = false;

    public DragTouchListener(FloatingMicController host) {
        this.host = host;
        this.touchSlop = ViewConfiguration.get(host.service).getScaledTouchSlop();
        this.handler = new Handler(Looper.getMainLooper());
        this.longPressRunnable = new DispatchRunnable(this, 0, host);
    }

    @Override
    public final boolean onTouch(View view, MotionEvent event) {
        Intrinsics.checkNotNullParameter(view, "view");
        Intrinsics.checkNotNullParameter(event, "event");
        FloatingMicController host = this.host;
        WindowManager.LayoutParams layoutParams = host.layoutParams;
        // With no layout params there is nothing to move, so the event is left unconsumed.
        if (layoutParams == null) {
            return false;
        }
        int actionMasked = event.getActionMasked();
        if (actionMasked != MotionEvent.ACTION_DOWN) {
            if (actionMasked == MotionEvent.ACTION_UP || actionMasked == MotionEvent.ACTION_MOVE || actionMasked == MotionEvent.ACTION_CANCEL) {
                DispatchRunnable longPressRunnable = this.longPressRunnable;
                Handler handler = this.handler;
                if (actionMasked == MotionEvent.ACTION_MOVE) {
                    float dx = event.getRawX() - this.downRawX;
                    float dy = event.getRawY() - this.downRawY;
                    // Raw screen coordinates are used, so the window moving under the finger does
                    // not change dx. Example: with a slop of 8, a finger 10 px right of its down
                    // point starts a drag.
                    if (!this.dragging && (Math.abs(dx) > this.touchSlop || Math.abs(dy) > this.touchSlop)) {
                        this.dragging = true;
                        handler.removeCallbacks(longPressRunnable);
                    }
                    if (this.dragging) {
                        // The window follows the total offset from the down point rather than
                        // per-event deltas; a start x of 100 plus a dx of 30 puts x at 130.
                        layoutParams.x = this.startX + ((int) dx);
                        layoutParams.y = this.startY + ((int) dy);
                        try {
                            host.windowManager.updateViewLayout(host.rootLayout, layoutParams);
                        } catch (Throwable th) {
                            // A failed layout update is caught and discarded so the gesture
                            // carries on.
                            kotlin.ResultKt.createFailure(th);
                        }
                        return true;
                    }
                    // Moves inside the slop are still consumed so a tap or long press can
                    // complete.
                    return true;
                }
                handler.removeCallbacks(longPressRunnable);
                if (this.dragging) {
                    host.updateLayout();
                    host.prefs.edit().putInt("x", layoutParams.x).putInt("y", layoutParams.y).apply();
                    return true;
                }
                // A tap fires only on UP, never on CANCEL, and only if the long-press runnable has
                // not already run.
                if (!this.longPressFired && event.getActionMasked() == MotionEvent.ACTION_UP) {
                    ((NoArgFunctionRef) host.callbacks.onTap).invoke();
                }
                return true;
            }
            return false;
        }
        this.downRawX = event.getRawX();
        this.downRawY = event.getRawY();
        this.startX = layoutParams.x;
        this.startY = layoutParams.y;
        this.dragging = false;
        this.longPressFired = false;
        this.handler.postDelayed(this.longPressRunnable, 400L);
        return true;
    }
}
