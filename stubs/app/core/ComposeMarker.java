// Stand-in for Compose UI's node setters under another name (see NodeSetter).
package app.core;

public class ComposeMarker extends NodeSetter {
    public ComposeMarker(int kind) {
        super(kind);
    }
}
