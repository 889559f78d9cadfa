// Stand-in for Compose UI's SemanticsNode: its id and its configuration.
package app.core;

public class TreeNode {
    public final int id;
    public final NodeConfig config;

    public TreeNode(int id, NodeConfig config) {
        this.id = id;
        this.config = config;
    }
}
