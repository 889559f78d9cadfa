package app.core;

import kotlin.jvm.functions.Function1;

/** Stands in for Compose's empty placement block (a layout with nothing to place) under a merged holder's name. */
public final class PlacementBlock2 {
    public static final Function1<Object, Object> EMPTY = placementScope -> kotlin.Unit.INSTANCE;
    /** The blocks of layouts that measure no children (they fill or shrink to the constraints): nothing to place. */
    public static final Function1<Object, Object> CENTER_ALIGN = EMPTY;
    public static final Function1<Object, Object> START_ALIGN = EMPTY;

    private PlacementBlock2() {
    }
}
