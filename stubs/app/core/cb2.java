// Stand-in for the Compose runtime State type under one of its names: MutableStateHolder implements it.
package app.core;

public interface cb2<T> extends am3 {
    void setValue(Object value);
}
