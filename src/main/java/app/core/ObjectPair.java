/*
 * Immutable holder of two untyped references, exposed as public final fields.
 */
package app.core;

public final class ObjectPair {
    public final Object first;
    public final Object second;

    public ObjectPair(Object first, Object second) {
        this.first = first;
        this.second = second;
    }
}
