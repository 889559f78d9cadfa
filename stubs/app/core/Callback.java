// Stand-in for the Compose runtime State type under one of its names: MutableStateHolder implements it.
package app.core;

public interface Callback extends State {
    void setValue(Object value);
}
