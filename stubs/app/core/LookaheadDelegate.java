package app.core;

/** Stands in for Compose UI's LookaheadDelegate of a coordinator; the stand-in runs no lookahead pass. */
public final class LookaheadDelegate extends LookaheadBase {
    public final LayoutCoordinator coordinator;

    public LookaheadDelegate(LayoutCoordinator coordinator) {
        this.coordinator = coordinator;
    }
}
