// Stands in for Compose UI's ComposeUiNode companion under the holder name NodeSetters; hands on to ComposeNodes.
package app.core;

public final class NodeSetters {
    public static final LocalDefaultValue CONSTRUCTOR = ComposeNodes.Constructor;
    public static final NodeSetter SET_MEASURE_POLICY = ComposeNodes.SetMeasurePolicy;
    public static final NodeSetter SET_LOCALS = ComposeNodes.SetDensity;
    public static final NodeSetter SET_KEY_HASH = ComposeNodes.SetLayoutDirection;
    public static final NodeSetter SET_MODIFIER = ComposeNodes.SetModifier;
}
