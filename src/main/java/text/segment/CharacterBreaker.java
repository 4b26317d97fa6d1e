package text.segment;

import java.text.BreakIterator;

import text.SegmentBreaker;

/**
 * Finds user-perceived character boundaries with the platform BreakIterator.
 */
public final class CharacterBreaker extends SegmentBreaker {

    public final BreakIterator iterator;

    public CharacterBreaker(final CharSequence text) {
        this.iterator = BreakIterator.getCharacterInstance();
        // The iterator keeps a String copy, so later edits to a mutable CharSequence are not seen.
        this.iterator.setText(text.toString());
    }

    /**
     * Returns BreakIterator.DONE past the last boundary; out-of-range offsets throw.
     */
    @Override
    public int following(int offset) {
        return this.iterator.following(offset);
    }

    @Override
    public int preceding(int offset) {
        return this.iterator.preceding(offset);
    }
}
