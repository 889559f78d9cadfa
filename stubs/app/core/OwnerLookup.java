package app.core;

/** Stands in for Compose UI's requireOwner: the owner (compose view) of a node's tree; a tree no view holds has none. */
public final class OwnerLookup {
    private OwnerLookup() {
    }

    public static Owner find(LayoutNode node) {
        return requireOwner(node);
    }

    public static Owner requireOwner(LayoutNode node) {
        Owner owner = node.root().owner;
        if (owner == null) {
            throw new IllegalStateException("LayoutNode should be attached to an owner");
        }
        return owner;
    }
}
