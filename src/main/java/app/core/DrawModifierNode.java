/*
 * Holds the drawing parameters and hands the actual drawing to a CachedDrawNode. The constructor
 * creates that node with a callback bound to this instance.
 */
package app.core;

public final class DrawModifierNode extends FlingBehavior {
    public final CachedDrawNode delegateNode;
    public float strength;
    public DrawSpec spec;
    public InterpolatorSpec interpolator;
    public ColorSpaceSpec colorSpace;

    public DrawModifierNode(float strength, InterpolatorSpec interpolator, ColorSpaceSpec colorSpace) {
        this.strength = strength;
        this.interpolator = interpolator;
        this.colorSpace = colorSpace;
        DrawCallback callback = new DrawCallback(4, this);
        CachedDrawNode cachedDrawNode = new CachedDrawNode(new DrawCacheScope(), callback);
        // The node is registered as a delegate before it is stored, so it is already in this
        // node's delegate chain when construction ends.
        addDelegate(cachedDrawNode);
        this.delegateNode = cachedDrawNode;
    }
}
