// Stands in for Compose foundation's LazyLayoutMeasureScope as LazyItemFactory uses it: an index's measured placeables and the layout direction.
package app.core;

import java.util.List;

public abstract class ItemMeasurer {
    public final Scope measureScope;

    protected ItemMeasurer(Scope measureScope) {
        this.measureScope = measureScope;
    }

    public abstract List measure(int index, long constraints);

    /** The measure scope's layout direction. */
    public interface Scope {
        LayoutDirection getLayoutDirection();
    }
}
