// Stand-in for Compose UI's applier: after each pass the composer hands every node its children in order.
package app.core;

import java.util.List;

public class NodeApplier {
    public final Object root;

    public NodeApplier(Object root) {
        this.root = root;
    }

    /** Brings the node's children to the given list with the fewest inserts, moves and removals. */
    public void setChildren(Object parent, List<Object> children) {
        if (!(parent instanceof LayoutNode)) {
            return;
        }
        LayoutNode node = (LayoutNode) parent;
        List<LayoutNode> current = node.children;
        for (int i = current.size() - 1; i >= 0; i--) {
            if (indexOf(children, current.get(i), 0) < 0) {
                node.removeAt(i, 1);
            }
        }
        for (int i = 0; i < children.size(); i++) {
            LayoutNode child = (LayoutNode) children.get(i);
            int at = indexOf(current, child, i);
            if (at < 0) {
                node.insertAt(i, child);
            } else if (at != i) {
                node.move(at, i, 1);
            }
        }
    }

    private static int indexOf(List<?> list, Object item, int from) {
        for (int i = from; i < list.size(); i++) {
            if (list.get(i) == item) {
                return i;
            }
        }
        return -1;
    }
}
