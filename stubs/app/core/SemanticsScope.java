// Stand-in for Compose's SemanticsPropertyReceiver: the receiver of a semantics block, holding the node's label.
package app.core;

public class SemanticsScope {
    public boolean selected;
    public String label;
}
