package app.core;

import java.util.List;

/** Stands in for Compose foundation's Row measure policy: children side by side from the start, aligned vertically. */
public final class RowPolicy implements MeasurePolicy {
    public final Object arrangement;
    public final Object alignment;

    public RowPolicy(Object arrangement, Object alignment) {
        this.arrangement = arrangement;
        this.alignment = alignment;
    }

    @Override
    public MeasureResult measure(MeasureScope scope, List measurables, long constraints) {
        int maxWidth = Constraints.maxWidth(constraints);
        Placeable[] placeables = new Placeable[measurables.size()];
        int width = 0;
        int height = Constraints.minHeight(constraints);
        for (int i = 0; i < placeables.length; i++) {
            int left = maxWidth == Integer.MAX_VALUE ? maxWidth : Math.max(0, maxWidth - width);
            placeables[i] = ((Measurable) measurables.get(i)).measure(
                    Constraints.create(0, left, 0, Constraints.maxHeight(constraints)));
            width += placeables[i].width;
            height = Math.max(height, placeables[i].height);
        }
        width = Math.max(width, Constraints.minWidth(constraints));
        float bias = alignment instanceof VerticalAlign ? ((VerticalAlign) alignment).bias : -1f;
        int rowHeight = height;
        // The arrangement is never read: children sit edge to edge from x = 0, whereas Compose's
        // Row places them by its horizontal arrangement (spacedBy, Center, SpaceBetween).
        return scope.layout(width, height, EmptyMap.INSTANCE, new kotlin.jvm.functions.Function1<PlacementScope, Object>() {
            @Override
            public Object invoke(PlacementScope placement) {
                int x = 0;
                for (Placeable p : placeables) {
                    // Bias -1 (also used when the alignment is not a VerticalAlign) gives the top,
                    // so rowHeight 40, child 20 gives y = 0; bias 0 gives y = 10.
                    PlacementScope.placeRelative(placement, p, x, Math.round((rowHeight - p.height) / 2f * (1 + bias)));
                    x += p.width;
                }
                return kotlin.Unit.INSTANCE;
            }
        });
    }
}
