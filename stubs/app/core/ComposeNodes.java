package app.core;

/** Stands in for Compose UI's ComposeUiNode companion: the node factory and node setters. */
public final class ComposeNodes {
    public static final ComposeNodes INSTANCE = new ComposeNodes();
    /** The node factory. */
    public static final LocalDefaultValue Constructor = LocalDefaultValue.LAYOUT_NODE;
    public static final NodeSetter SetMeasurePolicy = new NodeSetter(NodeSetter.MEASURE_POLICY);
    /** Sets the composition locals, whatever the name says. */
    public static final NodeSetter SetDensity = new NodeSetter(NodeSetter.LOCALS);
    /** Sets the composite key hash, whatever the name says. */
    public static final NodeSetter SetLayoutDirection = new NodeSetter(NodeSetter.KEY_HASH);
    public static final NodeSetter SetModifier = new NodeSetter(NodeSetter.MODIFIER);
}
