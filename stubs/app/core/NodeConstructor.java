// Stand-in for Compose UI's ComposeUiNode.Constructor: makes a new layout node.
package app.core;

public class NodeConstructor implements kotlin.jvm.functions.Function0<LayoutNode> {
    @Override
    public LayoutNode invoke() {
        return new LayoutNode();
    }
}
