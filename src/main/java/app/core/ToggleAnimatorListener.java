/*
 * Settles a ToggleView when its value animator stops: on a natural end, a final animated value of
 * 0 resets animationState and the view state to 0, while any other value sets animationState to 2
 * and requests a redraw. A cancelled run skips this settling entirely.
 */
package app.core;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

public final class ToggleAnimatorListener extends AnimatorListenerAdapter {
    public final ToggleView view;
    public boolean cancelled = false;

    public ToggleAnimatorListener(ToggleView view) {
        this.view = view;
    }

    @Override // android.animation.AnimatorListenerAdapter, android.animation.Animator.AnimatorListener
    public final void onAnimationCancel(Animator animation) {
        this.cancelled = true;
    }

    @Override // android.animation.AnimatorListenerAdapter, android.animation.Animator.AnimatorListener
    public final void onAnimationEnd(Animator animation) {
        if (this.cancelled) {
            // Clearing the flag here lets the next run of the same animator settle the view
            // normally.
            this.cancelled = false;
            return;
        }
        ToggleView toggleView = this.view;
        if (((Float) toggleView.valueAnimator.getAnimatedValue()).floatValue() == 0.0f) {
            toggleView.animationState = 0;
            toggleView.setState(0);
        } else {
            toggleView.animationState = 2;
            toggleView.invalidator.invalidate();
        }
    }
}
