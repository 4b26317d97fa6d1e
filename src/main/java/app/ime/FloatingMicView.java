/*
 * Draws a round microphone button whose outline follows a RecognizerMode: a gradient ring when
 * idle, an extra translucent halo that grows with a smoothed input level while listening, and a
 * turning 100-degree arc while busy. Callers push state through setMode and setLevel, which
 * invalidate the view so onDraw runs again. setMode also owns a repeating ValueAnimator that
 * exists only in BUSY. The ring gradient is rebuilt in onSizeChanged from the two accent colors,
 * and the same Paint objects are reused on every draw.
 */
package app.ime;

import android.animation.ValueAnimator;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;
import android.view.View;

import com.jallavia.ime.JallaViaImeService;

import kotlin.NoWhenBranchMatchedException;
import kotlin.ranges.RangesKt;
import stdlib.Intrinsics;
public final class FloatingMicView extends View {
    public final Paint arcPaint;
    /**
     * Non-null only while mode is BUSY; setMode creates it, and leaving BUSY or detaching cancels
     * and clears it.
     */
    public ValueAnimator animator;
    /**
     * Null until the first onSizeChanged, so a draw before layout strokes the ring without a
     * gradient.
     */
    public LinearGradient gradient;
    public final Paint iconPaint;
    public final Paint ringPaint;
    public final Paint fillPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * Smoothed value kept between 0 and 1 by setLevel; it scales the listening halo.
     */
    public float level;
    public float arcStart;
    public RecognizerMode mode = RecognizerMode.IDLE;
    public KeyboardColors colors;
    public static final int DEFAULT_SURFACE = Color.parseColor("#12141A");

    public FloatingMicView(JallaViaImeService ime) {
        super(ime);
        Paint ring = new Paint(Paint.ANTI_ALIAS_FLAG);
        ring.setStyle(Paint.Style.STROKE);
        ringPaint = ring;
        Paint icon = new Paint(Paint.ANTI_ALIAS_FLAG);
        icon.setColor(Color.WHITE);
        iconPaint = icon;
        Paint arc = new Paint(Paint.ANTI_ALIAS_FLAG);
        arc.setColor(Color.WHITE);
        arc.setStyle(Paint.Style.STROKE);
        arc.setStrokeCap(Paint.Cap.ROUND);
        arcPaint = arc;
        this.colors = KeyboardColors.DARK;
    }

    public final KeyboardColors getColors() {
        return this.colors;
    }

    public final float getLevel() {
        return this.level;
    }

    public final RecognizerMode getMode() {
        return this.mode;
    }

    public void onDetachedFromWindow() {
        // Cancels the endlessly repeating spinner so it stops once the view leaves the window.
        ValueAnimator valueAnimator = this.animator;
        if (valueAnimator != null) {
            valueAnimator.cancel();
        }
        this.animator = null;
        super.onDetachedFromWindow();
    }

