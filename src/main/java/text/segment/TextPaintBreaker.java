package text.segment;

import android.text.TextPaint;

import text.SegmentBreaker;
import app.transcribe.ServiceHelper;

/**
 * Delegates cursor movement over the text to ServiceHelper, measuring with the paint.
 */
public final class TextPaintBreaker extends SegmentBreaker {

    public final TextPaint paint;
    public final CharSequence text;

    public TextPaintBreaker(final CharSequence text, final TextPaint paint) {
        this.text = text;
        this.paint = paint;
    }

    /**
     * Each call passes the full text length as the end of the range.
     */
    @Override
    public int following(int offset) {
        return ServiceHelper.nextRunCursor(this.paint, this.text, this.text.length(), offset);
    }

    @Override
    public int preceding(int offset) {
        return ServiceHelper.prevRunCursor(this.paint, this.text, this.text.length(), offset);
    }
}
