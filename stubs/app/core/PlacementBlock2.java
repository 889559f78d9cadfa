package app.core;

import kotlin.jvm.functions.Function1;

/** Stands in for Compose's empty placement block (a layout with nothing to place) under a merged holder's name. */
public final class PlacementBlock2 {
    public static final Function1<Object, Object> EMPTY = placementScope -> kotlin.Unit.INSTANCE;

    private PlacementBlock2() {
    }
}
