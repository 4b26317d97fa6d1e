/*
 * On every animator frame, copies the animated value into the view's arcStart and invalidates the
 * view, so the next draw uses the new value.
 */
package app.ime;

import android.animation.ValueAnimator;

/**
 * Moves the busy arc of a FloatingMicView round with its animator.
 */
public final class ProgressAnimationListener implements ValueAnimator.AnimatorUpdateListener {
    public final FloatingMicView view;

    public ProgressAnimationListener(FloatingMicView view) {
        this.view = view;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator animator) {
        // The animator must produce Float values, or this cast throws.
        this.view.arcStart = (Float) animator.getAnimatedValue();
        this.view.invalidate();
    }
}
