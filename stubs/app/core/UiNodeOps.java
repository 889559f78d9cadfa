// Stand-in for Compose UI's ComposeUiNode companion under another name: the node factory and the node setters of ComposeNodes.
package app.core;

public final class UiNodeOps {
    public static final NodeConstructor CONSTRUCTOR = new NodeConstructor();
    public static final NodeSetter SET_MEASURE_POLICY = ComposeNodes.SetMeasurePolicy;
    public static final NodeSetter SET_LOCALS = ComposeNodes.SetDensity;
    public static final NodeSetter SET_KEY_HASH = ComposeNodes.SetLayoutDirection;
    public static final NodeSetter SET_MODIFIER = ComposeNodes.SetModifier;

    private UiNodeOps() {
    }
}
