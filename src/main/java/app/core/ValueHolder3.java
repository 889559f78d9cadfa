package app.core;

/**
 * Mutable holder for a count, a timestamp and an untyped payload.
 */
public final class ValueHolder3 {
    public int count;
    public long timestamp;
    public Object payload;
}
