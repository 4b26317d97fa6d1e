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
    public final Object callback;
    public final Object executor;

    public WindowClampRunnable(Object obj, Object obj2, Object obj3, int kind) {
        this.kind = kind;
        this.owner = obj;
        this.callback = obj2;
        this.executor = obj3;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                // Keep the floating window fully on screen.
                FloatingMicController floatingMicController = (FloatingMicController) this.owner;
                DisplayMetrics displayMetrics = floatingMicController.service.getResources().getDisplayMetrics();
                FrameLayout frameLayout = (FrameLayout) this.callback;
                // Largest allowed x. If the window is wider than the screen this is 0, pinning it
                // to the left edge. A 1080 px screen and a 300 px window allow x from 0 to 780.
                int i = displayMetrics.widthPixels - frameLayout.getWidth();
                if (i < 0) {
                    i = 0;
                }
                int i2 = displayMetrics.heightPixels - frameLayout.getHeight();
                if (i2 < 0) {
                    i2 = 0;
                }
                WindowManager.LayoutParams layoutParams = (WindowManager.LayoutParams) this.executor;
                int clamp = c2.a_2.n(layoutParams.x, 0, i);
                int clamp2 = c2.a_2.n(layoutParams.y, 0, i2);
                // The layout is updated only when clamping changed the position.
                if (clamp != layoutParams.x || clamp2 != layoutParams.y) {
                    layoutParams.x = clamp;
                    layoutParams.y = clamp2;
                    // The place kept for next time is where the window ends up.
                    floatingMicController.prefs.edit().putInt("x", clamp).putInt("y", clamp2).apply();
                    // updateViewLayout throws if the view is not attached; the error is caught
                    // here and not propagated.
                    try {
                        floatingMicController.windowManager.updateViewLayout(frameLayout, layoutParams);
                        return;
                    } catch (Throwable th) {
                        c2.a_2.s(th);
                        return;
                    }
                }
                return;
        }
    }
}
