/*
 * Manages the overlay window that shows the floating microphone. show builds the view tree once
 * and adds it through WindowManager, and hide removes it and clears every view field. The null
 * checks at the start of each method make calls before show or after hide do nothing. showState
 * maps the service's recognizer state onto the button mode and the panel choice. Every size or
 * panel change ends in updateLayout, which applies layoutParams and then posts a
 * WindowClampRunnable.
 */
package app.ime;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.PixelFormat;
import android.graphics.drawable.GradientDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.jallavia.ime.JallaViaImeService;

import app.transcribe.ShareAction;

/**
 * The floating mic: a round mic button in an overlay window over other apps, with a recording
 * panel (stop, cancel) and an idle panel (dictate, four marks, read aloud, retry) beside it. Tap
 * dictates, drag moves it (the position is kept in prefs "x"/"y"), long-press opens or closes the
 * panels.
 */
public final class FloatingMicController {
    public final JallaViaImeService service;
    public final WindowManager windowManager;
    public final SharedPreferences prefs;
    public final FloatingMicCallbacks callbacks;
    /**
     * layoutParams and the four view fields are non-null only between show and hide.
     */
    public WindowManager.LayoutParams layoutParams;
    public FrameLayout rootLayout;
    public FloatingMicView micButton;
    public View recordingPanel;
    public View idlePanel;

    /**
     * The constructor creates no views; the tap action is the service's toggleDictation, and the
     * other callbacks are ServiceSupplier kinds 4, 5, 6 and 7 and ServiceInvoker kind 1.
     */
    public FloatingMicController(JallaViaImeService service) {
        this.service = service;
        this.windowManager = service.getSystemService(WindowManager.class);
        // show reads the x and y position from this private floating_mic prefs file.
        this.prefs = service.getSharedPreferences("floating_mic", Context.MODE_PRIVATE);
        this.callbacks = new FloatingMicCallbacks(new NoArgFunctionRef(0, service, JallaViaImeService.class, "toggleDictation", "toggleDictation()V", 0, 0),
                new ServiceSupplier(service, 4), new ServiceSupplier(service, 5), new ServiceSupplier(service, 6),
                new ServiceInvoker(service, 1), new ServiceSupplier(service, 7));
    }

    /**
     * Truncates toward zero: with a density of 2.625, dp(44) is 115.5 cut to 115.
     */
    private int dp(int value) {
        return (int) (value * service.getResources().getDisplayMetrics().density);
    }

    /**
     * Every button is a 44 by 44 dp TextView using the dark palette's text color, and its click
     * runs action through DispatchClickListener kind 5.
     */
    private TextView button(LinearLayout panel, String label, Object action) {
        TextView button = new TextView(service);
        button.setText(label);
        button.setTextColor(KeyboardColors.DARK.text);
        button.setTextSize(18);
        button.setGravity(Gravity.CENTER);
        button.setOnClickListener(new DispatchClickListener(5, action));
        panel.addView(button, new LinearLayout.LayoutParams(dp(44), dp(44)));
        return button;
    }

    private LinearLayout panel() {
        LinearLayout panel = new LinearLayout(service);
        GradientDrawable background = new GradientDrawable();
        background.setColor(KeyboardColors.DARK.surface);
        // A radius of 22 dp is half the 44 dp button height, so a panel holding one row of buttons
        // gets fully rounded ends.
        background.setCornerRadius(dp(22));
        panel.setBackground(background);
        panel.setVisibility(View.GONE);
        return panel;
    }

