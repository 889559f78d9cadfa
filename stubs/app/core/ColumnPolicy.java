package app.core;

import java.util.List;

/**
 * Stands in for Compose foundation's Column measure policy: children one below the other, measured
 * by the app's ColumnMeasurePolicy (with the arrangement and alignment it takes, else top and start).
 */
public final class ColumnPolicy implements MeasurePolicy {
    /** Arrangement.Top: each child right below the one before. */
    static final Arrangement TOP = (totalSize, scope, sizes, positions) -> {
        int y = 0;
        for (int i = 0; i < sizes.length; i++) {
            positions[i] = y;
            y += sizes[i];
        }
    };

    public final Object arrangement;
    public final Object alignment;

    public ColumnPolicy(Object arrangement, Object alignment) {
        this.arrangement = arrangement;
        this.alignment = alignment;
    }

    @Override
    public MeasureResult measure(MeasureScope scope, List measurables, long constraints) {
        return new ColumnMeasurePolicy(arrangement instanceof Arrangement ? (Arrangement) arrangement : TOP,
                alignment instanceof Alignment ? (Alignment) alignment : Alignments.START).measure(scope, measurables, constraints);
    }
}
