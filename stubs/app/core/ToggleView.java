// Stand-in for the toggle whose animator ToggleAnimatorListener follows: its animator, animation state, state and the view it redraws.
package app.core;

import android.animation.ValueAnimator;
import android.view.View;

public class ToggleView {
    public final ValueAnimator valueAnimator;
    public final View invalidator;
    public int animationState;
    public int state;

    public ToggleView(ValueAnimator valueAnimator, View invalidator) {
        this.valueAnimator = valueAnimator;
        this.invalidator = invalidator;
    }

    public void setState(int state) {
        this.state = state;
        invalidator.invalidate();
    }
}
