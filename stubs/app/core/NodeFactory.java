// Stand-in for Compose UI's ComposeUiNode.Constructor under another name (see NodeConstructor).
package app.core;

public class NodeFactory extends NodeConstructor {
}
