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

    private kotlinx.coroutines.CoroutineScope coroutineScope;

    /** Modifier.Node's coroutine scope, made on first use. */
    public kotlinx.coroutines.CoroutineScope getCoroutineScope() {
        // Compose needs the node attached and cancels this scope on detach; here the Job stands
        // alone.
        if (coroutineScope == null) {
            coroutineScope = kotlinx.coroutines.CoroutineScopeKt.CoroutineScope(kotlinx.coroutines.JobKt.Job(null));
        }
        return coroutineScope;
    }

    /** Called when the node is attached to, and detached from, a layout node. */
    public void onAttach() {
    }

    public void onDetach() {
    }
}
