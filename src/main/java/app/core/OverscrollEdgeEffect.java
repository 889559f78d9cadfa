/*
 * EdgeEffect subclass that records a density-based scale from the context and clears pullDistance
 * before each pull, absorb or release is forwarded to the platform.
 */
package app.core;

import android.content.Context;
import android.widget.EdgeEffect;

public final class OverscrollEdgeEffect extends EdgeEffect {
    public final float scale;
    public float pullDistance;

    public OverscrollEdgeEffect(Context context) {
        super(context);
        // The scale equals the density that Checks.densityOf reports for the context; the factor
        // of 1 leaves it unchanged.
        this.scale = 1 * Checks.densityOf(context).density;
    }

    @Override
    public final void onPull(float deltaDistance, float displacement) {
        // Resetting before the superclass call means pullDistance is zero whenever the platform
        // effect starts processing the event.
        pullDistance = 0.0F;
        super.onPull(deltaDistance, displacement);
    }
    @Override
    public final void onPull(float deltaDistance) {
        pullDistance = 0.0F;
        super.onPull(deltaDistance);
    }
    @Override
    public final void onAbsorb(int velocity) {
        pullDistance = 0.0F;
        super.onAbsorb(velocity);
    }
    @Override
    public final void onRelease() {
        pullDistance = 0.0F;
        super.onRelease();
    }
}
