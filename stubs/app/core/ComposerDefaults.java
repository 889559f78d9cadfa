package app.core;

/** Stands in for a holder of the composer's Empty value and the node factory and setters. */
public final class ComposerDefaults {
    public static final Sentinel Empty = (Sentinel) ComposerImpl.EMPTY;
    public static final Sentinel EMPTY = (Sentinel) ComposerImpl.EMPTY;
    public static final NodeFactory nodeFactory = new NodeFactory();
    /** The node setters, whatever their names say: measure policy, locals, key hash, modifier. */
    public static final ComposeMarker setAlignment = new ComposeMarker(NodeSetter.MEASURE_POLICY);
    public static final ComposeMarker setApplier = new ComposeMarker(NodeSetter.LOCALS);
    public static final ComposeMarker setKey = new ComposeMarker(NodeSetter.KEY_HASH);
    public static final ComposeMarker setModifier = new ComposeMarker(NodeSetter.MODIFIER);

    private ComposerDefaults() {
    }
}
