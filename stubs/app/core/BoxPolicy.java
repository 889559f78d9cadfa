package app.core;

import java.util.List;

/** Stands in for Compose foundation's Box measure policy: children stacked, aligned in the box. */
public final class BoxPolicy implements LayoutPolicy {
    static final BoxPolicy TOP_START = new BoxPolicy(Alignments.TOP_LEFT, false);

    public final Object alignment;
    public final boolean propagateMinConstraints;

    public BoxPolicy(Object alignment, boolean propagateMinConstraints) {
        this.alignment = alignment;
        this.propagateMinConstraints = propagateMinConstraints;
    }

    @Override
    public MeasureResult measure(MeasureScope scope, List measurables, long constraints) {
        long child = propagateMinConstraints ? constraints
                : Constraints.create(0, Constraints.maxWidth(constraints), 0, Constraints.maxHeight(constraints));
        Placeable[] placeables = new Placeable[measurables.size()];
        int width = Constraints.minWidth(constraints);
        int height = Constraints.minHeight(constraints);
        // Compose measures matchParentSize children after the rest, at the box's size; this stub
        // measures every child alike.
        for (int i = 0; i < placeables.length; i++) {
            placeables[i] = ((Measurable) measurables.get(i)).measure(child);
            width = Math.max(width, placeables[i].width);
            height = Math.max(height, placeables[i].height);
        }
        BoxAlign align = alignment instanceof BoxAlign ? (BoxAlign) alignment : Alignments.TOP_LEFT;
        IntHolder boxWidth = new IntHolder();
        boxWidth.element = width;
        IntHolder boxHeight = new IntHolder();
        boxHeight.element = height;
        return scope.layout(width, height, EmptyMap.INSTANCE, new PlacementBlock(placeables, measurables, scope, boxWidth, boxHeight, align));
    }
}
