// Stands in for Compose UI's ComposeUiNode companion under the holder name ComposeNode; hands on to ComposeNodes.
package app.core;

public final class ComposeNode {
    public static final LocalDefaultValue CONSTRUCTOR = ComposeNodes.Constructor;
    public static final NodeSetter SET_MEASURE_POLICY = ComposeNodes.SetMeasurePolicy;
    public static final NodeSetter SET_LOCAL_MAP = ComposeNodes.SetDensity;
    public static final NodeSetter SET_MODIFIER = ComposeNodes.SetModifier;
    public static final NodeSetter SET_COMPOSITE_KEY = ComposeNodes.SetLayoutDirection;
}
