package app.core;

import kotlin.jvm.functions.Function1;

/**
 * Stands in for Compose UI's placement lambdas merged under one name; kind 9 places a graphics-layer
 * node's content in its own layer at the origin.
 */
public final class SwitchLambda implements Function1 {
    public final int kind;
    public final Object target;
    public final Object owner;

    public SwitchLambda(int kind, Object target, Object owner) {
        this.kind = kind;
        this.target = target;
        this.owner = owner;
    }

    @Override
    public Object invoke(Object placementScope) {
        // Every kind places the way kind 9 does, in a layer at the origin; kind and owner play no
        // part.
        PlacementScope.placeWithLayer((PlacementScope) placementScope, (Placeable) target, 0, 0);
        return kotlin.Unit.INSTANCE;
    }
}
