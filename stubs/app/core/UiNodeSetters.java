// Stand-in for Compose UI's ComposeUiNode companion under another name: the node factory and the node setters.
package app.core;

public final class UiNodeSetters {
    public static final NodeConstructor nodeConstructor = UiNodeOps.CONSTRUCTOR;
    public static final NodeSetter setMeasurePolicy = ComposeNodes.SetMeasurePolicy;
    public static final NodeSetter setLocalMap = ComposeNodes.SetDensity;
    public static final HashSetter setCompositeHash = new HashSetter();
    public static final NodeSetter setModifier = ComposeNodes.SetModifier;

    private UiNodeSetters() {
    }
}
