package app.ime;

import android.content.Context;
import android.util.DisplayMetrics;
import android.view.WindowManager;
import android.widget.FrameLayout;

import java.util.concurrent.ThreadPoolExecutor;

/**
 * Serves two unrelated jobs. kind decides how owner, callback and executor are cast.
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
            default:
                B.G_2 config = (B.G_2) this.owner;
                a.a_2 initCallback = (a.a_2) this.callback;
                ThreadPoolExecutor threadPoolExecutor = (ThreadPoolExecutor) this.executor;
                config.getClass();
                try {
                    h1.r_2 queryFontProvider = A2.l_2.p((Context) config.e);
                    if (queryFontProvider != null) {
                        h1.q_2 loader = (h1.q_2) queryFontProvider.a;
                        // The executor is assigned while holding the loader's g monitor, before
                        // loading starts.
                        synchronized (loader.g) {
                            loader.i = threadPoolExecutor;
                        }
                        queryFontProvider.a.c(new h1.k_2(initCallback, threadPoolExecutor));
                        return;
                    }
                    // A missing provider goes through the same failure path as any other error.
                    throw new RuntimeException("EmojiCompat font provider not available on this device.");
                } catch (Throwable th2) {
                    // On any failure, initCallback gets the error and the executor is shut down.
                    initCallback.J(th2);
                    threadPoolExecutor.shutdown();
                    return;
                }
        }
    }
}
