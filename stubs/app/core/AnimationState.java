package app.core;

/** Stands in for androidx.core's WindowInsetsAnimationCompat.BoundsCompat: the insets an animation runs between. */
public class AnimationState {
    public final InsetValues lowerBound;
    public final InsetValues upperBound;

    public AnimationState(InsetValues lowerBound, InsetValues upperBound) {
        this.lowerBound = lowerBound;
        this.upperBound = upperBound;
    }
}
