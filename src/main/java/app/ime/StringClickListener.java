package app.ime;

import android.view.View;

/**
 * On each click, passes its fixed mark string to the keyboard's onPunctuation callback.
 */
public final class StringClickListener implements View.OnClickListener {
    public final KeyboardView view;
    public final String mark;

    public StringClickListener(KeyboardView keyboardView, String mark) {
        this.view = keyboardView;
        this.mark = mark;
    }

    @Override
    public final void onClick(View view) {
        this.view.onPunctuation.invoke(this.mark);
    }
}
