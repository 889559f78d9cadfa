package app.core;

import android.view.animation.OvershootInterpolator;

/** Stands in for the platform's OvershootInterpolator under its renamed name, with the platform's default tension. */
public class SpringInterpolator extends OvershootInterpolator {
    public static final float DEFAULT_TENSION = 2.0f;

    public SpringInterpolator(float tension) {
        super(tension);
    }
}
