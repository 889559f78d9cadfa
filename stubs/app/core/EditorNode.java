package app.core;

/** Stands in for Compose foundation's text field core modifier node: the focus or IME request it still has to serve. */
public class EditorNode extends BaseDrawer {
    public Object pendingRequest;
}
