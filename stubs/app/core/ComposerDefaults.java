package app.core;

/** Stands in for a holder of the composer's Empty value and the node factory and setters. */
public final class ComposerDefaults {
    public static final Object Empty = ComposerImpl.EMPTY;
    public static final Object EMPTY = ComposerImpl.EMPTY;

    private ComposerDefaults() {
    }
}
