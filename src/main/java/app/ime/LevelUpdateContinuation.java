package app.ime;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.ranges.RangesKt;

/**
 * Runs once per new input level, updating the mic button and the waveform.
 */
public final class LevelUpdateContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
    public float level;
    public final KeyboardView keyboard;

    public LevelUpdateContinuation(KeyboardView keyboardView, Continuation continuation) {
        super(2, continuation);
        this.keyboard = keyboardView;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        float f = ((Number) obj).floatValue();
        // A fresh instance is built for each value, so level is never shared between calls.
        LevelUpdateContinuation levelUpdateContinuation = (LevelUpdateContinuation) create(f, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        levelUpdateContinuation.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        LevelUpdateContinuation levelUpdateContinuation = new LevelUpdateContinuation(this.keyboard, continuation);
        levelUpdateContinuation.level = ((Number) obj).floatValue();
        return levelUpdateContinuation;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        c2.a_2.U(obj);
        float f = this.level;
        KeyboardView keyboardView = this.keyboard;
        keyboardView.micButton.setLevel(f);
        WaveformView waveformView = keyboardView.waveform;
        // The history moves only while listening. Otherwise levels stay as zeroed by
        // setListening(false).
        if (waveformView.listening) {
            // Shift the history left and append the newest level.
            float[] fArr = waveformView.levels;
            System.arraycopy(fArr, 1, fArr, 0, fArr.length - 1);
            // The newest sample goes last; index 0 holds the oldest.
            fArr[fArr.length - 1] = c2.a_2.m(f, 0.0f, 1.0f);
            waveformView.invalidate();
        }
        return Unit.INSTANCE;
    }
}
