package app.core;

/** Stands in for androidx.core's WindowInsetsAnimationCompat as an ended animation is reported: its type mask. */
public class AnimationEnd {
    public final int typeMask;

    public AnimationEnd(int typeMask) {
        this.typeMask = typeMask;
    }
}
