// Stand-in for the Compose runtime State type under one of its names: MutableStateHolder implements it.
package app.core;

public interface WritableState extends ReadableState {
    void setValue(Object value);
}
