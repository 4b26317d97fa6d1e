/*
 * Builds the whole keyboard in code and turns each key into a call on one of the six callbacks it
 * was given, so the editing itself happens elsewhere. The constructor adds four children top to
 * bottom. It ends by starting levelJob on the service's scope, which pushes each recorder level
 * into the mic button and the waveform until that job or scope is cancelled. showState turns a
 * RecognizerState into the status text and colour, the mic's mode and opacity, and whether the
 * waveform moves. punctuationRowShown only affects the toggle's colour, and only once
 * updatePunctuationButton runs.
 */
package app.ime;

import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.StateListDrawable;
import android.os.Handler;
import android.os.Looper;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.jallavia.ime.JallaViaImeService;

import java.util.List;

import app.transcription.EngineKind;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Ref;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.flow.FlowKt;

/**
 * The voice keyboard: a status line, the level waveform, an optional punctuation row, and a bottom
 * row of marks toggle (", ?"), switch keyboard, read aloud, the mic, backspace and enter.
 */
public final class KeyboardView extends LinearLayout {
    /**
     * The punctuation row's keys follow this order from left to right, each with an equal share of
     * the width.
     */
    public static final List punctuationKeys = CollectionsKt.listOf(",", ".", "?", "!", ":", ";", "'", "\"");
    public final Function1 onPunctuation;
    public final Function0 onSwitchKeyboard;
    public final Function0 onReadAloud;
    public final Function0 onEnter;
    public final Function0 onMicPressed;
    public final Function0 onBackspace;
    // Whether the punctuation row is shown.
    public boolean punctuationRowShown;
    public final KeyboardColors colors;
    public final TextView status;
    public final WaveformView waveform;
    public final LinearLayout punctuationRow;
    public final TextView punctuationButton;
    public final FloatingMicView micButton;
    // Feeds the recorder's level to the mic button and the waveform while this view lives.
    public final Job levelJob;

    public KeyboardView(JallaViaImeService service, KeyboardColors colors, Function1 onPunctuation, Function0 onSwitchKeyboard, Function0 onReadAloud, Function0 onEnter, Function0 onMicPressed, Function0 onBackspace) {
        super(service);
        // colors is set before any key is built, because key() and keyShape() read it.
        this.colors = colors;
        this.onPunctuation = onPunctuation;
        this.onSwitchKeyboard = onSwitchKeyboard;
        this.onReadAloud = onReadAloud;
        this.onEnter = onEnter;
        this.onMicPressed = onMicPressed;
        this.onBackspace = onBackspace;
        setOrientation(VERTICAL);
        setBackgroundColor(colors.surface);
        // dp truncates after scaling by the screen density, so at density 2.75 this 8 dp padding
        // is 22 px.
        int pad = dp(8);
        setPadding(pad, pad, pad, pad);

        status = new TextView(service);
        status.setGravity(Gravity.CENTER);
        status.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        addView(status, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));

        waveform = new WaveformView(service);
        waveform.setOnLightSurface(colors == KeyboardColors.LIGHT);
        addView(waveform, new LayoutParams(LayoutParams.MATCH_PARENT, dp(32)));

