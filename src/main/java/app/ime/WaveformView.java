/*
 * Draws 21 vertical bars, centred horizontally, with a purple-to-cyan gradient across the view's
 * width. While listening, bar heights come from levels, which LevelUpdateContinuation scrolls and
 * fills; otherwise a fixed idle pattern is drawn at lower opacity. The gradient is rebuilt
 * whenever the size changes, and each setter invalidates so the next draw reflects the change.
 */
package app.ime;

import com.jallavia.ime.JallaViaImeService;

import android.graphics.Canvas;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Shader;
import android.view.View;

import java.util.Arrays;
import kotlin.jvm.internal.Intrinsics;

public final class WaveformView extends View {
    // Bar heights drawn while not listening.
    public static final float[] IDLE_LEVELS = {0.1f, 0.18f, 0.12f, 0.26f, 0.16f, 0.34f, 0.2f, 0.42f, 0.24f, 0.3f, 0.2f, 0.3f,
            0.24f, 0.42f, 0.2f, 0.34f, 0.16f, 0.26f, 0.12f, 0.18f, 0.1f};
    public boolean listening;
    public boolean onLightSurface;
    public LinearGradient gradient;
    public final float[] levels;
    public final Paint paint;

    public WaveformView(JallaViaImeService context) {
        super(context);
        // The size is fixed at 21 to match the bar count in onDraw and the length of IDLE_LEVELS.
        this.levels = new float[21];
        Paint paint = new Paint(1);
        paint.setStrokeCap(Paint.Cap.ROUND);
        this.paint = paint;
    }

    public final boolean getOnLightSurface() {
        return this.onLightSurface;
    }

    public final void setOnLightSurface(boolean onLightSurface) {
        this.onLightSurface = onLightSurface;
        invalidate();
    }

    public final boolean getListening() {
        return this.listening;
    }

    public final void setListening(boolean listening) {
        this.listening = listening;
        if (!listening) {
            // Stopping clears the history so the next listening session starts from flat bars.
            Arrays.fill(this.levels, 0.0f);
        }
        invalidate();
    }

    @Override
    public final void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        this.gradient = new LinearGradient(0.0f, 0.0f, w, 0.0f, AccentColors.accentPurple, AccentColors.accentCyan, Shader.TileMode.CLAMP);
    }

    @Override
    public final void onDraw(Canvas canvas) {
        Intrinsics.checkNotNullParameter(canvas, "canvas");
        float density = getResources().getDisplayMetrics().density;
        float barWidth = 3.0f * density;
        float gap = 4.0f * density;
        // x starts at the centre of the first bar. Example: at density 2 and width 200, 21 bars of
        // 6 px plus 20 gaps of 8 px total 286, so x = 100 − 143 + 3 = −40.
        float x = (getWidth() / 2.0f) - (((barWidth * 21) + (gap * 20)) / 2.0f) + (barWidth / 2.0f);
        float centerY = getHeight() / 2.0f;
        // One density unit of margin keeps full-height bars inside the view.
        float maxHalfHeight = (getHeight() / 2.0f) - density;
        Paint paint = this.paint;
        paint.setShader(this.gradient);
        paint.setStrokeWidth(barWidth);
        // Idle bars are drawn fainter, though less faint on a light surface.
        paint.setAlpha(this.listening ? 255 : this.onLightSurface ? 190 : 110);
        int barCount = 21;
        for (int i = 0; i < barCount; i++) {
            float level = this.listening ? this.levels[i] : IDLE_LEVELS[i % IDLE_LEVELS.length];
            float halfHeight = level * maxHalfHeight;
            float minHalfHeight = 0.9f * density;
            // Keeps silent bars visible as short marks; at density 2 the minimum half-height is
            // 1.8 px.
            if (halfHeight < minHalfHeight) {
                halfHeight = minHalfHeight;
            }
            canvas.drawLine(x, centerY - halfHeight, x, centerY + halfHeight, paint);
            x += barWidth + gap;
        }
    }
}