    public void onDraw(Canvas canvas) {
        Intrinsics.checkNotNullParameter(canvas, "canvas");
        float cx = ((float) getWidth()) / 2.0f;
        float cy = ((float) getHeight()) / 2.0f;
        // The ring is 3.5 density-independent pixels wide, for example 10.5 px at density 3.
        float stroke = 3.5f * ((float) getResources().getDisplayMetrics().density);
        // The disc leaves two stroke widths of margin inside the smaller side; a 120 by 120 px
        // view at density 3 gives 60 - 21 = 39 px.
        float baseRadius = (((float) Math.min(getWidth(), getHeight())) / 2.0f) - (2.0f * stroke);
        Paint fill = this.fillPaint;
        fill.setShader(null);
        fill.setColor(DEFAULT_SURFACE);
        canvas.drawCircle(cx, cy, baseRadius, fill);
        Paint ring = this.ringPaint;
        ring.setShader(this.gradient);
        ring.setStrokeWidth(stroke);
        // Cases follow RecognizerMode declaration order (0 IDLE, 1 LISTENING, 2 BUSY), so
        // reordering the enum changes what each mode draws.
        switch (this.mode.ordinal()) {
            case 0:
                // Offsetting by half a stroke puts the ring's inner edge on the disc's edge.
                canvas.drawCircle(cx, cy, baseRadius + (stroke / 2.0f), ring);
                break;
            case 1:
                canvas.drawCircle(cx, cy, baseRadius + (stroke / 2.0f), ring);
                // The halo reuses the ring paint at alpha 90 and 1.6 times the width; alpha goes
                // back to 255 afterwards so the next draw's base ring is opaque.
                ring.setAlpha(90);
                ring.setStrokeWidth(1.6f * stroke);
                // The halo radius grows from baseRadius plus one stroke at level 0 to plus 2.8
                // strokes at level 1; at level 0.5 it is plus 1.9 strokes.
                canvas.drawCircle(cx, cy, baseRadius + (((this.level * 1.8f) + 1.0f) * stroke), ring);
                ring.setAlpha(255);
                break;
            case 2:
                // The bounding box is inset by two strokes on each side, so in a square view the
                // 100-degree arc runs along the disc's edge, starting at arcStart degrees.
                canvas.drawArc(new RectF(stroke * 2.0f, stroke * 2.0f, ((float) getWidth()) - (2.0f * stroke), ((float) getHeight()) - (2.0f * stroke)), this.arcStart, 100.0f, false, ring);
                break;
            default:
                throw new NoWhenBranchMatchedException();
        }
        // Icon sizes scale with size: a pill-shaped body 0.34 by 0.52 of size, with a corner
        // radius of half its width.
        float size = baseRadius * 1.15f;
        float top = cy - (size / 2.0f);
        float micWidth = 0.34f * size;
        float micHeight = 0.52f * size;
        Paint arc = this.arcPaint;
        arc.setStrokeWidth(0.085f * size);
        canvas.drawRoundRect(new RectF(cx - (micWidth / 2.0f), top, cx + (micWidth / 2.0f), top + micHeight), micWidth / 2.0f, micWidth / 2.0f, this.iconPaint);
        float stemTop = top + (0.72f * micHeight);
        float innerArc = 0.3f * size;
        // Sweeping 0 to 180 degrees draws the lower half of a circle of radius 0.3 size, centred
        // at 72% of the body height, which forms the cradle under the body.
        canvas.drawArc(new RectF(cx - innerArc, stemTop - innerArc, cx + innerArc, stemTop + innerArc), 0.0f, 180.0f, false, arc);
        float yMid = stemTop + innerArc;
        float stemBottom = top + (0.94f * size);
        canvas.drawLine(cx, yMid, cx, stemBottom, arc);
        canvas.drawLine(cx - (0.22f * size), stemBottom, cx + (0.22f * size), stemBottom, arc);
    }

    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // The gradient runs corner to corner across the new bounds from accentPurple to accentCyan
        // and is clamped past its ends.
        this.gradient = new LinearGradient(0.0f, 0.0f, (float) w, (float) h, AccentColors.accentPurple, AccentColors.accentCyan, Shader.TileMode.CLAMP);
    }

    public final void setColors(KeyboardColors value) {
        Intrinsics.checkNotNullParameter(value, "value");
        this.colors = value;
        invalidate();
    }

    public final void setLevel(float value) {
        // Exponential smoothing: the clamped input counts 30% and the previous level 70%, so
        // starting from 0, two inputs of 1.0 give 0.3 and then 0.51.
        this.level = (RangesKt.coerceIn(value, 0.0f, 1.0f) * 0.3f) + (this.level * 0.7f);
        // Only LISTENING draws the level, so other modes update the smoothed value without a
        // redraw.
        if (this.mode == RecognizerMode.LISTENING) {
            invalidate();
        }
    }

    public final void setMode(RecognizerMode value) {
        Intrinsics.checkNotNullParameter(value, "value");
        this.mode = value;
        if (value == RecognizerMode.BUSY) {
            // Repeated BUSY calls keep the one running spinner instead of starting another.
            if (this.animator == null) {
                // One turn from 0 to 360 every 900 ms, repeated until cancelled; the update
                // listener receives this view.
                ValueAnimator spinner = ValueAnimator.ofFloat(new float[]{0.0f, 360.0f});
                spinner.setDuration(900L);
                spinner.setRepeatCount(ValueAnimator.INFINITE);
                spinner.addUpdateListener(new ProgressAnimationListener(this));
                spinner.start();
                this.animator = spinner;
            }
        } else {
            ValueAnimator valueAnimator = this.animator;
            if (valueAnimator != null) {
                valueAnimator.cancel();
            }
            this.animator = null;
        }
        invalidate();
    }
}
