// Stand-in for Compose runtime's SlotReader: walks a table of groups, each with its size in groups (itself included) and a node flag.
package app.core;

public class GroupCursor {
    private final int[] sizes;
    private final boolean[] nodes;
    private final int[] parents;
    public int current;
    public int parent = -1;
    public int parentEnd;

    public GroupCursor(int[] sizes, boolean[] nodes) {
        this.sizes = sizes;
        this.nodes = nodes;
        this.parents = new int[sizes.length];
        this.parentEnd = sizes.length;
    }

    public boolean isNode(int index) {
        return index >= 0 && index < nodes.length && nodes[index];
    }

    /** Enters the group at the current position. */
    public void startGroup() {
        parents[current] = parent;
        parent = current;
        parentEnd = current + sizes[current];
        current++;
    }

    /** Moves past the group at the current position, if any is left in the parent. */
    public void skipGroup() {
        // Nothing is returned here, whereas Compose's SlotReader.skipGroup returns the number of
        // nodes in the skipped group.
        if (current < parentEnd) current += sizes[current];
    }

    /** Leaves the current parent group. */
    public void endGroup() {
        current = parentEnd;
        parent = parent >= 0 ? parents[parent] : -1;
        parentEnd = parent >= 0 ? parent + sizes[parent] : sizes.length;
    }
}
