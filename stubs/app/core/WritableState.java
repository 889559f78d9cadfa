// Stand-in for the Compose runtime State type under one of its names: MutableStateHolder implements it.
package app.core;

public interface WritableState extends ReadableState, cb2 {
    void setValue(Object value);
}
