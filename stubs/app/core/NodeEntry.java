// Stand-in for Compose UI's SemanticsNodeWithAdjustedBounds: a semantics node in the current tree.
package app.core;

public class NodeEntry {
    public final TreeNode node;

    public NodeEntry(TreeNode node) {
        this.node = node;
    }
}
