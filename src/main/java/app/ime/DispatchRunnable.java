package app.ime;

import android.view.View;

/**
 * Kind 0 is the floating mic's long press. Copies of library tasks once took the other kinds; they
 * are in files beside it (ComponentActivity.java, TransactionExecutor.java, ...), out of the build.
 */
public final class DispatchRunnable implements Runnable {
    public final int kind;
    public final Object owner;
    public final Object container;

    public DispatchRunnable(Object owner, int kind, Object container) {
        this.kind = kind;
        this.owner = owner;
        this.container = container;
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
                if ((view != null && view.getVisibility() == View.VISIBLE) || ((view = host.idlePanel) != null && view.getVisibility() == View.VISIBLE)) {
                    View recordingPanel = host.recordingPanel;
                    if (recordingPanel != null) {
                        recordingPanel.setVisibility(View.GONE);
                    }
                    View idlePanel = host.idlePanel;
                    if (idlePanel != null) {
                        idlePanel.setVisibility(View.GONE);
                    }
                    host.updateLayout();
                    return;
                }
                host.setRecordingVisible(false);
                host.updateLayout();
                return;
        }
    }
}