        punctuationRow = new LinearLayout(service);
        for (Object mark : punctuationKeys) {
            TextView key = key((String) mark);
            key.setOnClickListener(new StringClickListener(this, (String) mark));
            punctuationRow.addView(key, new LayoutParams(0, dp(44), 1f));
        }
        // GONE takes no space, so the keyboard is one row shorter until the row is made visible.
        punctuationRow.setVisibility(GONE);
        addView(punctuationRow, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));

        LinearLayout row = new LinearLayout(service);
        row.setGravity(Gravity.CENTER_VERTICAL);
        punctuationButton = key(", ?");
        // Each bottom-row key hands DispatchClickListener its own number along with this view: 0
        // here, then 1 and 2, 4 for the mic and 3 for enter.
        punctuationButton.setOnClickListener(new DispatchClickListener(0, this));
        row.addView(punctuationButton, new LayoutParams(0, dp(48), 1f));
        TextView switchKey = key("\uD83C\uDF10");
        switchKey.setContentDescription("Switch keyboard");
        switchKey.setOnClickListener(new DispatchClickListener(1, this));
        row.addView(switchKey, new LayoutParams(0, dp(48), 1f));
        TextView readAloud = key("\uD83D\uDD0A");
        readAloud.setContentDescription("Read aloud");
        readAloud.setOnClickListener(new DispatchClickListener(2, this));
        row.addView(readAloud, new LayoutParams(0, dp(48), 1f));
        micButton = new FloatingMicView(service);
        micButton.setColors(colors);
        micButton.setContentDescription("Dictate");
        micButton.setOnClickListener(new DispatchClickListener(4, this));
        // The mic has a fixed 80 dp square and no weight, so the five weighted keys split whatever
        // width is left.
        row.addView(micButton, new LayoutParams(dp(80), dp(80)));
        TextView backspace = key("\u232B");
        backspace.setContentDescription("Delete");
        // Backspace fires on press, then repeats after 400 ms while held.
        Ref.LongRef delay = new Ref.LongRef();
        // repeat is filled on the next line with the runnable that receives it. The touch listener
        // gets the same tick, delay, repeat and handler, so pressing and repeating share one state
        // on the main thread.
        Ref.ObjectRef repeat = new Ref.ObjectRef();
        Handler handler = new Handler(Looper.getMainLooper());
        Function0 tick = new app.transcribe.ValueSupplier(1, this);
        repeat.element = new RepeatRunnable(tick, delay, repeat, handler);
        backspace.setOnTouchListener(new RepeatTouchListener(tick, delay, repeat, handler));
        row.addView(backspace, new LayoutParams(0, dp(48), 1f));
        TextView enter = key("\u23CE");
        enter.setContentDescription("Enter");
        enter.setOnClickListener(new DispatchClickListener(3, this));
        row.addView(enter, new LayoutParams(0, dp(48), 1f));
        addView(row, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        // punctuationRowShown is still false here, so the toggle starts in colors.text.
        updatePunctuationButton();
        // onEach runs the continuation for every level value, and launchIn starts collecting on
        // service.scope; the returned Job is this view's only handle for stopping it.
        levelJob = FlowKt.launchIn(FlowKt.onEach(service.recorder.level, new LevelUpdateContinuation(this, null)), service.scope);
    }

    private int dp(int value) {
        return (int) (value * getResources().getDisplayMetrics().density);
    }

    /**
     * Each key gets its own drawables. The pressed entry must come before the empty state set,
     * because StateListDrawable picks the first match and the empty set matches every state.
     */
    private TextView key(String label) {
        TextView key = new TextView(getContext());
        key.setText(label);
        key.setGravity(Gravity.CENTER);
        key.setTextSize(TypedValue.COMPLEX_UNIT_SP, 20);
        key.setTextColor(colors.text);
        StateListDrawable background = new StateListDrawable();
        background.addState(new int[]{android.R.attr.state_pressed}, keyShape(colors.keyPressed));
        background.addState(new int[0], keyShape(colors.surface));
        key.setBackground(background);
        return key;
    }

    private GradientDrawable keyShape(int fill) {
        GradientDrawable shape = new GradientDrawable();
        shape.setColor(fill);
        shape.setCornerRadius(dp(10));
        shape.setStroke(dp(1), colors.keyOutline);
        return shape;
    }

    /**
     * The toggle is drawn in the accent colour while the punctuation row is open.
     */
    public final void updatePunctuationButton() {
        punctuationButton.setTextColor(punctuationRowShown ? AccentColors.accentCyan : colors.text);
    }

    /**
     * Shows a keyboard state: the status line, the mic's mode and whether the waveform moves.
     */
    public final void showState(RecognizerState state) {
        String text;
        // The muted colour and IDLE are the defaults; only listening and transcribing change the
        // mode.
        int color = colors.textMuted;
        RecognizerMode mode = RecognizerMode.IDLE;
        // The checks run in this order. NoPermissionState is compared by identity because it is a
        // singleton, and anything unmatched, NoModelState included, falls to the last branch.
        if (state instanceof ListeningState) {
            text = "Listening\u2026 tap the mic when you are done";
            mode = RecognizerMode.LISTENING;
        } else if (state instanceof TranscribingState) {
            text = "Transcribing\u2026";
            mode = RecognizerMode.BUSY;
        } else if (state instanceof IdleState) {
            text = ((IdleState) state).engine == EngineKind.CLOUD ? "Tap the mic to speak (online)" : "Tap the mic to speak";
        } else if (state instanceof ErrorState) {
            text = ((ErrorState) state).message;
            color = colors.error;
        } else if (state instanceof PasswordFieldState) {
            text = "Dictation is off in password fields";
        } else if (state == NoPermissionState.INSTANCE) {
            text = "Tap the mic to allow the microphone";
            color = colors.warning;
        } else {
            text = "Tap the mic to choose a speech model";
            color = colors.warning;
        }
        status.setText(text);
        status.setTextColor(color);
        micButton.setMode(mode);
        // A password field dims the mic to 40% opacity but keeps its click listener.
        micButton.setAlpha(state instanceof PasswordFieldState ? 0.4f : 1f);
        // The waveform moves only while listening, so it stops during transcription.
        waveform.setListening(mode == RecognizerMode.LISTENING);
    }
}
