package app.core;

import kotlin.jvm.functions.Function1;

/** Stands in for Compose's placement lambdas merged under one name; kind 0 places the one child at the origin. */
public final class SingleChildBlock implements Function1 {
    public final Placeable placeable;
    public final int kind;

    public SingleChildBlock(Placeable placeable, int kind) {
        this.placeable = placeable;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object placementScope) {
        // The kind field is never read, so every kind places the child at the origin.
        PlacementScope.placeRelative((PlacementScope) placementScope, placeable, 0, 0);
        return kotlin.Unit.INSTANCE;
    }
}
