package app.core;

/** Stands in for the focus-state settings a FocusState starts from. */
public final class FocusConfig {
    public static final FocusConfig DEFAULT = new FocusConfig();
}
