// Stand-in for RecyclerView's FastScroller: the animator ToggleAnimatorListener follows, animation state, state and the view it
// redraws, and the track and thumb sizes ScrollBarListener sets from the recycler view's scroll.
package app.core;

import android.animation.ValueAnimator;
import android.view.View;

public class ToggleView {
    public final ValueAnimator valueAnimator;
    public final View invalidator;
    public int animationState;
    public int state;
    public androidx.recyclerview.widget.RecyclerView recyclerView;
    public int touchSlop;
    public int verticalTrackLength;
    public int horizontalTrackLength;
    public boolean verticalVisible;
    public boolean horizontalVisible;
    public int verticalThumbTop;
    public int verticalThumbLength;
    public int horizontalThumbLeft;
    public int horizontalThumbLength;

    public ToggleView(ValueAnimator valueAnimator, View invalidator) {
        this.valueAnimator = valueAnimator;
        this.invalidator = invalidator;
    }

    public void setState(int state) {
        // Only stores the state and redraws, unlike FastScroller's setState, which also shows,
        // hides and schedules hiding.
        this.state = state;
        invalidator.invalidate();
    }
}
