// Stand-in for R8-merged placement lambdas; kind 1 is the scroll node's: the child moves back by the scroll position, at most the overflow.
package app.core;

import kotlin.jvm.functions.Function1;

public final class PlacementLambda implements Function1 {
    public final int overflow;
    public final int kind;
    public final Object owner;
    public final Placeable placeable;

    public PlacementLambda(int overflow, int kind, Object owner, Placeable placeable) {
        this.overflow = overflow;
        this.kind = kind;
        this.owner = owner;
        this.placeable = placeable;
    }

    @Override
    public Object invoke(Object placementScope) {
        ScrollMeasurePolicy node = (ScrollMeasurePolicy) owner;
        int scroll = -Math.max(0, Math.min(node.state.position.get(), overflow));
        // Compose's scroll node also handles reversed scrolling and places relative to layout
        // direction, and this does neither.
        PlacementScope.placeWithLayer((PlacementScope) placementScope, placeable, node.vertical ? 0 : scroll, node.vertical ? scroll : 0);
        return kotlin.Unit.INSTANCE;
    }
}
