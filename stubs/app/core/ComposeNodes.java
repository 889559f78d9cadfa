package app.core;

/** Stands in for Compose UI's ComposeUiNode companion: the node factory and node setters. */
public final class ComposeNodes {
    /** The node factory; LocalDefaultValue.LAYOUT_NODE takes its place once that class builds. */
    public static final kotlin.jvm.functions.Function0<LayoutNode> Constructor = LayoutNode::new;
    public static final NodeSetter SetMeasurePolicy = new NodeSetter(NodeSetter.MEASURE_POLICY);
    /** Sets the composition locals, whatever the name says. */
    public static final NodeSetter SetDensity = new NodeSetter(NodeSetter.LOCALS);
    /** Sets the composite key hash, whatever the name says. */
    public static final NodeSetter SetLayoutDirection = new NodeSetter(NodeSetter.KEY_HASH);
    public static final NodeSetter SetModifier = new NodeSetter(NodeSetter.MODIFIER);
}
