package app.core;

/** Stands in for a holder of the composer's Empty value and the node factory and setters. */
public final class ComposerDefaults {
    public static final Sentinel Empty = (Sentinel) ComposerImpl.EMPTY;
    public static final Sentinel EMPTY = (Sentinel) ComposerImpl.EMPTY;

    private ComposerDefaults() {
    }
}
