package app.core;

import android.view.View;

/** Stands in for RecyclerView's OrientationHelper as LinearLayoutManager's AnchorInfo reads it; lastMeasured is the total space of the last layout. */
public abstract class OrientationMetrics {
    public int lastMeasured = Integer.MIN_VALUE;

    public abstract int getStartAfterPadding();

    public abstract int getEndAfterPadding();

    public abstract int getTotalSpace();

    public abstract int getDecoratedStart(View view);

    public abstract int getDecoratedEnd(View view);

    public abstract int getDecoratedMeasurement(View view);
}
