// Stand-in for Compose UI's applier: after each pass the composer hands every node its children in order.
package app.core;

import java.util.List;

public class NodeApplier {
    /** A node that takes the children the composer gives it. */
    public interface Node {
        void setChildren(List<Object> children);
    }

    public final Object root;

    public NodeApplier(Object root) {
        this.root = root;
    }

    public void setChildren(Object parent, List<Object> children) {
        if (parent instanceof Node) {
            ((Node) parent).setChildren(children);
        }
    }
}
