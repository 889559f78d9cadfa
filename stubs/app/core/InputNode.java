package app.core;

/** Stands in for Compose foundation's legacy text input modifier node: the input request it still has to serve. */
public class InputNode extends BaseDrawer {
    public Object pendingRequest;
}
