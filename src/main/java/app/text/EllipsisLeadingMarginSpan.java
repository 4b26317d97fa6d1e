/*
 * A leading-margin span of zero width that draws nothing itself. On the last line of a layout, if
 * that line is ellipsized, it saves the canvas and shifts it right to where the ellipsis ends,
 * measured with the given paint.
 */
package app.text;

import textlayout.EllipsisLayoutInfo;
import textlayout.LayoutDefaults;
import runtime.Intrinsics;
import util.CoroutineUtils;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.text.Layout;
import android.text.style.LeadingMarginSpan;

public final class EllipsisLeadingMarginSpan implements LeadingMarginSpan {

    @Override
    public final void drawLeadingMargin(Canvas c, Paint p, int x, int dir, int top, int baseline, int bottom, CharSequence text, int start, int end, boolean first, Layout layout) {
        // A null layout or paint leaves the canvas untouched.
        if (layout != null && p != null) {
            int line = layout.getLineForOffset(start);

            // Only the layout's final line is handled; every other line passes through unchanged.
            if (line == layout.getLineCount() - 1) {
                EllipsisLayoutInfo layoutInfo = LayoutDefaults.defaultInfo;
                // On an ellipsized last line, move the canvas to the end of the ellipsis.
                if (layout.getEllipsisCount(line) > 0) {
                    float ellipsisStart = CoroutineUtils.getEllipsisStart(layout, line, p);
                    float eW = CoroutineUtils.getEllipsisWidth(layout, line, p);
                    float endX = ellipsisStart + eW;
                    // A zero end position needs no shift, so the save and translate are skipped.
                    if (endX == 0.0f) return;
                    Intrinsics.saveCanvas(c);
                    c.translate(endX, 0.0f);
                }
            }
        }
    }

    @Override
    public final int getLeadingMargin(boolean first) {
        // Zero, so the span never indents any line.
        return 0;
    }
}
