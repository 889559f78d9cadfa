// Stand-in for Compose UI's LayoutNode as the focus-path and depth orderings read it: its parent, the order its parent
// placed it in and its depth in the tree.
package app.core;

public class FocusNode {
    public final FocusNode parent;
    public final int order;
    public final int depth;

    public FocusNode(FocusNode parent, int order) {
        this.parent = parent;
        this.order = order;
        this.depth = parent == null ? 0 : parent.depth + 1;
    }

    public FocusNode getParent() {
        return parent;
    }

    public int getOrder() {
        return order;
    }
}
