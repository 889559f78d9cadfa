// Stands in for Compose UI's ComposeUiNode companion under the holder name NodeUpdaters; hands on to ComposeNodes.
package app.core;

public final class NodeUpdaters {
    public static final LocalDefaultValue Constructor = ComposeNodes.Constructor;
    public static final NodeSetter setMeasurePolicy = ComposeNodes.SetMeasurePolicy;
    public static final NodeSetter setCompositionLocals = ComposeNodes.SetDensity;
    public static final NodeSetter setModifier = ComposeNodes.SetModifier;
    public static final NodeSetter setReconcile = ComposeNodes.SetLayoutDirection;
}
