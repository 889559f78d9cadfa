package app.core;

/** A value a state holds; StreamSource joins it with ValueHolder. */
public interface StateValue {
}
