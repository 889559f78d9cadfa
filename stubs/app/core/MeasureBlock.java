package app.core;

import kotlin.jvm.functions.Function1;

/**
 * Stands in for Compose's placement lambdas merged under one name; kind 3 is the text field's vertical
 * scroll: it keeps the scroller within the content that does not fit and places the content scrolled.
 */
public final class MeasureBlock implements Function1 {
    public final MeasureScope scope;
    public final Object owner;
    public final Placeable placeable;
    public final int size;
    public final int kind;

    public MeasureBlock(MeasureScope scope, Object owner, Placeable placeable, int size, int kind) {
        this.scope = scope;
        this.owner = owner;
        this.placeable = placeable;
        this.size = size;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object placementScope) {
        ScrollerPosition position = ((VerticalScrollLayoutModifier) owner).scrollerPosition;
        position.update(size, placeable.height);
        PlacementScope.placeRelative((PlacementScope) placementScope, placeable, 0, -Math.round(position.offset));
        return kotlin.Unit.INSTANCE;
    }
}
