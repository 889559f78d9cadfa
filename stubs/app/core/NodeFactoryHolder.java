// Stand-in for Compose UI's ComposeUiNode.Companion reference under another name.
package app.core;

public final class NodeFactoryHolder {
    public static final ComposeNodeRef COMPANION = ComposeNodeRef.Ref;
}
