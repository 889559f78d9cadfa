// Stand-in for Compose graphics' AndroidPathMeasure: the platform PathMeasure it wraps.
package app.core;

import android.graphics.PathMeasure;

public final class PathMeasureHolder {
    public final PathMeasure measure;

    public PathMeasureHolder(PathMeasure measure) {
        this.measure = measure;
    }
}
