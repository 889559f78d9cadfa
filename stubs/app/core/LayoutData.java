package app.core;

/** Stands in for Compose UI's LookaheadDelegate data a layout pass places with: its placement scope, when it has one. */
public final class LayoutData {
    public PlacementScope scope;
}
