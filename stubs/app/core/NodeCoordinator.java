package app.core;

/** Stands in for Compose UI's outer NodeCoordinator of a layout node: places itself at a packed offset; data is its lookahead data. */
public abstract class NodeCoordinator extends LayoutCoordinator {
    public LayoutData data;

    protected NodeCoordinator(IntHolder2 layoutNode) {
        super(layoutNode);
    }

    public void place(long position) {
        placeSelf(position, 0f, null);
    }
}
