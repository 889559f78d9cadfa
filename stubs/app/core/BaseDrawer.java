package app.core;

/**
 * Stands in for Compose UI's Modifier.Node: the node a modifier element keeps on its layout node.
 * Nothing draws; flags are the node's kind bits.
 */
public abstract class BaseDrawer {
    public int flags;
    /** The node itself (Modifier.Node.node). */
    public BaseDrawer node = this;

    /** Whether the node is invalidated when its element changes. */
    public boolean shouldAutoInvalidate() {
        return true;
    }
}
