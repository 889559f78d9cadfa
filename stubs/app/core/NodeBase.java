// Stand-in for androidx.arch.core's SafeIterableMap.SupportRemove: an iterator told when an entry leaves its map.
package app.core;

public abstract class NodeBase {
    public abstract void unlink(LinkedEntry entry);
}
