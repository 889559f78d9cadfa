package app.core;

/**
 * Has one abstract method, so a lambda can implement it.
 */
public interface ItemTransformer {
    /** Applies a transformation on the given insets. */
    public WindowInsetsWrapper transform(WindowInsetsWrapper insets);
}
