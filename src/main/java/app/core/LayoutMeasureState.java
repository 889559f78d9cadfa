/*
 * Bundles a layout direction scope, layout state, density and font resolver, with the layout state
 * resolved against the scope once at construction.
 */
package app.core;

public final class LayoutMeasureState {
    public static LayoutMeasureState instance;
    public final Density dispatcher;
    public float lastHeight;
    public float lastWidth;
    public final LayoutState layoutState;
    public final FontResolver measurer;
    public final LayoutDirection2 scope;
    public final LayoutState resolved;

    public LayoutMeasureState(LayoutDirection2 scope, LayoutState layoutState, Density measureScope, FontResolver measurer2) {
        this.scope = scope;
        this.layoutState = layoutState;
        this.dispatcher = measureScope;
        this.measurer = measurer2;
        this.resolved = CursorUtils.resolve(layoutState, scope);
        // NaN compares unequal to every float, itself included, so any equality test against these
        // starting sizes is false.
        this.lastWidth = Float.NaN;
        this.lastHeight = Float.NaN;
    }
}
