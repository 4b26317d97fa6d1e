package app.ime;

import a2.Intrinsics;
import android.content.Context;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.util.LongSparseArray;
import android.view.View;

import androidx.profileinstaller.ProfileInstallerInitializer;

import com.jallavia.app.MainActivity;

import java.util.Arrays;
import java.util.Iterator;
import java.util.Map;
import java.util.Random;

/**
 * General-purpose runnable. kind decides what owner and container are and what runs.
 */
public final class DispatchRunnable implements Runnable {
    public final int kind;
    public final Object owner;
    public final Object container;

    public DispatchRunnable(Object obj, int kind, Object obj2) {
        this.kind = kind;
        this.owner = obj;
        this.container = obj2;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                // Long press: collapse an open panel, otherwise hide the recording view.
                ((DragTouchListener) this.owner).longPressFired = true;
                FloatingMicController host = (FloatingMicController) this.container;
                View view = host.recordingPanel;
                // 0 is VISIBLE. If either panel is showing, both are hidden and recording
                // visibility is left as it is.
                if ((view != null && view.getVisibility() == 0) || ((view = host.idlePanel) != null && view.getVisibility() == 0)) {
                    View recordingPanel = host.recordingPanel;
                    if (recordingPanel != null) {
                        recordingPanel.setVisibility(8);
                    }
                    View idlePanel = host.idlePanel;
                    if (idlePanel != null) {
                        idlePanel.setVisibility(8);
                    }
                    host.updateLayout();
                    return;
                }
                host.setRecordingVisible(false);
                host.updateLayout();
                return;
            case 1:
                W.a_2.a((W.c_2) this.owner, (LongSparseArray) this.container);
                return;
            case 2:
                MainActivity activity = (MainActivity) this.owner;
                b.w_2 state = (b.w_2) this.container;
                int initValue = b.m_2.w;
                b.f_2 listener = new b.f_2(state, activity);
                activity.d.a(listener);
                return;
            case 3:
                ((ProfileInstallerInitializer) this.owner).getClass();
                // API 28 and later take the handler from o1.g_2.a. Older versions use a plain
                // main-looper Handler.
                Handler handler = Build.VERSION.SDK_INT >= 28 ? o1.g_2.a(Looper.getMainLooper()) : new Handler(Looper.getMainLooper());
                // The delay is 5000 ms plus 0 to 999 ms, so the post runs between 5 and 6 seconds
                // later.
                int nextInt = new Random().nextInt(Math.max(1000, 1));
                handler.postDelayed(new o1.e_2((Context) this.container, 0), nextInt + 5000);
                return;
            case 4:
                p1.x_2 client = (p1.x_2) this.owner;
                String[] tableNames = (String[]) this.container;
                Intrinsics.checkNotNullParameter(client, "this$0");
                Intrinsics.checkNotNullParameter(tableNames, "$tables");
                p1.s_2 tracker = client.a;
                // Observers receive a copy, not the caller's array.
                String[] tables = (String[]) Arrays.copyOf(tableNames, tableNames.length);
                tracker.getClass();
                Intrinsics.checkNotNullParameter(tables, "tables");
                // Iterates while holding tracker.j's monitor. Every observer that is not a p1.u_2
                // is sent the tables.
                synchronized (tracker.j) {
                    Iterator it = tracker.j.iterator();
                    while (true) {
                        i.b_2 iterator = (i.b_2) it;
                        if (iterator.hasNext()) {
                            Object next = iterator.next();
                            Intrinsics.checkNotNullExpressionValue(next, "(observer, wrapper)");
                            Map.Entry entry = (Map.Entry) next;
                            p1.p_2 observer = (p1.p_2) entry.getKey();
                            p1.q_2 wrapper = (p1.q_2) entry.getValue();
                            observer.getClass();
                            if (!(observer instanceof p1.u_2)) {
                                wrapper.b(tables);
                            }
                        } else {
                            return;
                        }
                    }
                }
            default:
                Runnable command = (Runnable) this.owner;
                Intrinsics.checkNotNullParameter(command, "$command");
                p1.E_2 executor = (p1.E_2) this.container;
                Intrinsics.checkNotNullParameter(executor, "this$0");
                try {
                    command.run();
                    return;
                } finally {
                    executor.a();
                }
        }
    }
}
