/*
 * Static helpers that build platform WindowInsetsAnimation objects and their bounds from insets,
 * an interpolator and a duration.
 */
package app.core;

import android.graphics.Insets;
import android.view.WindowInsetsAnimation;
import android.view.animation.Interpolator;

public abstract class WindowInsetsCompatHelper {

    /**
     * Does nothing and has no effect when called.
     */
    public static void noOp() {
    }

    public static WindowInsetsAnimation.Bounds createBounds(Insets insets, Insets insets2) {
        return new WindowInsetsAnimation.Bounds(insets, insets2);
    }

    /**
     * The arguments go straight to the platform constructor as the insets type mask, the
     * interpolator and the duration in milliseconds.
     */
    public static WindowInsetsAnimation createAnimation(int i, Interpolator interpolator, long j) {
        return new WindowInsetsAnimation(i, interpolator, j);
    }
}