    /** Adds the overlay window at the saved position. */
    public final void show() {
        // A non-null rootLayout marks an open window, so a second call to show keeps the first
        // window and builds nothing.
        if (rootLayout != null) {
            return;
        }
        micButton = new FloatingMicView(service);
        micButton.setContentDescription("Dictate");
        micButton.setOnTouchListener(new DragTouchListener(this));
        LinearLayout recording = panel();
        button(recording, "\u25A0", new ServiceActionCallable(this, 1)).setContentDescription("Stop");
        button(recording, "\u2715", new ServiceActionCallable(this, 3)).setContentDescription("Cancel");
        button(recording, "\u2039", new ServiceActionCallable(this, 5)).setContentDescription("More");
        LinearLayout idle = panel();
        button(idle, "\u25CF", new ServiceActionCallable(this, 0)).setContentDescription("Dictate");
        for (String mark : new String[]{",", ".", "?", "!"}) {
            button(idle, mark, new ShareAction(this, 1, mark));
        }
        button(idle, "\uD83D\uDD0A", new ServiceSupplier(service, 1)).setContentDescription("Read aloud");
        button(idle, "\u21BB", new ServiceActionCallable(this, 4)).setContentDescription("Retry");
        button(idle, "\u203A", new ServiceActionCallable(this, 2)).setContentDescription("Recording controls");
        recordingPanel = recording;
        idlePanel = idle;
        LinearLayout row = new LinearLayout(service);
        row.setGravity(Gravity.CENTER_VERTICAL);
        // The mic button is fixed at 64 dp, and the two panels follow it in the same row.
        row.addView(micButton, new LinearLayout.LayoutParams(dp(64), dp(64)));
        row.addView(recording);
        row.addView(idle);
        rootLayout = new FrameLayout(service);
        rootLayout.addView(row);
        // Not focusable, so the field being typed in keeps the focus.
        layoutParams = new WindowManager.LayoutParams(WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.WRAP_CONTENT,
                WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY, WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE, PixelFormat.TRANSLUCENT);
        layoutParams.gravity = Gravity.TOP | Gravity.START;
        // Saved values are used as raw pixels; the dp defaults apply only while no position is
        // stored.
        layoutParams.x = prefs.getInt("x", dp(16));
        layoutParams.y = prefs.getInt("y", dp(160));
        windowManager.addView(rootLayout, layoutParams);
        // showState runs after addView, so the first frame already shows the panel for the current
        // state, and updateLayout then posts the clamp for the new window.
        showState(service.state);
        updateLayout();
    }

    /** Removes the overlay window. */
    public final void hide() {
        if (rootLayout == null) {
            return;
        }
        try {
            // Errors from removeView are ignored, so the fields below are always cleared once
            // rootLayout was set.
            windowManager.removeView(rootLayout);
        } catch (Throwable ignored) {
        }
        rootLayout = null;
        micButton = null;
        recordingPanel = null;
        idlePanel = null;
        layoutParams = null;
    }

    /** Shows the recording panel, or the idle panel in its place. */
    public final void setRecordingVisible(boolean visible) {
        if (recordingPanel == null) {
            return;
        }
        recordingPanel.setVisibility(visible ? View.VISIBLE : View.GONE);
        // idlePanel is set together with recordingPanel, so the null check above also covers it;
        // after this call exactly one of the two panels is visible.
        idlePanel.setVisibility(visible ? View.GONE : View.VISIBLE);
        updateLayout();
    }

    /** Applies the window's size and position, then keeps it on screen once it is laid out. */
    public final void updateLayout() {
        if (rootLayout == null) {
            return;
        }
        try {
            // A failed updateViewLayout is ignored, and the clamp is still posted.
            windowManager.updateViewLayout(rootLayout, layoutParams);
        } catch (Throwable ignored) {
        }
        // Posting defers the clamp to rootLayout's message queue, so it runs after this call
        // returns and uses the same layoutParams object.
        rootLayout.post(new WindowClampRunnable(this, rootLayout, layoutParams, 0));
    }

    /** The button follows the keyboard state; listening opens the recording panel, an error the idle one. */
    public final void showState(RecognizerState state) {
        if (micButton == null) {
            return;
        }
        boolean listening = state instanceof ListeningState;
        // Example: ListeningState gives LISTENING and the recording panel, ErrorState gives IDLE
        // and the idle panel, and TranscribingState gives BUSY and leaves the panels as they are.
        micButton.setMode(listening ? RecognizerMode.LISTENING : state instanceof TranscribingState ? RecognizerMode.BUSY : RecognizerMode.IDLE);
        if (listening || state instanceof ErrorState) {
            setRecordingVisible(listening);
        } else if (!(state instanceof TranscribingState) && recordingPanel.getVisibility() == View.VISIBLE) {
            recordingPanel.setVisibility(View.GONE);
            updateLayout();
        }
    }
}
