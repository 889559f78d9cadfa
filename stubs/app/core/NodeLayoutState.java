package app.core;

/** Stands in for Compose UI's LayoutNodeLayoutDelegate: the node (root), the next child place order (pass), its measure pass delegate and outer coordinator. */
public final class NodeLayoutState {
    public final IntHolder2 root;
    public final NodeWrapper wrapper = new NodeWrapper(this);
    public int pass;
    public boolean dirty;
    public LayoutNode owner;
    public NodeCoordinator outerCoordinator;

    public NodeLayoutState(IntHolder2 root) {
        this.root = root;
    }

    public NodeCoordinator root() {
        return outerCoordinator;
    }

    /** The node's alignment lines. */
    public MeasureFlags getMeasurer() {
        return wrapper.measureFlags;
    }
}
