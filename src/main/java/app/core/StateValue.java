package app.core;

/** A value a state holds; StreamSource joins it with SharedValueHolder. */
public interface StateValue {
}
