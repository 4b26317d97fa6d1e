/*
 * Clamps layoutParams x and y to a range from 0 to the display size minus the window size. Only if
 * a coordinate changed does it store the new values under "x" and "y" and apply them through the
 * window manager.
 */
package app.ime;

import android.util.DisplayMetrics;
import android.view.WindowManager;
import android.widget.FrameLayout;

import kotlin.ResultKt;
import kotlin.ranges.RangesKt;

/**
 * Kind 0 keeps the floating window on screen. The other kind, a copy of EmojiCompat's loader,
 * is in EmojiCompatInitializer.java beside it, out of the build.
 */
public final class WindowClampRunnable implements Runnable {
    public final int kind;
    public final Object owner;
    public final Object rootLayout;
    public final Object layoutParams;

    public WindowClampRunnable(Object owner, Object rootLayout, Object layoutParams, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.rootLayout = rootLayout;
        this.layoutParams = layoutParams;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                // Keep the floating window fully on screen.
                FloatingMicController floatingMicController = (FloatingMicController) this.owner;
                DisplayMetrics displayMetrics = floatingMicController.service.getResources().getDisplayMetrics();
                FrameLayout frameLayout = (FrameLayout) this.rootLayout;
                int maxX = displayMetrics.widthPixels - frameLayout.getWidth();
                // A window wider than the screen gets a maxX of 0, which pins it to the left edge
                // instead of giving coerceIn an inverted range that it would reject.
                if (maxX < 0) {
                    maxX = 0;
                }
                int maxY = displayMetrics.heightPixels - frameLayout.getHeight();
                if (maxY < 0) {
                    maxY = 0;
                }
                WindowManager.LayoutParams layoutParams = (WindowManager.LayoutParams) this.layoutParams;
                // Example: on a screen 1080 px wide with a window 200 px wide and x at 950, maxX
                // is 880, so x becomes 880.
                int x = RangesKt.coerceIn(layoutParams.x, 0, maxX);
                int y = RangesKt.coerceIn(layoutParams.y, 0, maxY);
                // When neither coordinate moved, nothing is saved or laid out again.
                if (x != layoutParams.x || y != layoutParams.y) {
                    layoutParams.x = x;
                    layoutParams.y = y;
                    // The place kept for next time is where the window ends up.
                    floatingMicController.prefs.edit().putInt("x", x).putInt("y", y).apply();
                    try {
                        floatingMicController.windowManager.updateViewLayout(frameLayout, layoutParams);
                        return;
                    } catch (Throwable th) {
                        // A failed layout update is caught and dropped, while the new position
                        // stays saved.
                        kotlin.ResultKt.createFailure(th);
                        return;
                    }
                }
                return;
        }
    }
}
