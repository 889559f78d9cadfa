/*
 * Holds a fixed interpolator and duration plus a mutable raw progress value. Callers set progress
 * and read it back through the interpolator, or unchanged when no interpolator was supplied.
 */
package app.core;

import android.animation.TimeInterpolator;
import android.view.animation.Interpolator;

public abstract class Animator2 {
    public final Interpolator interpolator;
    public final long duration;
    public float progress;

    public Animator2(Interpolator interpolator, long duration) {
        this.interpolator = interpolator;
        this.duration = duration;
    }

    public long getDuration() {
        return this.duration;
    }

    /**
     * With a null interpolator the raw progress is returned as is, so progress 0.4 yields 0.4.
     */
    public float getInterpolatedProgress() {
        TimeInterpolator timeInterpolator = this.interpolator;
        return timeInterpolator != null ? timeInterpolator.getInterpolation(this.progress) : this.progress;
    }

    public void setProgress(float progress) {
        this.progress = progress;
    }
}
