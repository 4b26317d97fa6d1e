/*
 * Click listener bound to one punctuation string, which it passes to the keyboard's onPunctuation
 * callback on every click.
 */
package app.ime;

import android.view.View;

public final class StringClickListener implements View.OnClickListener {
    public final KeyboardView keyboard;
    public final String mark;

    public StringClickListener(KeyboardView keyboard, String mark) {
        this.keyboard = keyboard;
        this.mark = mark;
    }

    @Override
    public final void onClick(View view) {
        this.keyboard.onPunctuation.invoke(this.mark);
    }
}
