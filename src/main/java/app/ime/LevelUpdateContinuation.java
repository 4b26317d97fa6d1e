/*
 * A coroutine lambda that takes a float level and pushes it to the keyboard's mic button. While
 * the waveform is listening, it also scrolls the level into the waveform's history. invoke builds
 * a fresh instance through create, carrying the level, and runs its body at once with Unit.
 */
package app.ime;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.ranges.RangesKt;

public final class LevelUpdateContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
    public float level;
    public final KeyboardView keyboard;

    public LevelUpdateContinuation(KeyboardView keyboardView, Continuation continuation) {
        super(2, continuation);
        this.keyboard = keyboardView;
    }

    @Override
    public final Object invoke(Object value, Object continuation) {
        float level = ((Number) value).floatValue();
        // A new instance per value keeps each call's level separate from this instance's level.
        LevelUpdateContinuation levelUpdateContinuation = (LevelUpdateContinuation) create(level, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        levelUpdateContinuation.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        LevelUpdateContinuation levelUpdateContinuation = new LevelUpdateContinuation(this.keyboard, continuation);
        levelUpdateContinuation.level = ((Number) value).floatValue();
        return levelUpdateContinuation;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
        float level = this.level;
        KeyboardView keyboardView = this.keyboard;
        keyboardView.micButton.setLevel(level);
        WaveformView waveformView = keyboardView.waveform;
        // When not listening, the history is left untouched; setListening(false) has already
        // zeroed it.
        if (waveformView.listening) {
            // Shift the history left and append the newest level.
            float[] levels = waveformView.levels;
            // With 21 slots, slots 1 to 20 move to 0 to 19 and the oldest value drops out.
            System.arraycopy(levels, 1, levels, 0, levels.length - 1);
            // Only the stored copy is clamped. The mic button receives the raw level, so a level
            // of 1.4 is drawn in the waveform as 1.0.
            levels[levels.length - 1] = RangesKt.coerceIn(level, 0.0f, 1.0f);
            waveformView.invalidate();
        }
        return Unit.INSTANCE;
    }
}
