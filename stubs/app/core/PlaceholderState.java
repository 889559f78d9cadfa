package app.core;

/** Stands in for Compose foundation's default Indication (the LocalIndication default); nothing is drawn. */
public final class PlaceholderState {
    public static final PlaceholderState instance = new PlaceholderState();
}
